/*
 * Holder base that calls the subclass's initView once from its constructor to find views, then
 * calls setData on each bind.
 */
package com.huawei.businessui.baseui.widget.recycleview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<DST> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        init(itemView);
    }

    private void init(View itemView) {
        initView(itemView);
    }

    public abstract void initView(View view);
    public abstract void setData(DST data);
}
