/*
 * Builds a pinned-header list of video resources by extending PinAdapter, which feeds title items
 * and content items into the create and bind hooks below. Each title row and each content row gets
 * a layout-change listener when it is created. The private handlers behind the two static dispatch
 * methods cache the latest measured heights in titleHeight and itemHeight. The click listener is
 * handed to each content holder only when that holder is created, while isPad is reapplied on
 * every content bind.
 */
package com.elvatra.ivcs.sentryvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.business.dashcam.bean.VideoResourceListBean;
import com.huawei.businessui.baseui.widget.pinrecyclerview.ContentItem;
import com.huawei.businessui.baseui.widget.pinrecyclerview.PinAdapter;
import com.huawei.businessui.baseui.widget.pinrecyclerview.TitleItem;
import com.velleria.sdk.R;
import com.elvatra.ivcs.sentryvideo.adapter.listener.OnItemClickListener;
import com.elvatra.ivcs.sentryvideo.adapter.viewholder.GroupItemViewHolder;
import com.elvatra.ivcs.sentryvideo.adapter.viewholder.ItemContentViewHolder;

import app.core.SwitchLayoutChangeListener;

public class SentryVideoAdapter extends PinAdapter {
    /**
     * Measured height in pixels of the content row that laid out most recently. It stays zero
     * until the first content layout.
     */
    private int itemHeight;
    /**
     * Same as itemHeight, but for title rows.
     */
    private int titleHeight;
    /**
     * Read only in onCreateContentViewHolder, so replacing it later does not reach holders that
     * already hold the earlier reference.
     */
    private OnItemClickListener<VideoResourceListBean.VideoResourceBean> onItemClickListener;
    /**
     * Applied on bind rather than at creation, so a setIsPad call takes effect on every row bound
     * afterwards, recycled ones included.
     */
    private boolean isPad;

    public SentryVideoAdapter(boolean isPad) {
        super();
        this.isPad = isPad;
    }

    /**
     * Forwards a title view's layout change to the private handler. All nine coordinates are
     * passed through, but only the view's measured height is used.
     */
    public static void dispatchTitleLayoutChanged(SentryVideoAdapter adapter, View v, int left, int top, int right,
    int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        adapter.onTitleLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public static void dispatchItemLayoutChanged(SentryVideoAdapter adapter, View v, int left, int top, int right,
    int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        adapter.onItemLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.sv_group_item_title, parent, false);
        // Title rows register with code 0, while content rows register with code 1 in
        // setItemHeightListener.
        view.addOnLayoutChangeListener(new SwitchLayoutChangeListener(this, 0));
        return new GroupItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.sv_item_content, parent, false);
        ItemContentViewHolder ItemContentViewHolder = new ItemContentViewHolder(view, onItemClickListener);
        setItemHeightListener(ItemContentViewHolder.itemView);
        return ItemContentViewHolder;
    }

    private void setItemHeightListener(View view) {
        view.addOnLayoutChangeListener(new SwitchLayoutChangeListener(this, 1));
    }

    private void onItemLayoutChanged(View v, int left, int top, int right, int bottom,
    int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only one value is kept. With rows of differing heights, the field holds whichever row
        // measured last.
        if (itemHeight != v.getMeasuredHeight()) {
            itemHeight = v.getMeasuredHeight();
        }
    }

    private void onTitleLayoutChanged(View v, int left, int top, int right, int bottom,
    int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (titleHeight != v.getMeasuredHeight()) {
            titleHeight = v.getMeasuredHeight();
        }
    }

    @Override
    public void onBindContentViewHolder(@NonNull RecyclerView.ViewHolder holder, ContentItem item) {
        ItemContentViewHolder viewHolder = (ItemContentViewHolder) holder;
        // Called on every bind rather than once per holder, because a recycled holder may have
        // been created under a different isPad value.
        viewHolder.updateView(isPad);
        viewHolder.bind(item);
    }

    @Override
    public void onBindTitleViewHolder(@NonNull RecyclerView.ViewHolder holder, TitleItem item) {
        GroupItemViewHolder viewHolder = (GroupItemViewHolder) holder;
        viewHolder.bind(item);
    }

    public void setOnItemClickListener(OnItemClickListener<VideoResourceListBean.VideoResourceBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setIsPad(boolean isPad) {
        this.isPad = isPad;
    }
}
