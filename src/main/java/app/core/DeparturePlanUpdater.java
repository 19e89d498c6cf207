/*
 * Kotlin callback that, given a departure plan, finds the departure row in the vehicle-function
 * list and redraws just that row. It reaches the adapter through the fragment's list binding; a
 * null plan or a missing binding ends it without effect.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.DeparturePlan;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import com.elvatra.qiankun.vehiclectrl.adapter.VehicleFunctionAdapter;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeparturePlanUpdater extends Lambda implements Function1 {
    final VehicleControlMainFragment fragment;

    public DeparturePlanUpdater(VehicleControlMainFragment vehicleControlMainFragment) {
        super(1);
        this.fragment = vehicleControlMainFragment;
    }

    /**
     * Function1 entry point: casts the argument and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((DeparturePlan) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DeparturePlan data) {
        if (data != null) {
            Logger2.INSTANCE.infoArgs(this.fragment.TAG, "updateDeparturePlanView");
            TaskLauncher mFunctionLisAdapter = this.fragment.getListAdapter().functionBinding;
            if (mFunctionLisAdapter != null) {
                Iterator it = mFunctionLisAdapter.getAdapter().items.iterator();
                // Linear search for the index of the first item whose label resource is the
                // departure string, or -1 when there is none; items labelled A, departure, B give
                // 1.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((ActionItem) it.next()).labelRes == R.string.vehicle_ctrl_function_departure) {
                        break;
                    }
                    i++;
                }
                VehicleFunctionAdapter vehicleFunctionAdapter = mFunctionLisAdapter.getAdapter();
                // getClass() only forces a NullPointerException if getAdapter() returned null.
                vehicleFunctionAdapter.getClass();
                // The plan is stored on the adapter only when the row exists; notifyItemChanged
                // then rebinds that single position instead of the whole list.
                if (i != -1) {
                    vehicleFunctionAdapter.setDeparturePlan(data);
                    Logger2.INSTANCE.infoArgs("VehicleFunctionAdapter", "updateInfo notifyItemChanged departurePlan");
                    vehicleFunctionAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
