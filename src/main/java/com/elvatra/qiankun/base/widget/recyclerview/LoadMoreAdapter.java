/*
 * Adds one footer row after the data items, marked by view type Integer.MAX_VALUE, that shows
 * either a running loading animation with text1 or an end message with text2. hasMore is
 * recomputed whenever a batch is added or the whole list is replaced: a batch of at least pageSize
 * items means more may follow. insertedCount tracks items added or removed one at a time, so that
 * the footer's page-multiple test ignores them. On a grid the footer spans the full row, and on a
 * staggered grid it is set to full span. After changing hasMore or insertedCount directly, call
 * notifyLoadMoreChanged so the footer is rebound.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.SwipeLoadMoreBinding;

import java.util.List;

/**
 * RecyclerView列表项适配器（带加载更多）
 * */
public abstract class LoadMoreAdapter<T extends Object> extends BaseAdapter<T> {
    /**
     * Fixed at 20; a batch shorter than this marks the end of the data.
     */
    public final int pageSize;
    public boolean hasMore;

    public LoadMoreAdapter() {
        this(0);
    }

    public LoadMoreAdapter(int flags) {
        super(0);
        this.pageSize = 20;
        this.hasMore = true;
    }

    /**
     * Net count of items added through addItemAt minus those removed through removeItemAt, reset
     * by clear and replaceItems; onBindViewHolder subtracts it from items.size() before testing
     * for whole pages.
     */
    public int insertedCount;

    @Override
    public final void addItemAt(int position, Object item, boolean isTop) {
        insertedCount++;
        super.addItemAt(position, item, isTop);
    }

    @Override
    public final boolean addItemsAt(int position, List<? extends Object> items, boolean isTop) {
        // Example: a batch of 20 leaves hasMore true, while a batch of 7 or a null list sets it
        // false.
        hasMore = (items != null ? items.size() : 0) >= pageSize;
        return super.addItemsAt(position, items, isTop);
    }

    @Override
    public final void clear() {
        insertedCount = 0;
        // Cleared items fall below pageSize, so the next footer bind collapses it to height 0
        // whatever hasMore holds.
        hasMore = false;
        super.clear();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if(type == Integer.MAX_VALUE) {
            View swipeLoadMoreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.swipe_load_more, parent, false);

            /* 设置加载更多View的StaggeredGridLayoutManager.LayoutParams */
            ViewGroup.LayoutParams lp = swipeLoadMoreView.getLayoutParams();
            // Only a staggered grid needs this flag for the footer to cover every column; grids
            // are handled by the span lookup in onAttachedToRecyclerView.
            if(lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams)lp).setFullSpan(true);
            }
            swipeLoadMoreView.setLayoutParams(lp);
            return new BaseViewHolder(this, parent, swipeLoadMoreView);
        } else {
            return super.onCreateViewHolder(parent, type);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still reports 1.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position equals items.size(), one past the last data item.
        if(position == getItemCount() - 1) { // 最后一项返回为加载更多View
            return Integer.MAX_VALUE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public final void removeItemAt(int index, boolean isTop) {
        insertedCount--;
        super.removeItemAt(index, isTop);
    }

    @Override
    public final void replaceItems(List<? extends Object> allItems, boolean isTop) {
        insertedCount = 0;
        hasMore = (allItems != null ? allItems.size() : 0) >= pageSize;
        super.replaceItems(allItems, isTop);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if(holder.getItemViewType() == Integer.MAX_VALUE) {
            // The footer shows only once a full page is loaded; with, say, 5 items it is given
            // height 0, which hides it without changing getItemCount.
            if(items.size() >= pageSize) {
                // layout_height to WRAP_CONTENT
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(lp);

                SwipeLoadMoreBinding loadMoreBinding = SwipeLoadMoreBinding.bind(holder.itemView);

                // Example: 40 items with insertedCount 0 gives 40 % 20 == 0, so the loading state
                // shows while hasMore holds; 43 items with 3 inserted still gives 0; 45 items with
                // none inserted shows text2.
                if(((items.size() - insertedCount) % pageSize == 0) && hasMore) {
                    // Checking visibility first avoids restarting the animation on every rebind.
                    if(loadMoreBinding.icon1.getVisibility() != View.VISIBLE) {
                        loadMoreBinding.icon1.setVisibility(View.VISIBLE);
                        Drawable d = loadMoreBinding.icon1.getDrawable();
                        if (d instanceof AnimationDrawable) {
                            AnimationDrawable ad = (AnimationDrawable) d;
                            if (!ad.isRunning()) {
                                ad.start();
                            }
                        }
                    }
                    loadMoreBinding.text1.setVisibility(View.VISIBLE);
                    loadMoreBinding.text2.setVisibility(View.GONE);
                } else {
                    // The animation is stopped before the icon is hidden, so it doesn't keep
                    // running off screen.
                    if(loadMoreBinding.icon1.getVisibility() == View.VISIBLE) {
                        Drawable d = loadMoreBinding.icon1.getDrawable();
                        if (d instanceof AnimationDrawable) {
                            AnimationDrawable ad = (AnimationDrawable) d;
                            if (ad.isRunning()) {
                                ad.stop();
                            }
                        }
                        loadMoreBinding.icon1.setVisibility(View.GONE);
                    }
                    loadMoreBinding.text1.setVisibility(View.GONE);
                    loadMoreBinding.text2.setVisibility(View.VISIBLE);
                }
            } else {
                // layout_height to 0
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                lp.height = 0;
                holder.itemView.setLayoutParams(lp);
            }
        } else {
            bindItem(holder, position);
        }
    }

    public abstract void bindItem(@NonNull BaseViewHolder holder, int position);

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example with spanCount 3: the footer takes all 3 spans, and each data item
                    // takes 1.
                    return getItemViewType(position) == Integer.MAX_VALUE ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /** 说明: 加载更多控件状态更新后，调用此方法才能生效  */
    public final void notifyLoadMoreChanged() {
        // Rebinds only the footer at position items.size(), rerunning the state choice in
        // onBindViewHolder.
        notifyItemChanged(getItemCount() - 1);
    }
}
