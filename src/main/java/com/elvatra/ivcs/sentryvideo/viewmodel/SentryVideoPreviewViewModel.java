/*
 * Keeps state for a video preview screen and fetches download links for one vehicle's video
 * objects. The caller sets the vehicle id first, then calls getResourceDownloadUrl with an Event.
 * The remote callback writes a status onto that same Event, adds the result on success, and posts
 * it through the eventLiveData inherited from BaseViewModel. Position and progress are plain
 * fields that are only stored and read back here.
 */
package com.elvatra.ivcs.sentryvideo.viewmodel;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.dashcam.api.DashCamApiFactory;
import com.huawei.business.dashcam.bean.VideoResourceUrlBean;
import com.huawei.core.base.utils.Logger;
import com.huawei.vcloud.ivcs.base.viewmodel.BaseViewModel;
import com.huawei.vcloud.ivcs.base.viewmodel.Event;

public class SentryVideoPreviewViewModel extends BaseViewModel {
    private static final String TAG = "SentryVideoViewModel";
    /**
     * Stays 0 until setVehicleId is called, and in that case 0 is what the request sends.
     */
    private long vehicleId;
    private int pos;
    private long progress;

    public int getPos() {
        return pos;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * 获取视频资源下载链接
     *
     * @param event         回调
     * @param envConfig     env配置
     * @param sn            车辆唯一标识
     * @param objectKeyList 对象key列表
     */
    public void getResourceDownloadUrl(Event event,
                                       EnvConfig envConfig,
                                       String sn,
                                       String objectKeyList) {

        // Sends the stored vehicleId with sn and objectKeyList as given; each of the three
        // callbacks below posts the caller's Event once.
        DashCamApiFactory.createDashCamApi()
                .getVideoResourceUrl(envConfig,
                        vehicleId,
                        sn,
                        objectKeyList,
                        new ICallback<VideoResourceUrlBean, BasicError>() {
                            @Override
                            public void onSuccess(VideoResourceUrlBean result) {
                                eventLiveData.setValue(event.setStatus(EventStatus.SUCCESS)
                                        .setReturnData(result));
                            }

                            @Override
                            public void onBusinessError(BasicError error) {
                                Logger.e(TAG, "[getResourceDownloadUrl.onBusinessError] error= " +
                                        ((null == error) ? "" : error.toString()));
                                // Only the status changes here; the BasicError is logged, with
                                // null logged as an empty string, but it is not attached to the
                                // Event.
                                eventLiveData.setValue(event.setStatus(EventStatus.BIZ_ERR));

                            }

                            @Override
                            public void onNetworkError(Throwable t) {
                                Logger.e(TAG, "[getResourceDownloadUrl.onNetworkError]", t);
                                // The throwable goes only to the log; no return data is set on
                                // this path.
                                eventLiveData.setValue(event.setStatus(EventStatus.NETWORK_ERR));
                            }
                        });
    }
}
