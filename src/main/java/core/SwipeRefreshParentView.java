package core;

import android.view.View;
import android.view.ViewGroup;

import com.elvatra.qiankun.base.widget.layout.SwipeRefreshLayout;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

/**
 * Finds the enclosing pager or list named by the layout's parentId in the layout's window; null
 * when the id is unset or names no view group.
 */
public final class SwipeRefreshParentView extends Lambda implements ValueSupplier3 {
    final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshParentView(SwipeRefreshLayout refreshLayout) {
        super(0);
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final ViewGroup invoke() {
        View view = refreshLayout.getRootView().findViewById(refreshLayout.parentId);
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }
}
