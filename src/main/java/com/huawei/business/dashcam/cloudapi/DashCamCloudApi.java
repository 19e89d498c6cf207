package com.huawei.business.dashcam.cloudapi;

import com.huawei.business.dashcam.bean.DashCamListResp;
import com.huawei.business.dashcam.bean.GetMediaFilesResp;
import com.huawei.business.dashcam.bean.MediaSettingsBean;
import com.huawei.business.dashcam.bean.MediaStorgeStatusBean;
import com.huawei.business.dashcam.bean.ResourceMediaCountBean;
import com.huawei.business.dashcam.bean.VehicleLocationBean;
import com.huawei.business.dashcam.bean.VideoResourceListBean;
import com.huawei.business.dashcam.bean.VideoResourceUrlBean;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Query;
import retrofit2.http.Path;

import java.util.List;

/**
 * 行车记录仪 云端接口
 */
public interface DashCamCloudApi {
    /**
     * Lists one page of cloud media for the vehicle sent in the X-Vehicle-Id header. mediaType is
     * a list, so one call can ask for several types; offset and limit are sent unchanged as query
     * values.
     */
    @GET("/vcam/v1/dashcams/media")
    retrofit2.Call<DashCamListResp> getCloudMediaList(@Header("X-Vehicle-Id") long vehicleId,
        @Query("mediaType") List<Integer> mediaTypes,
        @Query("offset") int offset,
        @Query("limit") int limit);

    /**
     * 获取媒体文件详情
     *
     * @param vehicleId 车辆id
     * @param mediaId 媒体id
     * @return Call
     */
    @GET("/vcam/v1/dashcams/media/{mediaId}/files")
    retrofit2.Call<GetMediaFilesResp> getMediaFiles(@Header("X-Vehicle-Id") long vehicleId,
        @Path("mediaId") String mediaId);

    /**
     * 获取视频资源列表
     *
     * @param vehicleId 车辆id
     * @param pageSize 每页展示的数据条数
     * @param page 当前页数
     * @param businessType 业务类型
     * @param level 事件类型
     * @return Call
     */
    @GET("/vmedia/v1/app/guardian/resources")
    retrofit2.Call<VideoResourceListBean> getVideoResources(
        @Header("X-Vehicle-Id") long vehicleId,
        @Query("pageSize") Integer pageSize,
        @Query("pageNumber") Integer page,
        @Query("businessType") Integer businessType,
        @Query("level") Integer level);

    /**
     * 获取资源媒体文件下载链接
     *
     * @param vehicleId vehicleId
     * @param resourceId 资源ID
     * @param fileId 资源文件ID
     * @return Call
     */
    @GET("/vmedia/v1/app/guardian/resources/{resourceId}/files/{fileId}/download-url")
    retrofit2.Call<VideoResourceUrlBean> getVideoResourceUrl(
        @Header("X-Vehicle-Id") long vehicleId,
        @Path("resourceId") String resourceId,
        @Path("fileId") String fileId);

    /**
     * 获取车辆当前位置
     *
     * @param vehicleId 车辆id
     * @param ts ts
     * @return Call
     */
    @GET("/vcam/v1/find-car/location")
    retrofit2.Call<VehicleLocationBean> getVehicleLocation(
        @Header("X-Vehicle-Id") long vehicleId, @Query("timestamp") Long ts);

    /**
     * 行车记录仪设置
     *
     * @param vehicleId vehicleId
     * @return Call
     */
    @GET("/vcam/v1/dashcams/settings")
    retrofit2.Call<MediaSettingsBean> getMediaSettings(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 行车记录仪设置
     *
     * @param vehicleId vehicleId
     * @param bean bean
     * @return Call
     */
    @POST("/vcam/v1/dashcams/settings")
    retrofit2.Call<Void> modifyMediaSettings(@Header("X-Vehicle-Id") long vehicleId, @Body MediaSettingsBean bean);

    /**
     * 删除行车记录仪云端媒体文件
     *
     * @param vehicleId vehicleId
     * @param mediaId mediaId
     * @return Call
     */
    @DELETE("/vcam/v1/dashcams/media/{mediaId}")
    retrofit2.Call<Void> deleteCloudMedia(@Header("X-Vehicle-Id") long vehicleId, @Path("mediaId") String mediaId);

    /**
     * Count of guardian resources for the vehicle; it takes no paging or type filters, unlike
     * getVideoResources.
     */
    @GET("/vmedia/v1/app/guardian/resources/count")
    retrofit2.Call<ResourceMediaCountBean> getVideoResourceCount(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 查询云端媒体存储状态
     *
     * @param vehicleId vehicleId
     * @return Call
     */
    @GET("/vmedia/v1/app/dvr/storage")
    retrofit2.Call<MediaStorgeStatusBean> getMediaStorageStatus(@Header("X-Vehicle-Id") long vehicleId);
}
