/*
 * Routes LiveData changes of parking payment info to one of two fragment handlers, chosen by the
 * which code given at construction.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderAboutFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;

public final class FragmentObserver2 implements Observer {
    public final int which;
    public final BaseBindingFragment fragment;

    public FragmentObserver2(BaseBindingFragment baseBindingFragment, int i) {
        this.which = i;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingFragment baseBindingFragment = this.fragment;
        // Case 0 casts the fragment to OrderAboutFragment and every other value casts it to
        // OrderDetailsFragment, so which and the fragment's real type must agree or
        // ClassCastException follows. Both branches cast the observed value to
        // ParkingPaymentInfo2.
        switch (this.which) {
            case 0:
                OrderAboutFragment.onOrderInfoChanged((OrderAboutFragment) baseBindingFragment, (com.huawei.ads.embed.ParkingPaymentInfo2) obj);
                return;
            default:
                OrderDetailsFragment.onOrderInfoChanged((OrderDetailsFragment) baseBindingFragment, (com.huawei.ads.embed.ParkingPaymentInfo2) obj);
                return;
        }
    }
}
