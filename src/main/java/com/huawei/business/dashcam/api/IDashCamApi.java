package com.huawei.business.dashcam.api;

import androidx.annotation.IntRange;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.dashcam.bean.MediaSettingsBean;
import com.huawei.business.dashcam.bean.MediaStorgeStatusBean;
import com.huawei.business.dashcam.bean.ResourceMediaCountBean;
import com.huawei.business.dashcam.bean.VehicleLocationBean;
import com.huawei.business.dashcam.bean.VideoResourceListBean;
import com.huawei.business.dashcam.bean.VideoResourceUrlBean;

import java.io.File;
import java.util.List;

/**
 * DashCamApi
 */
public interface IDashCamApi {
    /**
     * 云端密钥是否存在
     *
     * @param vehicleId vehicleId
     * @return boolean
     */
    boolean isCloudSecretExist(long vehicleId);

    /**
     * onScan
     *
     * @param envName 环境的名字
     * @param vehicleId 车辆id
     * @param code code
     * @param callback callback
     */
    void onScan(String envName, long vehicleId, String code, ICallback<Void, BasicError> callback);

    /**
     * 解密云端文件
     *
     * @param originFile 下载的原始文件
     * @param downloadSize 文件总大小
     * @param vehicleId 车辆id
     * @return 解密后的文件
     */
    File decryptCloudFile(File originFile, String downloadSize, long vehicleId);

    /**
     * 清除过期密钥
     */
    void removeExpiration();

    /**
     * 获取车辆当前位置
     *
     * @param vehicleId vehicleId
     * @param callback callback
     */
    void getVehicleLocation(long vehicleId, ICallback<VehicleLocationBean, BasicError> callback);

    /**
     * 获取车辆当前位置
     *
     * @param vehicleId vehicleId
     * @param ts ts
     * @param callback callback
     */
    void getVehicleLocation(long vehicleId, Long ts, ICallback<VehicleLocationBean, BasicError> callback);

    /**
     * 行车记录仪设置
     *
     * @param vehicleId vehicleId
     * @param callback callback
     */
    void queryMediaSettings(long vehicleId, ICallback<MediaSettingsBean, BasicError> callback);

    /**
     * 行车记录仪设置
     *
     * @param vehicleId vehicleId
     * @param bean bean
     * @param callback callback
     */
    void modifyMediaSettings(long vehicleId, MediaSettingsBean bean, ICallback<Void, BasicError> callback);

    /**
     * deleteCloudMedia
     *
     * @param vehicleId 车辆id
     * @param mediaId 媒体id
     * @param callback callback
     */
    void deleteCloudMedia(long vehicleId, String mediaId, ICallback<Void, BasicError> callback);

    /**
     * 获取媒体文件列表
     *
     * @param vehicleId VehicleId
     * @param mediaId mediaId
     * @param callback callback
     */
    void getMediaFilesById(long vehicleId, String mediaId,
        ICallback<List<DashCamMediaFile>, BasicError> callback);

    /**
     * getCloudMediaList
     *
     * @param userId 用户id
     * @param vehicleId 车辆id
     * @param mediaTypes 媒体类型
     * @param offset 偏移量
     * @param limit 长度
     * @param resultCallback resultCallback
     */
    void getCloudMediaList(String userId, long vehicleId, List<Integer> mediaTypes,
        int offset, int limit, ICallback<List<DashCamMedia>, BasicError> resultCallback);

    /**
     * 获取视频资源列表
     *
     * @param vehicleId vehicleId
     * @param businessType 业务类型
     * @param callback 视频资源回调
     */
    void getVideoResources(long vehicleId,
        @IntRange(from = 1L, to = 2L) Integer businessType,
        ICallback<VideoResourceListBean, BasicError> callback);

    /**
     * 获取视频资源列表
     *
     * @param vehicleId vehicleId
     * @param pageSize 页面容量
     * @param page 页码数
     * @param businessType 业务类型
     * @param callback 视频资源回调
     */
    void getVideoResources(long vehicleId,
        @IntRange(from = 5L, to = 20L) Integer pageSize, @IntRange(from = 1L) Integer page,
        @IntRange(from = 1L, to = 2L) Integer businessType,
        ICallback<VideoResourceListBean, BasicError> callback);

    /**
     * 获取视频资源列表
     *
     * @param vehicleId vehicleId
     * @param pageSize 页面容量
     * @param page 页码数
     * @param businessType 业务类型
     * @param level 事件类型
     * @param callback 视频资源回调
     */
    void getVideoResources(long vehicleId,
        @IntRange(from = 5L, to = 20L) Integer pageSize, @IntRange(from = 1L) Integer page,
        @IntRange(from = 1L, to = 2L) Integer businessType, Integer level,
        ICallback<VideoResourceListBean, BasicError> callback);

    /**
     * 获取视频资源列表
     *
     * @param envConfig 环境配置
     * @param vehicleId vehicleId
     * @param pageSize 页面容量
     * @param page 页码数
     * @param businessType 业务类型
     * @param level 事件类型
     * @param callback 视频资源回调
     */
    void getVideoResources(EnvConfig envConfig, long vehicleId,
        @IntRange(from = 5L, to = 20L) Integer pageSize, @IntRange(from = 1L) Integer page,
        @IntRange(from = 1L, to = 2L) Integer businessType, Integer level,
        ICallback<VideoResourceListBean, BasicError> callback);

    /**
     * 获取视频资源下载链接
     *
     * @param envConfig 环境配置
     * @param vehicleId vehicleId
     * @param resourceId 资源id
     * @param fileId 文件id
     * @param callback callback
     */
    void getVideoResourceUrl(EnvConfig envConfig, long vehicleId, String resourceId, String fileId,
        ICallback<VideoResourceUrlBean, BasicError> callback);

    /**
     * 获取视频资源下载链接
     *
     * @param vehicleId vehicleId
     * @param resourceId 资源id
     * @param fileId 文件id
     * @param callback callback
     */
    void getVideoResourceUrl(long vehicleId, String resourceId, String fileId,
        ICallback<VideoResourceUrlBean, BasicError> callback);

    /**
     * 获取云端媒体存储状态
     *
     * @param envConfig 环境配置
     * @param vehicleId 车辆vid
     * @param callback 媒体存储回调类
     */
    void getMediaStorageStatus(EnvConfig envConfig, long vehicleId,
        ICallback<MediaStorgeStatusBean, BasicError> callback);

    /**
     * 获取云端媒体存储状态
     *
     * @param vehicleId 车辆vid
     * @param callback 媒体存储回调类
     */
    void getMediaStorageStatus(long vehicleId, ICallback<MediaStorgeStatusBean, BasicError> callback);

    /**
     * 获取视频资源数量
     *
     * @param vehicleId vehicleId
     * @param callback callback
     */
    void getVideoResourceCount(long vehicleId, ICallback<ResourceMediaCountBean, BasicError> callback);
}
