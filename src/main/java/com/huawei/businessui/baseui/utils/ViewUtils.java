package com.huawei.businessui.baseui.utils;

import android.view.View;

/**
 * View helpers of the base UI.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Sets the visibility when the view exists and its visibility differs.
     *
     * @param view view, may be null
     * @param visibility View.VISIBLE, View.INVISIBLE or View.GONE
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
