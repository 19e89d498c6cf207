/*
 * Implements the dash-cam API in two ways: QR onboarding goes through BleClient, and key checks
 * and file decryption go through CloudAESHelper. Every other method is a cloud request through a
 * DashCamCloudApi Retrofit proxy. Most methods create a proxy from RetrofitUtils for each call and
 * pass the resulting call with the caller's callback to LogUtils2.callbackWrap. Overloads that
 * take an EnvConfig build the proxy with RetrofitHelper.createWithRefresh when it is non-null. The
 * two list methods instead enqueue a DefaultCallback that unwraps the list from the response
 * before passing it on.
 */
package com.huawei.business.dashcam.api.impl;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.dashcam.cloudapi.DashCamCloudApi;
import com.huawei.business.dashcam.api.IDashCamApi;
import com.huawei.business.dashcam.bean.DashCamListResp;
import com.huawei.business.dashcam.bean.GetMediaFilesResp;
import com.huawei.business.dashcam.bean.MediaSettingsBean;
import com.huawei.business.dashcam.bean.MediaStorgeStatusBean;
import com.huawei.business.dashcam.bean.ResourceMediaCountBean;
import com.huawei.business.dashcam.bean.VehicleLocationBean;
import com.huawei.business.dashcam.bean.VideoResourceListBean;
import com.huawei.business.dashcam.bean.VideoResourceUrlBean;
import com.huawei.business.dashcam.util.CloudAESHelper;

import app.core.LogUtils2;

import java.io.File;
import java.util.List;

public class DashCamApiImpl implements IDashCamApi {
    @Override
    public void onScan(String qrCode, long vehicleId, String vin, ICallback<Void, BasicError> callback) {
        // Hands off to BleClient's singleton, so a new scan replaces any BLE exchange still
        // running.
        BleClient.process(qrCode, vehicleId, vin, callback);
    }

    @Override
    public void queryMediaSettings(long vehicleId, ICallback<MediaSettingsBean, BasicError> callback) {
        // A new proxy is created on every call. No instance is cached in this class.
        DashCamCloudApi cloudApi = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        // callbackWrap receives the unexecuted call together with the caller's callback.
        LogUtils2.callbackWrap(callback, cloudApi.getMediaSettings(vehicleId));
    }

    @Override
    public void modifyMediaSettings(long vehicleId, MediaSettingsBean mediaSettingsBean,
            ICallback<Void, BasicError> callback) {
        DashCamCloudApi cloudApi = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        LogUtils2.callbackWrap(callback, cloudApi.modifyMediaSettings(vehicleId, mediaSettingsBean));
    }

    @Override
    public void getVideoResourceCount(long vehicleId, ICallback<ResourceMediaCountBean, BasicError> callback) {
        DashCamCloudApi cloudApi = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        LogUtils2.callbackWrap(callback, cloudApi.getVideoResourceCount(vehicleId));
    }

    @Override
    public void removeExpiration() {
        // A static helper call. This class keeps no state of its own.
        CloudAESHelper.removeExpiration();
    }

    @Override
    public boolean isCloudSecretExist(long vehicleId) {
        // Looks up the key that BleClient stores with CloudAESHelper.saveCloudSecret for the same
        // vehicleId.
        return CloudAESHelper.cloudSecretExit(vehicleId);
    }

    @Override
    public void deleteCloudMedia(long vehicleId, String mediaId, ICallback<Void, BasicError> callback) {
        DashCamCloudApi cloudApi = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        LogUtils2.callbackWrap(callback, cloudApi.deleteCloudMedia(vehicleId, mediaId));
    }

    @Override
    public File decryptCloudFile(File file, String mediaId, long vehicleId) {
        // Uses CloudAESHelper with the same vehicleId the key was saved under, plus the mediaId.
        return CloudAESHelper.decryptFile(file, mediaId, vehicleId);
    }

    @Override
    public void getCloudMediaList(String pid, long vehicleId, List<Integer> resourceType, int startTime, int endTime,
            ICallback<List<DashCamMedia>, BasicError> callback) {
        DashCamCloudApi api = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        // Times are passed straight through as ints, and resourceType as a list.
        api.getCloudMediaList(vehicleId, resourceType, startTime,
            endTime).enqueue(new DefaultCallback<DashCamListResp>(callback) {
            @Override
            public void onSuccess(DashCamListResp dashCamListResp) {
                // Sends the caller only the media list from the response wrapper.
                List<DashCamMedia> mediaList = dashCamListResp.getMedia();
                callback.onSuccess(mediaList);
            }
        });
    }

    @Override
    public void getMediaFilesById(long vehicleId, String mediaId,
            ICallback<List<DashCamMediaFile>, BasicError> callback) {
        DashCamCloudApi api = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        api.getMediaFiles(vehicleId, mediaId).enqueue(new DefaultCallback<GetMediaFilesResp>(callback) {
            @Override
            public void onSuccess(GetMediaFilesResp getMediaFilesResp) {
                // Sends the caller only the file list from the response wrapper.
                List<DashCamMediaFile> fileUrls = getMediaFilesResp.getFileUrls();
                callback.onSuccess(fileUrls);
            }
        });
    }

    @Override
    public void getMediaStorageStatus(long vehicleId, ICallback<MediaStorgeStatusBean, BasicError> callback) {
        // A null EnvConfig selects the default RetrofitUtils proxy in the overload below.
        getMediaStorageStatus(null, vehicleId, callback);
    }

    @Override
    public void getMediaStorageStatus(EnvConfig envConfig, long vehicleId,
            ICallback<MediaStorgeStatusBean, BasicError> callback) {
        DashCamCloudApi dashCamCloudApi;
        // A non-null EnvConfig builds the proxy for that environment through createWithRefresh.
        // Otherwise the default proxy is used.
        if (envConfig != null) {
            dashCamCloudApi = RetrofitHelper.getInstance().createWithRefresh(envConfig, DashCamCloudApi.class);
        } else {
            dashCamCloudApi = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        }

        LogUtils2.callbackWrap(callback, dashCamCloudApi.getMediaStorageStatus(vehicleId));
    }

    @Override
    public void getVideoResources(long vehicleId, Integer resourceType, ICallback<VideoResourceListBean, BasicError> callback) {
        getVideoResources(vehicleId, null, null, resourceType, callback);
    }

    @Override
    public void getVideoResources(long vehicleId, Integer resourceType, Integer startTime, Integer endTime, ICallback<VideoResourceListBean, BasicError> callback) {
        // A null pageSize is passed through as-is to the request.
        getVideoResources(vehicleId, resourceType, startTime, endTime, null, callback);
    }

    @Override
    public void getVideoResources(long vehicleId, Integer resourceType, Integer startTime, Integer endTime, Integer pageSize, ICallback<VideoResourceListBean, BasicError> callback) {
        DashCamCloudApi dashCamCloudApi = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        // Same request as the EnvConfig overload below, but always with the default proxy.
        LogUtils2.callbackWrap(callback, dashCamCloudApi.getVideoResources(vehicleId, resourceType, startTime, endTime, pageSize));
    }

    @Override
    public void getVideoResources(EnvConfig envConfig, long vehicleId, Integer resourceType, Integer startTime, Integer endTime, Integer pageSize, ICallback<VideoResourceListBean, BasicError> callback) {
        DashCamCloudApi dashCamCloudApi;
        // Same proxy choice as getMediaStorageStatus.
        if (envConfig != null) {
            dashCamCloudApi = RetrofitHelper.getInstance().createWithRefresh(envConfig, DashCamCloudApi.class);
        } else {
            dashCamCloudApi = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        }

        LogUtils2.callbackWrap(callback, dashCamCloudApi.getVideoResources(vehicleId, resourceType, startTime, endTime, pageSize));
    }

    @Override
    public void getVideoResourceUrl(long vehicleId, String resourceId, String range, ICallback<VideoResourceUrlBean, BasicError> callback) {
        // A null EnvConfig selects the default proxy.
        getVideoResourceUrl(null, vehicleId, resourceId, range, callback);
    }

    @Override
    public void getVideoResourceUrl(EnvConfig envConfig, long vehicleId, String resourceId, String range, ICallback<VideoResourceUrlBean, BasicError> callback) {
        DashCamCloudApi dashCamCloudApi;
        if (envConfig != null) {
            dashCamCloudApi = RetrofitHelper.getInstance().createWithRefresh(envConfig, DashCamCloudApi.class);
        } else {
            dashCamCloudApi = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        }

        // resourceId and range are passed through unchanged.
        LogUtils2.callbackWrap(callback, dashCamCloudApi.getVideoResourceUrl(vehicleId, resourceId, range));
    }

    @Override
    public void getVehicleLocation(long vehicleId, ICallback<VehicleLocationBean, BasicError> callback) {
        DashCamCloudApi dashCamCloudApi = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        // Sends no timestamp. The overload below sends the caller's timestamp, which may also be
        // null.
        LogUtils2.callbackWrap(callback, dashCamCloudApi.getVehicleLocation(vehicleId, (Long) null));
    }

    @Override
    public void getVehicleLocation(long vehicleId, Long timestamp, ICallback<VehicleLocationBean, BasicError> callback) {
        DashCamCloudApi dashCamCloudApi = RetrofitUtils.getInstance().create(DashCamCloudApi.class);
        LogUtils2.callbackWrap(callback, dashCamCloudApi.getVehicleLocation(vehicleId, timestamp));
    }
}
