/*
 * Calls onLoadMore when scrolling stops near the end of a list that holds at least 20 items, and
 * holds back further calls until the adapter reports a change. loadedItemCount acts as the loading
 * flag: it equals the item count when no load is pending and is pushed 20 past it when a load
 * starts. The companion observer resets it when data arrives. Each idle state also compares the
 * layout manager's item count with previousItemCount to detect growth.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.core.IntRange2;
import app.core.IntProgressionIterator;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;

import java.util.NoSuchElementException;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Set to 20 by both constructors; it is the minimum list size for loading and the step added
     * to loadedItemCount.
     */
    public final int  threshold;
    /**
     * Created on the first load and reused after that; it stays attached to the adapter that was
     * present then.
     */
    public EndlessRecyclerOnScrollListener$onScrollStateChanged$1$2  dataObserver;
    public int  loadedItemCount;
    public int  previousItemCount;

    public EndlessRecyclerOnScrollListener() {
        this(0);
    }

    public EndlessRecyclerOnScrollListener(int i) {
        this.threshold = 20;
    }

    public abstract void onLoadMore();

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int itemCount = layoutManager.getItemCount();
                // A changed count means a load or another edit has landed, so the loading state is
                // cleared even if no observer callback fired.
                if (itemCount != this.previousItemCount) {
                    this.loadedItemCount = itemCount;
                }
                this.previousItemCount = itemCount;
                // A mismatch means a load that started earlier has not been answered yet.
                if (this.loadedItemCount != itemCount) {
                    Logger2.instance.log("LoadMore", "isLoading");
                } else if (itemCount >= this.threshold) {
                    // Stays 0 for other layout managers, and 0 never passes the end check because
                    // the count is at least 20.
                    int lastVisibleItem = 0;
                    if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        // Each span reports its own last visible position, and the loop keeps the
                        // largest.
                        int[] iArr = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
                        Intrinsics.checkNotNullExpressionValue(iArr, "manager.findLastVisibleI\u2026Array(manager.spanCount))");
                        if (iArr.length != 0) {
                            int i2 = iArr[0];
                            IntProgressionIterator iterator = new IntRange2(1, iArr.length - 1, 1).iterator();
                            while (iterator.hasNext) {
                                int i3 = iArr[iterator.nextInt()];
                                if (i2 < i3) {
                                    i2 = i3;
                                }
                            }
                            // Adding the span count instead of 1 starts the load about one row
                            // before the real end; for example, with 2 spans, a last visible
                            // position of 37 gives 39.
                            lastVisibleItem = i2 + staggeredGridLayoutManager.getSpanCount();
                        } else {
                            throw new NoSuchElementException();
                        }
                    } else if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        lastVisibleItem = gridLayoutManager.getSpanCount() + gridLayoutManager.findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        // Example: with 40 items and position 38 last visible, the result is 39,
                        // which meets previousItemCount - 1 and starts a load.
                        lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 1;
                    }
                    if (lastVisibleItem >= this.previousItemCount - 1) {
                        Logger2.instance.log("LoadMore", "loadMore");
                        // This makes loadedItemCount differ from the item count, so later idle
                        // states log isLoading and skip until the observer or a new count resets
                        // it.
                        this.loadedItemCount += this.threshold;
                        if (this.dataObserver == null) {
                            this.dataObserver = new EndlessRecyclerOnScrollListener$onScrollStateChanged$1$2(this);
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                EndlessRecyclerOnScrollListener$onScrollStateChanged$1$2 endlessRecyclerOnScrollListener$onScrollStateChanged$1$2 = this.dataObserver;
                                Intrinsics.checkNotNull(endlessRecyclerOnScrollListener$onScrollStateChanged$1$2);
                                adapter.registerAdapterDataObserver(endlessRecyclerOnScrollListener$onScrollStateChanged$1$2);
                            }
                        }
                        onLoadMore();
                    }
                }
            }
        }
    }
}
