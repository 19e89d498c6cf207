/*
 * Click listener bound to one adapter position that sends the click to either the button or the
 * item handler.
 */
package app.core;

import android.view.View;

import com.huawei.ads.uavp.sdksource.view.adpter.SearchAdapter;

// 按钮点击监听（绑定 position 与 adapter）
public final class SearchAdapterClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 is the button handler; every other mode is treated as an item click.
                SearchAdapter.dispatchButtonClick(this.adapter, this.position, view);
                return;
            default:
                SearchAdapter.dispatchItemClick(this.adapter, this.position, view);
                return;
        }
    }

    public SearchAdapterClickListener(SearchAdapter adapterRef, int pos, int m) {
        this.mode = m;
        this.adapter = adapterRef;
        // position is fixed at construction, so it does not track later moves of the row.
        this.position = pos;
    }
}
