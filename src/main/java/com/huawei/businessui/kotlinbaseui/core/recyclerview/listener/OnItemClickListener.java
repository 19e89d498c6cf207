package com.huawei.businessui.kotlinbaseui.core.recyclerview.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseRecyclerAdapter;

/**
 * Hears a click on an item of a BaseRecyclerAdapter.
 */
public interface OnItemClickListener {
    void onItemClick(@NonNull BaseRecyclerAdapter<?, ?> adapter, @NonNull View view, int position);
}
