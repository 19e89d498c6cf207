package com.huawei.business.cloudlight.fonts.service;

import com.huawei.business.cloudlight.fonts.model.QueryCldFontsRsp;
import com.huawei.business.cloudlight.template.model.CldDownloadUrlRsp;

import retrofit2.http.GET;
import app.core.Call2;
import app.core.HeaderValue;
import app.core.NamedValue;
import app.core.PathValue;

/**
 * 云端字库相关请求
 */
public interface FontsService {
    /**
     * api 获取字库资源下载地址
     *
     * @param fontId  fontId
     * @return 资源地址
     */
    @GET(value = "/vmedia/v1/app/light-dance/fonts/{id}/download-url")
    Call2<CldDownloadUrlRsp> getResourceUrl(@PathValue("id") String fontId);

    /**
     * 分页查询字库文件
     *
     * @param vehicleId  车辆id
     * @param pageSize  页面的展示数量
     * @param pageIndex 页码数
     * @param name 字库名称
     * @return rsp QueryCldFontsRsp
     */
    @GET(value = "/vmedia/v1/app/light-dance/fonts")
    app.core.Call2<QueryCldFontsRsp> getFonts(@HeaderValue("X-Vehicle-Id") long vehicleId,
                                   @NamedValue("pageSize") Integer pageSize,
                                   @NamedValue("pageNumber") Integer pageIndex,
                                   @NamedValue("name") String name);
}
