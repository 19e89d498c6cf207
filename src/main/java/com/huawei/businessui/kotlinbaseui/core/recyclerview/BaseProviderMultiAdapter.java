package com.huawei.businessui.kotlinbaseui.core.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * BaseRecyclerViewAdapterHelper's BaseProviderMultiAdapter under the project's name: items of
 * several view types, each drawn by the provider registered for its type, with clicks handed on to
 * that provider.
 */
public abstract class BaseProviderMultiAdapter<T> extends com.chad.library.adapter.base.BaseProviderMultiAdapter<T> {
    public BaseProviderMultiAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseProviderMultiAdapter() {
        super(null);
    }

    /**
     * The item's position among the data, or NO_POSITION while the holder is not bound.
     */
    private static int dataPosition(RecyclerView.ViewHolder holder, BaseProviderMultiAdapter<?> adapter) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? position : position - adapter.getHeaderLayoutCount();
    }

    /**
     * A click on the whole item, handed to the provider of the item's view type.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void onItemViewClick(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder,
        @NonNull BaseProviderMultiAdapter adapter, @NonNull View view) {
        int position = dataPosition(holder, adapter);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        com.chad.library.adapter.base.provider.BaseItemProvider provider = adapter.getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.onClick(holder, view, adapter.getData().get(position), position);
        }
    }

    /**
     * A long click on a child view, handed to the given provider; true when it consumed the click.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean onChildViewLongClick(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder,
        @NonNull BaseProviderMultiAdapter adapter, @NonNull com.chad.library.adapter.base.provider.BaseItemProvider provider,
        @NonNull View view) {
        int position = dataPosition(holder, adapter);
        return position != RecyclerView.NO_POSITION
            && provider.onChildLongClick(holder, view, adapter.getData().get(position), position);
    }
}
