/*
 * Adapts the bottom panel's route calculation callback to RouteCalcCallback by adding a fixed
 * source id. This lets one callback serve several panels and tell their events apart.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

/**
 * 路线规划响应回调，带上来源标识转发给回调接口
 */
public final class RouteCalcListenerAdapter implements BottomPanelLayout.CalcRouteCallback {
    public final RouteCalcCallback mListener;
    public final int mSourceId;

    /**
     * 回调接口
     */
    public interface RouteCalcCallback {
        /**
         * 路线规划响应事件
         * @param sourceId 来源标识
         * @param item 路线规划数据源
         * @param action 执行指令
         */
        void _internalCallbackOnCalcRoute(int sourceId, SelectElement item, RouteCardAction action);
    }

    public RouteCalcListenerAdapter(RouteCalcCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCalcRoute(SelectElement item, RouteCardAction action) {
        // mListener must be non-null. It is called directly on the same thread that delivers
        // onCalcRoute, with the id given at construction.
        mListener._internalCallbackOnCalcRoute(mSourceId, item, action);
    }
}
