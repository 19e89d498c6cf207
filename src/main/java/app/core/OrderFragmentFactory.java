/*
 * Kotlin two-argument function that builds the order Fragment for a page position, exposed as the
 * shared INSTANCE. Positions 0 and 1 both give an AccessoriesOrdersFragment, told which order type
 * to show through its "orderType" argument; 2 gives a ChargingOrderFragment and 3 a
 * MyOrdersFragment.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment;
import com.elvatra.qiankun.mine.order.ChargingOrderFragment;
import com.elvatra.qiankun.mine.order.MaintenanceServiceFragment;
import com.elvatra.qiankun.mine.order.MyOrdersFragment;
import com.elvatra.qiankun.mine.order.RoadsideAssistanceFragment;
import com.elvatra.qiankun.model.mine.order.OrderType;

public final class OrderFragmentFactory extends Lambda implements TwoArgFunction {

    public static final OrderFragmentFactory INSTANCE = new OrderFragmentFactory();

    @Override
    public Object invoke(Object first, Object second) {
        // The generic entry unboxes both arguments as Numbers, so callers must pass numeric
        // values.
        return invoke(((Number) first).intValue(), ((Number) second).intValue());
    }

    public OrderFragmentFactory() {
        super(2);
    }

    public final Fragment invoke(int position, int subPosition) {
        AccessoriesOrdersFragment accessoriesOrdersFragment;
        if (position == 0) {
            accessoriesOrdersFragment = new AccessoriesOrdersFragment();
            Bundle bundle = new Bundle();
            bundle.putString("orderType", OrderType.SOFTWARE_ORDERS.getCode());
            accessoriesOrdersFragment.setArguments(bundle);
        } else if (position == 1) {
            accessoriesOrdersFragment = new AccessoriesOrdersFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("orderType", OrderType.SELECTED_ORDERS.getCode());
            accessoriesOrdersFragment.setArguments(bundle2);
        } else if (position != 2) {
            if (position != 3) {
                // Any position outside 0 to 3, negatives included, lands here, and only then does
                // subPosition matter: 0 gives MaintenanceServiceFragment, anything else
                // RoadsideAssistanceFragment. Example: invoke(4, 1) returns a
                // RoadsideAssistanceFragment.
                return subPosition == 0 ? new MaintenanceServiceFragment() : new RoadsideAssistanceFragment();
            }
            return new MyOrdersFragment();
        } else {
            return new ChargingOrderFragment();
        }
        return accessoriesOrdersFragment;
    }
}
