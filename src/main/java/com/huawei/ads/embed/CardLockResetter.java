/*
 * Adapts CardLockCallback to a CardLockListener, forwarding each reset call along with the source
 * id fixed at construction so that one listener can tell several card sources apart.
 */
package com.huawei.ads.embed;

/**
 * @description CardLock 卡片模块CardLockInfo释放
 */
public final class CardLockResetter implements CardLockCallback {
    public final CardLockListener mListener;
    public final int mSourceId;

    public CardLockResetter(CardLockListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void resetCardLockInfo(boolean isReset) {
        // The listener must be non-null, since it is dereferenced on every callback.
        mListener._internalCallbackResetCardLockInfo(mSourceId, isReset);
    }

    public interface CardLockListener {
        /**
         * 内部回调
         *
         * @param isReset 是否需要置空
         */
        void _internalCallbackResetCardLockInfo(int sourceId, boolean isReset);
    }
}
