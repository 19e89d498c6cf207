/*
 * Watches global layout passes of a window to detect the soft keyboard and pads a view so content
 * stays above it. The constructor picks the view to pad and saves its original padding.
 * onGlobalLayout measures the gap between the content view's height and the bottom of the visible
 * frame, compares it with the navigation bar size and sets the bottom padding. applyPadding puts
 * the saved padding back. All measuring is gated by the keyboardEnabled setting in the bar
 * object's l.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.gyf.immersionbar.BarHide;

public final class ImmersionBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final View decorView;
    /**
     * The view whose padding is adjusted; it stays null when none is found.
     */
    public View targetView;
    public final View contentView;
    public boolean keyboardVisible;
    /**
     * Original padding of targetView; all four stay 0 when targetView is null.
     */
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    /**
     * Last measured gap; a layout pass that measures the same gap changes nothing.
     */
    public int keyboardHeight;
    public final com.gyf.immersionbar.a immersionBar;

    public ImmersionBarLayoutListener(com.gyf.immersionbar.a immersionBar) {
        this.immersionBar = immersionBar;
        this.window = immersionBar.e;
        this.decorView = this.window.getDecorView();
        FrameLayout frameLayout = (FrameLayout) this.decorView.findViewById(android.R.id.content);
        // With j set, the view comes from c, or else from d; if both are null, targetView stays
        // null.
        if (immersionBar.j) {
            if (immersionBar.c != null) {
                this.targetView = immersionBar.c.getView();
            } else if (immersionBar.d != null) {
                this.targetView = immersionBar.d.getView();
            }
        } else {
            this.targetView = frameLayout.getChildAt(0);
            // A DrawerLayout root is skipped, so padding lands on its first child.
            if (this.targetView != null && (this.targetView instanceof DrawerLayout)) {
                this.targetView = ((DrawerLayout) this.targetView).getChildAt(0);
            }
        }
        if (this.targetView != null) {
            this.paddingLeft = this.targetView.getPaddingLeft();
            this.paddingTop = this.targetView.getPaddingTop();
            this.paddingRight = this.targetView.getPaddingRight();
            this.paddingBottom = this.targetView.getPaddingBottom();
        }
        // Heights and padding are taken from this view, falling back to the content frame when
        // there is no target.
        this.contentView = this.targetView != null ? this.targetView : frameLayout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        if (this.immersionBar != null && this.immersionBar.l != null && this.immersionBar.l.keyboardEnabled) {
            // The BarMetrics are built from b on the first layout pass and cached in m for later
            // passes.
            if (this.immersionBar.m == null) {
                this.immersionBar.m = new BarMetrics(this.immersionBar.b);
            }
            BarMetrics metrics = this.immersionBar.m;
            // The navigation bar's height when it sits at the bottom, otherwise its width; a gap
            // no larger than this does not count as a keyboard.
            int threshold = metrics.isNavigationAtBottom() ? metrics.navigationBarHeight : metrics.navigationBarWidth;
            Rect rect = new Rect();
            this.decorView.getWindowVisibleDisplayFrame(rect);
            // Example: content height 2000 and visible frame bottom 1100 give a gap of 900.
            int height = this.contentView.getHeight() - rect.bottom;
            if (height != this.keyboardHeight) {
                this.keyboardHeight = height;
                boolean keyboardShown = false;
                // When a's check on the content frame returns true, only keyboardShown is computed
                // and no padding is changed.
                if (com.gyf.immersionbar.a.a(this.window.getDecorView().findViewById(android.R.id.content))) {
                    // The gap must exceed twice the threshold: with a 126 bar, 900 - 126 = 774 >
                    // 126 counts, while 200 - 126 = 74 does not.
                    if (height - threshold > threshold) {
                        keyboardShown = true;
                    }
                } else if (this.targetView != null) {
                    if (this.immersionBar.l.includeStatusBar) {
                        height += metrics.statusBarHeight;
                    }
                    // Example: a gap of 900, threshold 126 and saved bottom padding 16 give a
                    // bottom padding of 916; a gap at or under the threshold sets the bottom
                    // padding to 0.
                    if (height > threshold) {
                        keyboardShown = true;
                        height += this.paddingBottom;
                    } else {
                        height = 0;
                    }
                    this.contentView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, height);
                } else {
                    // Without a target, t, u and v give the other sides and w is the bottom used
                    // when no keyboard is detected.
                    int bottom = this.immersionBar.w;
                    int overlap = height - threshold;
                    if (overlap > threshold) {
                        keyboardShown = true;
                        // overlap + threshold is the raw gap again, so the padding equals the full
                        // gap: 900 - 126 + 126 = 900.
                        bottom = overlap + threshold;
                    }
                    this.contentView.setPadding(this.immersionBar.t, this.immersionBar.u, this.immersionBar.v, bottom);
                }
                this.immersionBar.l.getClass();
                // When no keyboard is detected and barHide is anything but FLAG_SHOW_BAR, g() is
                // called on the bar object.
                if (!(this.immersionBar.l.barHide == BarHide.FLAG_SHOW_BAR) && !keyboardShown) {
                    this.immersionBar.g();
                }
                // When no keyboard is detected, h.p gets its padding restored and its
                // keyboardHeight zeroed, so its next pass measures afresh.
                if (!keyboardShown && this.immersionBar.h != null && this.immersionBar.h.p != null) {
                    this.immersionBar.h.p.applyPadding();
                    this.immersionBar.h.p.keyboardHeight = 0;
                }
            }
        }
    }

    /**
     * Restores the saved padding, or t, u, v and w when there is no target, but only while
     * keyboardVisible is true.
     */
    public final void applyPadding() {
        if (this.keyboardVisible) {
            if (this.targetView != null) {
                this.contentView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
            } else {
                this.contentView.setPadding(this.immersionBar.t, this.immersionBar.u, this.immersionBar.v, this.immersionBar.w);
            }
        }
    }
}
