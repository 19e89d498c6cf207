/*
 * Each invoke builds a new SwipeRefreshAnimation bound to the given layout, with its duration set
 * to 150, so calls never share an instance.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.widget.swiperefreshlayout.SwipeRefreshLayout;

public final class SpinnerAnimatorProvider extends Lambda implements ValueSupplier3 {
    final SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final SwipeRefreshAnimation invoke() {
        SwipeRefreshAnimation swipeRefreshAnimation = new SwipeRefreshAnimation(this.swipeRefreshLayout);
        swipeRefreshAnimation.setDuration(150L);
        return swipeRefreshAnimation;
    }

    public SpinnerAnimatorProvider(SwipeRefreshLayout swipeRefreshLayout) {
        super(0);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
