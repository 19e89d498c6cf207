/*
 * Forwards each charge-station list item click, received through ChargeStationClickListener2, to
 * one adsGive receiver and tags it with the source id fixed at construction, so a single receiver
 * can tell apart clicks coming from several lists.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;

/**
 * 补电站列表点击事件适配器
 *
 */
public final class ChargeStationClickAdapter implements ChargeStationClickListener2 {
    public final adsGive mListener;
    public final int mSourceId;

    /**
     * 构造方法：指定事件回调接收方以及要往下传递的事件来源
     *
     * @param listener 事件回调接收方
     * @param sourceId 事件来源id
     */
    public ChargeStationClickAdapter(adsGive listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    /**
     * Adapter 事件接收方接口类
     *
     */
    public interface adsGive {

        /**
         * 适配器事件接收方：补电站列表项点击事件
         *
         * @param sourceId 事件来源id
         * @param item     点击的列表项
         */
        void _internalCallbackOnItemColClick(int sourceId, AvpChargeStationRes item);
    }

    @Override
    public void onItemColClick(AvpChargeStationRes data) {
        // The clicked item is passed on unchanged; the receiver is called directly, so the
        // constructor must be given a non-null one.
        mListener._internalCallbackOnItemColClick(mSourceId, data);
    }
}
