package app.core;

import android.content.Context;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutExclusiveRemindBinding;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;

/**
 * Only holds the fragment, binding and context fields; this class defines no behavior.
 */
public final class RepairModeController extends VehicleCtrlModeHolder {
    public VehicleControlMainFragment controlFragment;
    public VehicleCtrlLayoutExclusiveRemindBinding binding;
    public Context context;
}
