/*
 * Grid adapter for ShareType items: each item fills a share_grid_item view with its drawable icon
 * and string label, and clicks on the item root are routed to the view holder.
 */
package com.elvatra.qiankun.base.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.ShareGridItemBinding;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ShareDialog$setShare$adapter$1 extends BaseAdapter {
    /**
     * The list goes straight to BaseAdapter; onBindViewHolder casts every entry to ShareType, so
     * the list must hold only ShareType values.
     */
    public ShareDialog$setShare$adapter$1(ArrayList arrayList) {
        super(arrayList);
    }

    @Override // com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
    public final int getLayoutId(int viewType) {
        return R.layout.share_grid_item;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        ShareType shareType = (ShareType) getItem(position);
        // Null entries are skipped, so their views keep whatever they last showed.
        if (shareType != null) {
            ShareGridItemBinding bind = ShareGridItemBinding.bind(baseViewHolder.itemView);
            bind.icon.setImageResource(shareType.getIcon());
            bind.shareText.setText(shareType.getStr());
            bind.getRoot().setOnClickListener(baseViewHolder);
        }
    }
}
