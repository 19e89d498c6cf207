package app.core;

import com.google.android.material.tabs.TabLayout;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

/**
 * Listener for material tabs and UIKit sub-tabs whose callbacks do nothing; the tab listeners extend it and override
 * the callbacks they act on.
 */
public abstract class TabListenerBase implements TabLayout.OnTabSelectedListener,
        HwSubTabWidget.OnSubTabChangeListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onSubTabSelected(HwSubTab tab) {
    }
}
