/*
 * Handles the result of a permission request, given as a map from permission name to a granted
 * flag. It first cancels the pending dialog-show task on the main handler and dismisses the
 * dialog. It then looks for the first permission whose flag is not TRUE. If it finds one, it logs
 * it and passes its name to doIfDenied; otherwise it runs doIfGranted. requestCode chooses how
 * host is cast: 0 means an activity, any other value means a fragment.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import androidx.activity.result.ActivityResultCallback;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.BaseSupportFragment;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ActivityPermissionCallback implements ActivityResultCallback {
    public final int requestCode;
    public final ShowPermissionDialogTask showRunnable;
    public final PermissionDialog dialog;
    public final ValueSupplier3 doIfGranted;
    public final Object host;
    public final Function1 doIfDenied;

    public ActivityPermissionCallback(ShowPermissionDialogTask showRunnable, PermissionDialog dialog, ValueSupplier3 doIfGranted, Object host, Function1 doIfDenied, int requestCode) {
        this.requestCode = requestCode;
        this.showRunnable = showRunnable;
        this.dialog = dialog;
        this.doIfGranted = doIfGranted;
        this.host = host;
        this.doIfDenied = doIfDenied;
    }

    @Override
    public final void onActivityResult(Object o) {
        // Both hosts take the same steps; only the host type checked and the log tag differ.
        Object host = this.requestCode == 0 ? (BaseSupportActivity) this.host : (BaseSupportFragment) this.host;
        Map map = (Map) o;
        ShowPermissionDialogTask showRunnable = this.showRunnable;
        Intrinsics.checkNotNullParameter(showRunnable, "$showRunnable");
        PermissionDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        ValueSupplier3 doIfGranted = this.doIfGranted;
        Intrinsics.checkNotNullParameter(doIfGranted, "$doIfGranted");
        Intrinsics.checkNotNullParameter(host, "this$0");
        Function1 doIfDenied = this.doIfDenied;
        Intrinsics.checkNotNullParameter(doIfDenied, "$doIfDenied");
        ((Handler) PushInitializer.mainHandlerLazy.getValue()).removeCallbacks(showRunnable);
        dialog.dismiss();
        // Find the first permission that was not granted
        Iterator iterator = ((Iterable) map.keySet()).iterator();
        Object key;
        // The loop stops at the first key whose value is false or missing; it leaves key null if
        // every value is TRUE. Example: {CAMERA=true, LOCATION=false} gives LOCATION. Which key
        // counts as first depends on the map's iteration order.
        do {
            if (!iterator.hasNext()) {
                key = null;
                break;
            }
            key = iterator.next();
        } while (Intrinsics.areEqual(map.get((String) key), Boolean.TRUE));
        String deniedPermission = (String) key;
        // A null result, which includes an empty result map, takes the granted branch.
        if (deniedPermission != null && deniedPermission.length() != 0) {
            Logger2.INSTANCE.debug(host.getClass().getSimpleName(), "deniedPermission=".concat(deniedPermission));
            doIfDenied.invoke(deniedPermission);
        } else {
            doIfGranted.invoke();
        }
    }
}
