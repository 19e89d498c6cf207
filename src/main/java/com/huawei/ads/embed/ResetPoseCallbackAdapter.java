/*
 * Adapts FullParkViewCallback to a Listener: each resetFullParkViewPose call is forwarded with the
 * sourceId fixed at construction, so one listener serving several adapters can tell their events
 * apart.
 */
package com.huawei.ads.embed;

/**
 * 事件回调触发适配器，用于代理FullParkViewCallback
 *
 */
public final class ResetPoseCallbackAdapter implements FullParkViewCallback {
    public final Listener mListener;
    public final int mSourceId;

    public ResetPoseCallbackAdapter(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void resetFullParkViewPose(int slotId) {
        // The slot id passes through unchanged.
        mListener._internalCallbackResetFullParkViewPose(mSourceId, slotId);
    }

    /**
     * 接口回调
     */
    public interface Listener {
        /**
         * 事件回调触发，用于代理resetFullParkViewPose
         *
         * @param sourceId 事件源ID
         * @param slotId   停车位置id
         */
        void _internalCallbackResetFullParkViewPose(int sourceId, int slotId);
    }
}
