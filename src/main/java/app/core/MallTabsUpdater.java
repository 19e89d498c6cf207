/*
 * One-argument function that rebuilds the mall fragment's tab strip from a list of Tab objects. It
 * always logs the list size first, even when the view is gone. It then clears every sub-tab, adds
 * a fixed selected first tab, and appends one unselected tab per entry.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.elvatra.qiankun.mall.MallFragment;
import com.elvatra.qiankun.mall.databinding.MallFragmentBinding;
import com.elvatra.qiankun.model.mall.Tab;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MallTabsUpdater extends Lambda implements Function1 {
    final MallFragment this$0;

    public MallTabsUpdater(MallFragment mallFragment) {
        super(1);
        this.this$0 = mallFragment;
    }

    @Override
    public Object invoke(Object list) {
        invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Tab> tabs) {
        String logTag = this.this$0.getLogTag();
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.log(logTag, StringFormatter.append("Tabs tabs.size=", tabs.size()));
        MallFragmentBinding viewBinding = this.this$0.getViewBinding();
        // If the binding is null (no view attached), it returns after logging and leaves the tabs
        // untouched.
        if (viewBinding == null) {
            return;
        }
        viewBinding.tabLayout.removeAllSubTabs();
        // The leading fixed tab is added with selected set to true, so after each rebuild the
        // selection returns to it.
        viewBinding.tabLayout.addSubTab(viewBinding.tabLayout.newSubTab("推荐"), true);
        // Tabs are added in list order. For example, a list of three tabs gives four sub-tabs in
        // total, counting the fixed first tab.
        for (Tab tab : tabs) {
            HwSubTabWidget hwSubTabWidget = viewBinding.tabLayout;
            hwSubTabWidget.addSubTab(hwSubTabWidget.newSubTab(tab.getName()), false);
        }
    }
}
