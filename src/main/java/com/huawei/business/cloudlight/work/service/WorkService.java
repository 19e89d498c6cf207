/*
 * Declares Retrofit endpoints for light-dance videos under /vmedia/v1/app/light-dance, each sent
 * for one vehicle through the X-Vehicle-Id header. Every method returns an unexecuted Call, so
 * nothing reaches the network until the caller runs execute or enqueue on it. The endpoints cover
 * paged listing, fetching a file download URL, deleting, generating an upload URL, finishing an
 * upload, saving video records, send-to-car with its apply-state query, and a protect request.
 */
package com.huawei.business.cloudlight.work.service;

import com.huawei.business.cloudlight.params.DeleteCldResourceReq;
import com.huawei.business.cloudlight.params.FinishUploadReq;
import com.huawei.business.cloudlight.params.GenUploadUrlReq;
import com.huawei.business.cloudlight.params.SaveVehicleVideoReq;
import com.huawei.business.cloudlight.params.SendToCarReq;
import com.huawei.business.cloudlight.template.model.CldDownloadUrlRsp;
import com.huawei.business.cloudlight.work.model.CloudLightProjectCtrlReqBean;
import com.huawei.business.cloudlight.work.model.FinishUploadRsp;
import com.huawei.business.cloudlight.work.model.GenUploadUrlRsp;
import com.huawei.business.cloudlight.work.model.GetCldApplyStateRsp;
import com.huawei.business.cloudlight.work.model.QueryCldVideosRsp;

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.HTTP;
import app.core.NamedValue;
import retrofit2.http.Path;
import app.core.RuntimeMarker;

public interface WorkService {

    /**
     * 查询车端云上灯舞视频列表数据
     *
     * @param vehicleId 车辆ID
     * @return 查询结果
     */
    @GET("/vmedia/v1/app/light-dance/videos")
    Call<QueryCldVideosRsp> getCloudVideos(@Header("X-Vehicle-Id") long vehicleId,
            @retrofit2.http.Query("pageSize") Integer pageSize,
            @retrofit2.http.Query("pageNumber") Integer pageNumber);

    /**
     * 查询车端云上播放资源
     */
    @GET("/vmedia/v1/app/light-dance/videos/{id}/files/{fileId}/download-url")
    Call<CldDownloadUrlRsp> getVideoResourceUrl(@Header("X-Vehicle-Id") long vehicleId,
            @Path("id") String videoId, @Path("fileId") String fileId);

    /**
     * 删除车端云上灯舞数据
     */
    @HTTP(path = "/vmedia/v1/app/light-dance/videos", method = "DELETE", hasBody = true)
    Call<Void> deleteCloudVideos(@Header("X-Vehicle-Id") long vehicleId,
            @retrofit2.http.Body DeleteCldResourceReq req);

    /**
     * 查询send to car发车状态
     */
    @GET("/vmedia/v1/app/light-dance/send-to-car/apply-states")
    Call<GetCldApplyStateRsp> applyStates(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 生成上云地址
     */
    @retrofit2.http.POST("/vmedia/v1/app/light-dance/gen-upload-url")
    Call<GenUploadUrlRsp> genUploadUrl(@Header("X-Vehicle-Id") long vehicleId,
            @retrofit2.http.Body GenUploadUrlReq req);

    /**
     * 上传完成
     */
    @retrofit2.http.POST("/vmedia/v1/app/light-dance/finish-upload")
    Call<FinishUploadRsp> finishUpload(@Header("X-Vehicle-Id") long vehicleId,
            @retrofit2.http.Body FinishUploadReq req);

    /**
     * 保存到车服务器
     */
    @retrofit2.http.POST("/vmedia/v1/app/light-dance/videos")
    Call<FinishUploadRsp> saveCloudVideos(@Header("X-Vehicle-Id") long vehicleId,
            @retrofit2.http.Body SaveVehicleVideoReq req);

    /**
     * send to car
     */
    @retrofit2.http.POST("/vmedia/v1/app/light-dance/send-to-car")
    Call<Void> sendToCar(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body SendToCarReq req);

    /**
     * Posts a CloudLightProjectCtrlReqBean to the protect endpoint; with Call<Void> the response
     * body is discarded and only the HTTP outcome reaches the caller.
     */
    @retrofit2.http.POST("/vmedia/v1/app/light-dance/protect")
    Call<Void> sendToCarProtect(@Header("X-Vehicle-Id") long vehicleId,
            @retrofit2.http.Body CloudLightProjectCtrlReqBean req);
}
