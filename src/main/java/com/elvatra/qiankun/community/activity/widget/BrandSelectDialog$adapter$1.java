/*
 * Adapter that draws each ActivityBrandVo as a row showing its brand name, and marks the row whose
 * position equals the dialog's selectedIndex. The dialog held in $selection is both the source of
 * the selection and the receiver of clicks, through a BenefitClickHandler wrapped in
 * ClickListenerWrapper2. The selection is read only while a row binds, so a changed selectedIndex
 * shows on screen only after the affected rows are rebound.
 */
package com.elvatra.qiankun.community.activity.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityActivityBrandSelectItemBinding;
import com.elvatra.qiankun.model.community.activity.ActivityBrandVo;

import app.core.BenefitClickHandler;
import app.core.BrandSelectDialog;
import kotlin.jvm.internal.Intrinsics;
import app.core.ClickListenerWrapper2;

public final class BrandSelectDialog$adapter$1 extends BaseAdapter {
    public final BrandSelectDialog $selection;

    public BrandSelectDialog$adapter$1(BrandSelectDialog brandSelectDialog) {
        super(0);
        this.$selection = brandSelectDialog;
    }

    @Override // com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
    public final int getLayoutId(int i) {
        return R.layout.community_activity_brand_select_item;
    }

    @Override // com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CommunityActivityBrandSelectItemBinding communityActivityBrandSelectItemBindingBind = CommunityActivityBrandSelectItemBinding.bind(viewHolder.itemView);
        // A null item skips all binding, so a recycled row keeps the text, selected state and
        // click listener it last had.
        final ActivityBrandVo activityBrandVo = (ActivityBrandVo) getItem(i);
        if (activityBrandVo != null) {
            communityActivityBrandSelectItemBindingBind.tvName.setText(activityBrandVo.getBrandName());
            final BrandSelectDialog brandSelectDialog = this.$selection;
            // Selection is matched by adapter position, not by item: with selectedIndex 2, only
            // the row at position 2 is selected, even if the list contents change.
            communityActivityBrandSelectItemBindingBind.tvName.setSelected(brandSelectDialog.selectedIndex == i);
            // 8 is View.GONE and 0 is View.VISIBLE, so the check icon shows only on the selected
            // row and takes no space elsewhere.
            communityActivityBrandSelectItemBindingBind.ivSelected.setVisibility(brandSelectDialog.selectedIndex != i ? 8 : 0);
            View root = communityActivityBrandSelectItemBindingBind.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            // Each bind replaces the listener with one that captures this row's item, so a
            // recycled view never fires for its old item.
            root.setOnClickListener(new ClickListenerWrapper2(new BenefitClickHandler(brandSelectDialog, activityBrandVo), 1));
        }
    }
}
