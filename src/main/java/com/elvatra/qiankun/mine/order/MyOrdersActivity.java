package com.elvatra.qiankun.mine.order;

import android.content.Intent;
import android.os.Bundle;

import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.mine.databinding.MineMyOrdersBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.OrderFragmentFactory;
import app.core.OrderTabViewFactory;
import app.core.OrderTabViewFactory2;
import app.core.TabPageIndex;
import app.core.TwoLevelTabCoordinator;

/**
 * My orders: one tab per order kind (OrderFragmentFactory picks each page's fragment); the service
 * tab has child tabs for maintenance and roadside assistance. The "type" and "subType" extras, when
 * they are numbers, give the tab and child tab to open on.
 */
public final class MyOrdersActivity extends BindingActivity<MineMyOrdersBinding> {
    public final List<String> tabTitles = Arrays.asList("软件订单", "精品订单", "充电订单", "我的订单", "服务订单");

    public final Map<Integer, List<String>> subTabMap = new HashMap<>();

    public TwoLevelTabCoordinator coordinator;

    public MyOrdersActivity() {
        subTabMap.put(4, Arrays.asList("维保服务", "道路救援"));
    }

    @Override
    public void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        MineMyOrdersBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }
        binding.titleBar.setTitle("我的订单");
        TabPageIndex pageIndex = new TabPageIndex(tabTitles, subTabMap, OrderFragmentFactory.INSTANCE,
            new OrderTabViewFactory(this), new OrderTabViewFactory2(this));
        coordinator = new TwoLevelTabCoordinator(this, binding.tabLayout, binding.subTabLayout, binding.viewPager,
            pageIndex);
        coordinator.select(toIndex(intent.getStringExtra("type")), toIndex(intent.getStringExtra("subType")));
    }

    private static int toIndex(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
