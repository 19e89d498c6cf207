/*
 * One click listener class serving two buttons on the orders screen. Type 0 opens the license
 * editor; any other type retries loading the parking area.
 */
package app.core;

import android.view.View;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrdersFragment;

public final class OrdersClickListener implements View.OnClickListener {
    public final int type;
    public final OrdersFragment fragment;

    public OrdersClickListener(OrdersFragment ordersFragment, int type) {
        this.type = type;
        this.fragment = ordersFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        OrdersFragment ordersFragment = this.fragment;
        // Only 0 is treated specially; every other type, negative or not, takes the retry branch.
        switch (type) {
            case 0:
                OrdersFragment.openLicenseEdit(ordersFragment, view);
                return;
            default:
                ordersFragment.onRetryParkingAreaClick(view);
                return;
        }
    }
}
