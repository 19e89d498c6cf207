/*
 * Keeps a content view's layout height equal to the bottom edge of the window's visible display
 * frame, checking again on every global layout pass of that view's tree. The created instance
 * isn't stored anywhere; it stays alive because the registered listener, an inner class, refers to
 * it.
 */
package com.huawei.businessui.baseui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * AndroidWorkaround
 *
 */
public class AndroidWorkaround {
    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    private AndroidWorkaround(View contentView, Context mActivity) {
        if (contentView == null) {
            // A null view leaves the instance inert, with no listener registered.
            return;
        }

        mChildOfContent = contentView;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    /**
     * set AndroidWorkaround
     *
     * @param contentView contentView
     * @param mActivity context
     */
    public static void assistActivity(View contentView, Context mActivity) {
        new AndroidWorkaround(contentView, mActivity);
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom);

    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first pass applies a height: a bottom of 2200
        // sets height 2200, and a later bottom of 1400 shrinks it to 1400.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
