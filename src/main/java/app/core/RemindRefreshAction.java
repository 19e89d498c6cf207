/*
 * Callback that receives a map of OTA statuses keyed by Long. It finds the first RemindFragment
 * among the activity's fragments and refreshes it from the vehicle info that fragment already
 * holds. The map's contents are never read.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.vehiclectrl.status.VehicleStatusActivity;
import com.elvatra.qiankun.vehiclectrl.status.fragment.RemindFragment;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemindRefreshAction extends BaseLambda implements Function1 {

    final VehicleStatusActivity activity;

    public final void invoke(Map<Long, OtaStatusBean> map) {
        Object obj;
        Fragment[] fragmentArr = activity.fragments;
        int i = 0;
        if (fragmentArr == null) {
            // fragments is a late-initialised property, so calling this before it is set throws
            // UninitializedPropertyAccessException; the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("fragments");
            throw null;
        }
        int length = fragmentArr.length;
        // Linear scan that stops at the first RemindFragment. If none is found, obj is null and
        // nothing is updated.
        while (true) {
            if (i < length) {
                obj = fragmentArr[i];
                if (obj instanceof RemindFragment) {
                    break;
                } else {
                    i++;
                }
            } else {
                obj = null;
                break;
            }
        }
        if (obj != null) {
            RemindFragment fragment = (RemindFragment) obj;
            fragment.updateFragmentView(fragment.getMVehicleInfo());
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Map<Long, OtaStatusBean>) obj);
        return Unit.INSTANCE;
    }

    public RemindRefreshAction(VehicleStatusActivity vehicleStatusActivity) {
        super(1);
        this.activity = vehicleStatusActivity;
    }
}
