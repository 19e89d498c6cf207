/*
 * Loads one page of a vehicle's video resource list and reports the outcome on the caller's Event
 * through eventLiveData. setVehicleId must come first, because the request reads the stored field,
 * which is 0 until set. On success the Event carries the list bean, on a business error it carries
 * the BasicError, and on a network error it carries only its status.
 */
package com.elvatra.ivcs.sentryvideo.viewmodel;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.dashcam.api.DashCamApiFactory;
import com.huawei.business.dashcam.bean.VideoResourceListBean;
import com.huawei.core.base.utils.Logger;
import com.huawei.vcloud.ivcs.base.viewmodel.BaseViewModel;
import com.huawei.vcloud.ivcs.base.viewmodel.Event;

public class SentryVideoViewModel extends BaseViewModel {
    private static final String TAG = "SentryVideoViewModel";
    private long vehicleId;

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * 获取哨兵视频列表
     *
     * @param event       回调
     * @param envConfig   env配置
     * @param currentPage 当前页
     * @param pageSize    页面大小
     */
    public void getVideoResources(Event event,
                                  EnvConfig envConfig,
                                  int currentPage,
                                  int pageSize) {

        // Arguments go as pageSize before currentPage, the reverse of this method's parameter
        // order, and the fixed values 2 and 9 are passed unchanged on every call.
        DashCamApiFactory.createDashCamApi()
                .getVideoResources(envConfig,
                        vehicleId,
                        pageSize,
                        currentPage,
                        2,
                        9,
                        new ICallback<VideoResourceListBean, BasicError>() {
                    @Override
                    public void onSuccess(VideoResourceListBean result) {
                        eventLiveData.setValue(event.setStatus(EventStatus.SUCCESS)
                                .setReturnData(result));
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        Logger.e(TAG, "[getVideoResources.onBusinessError] error= " +
                                ((null == error) ? "" : error.toString()));
                        // Unlike the preview view model, this path attaches the BasicError as
                        // return data, so the Event carries it even when it is null.
                        eventLiveData.setValue(event.setStatus(EventStatus.BIZ_ERR)
                                .setReturnData(error));
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        Logger.e(TAG, "[getVideoResources.onNetworkError]", t);
                        eventLiveData.setValue(event.setStatus(EventStatus.NETWORK_ERR));
                    }
                });
    }
}
