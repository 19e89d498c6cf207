/*
 * A scroller marked for API level 14 that reports scroll progress straight from the inherited
 * mScroller.
 */
package com.huawei.hh.imagepreview.view;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class HHIcsScroller extends HHGingerScroller {
    /**
     * 构造器
     *
     * @param context context
     */
    public HHIcsScroller(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return mScroller.computeScrollOffset();
    }
}
