/*
 * Shows a purchase-rights poster resource as a title plus a TabLayout with one tab per RightTab.
 * setResource skips data equal to the current resource and otherwise rebuilds every tab from
 * scratch. The listener created in the constructor is detached before the tabs are cleared and
 * attached again before the new tabs are added, so selecting the first new tab reaches it.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.vehicle.poster.PurchaseRight;
import com.elvatra.qiankun.model.vehicle.poster.RightTab;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewPurchaseRightBinding;

import app.core.PurchaseRightTabListener;

import java.util.Objects;

/**
 * 购车权益
 */
public final class PurchaseRightView extends PosterResourceView<PurchaseRight, VehicleResourceViewPurchaseRightBinding> {

    /**
     * Built once per view from the context and this view, and kept final so that exactly this
     * instance can be removed and re-added on each rebuild.
     */
    public final PurchaseRightTabListener tabSelectedListener;
    /**
     * Last data passed to setResource. It is stored before the binding check, so when there is no
     * binding the data is kept but not drawn.
     */
    public PurchaseRight resource;

    @Override
    public final int getLayoutId() {
        return com.elvatra.qiankun.vehicle.R.layout.vehicle_resource_view_purchase_right;
    }

    @Override
    public void setResource(PurchaseRight data) {
        if (Objects.equals(data, resource)) {
            return;
        }
        resource = data;
        VehicleResourceViewPurchaseRightBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }

        binding.tvTitle.setText(null != resource ? resource.getName() : null);
        // Removing first and re-adding at the later addOnTabSelectedListener call keeps the
        // listener registered at most once however often setResource runs.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        binding.tabLayout.removeAllTabs();

        if(resource == null
                || resource.getContent() == null
                || resource.getContent().getPurchaseRightTabs()==null
                || resource.getContent().getPurchaseRightTabs().isEmpty()){
            // INVISIBLE rather than GONE keeps the tab row's space in the layout when there are no
            // tabs.
            binding.tabLayout.setVisibility(View.INVISIBLE);
            return;
        }
        // With exactly one tab the row is still filled but stays invisible, while two or more tabs
        // make it visible.
        binding.tabLayout.setVisibility(resource.getContent().getPurchaseRightTabs().size() > 1 ? VISIBLE : INVISIBLE);
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        int index = 0;
        for (RightTab purchaseRightTab : resource.getContent().getPurchaseRightTabs()) {
            TabLayout.Tab newTab = binding.tabLayout.newTab().setCustomView(R.layout.tab_layout_custom_view2).setText(purchaseRightTab.getTabName());
            View findView = newTab.getCustomView();
            // The selectedIcon child of each tab's custom view is made visible on every tab, not
            // just the selected one.
            findView = null == findView ? null : findView.findViewById(android.R.id.selectedIcon);
            if (null != findView) {
                findView.setVisibility(View.VISIBLE);
            }
            // Only the first tab (index 0) is added as selected.
            binding.tabLayout.addTab(newTab, index == 0);
            index++;
        }
    }

    public PurchaseRightView(Context context) {
        this(context, null);
    }

    public PurchaseRightView(Context context, android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurchaseRightView(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabSelectedListener = new PurchaseRightTabListener(context, this);
    }
}
