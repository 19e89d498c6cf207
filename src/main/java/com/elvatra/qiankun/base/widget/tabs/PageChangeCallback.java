/*
 * Takes page selections from a ViewPager2 and pushes them to the coordinator's two TabLayouts,
 * sharing the coordinator's pageIndex table and its stored primaryIndex and childIndex. A changed
 * primary index is handed to onPrimaryPageChanged, an unchanged one selects the child tab
 * directly, and the primary tab is selected in both cases.
 */
package com.elvatra.qiankun.base.widget.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.collections.CollectionsKt;
import app.core.ObjectPair;
import app.core.TabPageIndex;
import app.core.TwoLevelTabCoordinator;

/**
 * 二级 TabLayout 协调器的 ViewPager2 页面回调。
 * 将页面索引映射为一级/二级 Tab 索引，并同步两个 TabLayout 的选中状态；
 * 通过协调器的 updating 标志防止重入。
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TwoLevelTabCoordinator coordinator;

    public PageChangeCallback(TwoLevelTabCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    // onPageSelected() 页面选中回调：同步 Tab 选中状态
    @Override
    public final void onPageSelected(int position) {
        // 步骤1：重入保护，防止程序自身触发的选中事件（内部循环）
        if (coordinator.updating) {
            return;
        }
        // 步骤2：将 ViewPager2 的页面索引转换为「一级索引 + 二级索引」，找不到映射则直接返回
        final TabPageIndex pageIndex = coordinator.pageIndex;
        // getOrNull yields null for an out-of-range position, e.g. position 7 when pageItems holds
        // 5 entries, so unmapped pages end the method here.
        final ObjectPair<Integer, Integer> pageItems = (ObjectPair<Integer, Integer>) CollectionsKt.getOrNull(pageIndex.pageItems, position);
        if (pageItems == null) {
            return;
        }
        // 步骤3：解构为「一级 Tab 索引」和「二级 Tab 索引」，与当前索引相同则直接返回
        final int primaryIndex = pageItems.component1();
        final int childIndex = pageItems.component2();
        final int previousPrimaryIndex = coordinator.primaryIndex;
        if (primaryIndex == previousPrimaryIndex && childIndex == coordinator.childIndex) {
            return;
        }
        // 步骤4：设置重入标志
        coordinator.updating = true;
        // 步骤5：记录新的一级/二级索引
        coordinator.primaryIndex = primaryIndex;
        coordinator.childIndex = childIndex;
        // 步骤6：一级索引变化时通知协调器，否则选中对应的二级 Tab
        if (primaryIndex != previousPrimaryIndex) {
            // No child tab is selected in this branch; picking the child tab for the new primary
            // index is left to onPrimaryPageChanged.
            coordinator.onPrimaryPageChanged(primaryIndex);
        } else if (pageIndex.childCount(primaryIndex) > 0) {
            TabLayout.Tab tab2 = coordinator.childTabLayout.getTabAt(childIndex);
            if (tab2 != null) {
                tab2.select();
            }
        }
        // Still inside the updating window, so any onPageSelected call made during these select()
        // calls returns at the first check.
        TabLayout.Tab tab1 = coordinator.primaryTabLayout.getTabAt(primaryIndex);
        if (tab1 != null) {
            tab1.select();
        }
        // 步骤7：清除重入标志
        coordinator.updating = false;
    }
}
