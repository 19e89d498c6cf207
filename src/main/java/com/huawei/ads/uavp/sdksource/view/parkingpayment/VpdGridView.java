/*
 * GridView that sizes its height to all of its rows instead of a scrolling viewport, while keeping
 * the width spec it is given.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 按全部内容测量高度的GridView
 */
public class VpdGridView extends GridView {
    public VpdGridView(Context context) {
        super(context);
    }

    public VpdGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VpdGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VpdGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits in the size bits beside the two mode
        // bits of a MeasureSpec; with AT_MOST and this bound, GridView's measure adds up the
        // heights of every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
