/*
 * Adapter base for a list that mixes title rows and content rows. It reads each row's type from
 * the Item list and uses it to pick which abstract create method builds the holder. Before
 * binding, it casts the row to the matching class and hands it to the subclass's bind method.
 * setItems keeps the caller's list reference rather than a copy, and the pinned-title decoration
 * reads the same field directly.
 */
package com.huawei.businessui.baseui.widget.pinrecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class PinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<Item> items;

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks for a position before setItems
        // is called.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the title constant falls through to the content holder.
        if (viewType == Item.TYPE_TITLE) {
            return onCreateTitleViewHolder(parent);
        } else {
            return onCreateContentViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        if (item.getType() == Item.TYPE_TITLE) {
            onBindTitleViewHolder(holder, (TitleItem)item);
        } else if (item.getType() == Item.TYPE_CONTENT) {
            onBindContentViewHolder(holder, (ContentItem)item);
        }
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(@NonNull ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(@NonNull ViewGroup parent);

    public abstract void onBindTitleViewHolder(@NonNull RecyclerView.ViewHolder holder, TitleItem item);

    public abstract void onBindContentViewHolder(@NonNull RecyclerView.ViewHolder holder, ContentItem item);
}
