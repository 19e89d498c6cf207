/*
 * Registers itself with the app bar on construction and posts a task to the toolbar. On each
 * offset change it turns the offset into a collapse fraction and takes the toolbar's bottom edge
 * on screen as the line that views must clear. It then builds a ViewVisibilityState for each
 * laid-out target view. Two maps keyed by view carry state between calls: the last reported
 * visibility, so the listener fires only when that value flips, and the last visible fraction, so
 * each state can report a trend.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvatra.qiankun.base.util.CollapsingToolbarVisibilityListener$VisibilityTrend;
import com.elvatra.qiankun.base.widget.AppToolbar;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 监听 AppBarLayout 的偏移变化，计算 toolbar 下方各目标视图的可见状态，可见性变化时回调。
 */
public final class CollapsingToolbarScrollListener implements AppBarLayout.OnOffsetChangedListener {
    public int offset;
    public int scrollRange;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View toolbar;
    public final List<View> targetViews;
    public final TwoArgFunction visibilityListener;
    public final LinkedHashMap<View, Boolean> visibilityByView = new LinkedHashMap<>();
    public final LinkedHashMap<View, Float> lastFractions = new LinkedHashMap<>();

    public CollapsingToolbarScrollListener(final AppBarLayout listener, final CollapsingToolbarLayout owner,
                                           final AppToolbar input, final List<View> list,
                                           final RecommendVisibilityHandler var) {
        Intrinsics.checkNotNullParameter(list, "targetViews");
        this.appBarLayout = listener;
        this.collapsingToolbar = owner;
        this.toolbar = input;
        this.targetViews = list;
        this.visibilityListener = var;
        listener.addOnOffsetChangedListener(this);
        input.post(new TaskDispatcher(this, 20));
    }

    public final ViewVisibilityState computeState(View view, float f, int n, float f2) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        final int top = location[1];
        final int bottom = view.getHeight() + top;
        view.getHeight();
        // Visible height counts only the part of the view below both the screen top and the
        // toolbar bottom n. For example, top 300, height 200 and n 400 give 500 - 400 = 100
        // pixels, a fraction of 0.5.
        final int max = Math.max(Math.max(0, top), n);
        int n2;
        if (bottom > max) {
            n2 = bottom - max;
        } else {
            n2 = 0;
        }
        final int height = view.getHeight();
        float clampFloat;
        // A zero height would divide by zero, so the fraction falls back to 0.
        if (height > 0) {
            clampFloat = n2 / (float) height;
        } else {
            clampFloat = 0.0f;
        }
        final float clamp = kotlin.ranges.RangesKt.coerceIn(clampFloat, 0.0f, 1.0f);
        // True when any part of the view lies vertically within the display, whether or not the
        // toolbar covers it.
        final boolean b = top < view.getResources().getDisplayMetrics().heightPixels && bottom > 0;
        final float n4 = clamp - f2;
        CollapsingToolbarVisibilityListener$VisibilityTrend increasing;
        // Changes within 0.01 of the previous fraction count as STABLE, so small jitter does not
        // flip the trend.
        if (n4 > 0.01f) {
            increasing = CollapsingToolbarVisibilityListener$VisibilityTrend.INCREASING;
        } else if (n4 < -0.01f) {
            increasing = CollapsingToolbarVisibilityListener$VisibilityTrend.DECREASING;
        } else {
            increasing = CollapsingToolbarVisibilityListener$VisibilityTrend.STABLE;
        }
        // Half or more of the height must show; the 0.5 example above qualifies.
        final boolean b2 = clamp >= 0.5f;
        final Boolean b3 = this.visibilityByView.get(view);
        final boolean b4 = b3 != null && b3;
        return new ViewVisibilityState(view, clamp, f2, b, b2, b4, f, increasing, Math.abs(n4), this.offset, n2, height);
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int n) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        float n2;
        // While scrollRange is not positive, the collapse fraction stays 0 instead of dividing by
        // zero.
        if (this.scrollRange > 0) {
            n2 = Math.abs(n) / (float) this.scrollRange;
        } else {
            n2 = 0.0f;
        }
        final Rect rect = new Rect();
        this.toolbar.getGlobalVisibleRect(rect);
        final int bottom = rect.bottom;
        for (final View view : this.targetViews) {
            // Detached or unmeasured views are skipped and keep their old map entries.
            if (view.isAttachedToWindow() && view.getHeight() > 0) {
                final LinkedHashMap<View, Float> lastFractions = this.lastFractions;
                final Float float1 = lastFractions.get(view);
                final ViewVisibilityState state = this.computeState(view, n2, bottom, float1 != null ? float1 : 0.0f);
                final LinkedHashMap<View, Boolean> visibilityByView = this.visibilityByView;
                final Boolean o3 = visibilityByView.get(view);
                final boolean b = o3 != null && o3;
                final boolean e = state.isVisible;
                if (e != b) {
                    this.visibilityListener.invoke(view, state);
                    visibilityByView.put(view, e);
                }
                // Stored on every pass, not only on flips, so the next trend compares consecutive
                // offsets.
                lastFractions.put(view, state.visibleFraction);
            }
        }
    }
}
