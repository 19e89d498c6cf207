/*
 * Adapter that lists ActivityTypeVo entries by their display type, marking the row at the dialog's
 * selectedIndex. It reuses the brand item layout and binding, and its dialog field has the
 * BrandSelectDialog type, whose selectedIndex it reads at bind time. Taps go to a
 * BenefitItemClickAction built from the dialog and the row's item, wrapped in
 * ClickListenerWrapper2.
 */
package com.elvatra.qiankun.community.activity.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityActivityBrandSelectItemBinding;
import com.elvatra.qiankun.model.community.activity.ActivityTypeVo;

import app.core.BenefitItemClickAction;
import kotlin.jvm.internal.Intrinsics;
import app.core.BrandSelectDialog;
import app.core.ClickListenerWrapper2;

public final class TypeSelectDialog$adapter$1 extends BaseAdapter {
    public final BrandSelectDialog $selection;

    public TypeSelectDialog$adapter$1(BrandSelectDialog typeSelectDialog) {
        super(0);
        this.$selection = typeSelectDialog;
    }

    @Override // com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
    public final int getLayoutId(int i) {
        return R.layout.community_activity_brand_select_item;
    }

    @Override // com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CommunityActivityBrandSelectItemBinding communityActivityBrandSelectItemBindingBind = CommunityActivityBrandSelectItemBinding.bind(viewHolder.itemView);
        // Rows with a null item are left exactly as they were last bound.
        final ActivityTypeVo activityTypeVo = (ActivityTypeVo) getItem(i);
        if (activityTypeVo != null) {
            communityActivityBrandSelectItemBindingBind.tvName.setText(activityTypeVo.getDisplayType());
            final BrandSelectDialog typeSelectDialog = this.$selection;
            // The mark follows the position, not the item: selectedIndex 0 always marks the first
            // row shown.
            communityActivityBrandSelectItemBindingBind.tvName.setSelected(typeSelectDialog.selectedIndex == i);
            // View.GONE (8) hides the check icon on unselected rows; View.VISIBLE (0) shows it on
            // the selected one.
            communityActivityBrandSelectItemBindingBind.ivSelected.setVisibility(typeSelectDialog.selectedIndex != i ? 8 : 0);
            View root = communityActivityBrandSelectItemBindingBind.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            // The listener is rebuilt on every bind so it always refers to the type currently
            // shown in the row.
            root.setOnClickListener(new ClickListenerWrapper2(new BenefitItemClickAction(typeSelectDialog, activityTypeVo), 1));
        }
    }
}
