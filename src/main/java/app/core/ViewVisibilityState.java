/*
 * Immutable snapshot of one collapsing-toolbar offset change: the constructor copies its twelve
 * arguments, in declaration order, into public final fields, so a holder always reads one
 * consistent set of values, and a later change needs a new object.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.util.CollapsingToolbarVisibilityListener$VisibilityTrend;

/**
 * How much of a watched view shows under the collapsing toolbar after one offset change, and
 * whether it counted as visible (at least half shown) before and now.
 */
public final class ViewVisibilityState {
    public final View view;
    public final float visibleFraction;
    public final float previousFraction;
    public final boolean isOnScreen;
    public final boolean isVisible;
    public final boolean wasVisible;
    public final float collapseFraction;
    public final CollapsingToolbarVisibilityListener$VisibilityTrend trend;
    public final float fractionChange;
    public final int offset;
    public final int visibleHeight;
    public final int height;

    /**
     * Arguments are stored exactly as given, with no checks, so a null view or trend, or fractions
     * outside 0 to 1, pass through unchanged to whoever reads the fields.
     */
    public ViewVisibilityState(View view, float visibleFraction, float previousFraction, boolean isOnScreen,
            boolean isVisible, boolean wasVisible, float collapseFraction,
            CollapsingToolbarVisibilityListener$VisibilityTrend trend, float fractionChange, int offset,
            int visibleHeight, int height) {
        this.view = view;
        this.visibleFraction = visibleFraction;
        this.previousFraction = previousFraction;
        this.isOnScreen = isOnScreen;
        this.isVisible = isVisible;
        this.wasVisible = wasVisible;
        this.collapseFraction = collapseFraction;
        this.trend = trend;
        this.fractionChange = fractionChange;
        this.offset = offset;
        this.visibleHeight = visibleHeight;
        this.height = height;
    }
}
