/*
 * Singleton one-argument function that starts the vehicle position flow for a Context: in privacy
 * mode it shows a toast saying no position is available and stops; otherwise it may show a loading
 * indicator and asks the vehicle view model for the "vehicle_position" permission state, with a
 * PermissionStateHandler built on the same context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleCtrlModeState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehiclePositionAction extends Lambda implements Function1 {

    public static final VehiclePositionAction INSTANCE = new VehiclePositionAction();

    public final void invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        VehicleCtrlModeState value = VehicleControlManager.INSTANCE
                .getVehicleStatusViewModel()
                .getVehicleCtrlModeState()
                .getValue();
        // A null mode state counts as not private and goes on to the permission query.
        if (value != null && value.isPrivacyMode()) {
            ToastHelper.show(null, "暂无车辆位置信息", 0, 5);
        } else {
            if (context instanceof BaseSupportActivity) {
                // Other contexts skip the loading indicator but still run the permission query
                // below.
                LoadingHelper.showLoadingWithState((ToastHost) context, null, "加载中..", 1);
            }
            CmpVehicleManager.INSTANCE.getVehicleViewModel().getCurPermissionState("vehicle_position", new PermissionStateHandler(context));
        }
    }

    @Override
    public Object invoke(Object context) {
        this.invoke((Context) context);
        return Unit.INSTANCE;
    }

    public VehiclePositionAction() {
        super(1);
    }
}
