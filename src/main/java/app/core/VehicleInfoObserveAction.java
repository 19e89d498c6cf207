/*
 * Passes each new combined vehicle info to the activity's status fragments. Each fragment is
 * matched by its class and updated through its own method, and fragments of any other class are
 * skipped. The Object overload lets the class serve as a one-argument function.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo;
import com.elvatra.qiankun.vehiclectrl.status.VehicleStatusActivity;
import com.elvatra.qiankun.vehiclectrl.status.fragment.ConditionFragment;
import com.elvatra.qiankun.vehiclectrl.status.fragment.RemindFragment;
import com.elvatra.qiankun.vehiclectrl.status.fragment.TirePressureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * When the combined vehicle info changes, hands it to each status page of the activity.
 */
public final class VehicleInfoObserveAction extends Lambda implements Function1 {
    final VehicleStatusActivity activity;

    public VehicleInfoObserveAction(VehicleStatusActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(CombinedVehicleInfo info) {
        Fragment[] fragments = activity.fragments;
        // Reading fragments before it is assigned throws an uninitialized-property exception
        // naming it; the throw null after it is never reached, since that call always throws.
        if (fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragments");
            throw null;
        }
        // Fragments are updated in their array order.
        for (Fragment fragment : fragments) {
            if (fragment instanceof ConditionFragment) {
                ((ConditionFragment) fragment).updateFragmentView(info);
            } else if (fragment instanceof TirePressureFragment) {
                ((TirePressureFragment) fragment).updateFragmentView(info);
            } else if (fragment instanceof RemindFragment) {
                ((RemindFragment) fragment).updateFragmentView(info);
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        // The cast lets a null info through, and it reaches the fragments as null.
        invoke((CombinedVehicleInfo) o);
        return Unit.INSTANCE;
    }
}
