/*
 * Handles the response to a route request and hands the parsed final route to subclasses. onStart
 * sets the controller's last path type to 3 and reports loading. onSuccess checks the response
 * status and data, then convert parses the path result, stores the parsed path type on the
 * controller and calls onLastPathResult. Failures are reported through getListener, which returns
 * null here, so they reach a listener only when a subclass overrides getListener.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.NavPathOutDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.releaseadssdk.R;

import java.io.IOException;
import java.util.List;

/**
 * 最终路线接收器
 *
 */
public abstract class NavPathObserver extends BaseDataResponseHandler<NavPathOutDto> {
    private static final String TAG = "NavPathOutSingleObserver";
    private final CarRouteMapController mMapWrapManagement;
    private final boolean mIsInTask;

    /**
     * 请求 路线成功 数据处理
     */
    @Override
    public void convert(@NonNull NavPathOutDto navPathOutDto) {
        // An IOException from parsing is routed to onError, and onLastPathResult is not called for
        // that response.
        try {
            AvpGuidePathResultParser avpGuidePathResultParser = new AvpGuidePathResultParser();
            avpGuidePathResultParser.parse(navPathOutDto.getAvpGuideAvpPathResult(), mIsInTask);
            mMapWrapManagement.setLastPathType(avpGuidePathResultParser.getPathType());
            onLastPathResult(avpGuidePathResultParser.getAvpPathDtos(), avpGuidePathResultParser.getPathType());
        } catch (IOException e) {
            onError(e);
        }
    }

    /**
     * 回调最终路线
     *
     * @param avpPathDtos 最终路线
     * @param pathType    路线类型
     */
    public abstract void onLastPathResult(List<AvpPathDto> avpPathDtos, int pathType);

    @Override
    public void onStart() {
        // Sets 3 before any result arrives; convert later replaces it with the parsed type.
        mMapWrapManagement.setLastPathType(3);
        CarRouteCalculateListener carRouteCalculateListener = getListener();
        if (carRouteCalculateListener != null) {
            carRouteCalculateListener.notify(TransactionMsg.loadingMsg(mLoadingMsg));
        }
    }

    @Override
    public void onSuccess(@NonNull StandardResponse<NavPathOutDto> response) {
        Log2.i(TAG, "NavPathOutSingleObserver result is: ", response.toLog());
        // A response marked unsuccessful reports its own message and returns before the data is
        // read.
        if (!response.isSuccess()) {
            // 路线获取失败
            if (getListener() != null) {
                getListener().notify(TransactionMsg.failureMsg(response.getMessage()));
            }
            return;
        }
        // A successful status with no data is reported using the empty-route string resource
        // instead.
        if (response.getData() == null) {
            // 请求返回数据空
            if (getListener() != null) {
                getListener().notify(TransactionMsg.failureMsg(
                        AppContextHolder.getApp().getString(R.string.query_new_path_data_empty)));
            }
            return;
        }

        convert(response.getData());
    }

    public NavPathObserver(@NonNull CarRouteMapController mapWrapManagement, boolean isInTask) {
        this.mMapWrapManagement = mapWrapManagement;
        this.mIsInTask = isInTask;
    }

    @Override
    public CarRouteCalculateListener getListener() {
        return null;
    }

    @Override
    public void onError(Throwable throwable) {
        Log2.e(TAG, throwable.getMessage());
        if (getListener() != null) {
            getListener().notify(TransactionMsg.failureMsg(
                    AppContextHolder.getApp().getString(R.string.query_new_path_data_empty)));
        }
    }
}
