/*
 * Adapts the bottom panel's full-video show/hide callback to a listener that also needs the
 * source. Each adapter holds one fixed source id and forwards every call with it, so one listener
 * can serve several panels and still tell them apart.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

public final class FullVideoCallbackAdapter implements BottomPanelLayout.RealFullVideoCallback {
    public final ShowRealFullVideoListener mListener;

    public final int mSourceId;

    public FullVideoCallbackAdapter(ShowRealFullVideoListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void showRealFullVideo(boolean isShow) {
        this.mListener._internalCallbackShowRealFullVideo(this.mSourceId, isShow);
    }

    /**
     * 全屏视频 显示 回调
     */
    public interface ShowRealFullVideoListener {
        /**
         * 显示 全屏视频 回调
         *
         * @param sourceId 来源
         * @param isShowUp 是否显示
         */
        void _internalCallbackShowRealFullVideo(int sourceId, boolean isShowUp);
    }
}
