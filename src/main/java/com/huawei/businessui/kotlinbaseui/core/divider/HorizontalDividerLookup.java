/*
 * Supplies one divider style for every position, with a table of per-position overrides. Both
 * getters call getDivider, so an item's horizontal and vertical dividers come out the same. A
 * position without an override gets a new Divider built from the stored color, size and margins on
 * every call.
 */
package com.huawei.businessui.kotlinbaseui.core.divider;

import android.util.SparseArray;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalDividerLookup implements DividerSizeLookup {
    private int orientation = RecyclerView.VERTICAL;

    /**
     * Divider 颜色
     */
    @ColorInt
    private int mColor;
    /**
     * Divider 大小
     */
    private int mSize;
    /**
     * Divider 左间隔
     */
    private int mMarginLeft;
    /**
     * Divider 右间隔
     */
    private int mMarginRight;

    /**
     * Override dividers keyed by adapter position; created empty and not filled by any method
     * here.
     */
    private SparseArray<Divider> mSpecialDivider;

    public HorizontalDividerLookup(@ColorInt int color, int size, int marginStart, int marginEnd) {
        this.mColor = color;
        this.mSize = size;
        this.mMarginLeft = marginStart;
        this.mMarginRight = marginEnd;
        this.mSpecialDivider = new SparseArray<>();
    }

    private final Divider getDivider(int position) {
        Divider result;
        // indexOfKey finds whether the key is present at all, not only whether it holds a value.
        if (mSpecialDivider.indexOfKey(position) >= 0) {
            Object special = this.mSpecialDivider.get(position);
            // A key mapped to null throws NullPointerException here instead of falling back to the
            // default.
            Intrinsics.checkNotNullExpressionValue(special, "{\n            mSpecialDi…r.get(position)\n        }");
            result = (Divider)special;
        } else {
            // Built fresh on each call, so edits to a returned default never reach the stored
            // values or other positions.
            Divider divider = new Divider();
            divider.setSize(this.mSize);
            divider.setMarginStart(this.mMarginLeft);
            divider.setMarginEnd(this.mMarginRight);
            divider.setColor(this.mColor);
            result = divider;
        }

        return result;
    }

    // Default-argument constructor: margins default to 0 when their mask bits are set
    public HorizontalDividerLookup(int color, int size, int marginStart, int marginEnd, int mask, DefaultConstructorMarker marker) {
        // Bit 4 zeroes marginStart and bit 8 zeroes marginEnd: mask 12 gives margins 0 and 0
        // whatever values were passed.
        this(color, size, (mask & 4) != 0 ? 0 : marginStart, (mask & 8) != 0 ? 0 : marginEnd);
    }

    @Override
    public Divider getHorizontalDivider(int position) {
        return getDivider(position);
    }

    @Override
    public Divider getVerticalDivider(int position) {
        return getDivider(position);
    }
}
