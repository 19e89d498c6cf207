/*
 * Supplier that builds a new RefreshSpinnerAnimation for the captured layout on every call, with
 * its duration set to 150.
 */
package app.core;

import com.elvatra.qiankun.base.widget.swiperefreshlayout.SwipeRefreshLayout;
import kotlin.jvm.internal.Lambda;

public final class SpinnerAnimatorFactory extends Lambda implements ValueSupplier3 {
    /**
     * The layout handed to every animation this factory creates.
     */
    final SwipeRefreshLayout $layout;

    public SpinnerAnimatorFactory(SwipeRefreshLayout swipeRefreshLayout) {
        super(0);
        this.$layout = swipeRefreshLayout;
    }

    @Override
    public final RefreshSpinnerAnimation invoke() {
        RefreshSpinnerAnimation animation = new RefreshSpinnerAnimation(this.$layout);
        animation.setDuration(150L);
        return animation;
    }
}
