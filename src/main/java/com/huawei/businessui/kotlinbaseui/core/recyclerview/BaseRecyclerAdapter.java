package com.huawei.businessui.kotlinbaseui.core.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.businessui.kotlinbaseui.core.recyclerview.listener.OnItemChildClickListener;
import com.huawei.businessui.kotlinbaseui.core.recyclerview.listener.OnItemClickListener;

/**
 * BaseRecyclerViewAdapterHelper's BaseQuickAdapter under the project's name: items of one layout,
 * with click listeners of the project's types handed on to the library's.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public BaseRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        setOnItemClickListener(listener == null ? null
            : (com.chad.library.adapter.base.listener.OnItemClickListener) (adapter, view, position)
                -> listener.onItemClick(this, view, position));
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener == null ? null
            : (com.chad.library.adapter.base.listener.OnItemChildClickListener) (adapter, view, position)
                -> listener.onItemChildClick(this, view, position));
    }

    /**
     * The item's position among the data, or NO_POSITION while the holder is not bound.
     */
    private static int dataPosition(BaseViewHolder holder, BaseRecyclerAdapter<?, ?> adapter) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? position : position - adapter.getHeaderLayoutCount();
    }

    /**
     * A long click on the whole item, handed to the adapter's item long-click listener.
     */
    public static boolean onHolderLongClick(@NonNull BaseViewHolder holder, @NonNull BaseRecyclerAdapter<?, ?> adapter,
        @NonNull View view) {
        int position = dataPosition(holder, adapter);
        return position != RecyclerView.NO_POSITION && adapter.setOnItemLongClick(view, position);
    }

    /**
     * A long click on a child view, handed to the adapter's child long-click listener.
     */
    public static boolean onChildLongClick(@NonNull BaseViewHolder holder, @NonNull BaseRecyclerAdapter<?, ?> adapter,
        @NonNull View view) {
        int position = dataPosition(holder, adapter);
        return position != RecyclerView.NO_POSITION && adapter.setOnItemChildLongClick(view, position);
    }
}
