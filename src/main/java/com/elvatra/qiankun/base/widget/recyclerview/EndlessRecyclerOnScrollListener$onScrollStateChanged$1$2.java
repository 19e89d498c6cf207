/*
 * Watches the adapter for EndlessRecyclerOnScrollListener and clears its loading state by setting
 * loadedItemCount back to previousItemCount, the item count seen at the last idle scroll.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Logger2;
import app.core.MessageFormatting;

public final class EndlessRecyclerOnScrollListener$onScrollStateChanged$1$2 extends RecyclerView.AdapterDataObserver {
    public final EndlessRecyclerOnScrollListener outer;

    public EndlessRecyclerOnScrollListener$onScrollStateChanged$1$2(EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener) {
        this.outer = endlessRecyclerOnScrollListener;
    }

    @Override
    public final void onChanged() {
        Logger2.instance.log("LoadMore", "onChanged");
        this.outer.loadedItemCount = this.outer.previousItemCount;
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        Logger2 logger2 = Logger2.instance;
        logger2.log("LoadMore", MessageFormatting.formatPair("onItemRangeChanged positionStart: ", i, " currentItemCount=", this.outer.previousItemCount));
        // A range change clears the state only when it starts at the last known position; for
        // example, with previousItemCount 40, a change starting at 39 clears it and one starting
        // at 10 does not.
        if (i == this.outer.previousItemCount - 1) {
            this.outer.loadedItemCount = this.outer.previousItemCount;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        Logger2.instance.log("LoadMore", "onItemRangeInserted");
        // Inserts and removes clear the state at once, and the next idle scroll also sees a new
        // item count and resets loadedItemCount to it.
        this.outer.loadedItemCount = this.outer.previousItemCount;
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        Logger2.instance.log("LoadMore", "onItemRangeRemoved");
        this.outer.loadedItemCount = this.outer.previousItemCount;
    }
}
