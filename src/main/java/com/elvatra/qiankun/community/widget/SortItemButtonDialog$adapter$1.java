/*
 * Grid adapter for the sortable item dialog. It uses the sort_grid_item layout for every view type
 * and sets each row's text from the item at that position.
 */
package com.elvatra.qiankun.community.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.SortGridItemBinding;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;

/**
 * Adapter for the sortable item grid of SortItemButtonDialog.
 */
public final class SortItemButtonDialog$adapter$1 extends BaseAdapter {

    public SortItemButtonDialog$adapter$1() {
        super(0);
    }

    @Override
    public int getLayoutId(final int viewType) {
        return R.layout.sort_grid_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // The binding is created from itemView on each bind rather than stored in the holder.
        SortGridItemBinding binding = SortGridItemBinding.bind(holder.itemView);
        // Items must be CharSequence values, otherwise this cast throws ClassCastException.
        binding.itemText.setText((CharSequence) getItem(i));
    }
}
