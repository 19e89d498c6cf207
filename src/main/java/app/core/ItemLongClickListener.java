/*
 * Long-click listener for a recycler item that forwards to one of two static handlers of
 * BaseRecyclerAdapter, passing the bound holder and adapter.
 */
package app.core;

import android.view.View;

import com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseRecyclerAdapter;
import com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int which;
    public final BaseViewHolder holder;
    public final BaseRecyclerAdapter adapter;

    public ItemLongClickListener(BaseViewHolder baseViewHolder, BaseRecyclerAdapter baseRecyclerAdapter, int i) {
        this.which = i;
        this.holder = baseViewHolder;
        this.adapter = baseRecyclerAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseRecyclerAdapter adapter = this.adapter;
        BaseViewHolder holder = this.holder;
        // which 0 goes to onHolderLongClick; any other value goes to onChildLongClick. The
        // handler's boolean is returned unchanged and tells Android whether the long click was
        // consumed.
        switch (this.which) {
            case 0:
                return BaseRecyclerAdapter.onHolderLongClick(holder, adapter, view);
            default:
                return BaseRecyclerAdapter.onChildLongClick(holder, adapter, view);
        }
    }
}
