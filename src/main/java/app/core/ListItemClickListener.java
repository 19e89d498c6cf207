/*
 * Refreshes one order row once its target time has passed; kind decides which of two fragments the
 * row belongs to. Kind 0 casts the fragment to AccessoriesOrdersFragment and refreshes by the
 * item's getId and getVin values. Any other kind casts it to MyOrdersFragment and refreshes by
 * getId alone. The kind must match the fragment's actual class, or the cast throws
 * ClassCastException.
 */
package app.core;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment;
import com.elvatra.qiankun.mine.order.MyOrdersFragment;
import com.elvatra.qiankun.model.mine.order.AccessoriesOrderInfo;
import com.elvatra.qiankun.model.mine.order.OrderInfo;

public final class ListItemClickListener implements DownstreamObserver, RefreshIfDueListener, core.VehicleSwitchListener {
    public final int kind;
    public final BindingFragment fragment;

    public ListItemClickListener(BindingFragment bindingFragment, int i) {
        this.kind = i;
        this.fragment = bindingFragment;
    }

    public void refreshIfDue(int position, long targetTimestamp) {
        switch (this.kind) {
            case 0:
                // The comparison is inclusive: a target equal to the current time refreshes, and a
                // future target returns without doing anything.
                if (targetTimestamp <= System.currentTimeMillis()) {
                    AccessoriesOrdersFragment accessoriesOrdersFragment = (AccessoriesOrdersFragment) this.fragment;
                    // The item is read from the adapter twice. When position holds no item, both
                    // values passed to refreshItem are null.
                    AccessoriesOrderInfo accessoriesOrderInfo = accessoriesOrdersFragment.getAccessoriesOrdersAdapter().getItem(position);
                    String id = accessoriesOrderInfo != null ? accessoriesOrderInfo.getId() : null;
                    AccessoriesOrderInfo accessoriesOrderInfo2 = accessoriesOrdersFragment.getAccessoriesOrdersAdapter().getItem(position);
                    accessoriesOrdersFragment.refreshItem(id, accessoriesOrderInfo2 != null ? accessoriesOrderInfo2.getVin() : null);
                    return;
                }
                return;
            default:
                if (targetTimestamp <= System.currentTimeMillis()) {
                    MyOrdersFragment myOrdersFragment = (MyOrdersFragment) this.fragment;
                    OrderInfo oi = myOrdersFragment.getOrderAdapter().getItem(position);
                    myOrdersFragment.refreshItem(oi != null ? oi.getId() : null);
                    return;
                }
                return;
        }
    }
}
