package com.huawei.businessui.kotlinbaseui.core.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The view holder of BaseRecyclerAdapter: BaseRecyclerViewAdapterHelper's holder under the
 * project's name.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
    public BaseViewHolder(@NonNull View view) {
        super(view);
    }
}
