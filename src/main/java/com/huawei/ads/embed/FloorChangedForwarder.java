/*
 * Forwards each onFloorChanged call to a FloorListener along with the source id fixed at
 * construction. One FloorListener shared by several forwarders can therefore tell the calls apart
 * by id.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;

/**
 * 楼层切换回调转发器类：将 onFloorChanged 回调连同来源ID一起转发给监听者。
 */
public final class FloorChangedForwarder implements LeftFloatCardView.OnFloorClickListener {
    public final FloorChangedForwarder.FloorListener mListener;

    public final int mSourceId;

    public FloorChangedForwarder(FloorChangedForwarder.FloorListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFloorChanged(FloorInfo floorInfo) {
        mListener._internalCallbackOnFloorChanged(mSourceId, floorInfo);
    }

    public interface FloorListener {
        void _internalCallbackOnFloorChanged(int sourceId, FloorInfo floorInfo);
    }
}
