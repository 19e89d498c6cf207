package com.huawei.hh.imagepreview.view;

import android.content.Context;
import android.widget.OverScroller;

/**
 * Scroller backed by an OverScroller; HHIcsScroller builds on it.
 */
public class HHGingerScroller {
    protected final OverScroller mScroller;

    public HHGingerScroller(Context context) {
        mScroller = new OverScroller(context);
    }

    public boolean computeScrollOffset() {
        return mScroller.computeScrollOffset();
    }
}
