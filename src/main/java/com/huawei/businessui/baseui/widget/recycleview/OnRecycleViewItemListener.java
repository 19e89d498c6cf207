/*
 * Callback for taps and long presses on a row, given the row's view and adapter position.
 */
package com.huawei.businessui.baseui.widget.recycleview;

import android.view.View;

public interface OnRecycleViewItemListener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
