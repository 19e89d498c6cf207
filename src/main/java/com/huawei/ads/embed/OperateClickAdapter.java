/*
 * Adapts the bottom panel's operate-click callback to a listener that also receives the source id
 * fixed at construction. One listener can then serve several panels and tell them apart by that
 * id.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

public final class OperateClickAdapter implements BottomPanelLayout.OperateClickListener {
    public final OperateClickListener mListener;
    public final int mSourceId;

    public OperateClickAdapter(OperateClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onOperateClick(int operateType, SelectElement element) {
        this.mListener._internalCallbackOnOperateClick(this.mSourceId, operateType, element);
    }

    public interface OperateClickListener {
        void _internalCallbackOnOperateClick(int sourceId, int operateType, SelectElement element);
    }
}
