/*
 * Kotlin function object that maps a vehicle PermissionState onto OtaActivity's
 * remoteControlPermission field. INIT becomes null, GRANT becomes true and DENY becomes false. The
 * activity is updated only while its view binding is non-null, so a state arriving without a
 * binding is ignored.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.mine.vehicle.VehicleViewModel;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.ota.databinding.OtaActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class PermissionStateHandler2 extends Lambda implements Function1 {
    final OtaActivity activity;

    public PermissionStateHandler2(OtaActivity otaActivity) {
        super(1);
        this.activity = otaActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((VehicleViewModel.PermissionState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(VehicleViewModel.PermissionState permissionState) {
        // Rejects a null state with an exception before any field is touched.
        Intrinsics.checkNotNullParameter(permissionState, "permissionState");
        // A missing view binding means no update at all, not even to null.
        if (this.activity.getViewBinding() != null) {
            OtaActivity otaActivity = this.activity;
            if (permissionState == VehicleViewModel.PermissionState.GRANT) {
                otaActivity.remoteControlPermission = Boolean.TRUE;
            }
            Boolean granted;
            switch (permissionState) {
                case INIT:
                    granted = null;
                    break;
                case GRANT:
                    granted = Boolean.TRUE;
                    break;
                case DENY:
                    granted = Boolean.FALSE;
                    break;
                default:
                    // Any enum constant other than the three listed throws here.
                    throw new NoWhenBranchMatchedException();
            }
            // Null marks the permission as not yet known, separate from an explicit denial.
            otaActivity.remoteControlPermission = granted;
        }
    }
}
