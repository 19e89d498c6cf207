/*
 * Keeps the bonus screen's view pager in step with its tab bar. Selecting a tab logs its position
 * and text, then smooth-scrolls the pager to the same position.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.mine.databinding.MineBonusBinding;

public final class BonusTabListener extends TabListenerBase {
    public final MineBonusBinding binding;

    public BonusTabListener(MineBonusBinding mineBonusBinding) {
        super();
        this.binding = mineBonusBinding;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The base class handling runs before the pager moves.
        super.onTabSelected(tab);
        Logger2.INSTANCE.log("BonusActivity", "onTabSelected,pos=" + tab.getPosition() + ',' + ((Object) tab.getText()));
        this.binding.viewPager.setCurrentItem(tab.getPosition(), true);
    }
}
