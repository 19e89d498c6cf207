/*
 * Resolves the scroll target view of a SwipeRefreshLayout lazily, as a zero-argument function.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.widget.layout.SwipeRefreshLayout;

public final class SwipeRefreshFallbackView extends Lambda implements ValueSupplier3 {
    final SwipeRefreshLayout refreshLayout;

    @Override
    public final View invoke() {
        // First looks for targetId within the layout itself; only when that returns null does it
        // fall back to ViewUtils2.resolveView with the same id.
        View view = refreshLayout.findViewById(refreshLayout.targetId);
        if (view == null) {
            view = ViewUtils2.resolveView(refreshLayout.targetId, refreshLayout);
        }
        return view;
    }

    public SwipeRefreshFallbackView(SwipeRefreshLayout refreshLayout) {
        super(0);
        this.refreshLayout = refreshLayout;
    }

}
