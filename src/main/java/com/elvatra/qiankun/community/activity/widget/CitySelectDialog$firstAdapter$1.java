/*
 * Adapter for the first-level list of a city picker, drawing each Area's name and marking the area
 * whose code matches the shared CitySelectHelper's first-level selection. Matching uses the code
 * rather than position or object identity, so an equal-coded Area from fresh data still shows as
 * chosen. The helper in $selection supplies the current choice while a row binds and receives taps
 * through a CityFirstClickAction wrapped in ClickListenerWrapper2. Rows reflect a new selection
 * only once they are rebound.
 */
package com.elvatra.qiankun.community.activity.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityActivityCitySelectItemBinding;
import com.elvatra.qiankun.model.community.activity.Area;

import app.core.CityFirstClickAction;
import app.core.CitySelectHelper;
import kotlin.jvm.internal.Intrinsics;
import app.core.ClickListenerWrapper2;

public final class CitySelectDialog$firstAdapter$1 extends BaseAdapter {
    public final CitySelectHelper $selection;

    public CitySelectDialog$firstAdapter$1(CitySelectHelper citySelectHelper) {
        super(0);
        this.$selection = citySelectHelper;
    }

    @Override // com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
    public final int getLayoutId(int i) {
        return R.layout.community_activity_city_select_item;
    }

    @Override // com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CommunityActivityCitySelectItemBinding communityActivityCitySelectItemBindingBind = CommunityActivityCitySelectItemBinding.bind(viewHolder.itemView);
        final Area area = (Area) getItem(i);
        // A null item leaves the recycled row untouched, including its previous click target.
        if (area != null) {
            final CitySelectHelper citySelectHelper = this.$selection;
            communityActivityCitySelectItemBindingBind.tvName.setText(area.getName());
            Area selectedFirst = citySelectHelper.getSelectedFirst();
            // With no first-level selection the left side is null; Intrinsics.areEqual counts two
            // nulls as equal, so the result then depends on whether this area's code is also null.
            boolean zEqualsNullable = Intrinsics.areEqual(selectedFirst == null ? null : selectedFirst.getCode(), area.getCode());
            AppCompatTextView appCompatTextView = communityActivityCitySelectItemBindingBind.tvName;
            appCompatTextView.setSelected(zEqualsNullable);
            // The selection is read again for the icon; it applies the same code test as the text,
            // so text highlight and icon agree unless the helper changes between the reads.
            Area currentFirst = citySelectHelper.getSelectedFirst();
            // 0 is View.VISIBLE and 8 is View.GONE: the check icon appears only beside the
            // matching area.
            communityActivityCitySelectItemBindingBind.ivSelected.setVisibility(Intrinsics.areEqual(currentFirst != null ? currentFirst.getCode() : null, area.getCode()) ? 0 : 8);
            View root = communityActivityCitySelectItemBindingBind.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            root.setOnClickListener(new ClickListenerWrapper2(new CityFirstClickAction(area, citySelectHelper), 1));
        }
    }
}
