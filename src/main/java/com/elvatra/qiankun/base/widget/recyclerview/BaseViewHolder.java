/*
 * Wraps an item view for BaseAdapter, caches child views looked up by id, and forwards clicks to
 * the adapter's listener along with the adapter, this holder and the clicked view.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.core.OnItemChildClickListener2;
import app.core.ViewUtils2;

public final class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final BaseAdapter adapter;
    public OnItemChildClickListener2 clickListener;
    public final ViewGroup parent;
    /**
     * Maps each view id to the child found for it; each holder keeps its own cache because each
     * has its own item view.
     */
    public final SparseArray viewCache;

    public BaseViewHolder(BaseAdapter baseAdapter, ViewGroup viewGroup, View view) {
        super(view);

        this.adapter = baseAdapter;
        this.parent = viewGroup;
        this.viewCache = new SparseArray();
    }

    public final View getCachedView(int i) {
        SparseArray sparseArray = this.viewCache;
        View view = (View) sparseArray.get(i);
        // Only non-null results are cached, so an id missing from the layout is searched again on
        // every call.
        if (view == null) {
            view = this.itemView.findViewById(i);
            if (view != null) {
                sparseArray.put(i, view);
            }
        }
        return view;
    }

    public final Context getItemContext() {
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        return context;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (this.clickListener != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore repeated clicks within 250 ms
            if (Math.abs(currentTimeMillis - ViewUtils2.lastClickTime) > 250) {
                ViewUtils2.lastClickTime = currentTimeMillis;
                OnItemChildClickListener2 onItemChildClickListener2 = this.clickListener;
                Intrinsics.checkNotNull(onItemChildClickListener2);
                onItemChildClickListener2.onItemChildClick(this.adapter, this, view);
            }
        }
    }
}
