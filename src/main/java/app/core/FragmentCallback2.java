/*
 * Routes a delivered value to a static handler on one of two parking-payment fragments, chosen by
 * a type code fixed at construction. The class implements both Consumer2 and
 * OptionalUtils.Consumer, so one instance can be handed to either API. Each handler receives the
 * stored fragment and the value, cast to the types that handler expects.
 */
package app.core;

import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.location.utils.OptionalUtils;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderAboutFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;

public final class FragmentCallback2 implements Consumer2, OptionalUtils.Consumer {

    public final int type;
    /**
     * Held as the common base type and cast to the concrete fragment class only when accept runs.
     */
    public final BaseBindingFragment mFragment;

    public FragmentCallback2(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.mFragment = baseBindingFragment;
    }

    @Override // app.core.Consumer2
    public final void accept(Object obj) {
        int i = this.type;
        BaseBindingFragment baseBindingFragment = this.mFragment;
        // Types 0, 1 and 2 need an OrderDetailsFragment and a ParkingPaymentInfo3, ParkingOrder or
        // TransactionMsg, in that order. Any other type needs an OrderAboutFragment with a
        // ParkingPaymentInfo3. A mismatch throws ClassCastException, for example type 1 given a
        // ParkingPaymentInfo3.
        switch (i) {
            case 0:
                OrderDetailsFragment.handlePaymentInfo(
                        (OrderDetailsFragment) baseBindingFragment, (ParkingPaymentInfo3) obj);
                return;
            case 1:
                OrderDetailsFragment.handleParkingOrder(
                        (OrderDetailsFragment) baseBindingFragment, (ParkingOrder) obj);
                return;
            case 2:
                OrderDetailsFragment.handleTransactionMsg(
                        (OrderDetailsFragment) baseBindingFragment, (TransactionMsg) obj);
                return;
            default:
                OrderAboutFragment.handlePaymentInfo(
                        (OrderAboutFragment) baseBindingFragment, (ParkingPaymentInfo3) obj);
                return;
        }
    }
}
