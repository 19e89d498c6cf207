/*
 * Declares the Retrofit HTTP calls for light-show templates: one fetches a page of templates, the
 * other fetches the download address of one template file. Both send the vehicle id in the
 * X-Vehicle-Id header. Each returns a Call that does nothing until the caller executes or enqueues
 * it.
 */
package com.huawei.business.cloudlight.template.service;

import com.huawei.business.cloudlight.template.model.CldDownloadUrlRsp;
import com.huawei.business.cloudlight.template.model.QueryCldTemplatesRsp;

import retrofit2.http.GET;
import retrofit2.http.Header;
import app.core.NamedValue;
import retrofit2.Call;
import retrofit2.http.Path;

/**
 * The getTemplates parameters come in the order vehicle id, pageSize, pageNumber, which differs
 * from the doc comment's order. A null page argument leaves that query parameter out. templateId
 * and fileId are URL-encoded into the path.
 */
public interface TemplateService {
    /**
     * 获取模板列表
     *
     * @param pageNumber 页码
     * @param pageSize   每页大小
     * @return Call<QueryCldTemplatesRsp>
     */
    @GET("/vmedia/v1/app/light-dance/templates")
    Call<QueryCldTemplatesRsp> getTemplates(@Header("X-Vehicle-Id") long vin, @retrofit2.http.Query("pageSize") Integer pageSize,
                                            @retrofit2.http.Query("pageNumber") Integer pageNumber);

    /**
     * 获取资源下载地址
     *
     * @param templateId 模板
     * @param fileId     文件id
     * @return Call<CldDownloadUrlRsp>
     */
    @GET("/vmedia/v1/app/light-dance/templates/{id}/files/{fileId}/download-url")

    Call<CldDownloadUrlRsp> getResourceUrl(@Header("X-Vehicle-Id") long vin, @Path("id") String templateId,
                                           @Path("fileId") String fileId);
}
