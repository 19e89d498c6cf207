/*
 * Connects swipe-to-refresh on the charging order list to its fragment: each pull starts a data
 * load, while the callback always reports itself enabled and asks the layout to wait.
 */
package app.core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mine.order.ChargingOrderFragment;

public final class ChargingOrderRefreshCallback implements HwSwipeRefreshLayout.Callback {

    public final ChargingOrderFragment fragment;

    public ChargingOrderRefreshCallback(ChargingOrderFragment fragmentRef) {
        this.fragment = fragmentRef;
    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean needToWait() {
        return true;
    }

    @Override
    public void onRefreshStart() {
        // Every refresh loads with argument 1; scrolling up does nothing.
        ChargingOrderFragment fragmentRef = fragment;
        fragmentRef.loadData(1);
    }


}
