package app.core;

import android.view.View;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrdersFragment;

/**
 * Click on the "try now" link of the parking-payment order page (kind 1): publishes the request to
 * show the parking-payment information.
 */
public final class ParkingClickListener implements View.OnClickListener {
    public final int kind;

    public ParkingClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OrdersFragment.publishParkingPaymentInfo(view);
    }
}
