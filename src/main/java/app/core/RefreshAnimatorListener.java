/*
 * Forwards each value animator frame to a static animation helper on the refresh layout. kind
 * picks the helper: kind 3 drives the footer, and every other value drives the offset. Layout and
 * kind are fixed at construction, so each instance serves one animation.
 */
package app.core;

import android.animation.ValueAnimator;

import com.huawei.hh.filepicker.ui.refresh.layout.HHCITRefreshLayout;

public final class RefreshAnimatorListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final HHCITRefreshLayout layout;
    public final int kind;


    public RefreshAnimatorListener(HHCITRefreshLayout refreshLayout, int kind) {
        this.kind = kind;
        layout = refreshLayout;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        HHCITRefreshLayout refreshLayout = layout;
        // Cases 0, 1, 2 and default all call animateOffset, so an unlisted kind falls back to the
        // offset animation. Only case 3 differs.
        switch (kind) {
            case 0: {
                HHCITRefreshLayout.animateOffset(refreshLayout, valueAnimator);
                break;
            }
            case 1: {
                HHCITRefreshLayout.animateOffset(refreshLayout, valueAnimator);
                break;
            }
            case 2: {
                HHCITRefreshLayout.animateOffset(refreshLayout, valueAnimator);
                break;
            }
            case 3: {
                HHCITRefreshLayout.animateFooter(refreshLayout, valueAnimator);
                break;
            }
            default: {
                HHCITRefreshLayout.animateOffset(refreshLayout, valueAnimator);
            }
        }
    }
}
