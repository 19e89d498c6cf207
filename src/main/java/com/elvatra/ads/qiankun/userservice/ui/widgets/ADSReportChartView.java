/*
 * A View subclass that converts 1 dp to pixels through DensityUtils when the class is first
 * initialised, and converts 4 dp in onSizeChanged after the base View has handled the new size.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.elvatra.ads.qiankun.userservice.DensityUtils;

public class ADSReportChartView extends View {

    static {
        DensityUtils.dpToPx(1.0f);
    }

    public ADSReportChartView(Context context) {
        super(context);
    }

    private void setSize(int i) {
        throw null;
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        DensityUtils.dpToPx(4.0f);
        throw null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        throw null;
    }
}
