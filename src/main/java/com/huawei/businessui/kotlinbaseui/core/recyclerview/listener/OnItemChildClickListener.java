package com.huawei.businessui.kotlinbaseui.core.recyclerview.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseRecyclerAdapter;

/**
 * Hears a click on a child view (one registered as clickable) of an item of a BaseRecyclerAdapter.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseRecyclerAdapter<?, ?> adapter, @NonNull View view, int position);
}
