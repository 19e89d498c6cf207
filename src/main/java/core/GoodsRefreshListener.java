/*
 * Answers the refresh layout's questions during a pull. It always allows refreshing and always
 * asks the layout to wait, and starting a refresh reloads the activity's goods.
 */
package core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mall.GoodsActivity;

/** Pull to refresh on a goods category: loads its first page again. */
public final class GoodsRefreshListener implements HwSwipeRefreshLayout.Callback {
    public final GoodsActivity activity;

    public GoodsRefreshListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean needToWait() {
        // Constant answer, so waiting does not depend on the list's state.
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onScrollUp() {
    }

    @Override
    public final void onRefreshStart() {
        this.activity.loadGoods();
    }
}
