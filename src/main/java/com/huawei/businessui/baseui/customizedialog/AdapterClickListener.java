/*
 * Routes a click on a list item to a static click handler of one of three dialog adapter classes,
 * chosen by kind. The adapter, position and kind are fixed when the listener is built and are
 * passed along unchanged with the clicked view.
 */
package com.huawei.businessui.baseui.customizedialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards an item click to the adapter type selected by kind.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;

    /**
     * 0 and 1 select the two bottom menu adapters, and every other value falls to the default
     * branch. adapter must be of the selected class, or the cast throws ClassCastException.
     */
    public final int kind;

    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomMenuDialog.MyRecyclerViewAdapter.dispatchItemClick((BottomMenuDialog.MyRecyclerViewAdapter) this.adapter, this.position, view);
                return;
            case 1:
                BottomMenuFilletDialog.MyRecyclerViewAdapter.dispatchItemClick((BottomMenuFilletDialog.MyRecyclerViewAdapter) this.adapter, this.position, view);
                return;
            default:
                JacBottomMenuDialog.MyRecyclerViewAdapter.itemClick((JacBottomMenuDialog.MyRecyclerViewAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
