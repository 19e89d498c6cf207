/*
 * Reacts to a vehicle permission state. It first hides any loading indicator on the context, then
 * acts on the state. INIT shows a network error toast, but only when the network is unavailable.
 * GRANT opens the location screen. DENY shows a toast saying there is no permission and asking the
 * user to get the vehicle owner's authorization. Any other state does nothing.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.model.mine.vehicle.VehicleViewModel;
import com.elvatra.qiankun.vehiclectrl.location.LocActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionStateHandler extends Lambda implements Function1 {
    final Context context;

    public final void invoke(VehicleViewModel.PermissionState permissionState) {
        Intrinsics.checkNotNullParameter(permissionState, "permissionState");
        Context context = this.context;
        // The context may be any Context, so the loading indicator is hidden only when it is a
        // base support activity.
        if (context instanceof BaseSupportActivity) {
            ((BaseSupportActivity) context).hideLoading();
        }
        switch (permissionState) {
            case INIT:
                {
                    SynchronizedLazy lazy = NetworkUtils2.lazyState;
                    if (!NetworkUtils2.isNetworkAvailable(this.context)) {
                        ToastHelper.show(null, "网络异常，请稍后再试", 0, 5);
                    }
                    break;
                }
            case GRANT:
                this.context.startActivity(new Intent(this.context, LocActivity.class));
                break;
            case DENY:
                ToastHelper.show(null, "无权限，请联系车主授权", 0, 5);
                break;
            default:
                // no-op
                break;
        }
    }

    /**
     * Generic entry point: casts the argument to the permission state and returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        invoke((VehicleViewModel.PermissionState) value);
        return Unit.INSTANCE;
    }

    public PermissionStateHandler(Context context) {
        super(1);
        this.context = context;
    }
}
