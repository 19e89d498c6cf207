/*
 * Adapts the bottom panel's calc-type-change callback to a Listener and forwards each type with
 * the sourceId fixed at construction, so one listener can tell its sources apart.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

public final class CalcTypeChangeAdapter implements BottomPanelLayout.CalcTypeChangeCallback {
    public final Listener mListener;

    public final int mSourceId;

    public CalcTypeChangeAdapter(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCalcTypeChange(UAvpTaskType type) {
        mListener._internalCallbackOnCalcTypeChange(mSourceId, type);
    }

    public interface Listener {
        void _internalCallbackOnCalcTypeChange(int sourceId, UAvpTaskType type);
    }
}
