/*
 * Provides a generic RecyclerView adapter over a mutable ArrayList of items and leaves subclasses
 * to choose the layout resource for each view type through getLayoutId. The insert, update, remove
 * and replace methods edit items and send the matching notify call only when asked.
 * onCreateViewHolder inflates the layout and hands the adapter-wide click listener to each new
 * BaseViewHolder.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.core.OnItemChildClickListener2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /**
     * Copied into each holder when it is created, so setting it later does not reach holders that
     * already exist.
     */
    public OnItemChildClickListener2 onItemClickListener;
    public ArrayList<T> items;

    public BaseAdapter() {
        // The int argument is not read; this constructor and the no-argument one both start with
        // an empty list.
        this(0);
    }

    public BaseAdapter(ArrayList<T> data) {
        // The given list is stored as is, so later edits by the caller show up in the adapter.
        this.items = data;
    }

    public BaseAdapter(int i) {
        this(new ArrayList<T>());
    }

    public static void addItemAtWithDefaults(int i, BaseAdapter baseAdapter, Object obj, boolean z) {
        // Bit 2 of the mask puts the item at the end instead of at 0, and bit 4 forces notify to
        // false; for example, mask 6 appends without notifying, and mask 2 appends and notifies
        // when z is true.
        baseAdapter.addItemAt((i & 2) != 0 ? baseAdapter.items.size() : 0, obj, (i & 4) != 0 ? false : z);
    }

    public static boolean addAllAtEnd(BaseAdapter baseAdapter, List<? extends Object> list) {
        // Always asks for notification; a null list inserts nothing and returns false.
        return baseAdapter.addItemsAt(baseAdapter.items.size(), list, true);
    }

    public void addItemAt(int i, Object obj, boolean z) {
        // An index past the end is clamped, so an oversized index appends.
        if (i > this.items.size()) {
            i = this.items.size();
        }
        this.items.add(i, (T) obj);
        if (z) {
            notifyItemInserted(i);
        }
    }

    public boolean addItemsAt(int i, List<? extends Object> list, boolean z) {
        boolean z2 = false;
        if (list != null) {
            if (i > this.items.size()) {
                i = this.items.size();
            }
            z2 = this.items.addAll(i, (Collection) list);
            // addAll returns false for an empty list, so no range notification is sent then.
            if (z2 && z) {
                notifyItemRangeInserted(i, list.size());
            }
        }
        return z2;
    }

    public void clear() {
        // No notify call is made here; callers refresh the view themselves.
        this.items.clear();
    }

    public abstract int getLayoutId(int i);

    public View createItemView(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026(layoutId, parent, false)");
        return inflate;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View createItemView = createItemView(parent, viewType);
        BaseViewHolder<T> holder = new BaseViewHolder<T>(this, parent, createItemView);
        OnItemChildClickListener2 onItemChildClickListener2 = this.onItemClickListener;
        if (onItemChildClickListener2 != null) {
            holder.clickListener = onItemChildClickListener2;
        }
        return holder;
    }

    public T getItem(int index) {
        // An out-of-range index yields null instead of throwing.
        if (index >= 0 && index < this.items.size()) {
            return this.items.get(index);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void removeItemAt(int index, boolean notify) {
        // An index at or past the end is ignored.
        if (index < this.items.size()) {
            this.items.remove(index);
            if (notify) {
                notifyItemRemoved(index);
            }
        }
    }

    public final void updateItemAt(int index, Object newItem, boolean notify) {
        // A null replacement removes the item at that index instead of storing null.
        if (newItem != null) {
            this.items.set(index, (T) newItem);
            if (notify) {
                notifyItemChanged(index);
            }
            return;
        }
        removeItemAt(index, notify);
    }

    public void replaceItems(List<? extends Object> newItems, boolean notify) {
        if (newItems == null || newItems.isEmpty()) {
            // Null or empty input clears the current list in place; otherwise a fresh ArrayList
            // copy is made, so later edits to newItems do not affect the adapter.
            this.items.clear();
        } else {
            this.items = new ArrayList(newItems);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }
}
