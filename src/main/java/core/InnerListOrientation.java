/*
 * Reports the inner list's scroll direction by checking the type of its layout manager and reading
 * that manager's orientation.
 */
package core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elvatra.qiankun.base.widget.recyclerview.InnerListView;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

/**
 * The scroll orientation of the inner list's layout manager; -1 when it has none that scrolls
 * one way.
 */
public final class InnerListOrientation extends Lambda implements ValueSupplier3 {
    final InnerListView listView;

    public InnerListOrientation(InnerListView listView) {
        super(0);
        this.listView = listView;
    }

    @Override
    public final Integer invoke() {
        RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch too; the value
        // is HORIZONTAL (0) or VERTICAL (1).
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        // -1 matches neither orientation constant; it covers a null manager, since instanceof is
        // false for null, and any other manager type.
        return -1;
    }
}
