/*
 * Binds each HotlineType in the list to a hotline_grid_item view: the item's tag becomes the
 * title, formatted by TagFormatter, and a HotlineSubtitle built from the item and the application
 * becomes the subtitle. Clicks on the item root go to the view holder.
 */
package com.elvatra.qiankun.base.widget.dialog;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.HotlineGridItemBinding;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;

import app.core.AppContext;
import app.core.HotlineSubtitle;
import kotlin.jvm.internal.Intrinsics;
import app.core.TagFormatter;

public final class HotlineDialog$setHotline$adapter$1 extends BaseAdapter {
    @Override // com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
    public final int getLayoutId(int viewType) {
        return R.layout.hotline_grid_item;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A null item leaves the view as it was, with nothing bound or cleared.
        HotlineType hotlineType = (HotlineType) getItem(position);
        if (hotlineType != null) {
            Application application = AppContext.application;
            // The subtitle needs the Application from AppContext; if it has not been set, binding
            // fails with an uninitialized-property exception naming mApplication.
            if (application != null) {
                HotlineGridItemBinding bind = HotlineGridItemBinding.bind(viewHolder.itemView);
                bind.itemBrand.setTitle(hotlineType.getTag(), TagFormatter.INSTANCE);
                bind.itemBrand.setSubTitle(new HotlineSubtitle(hotlineType, application));
                bind.getRoot().setOnClickListener(viewHolder);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
    }
}
