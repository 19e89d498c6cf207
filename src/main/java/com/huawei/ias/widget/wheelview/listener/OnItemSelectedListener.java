package com.huawei.ias.widget.wheelview.listener;

/**
 * Told the index of the item a wheel settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
