/*
 * LiveData observer that passes each new value to a static handler on the fragment it was built
 * with. A SupportParkingFragment receives every value through onObserved along with the kind, so
 * kind is interpreted there. For other fragments the kind picks both the handler and the value's
 * expected type.
 */
package app.core;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeOrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;

public final class FragmentObserver implements Observer {
    public final BaseBindingFragment fragment;
    public final int kind;

    public FragmentObserver(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.fragment = baseBindingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The parking list page registers its observers through this class too.
        if (this.fragment instanceof SupportParkingFragment) {
            SupportParkingFragment.onObserved((SupportParkingFragment) this.fragment, this.kind, obj);
            return;
        }
        // Kind 0 expects a Pair for the remote statistics update and kind 1 a Boolean for the
        // park-task finish update, both on a ChargingDetailFragment. Any other kind expects an
        // AvpChargeTaskInfoRes for a ChargeOrderDetailsFragment. A fragment or value of another
        // type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ChargingDetailFragment.handleRemoteStatisticsUpdate((ChargingDetailFragment) this.fragment, (Pair) obj);
                return;
            case 1:
                ChargingDetailFragment.handleParkTaskFinishUpdate((ChargingDetailFragment) this.fragment, (Boolean) obj);
                return;
            default:
                ChargeOrderDetailsFragment.updateTaskInfo((ChargeOrderDetailsFragment) this.fragment, (AvpChargeTaskInfoRes) obj);
                return;
        }
    }
}
