/*
 * Defers one of three typeface actions behind SimpleCallback2; type picks the action and target is
 * cast to the class that action takes.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.graphics.Paint;

import com.huawei.ads.embed.SimpleCallback2;

/**
 * callback dispatch
 */
public final class DispatchCallback implements SimpleCallback2 {
    public final Object target;
    public final int type;

    public DispatchCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void callback() {
        final int localType = type;
        final Object localTarget = target;
        // 0 applies the draw paint, 1 the measure paint, and any other value goes to
        // TypefaceHolder; a target of the wrong class throws ClassCastException.
        switch (localType) {
            case 0:
                SpanExt.CustomTypefaceSpan.applyDrawPaint((Paint) localTarget);
                break;
            case 1:
                SpanExt.CustomTypefaceSpan.applyMeasurePaint((Paint) localTarget);
                break;
            default:
                SpanExt.TypefaceHolder.handleCallback((SpanExt.TypefaceHolder) localTarget);
        }
    }
}
