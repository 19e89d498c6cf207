/*
 * ItemTouchHelper callback that supports dragging only. onMove reorders the brand list in place
 * and tells the adapter about the move. clearView runs when the drag ends; it logs the list and
 * saves the final order through CommunityBrandFactory under the source dialog's post type. Swiping
 * is disabled, so onSwiped does nothing.
 */
package com.elvatra.qiankun.community.widget;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory;

import app.core.BrandGridDialog;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;

import java.util.ArrayList;

/**
 * Drag callback that reorders the brand list and saves the new order.
 */
public final class SortItemButtonDialog$enableDrag$callback$1 extends ItemTouchHelper.SimpleCallback {

    /**
     * Adapter positions are used as indexes into this list, so its order must match the adapter's
     * items.
     */
    public final ArrayList<String> brandList;

    public final RecyclerView recyclerView;

    public final BrandGridDialog source;

    public SortItemButtonDialog$enableDrag$callback$1(
            ArrayList<String> arrayList,
            RecyclerView recyclerView,
            BrandGridDialog brandGridDialog) {
        // Drag flags 51 are UP | DOWN | START | END (1 + 2 + 16 + 32), so items can be dragged in
        // any direction. Swipe flags are 0.
        super(51, 0);
        this.brandList = arrayList;
        this.recyclerView = recyclerView;
        this.source = brandGridDialog;
    }

    @Override
    public void clearView(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        // The save happens here, once per finished drag, rather than on every intermediate move.
        Logger2.logInfo(
                "SortItemButtonDialog",
                new String[]{"drag brand list:" + brandList});
        CommunityBrandFactory.INSTANCE
                .instance(this.source.getPostType())
                .saveTempBrandNames(this.brandList);
    }

    @Override
    public boolean onMove(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder viewHolder2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(viewHolder2, "target");
        int from = viewHolder.getBindingAdapterPosition();
        int to = viewHolder2.getBindingAdapterPosition();
        // Remove then insert moves one element. For example, [A,B,C,D] moved from 0 to 2 becomes
        // [B,C,A,D], which matches what notifyItemMoved(0, 2) tells the adapter.
        if (from != to) {
            this.brandList.add(to, this.brandList.remove(from));
        }
        // Uses the RecyclerView given to the constructor, not the onMove parameter, and notifies
        // even when from equals to.
        if (null != this.recyclerView.getAdapter()) {
            this.recyclerView.getAdapter().notifyItemMoved(from, to);
        }
        // Returning true tells ItemTouchHelper the move was applied, so it keeps reporting further
        // moves while the drag continues.
        return true;
    }

    @Override
    public void onSwiped(
            RecyclerView.ViewHolder viewHolder,
            int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
