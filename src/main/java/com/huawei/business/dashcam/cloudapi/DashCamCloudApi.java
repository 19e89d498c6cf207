package com.huawei.business.dashcam.cloudapi;

import com.huawei.business.dashcam.bean.DashCamListResp;
import com.huawei.business.dashcam.bean.GetMediaFilesResp;
import com.huawei.business.dashcam.bean.MediaSettingsBean;
import com.huawei.business.dashcam.bean.MediaStorgeStatusBean;
import com.huawei.business.dashcam.bean.ResourceMediaCountBean;
import com.huawei.business.dashcam.bean.VehicleLocationBean;
import com.huawei.business.dashcam.bean.VideoResourceListBean;
import com.huawei.business.dashcam.bean.VideoResourceUrlBean;

import app.core.DD;
import app.core.HG;
import app.core.M40;
import app.core.Oa;
import app.core.in;
import app.core.s90;
import app.core.x50;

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
    @DD("/vcam/v1/dashcams/media")
    retrofit2.Call<DashCamListResp> getCloudMediaList(@HG("X-Vehicle-Id") long vehicleId,
        @s90("mediaType") List<Integer> mediaTypes,
        @s90("offset") int offset,
        @s90("limit") int limit);

    /**
     * 获取媒体文件详情
     *
     * @param vehicleId 车辆id
     * @param mediaId 媒体id
     * @return Call
     */
    @DD("/vcam/v1/dashcams/media/{mediaId}/files")
    retrofit2.Call<GetMediaFilesResp> getMediaFiles(@HG("X-Vehicle-Id") long vehicleId,
        @x50("mediaId") String mediaId);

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
    @DD("/vmedia/v1/app/guardian/resources")
    retrofit2.Call<VideoResourceListBean> getVideoResources(
        @HG("X-Vehicle-Id") long vehicleId,
        @s90("pageSize") Integer pageSize,
        @s90("pageNumber") Integer page,
        @s90("businessType") Integer businessType,
        @s90("level") Integer level);

    /**
     * 获取资源媒体文件下载链接
     *
     * @param vehicleId vehicleId
     * @param resourceId 资源ID
     * @param fileId 资源文件ID
     * @return Call
     */
    @DD("/vmedia/v1/app/guardian/resources/{resourceId}/files/{fileId}/download-url")
    retrofit2.Call<VideoResourceUrlBean> getVideoResourceUrl(
        @HG("X-Vehicle-Id") long vehicleId,
        @x50("resourceId") String resourceId,
        @x50("fileId") String fileId);

    /**
     * 获取车辆当前位置
     *
     * @param vehicleId 车辆id
     * @param ts ts
     * @return Call
     */
    @DD("/vcam/v1/find-car/location")
    retrofit2.Call<VehicleLocationBean> getVehicleLocation(
        @HG("X-Vehicle-Id") long vehicleId, @s90("timestamp") Long ts);

    /**
     * 行车记录仪设置
     *
     * @param vehicleId vehicleId
     * @return Call
     */
    @DD("/vcam/v1/dashcams/settings")
    retrofit2.Call<MediaSettingsBean> getMediaSettings(@HG("X-Vehicle-Id") long vehicleId);

    /**
     * 行车记录仪设置
     *
     * @param vehicleId vehicleId
     * @param bean bean
     * @return Call
     */
    @M40("/vcam/v1/dashcams/settings")
    retrofit2.Call<Void> modifyMediaSettings(@HG("X-Vehicle-Id") long vehicleId, @Oa MediaSettingsBean bean);

    /**
     * 删除行车记录仪云端媒体文件
     *
     * @param vehicleId vehicleId
     * @param mediaId mediaId
     * @return Call
     */
    @in("/vcam/v1/dashcams/media/{mediaId}")
    retrofit2.Call<Void> deleteCloudMedia(@HG("X-Vehicle-Id") long vehicleId, @x50("mediaId") String mediaId);

    /**
     * Count of guardian resources for the vehicle; it takes no paging or type filters, unlike
     * getVideoResources.
     */
    @DD("/vmedia/v1/app/guardian/resources/count")
    retrofit2.Call<ResourceMediaCountBean> getVideoResourceCount(@HG("X-Vehicle-Id") long vehicleId);

    /**
     * 查询云端媒体存储状态
     *
     * @param vehicleId vehicleId
     * @return Call
     */
    @DD("/vmedia/v1/app/dvr/storage")
    retrofit2.Call<MediaStorgeStatusBean> getMediaStorageStatus(@HG("X-Vehicle-Id") long vehicleId);
}
