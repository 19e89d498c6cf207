/*
 * Callback taking a string that reacts to a stored location flag. It reads "vehicle_location" from
 * one shared-preferences store. Only when that flag is true does it write true under the same name
 * in a second store, show the fragment's permission-denied dialog and set its check-permission
 * flag. When the flag is false or absent it does nothing.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.SharedPreferences;

import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleLocationPermission extends Lambda implements Function1 {
    final VehicleControlMainFragment fragment;

    public VehicleLocationPermission(VehicleControlMainFragment vehicleControlMainFragment) {
        super(1);
        this.fragment = vehicleControlMainFragment;
    }

    public final void invoke(String str) {
        // The string is only checked for null; its value plays no further part.
        Intrinsics.checkNotNullParameter(str, "it");
        Application application = AppHolder.application;
        // With no application set, an uninitialized property exception is thrown before any
        // preference is read.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        SharedPreferences sharedPreferences = (SharedPreferences) MessageFormatting.resolveValue(application, "sp_vehicle_location", "<get-sharedPreferences>(...)");
        boolean z = sharedPreferences.getBoolean("vehicle_location", false);
        if (z) {
            Application application2 = AppHolder.application;
            if (application2 != null) {
                SharedPreferences.Editor edit = ((SharedPreferences) MessageFormatting.resolveValue(application2, "sp_user_agreement", "<get-sharedPreferences>(...)")).edit();
                Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                // apply writes asynchronously, so the dialog is shown without waiting for the
                // save.
                edit.putBoolean("vehicle_location", true).apply();
                this.fragment.showPermissionDeniedDialog("位置权限");
                this.fragment.setCheckPermission(true);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
