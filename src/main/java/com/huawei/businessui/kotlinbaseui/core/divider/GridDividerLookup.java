/*
 * Gives every position the same two dividers, sharing one color but sized separately for the
 * horizontal and vertical directions.
 */
package com.huawei.businessui.kotlinbaseui.core.divider;

import androidx.annotation.ColorInt;

public final class GridDividerLookup implements DividerSizeLookup {
    private Divider mHorizontalDivider;
    private Divider mVerticalDivider;

    public GridDividerLookup(@ColorInt int color, int horizontalDivider, int verticalDivider) {
        // Created once, so the getters return these same two instances for all positions and a
        // change to one affects every item.
        Divider hDivider = new Divider();
        Divider vDivider = new Divider();
        hDivider.setColor(color);
        vDivider.setColor(color);
        hDivider.setSize(horizontalDivider);
        vDivider.setSize(verticalDivider);
        this.mHorizontalDivider = hDivider;
        this.mVerticalDivider = vDivider;
    }

    @Override
    public Divider getHorizontalDivider(int position) {
        // position is ignored, as in getVerticalDivider.
        return this.mHorizontalDivider;
    }

    @Override
    public Divider getVerticalDivider(int position) {
        return this.mVerticalDivider;
    }
}
