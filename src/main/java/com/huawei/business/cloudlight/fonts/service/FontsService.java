package com.huawei.business.cloudlight.fonts.service;

import com.huawei.business.cloudlight.fonts.model.QueryCldFontsRsp;
import com.huawei.business.cloudlight.template.model.CldDownloadUrlRsp;

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.Header;
import app.core.NamedValue;
import retrofit2.http.Path;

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
    Call<CldDownloadUrlRsp> getResourceUrl(@retrofit2.http.Path("id") String fontId);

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
    Call<QueryCldFontsRsp> getFonts(@retrofit2.http.Header("X-Vehicle-Id") long vehicleId,
                                   @retrofit2.http.Query("pageSize") Integer pageSize,
                                   @retrofit2.http.Query("pageNumber") Integer pageIndex,
                                   @retrofit2.http.Query("name") String name);
}
