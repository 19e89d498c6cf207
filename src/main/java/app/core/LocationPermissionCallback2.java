/*
 * Gates a location action. When invoked, it runs the stored action if coarse location permission
 * is already granted. Otherwise it shows a prompt offering to cancel or to open the app's system
 * settings page. The class also holds the static button handlers the shared dialog listeners call:
 * one that only dismisses, and one that dismisses and opens the app-details settings screen.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.elvatra.qiankun.vehiclectrl.location.LocActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class LocationPermissionCallback2 extends Lambda implements Function1 {
    final LocActivity locActivity;
    final Function0 onClick;

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (SafeCodeHelper.hasAllPermissions(this.locActivity.getBind_2(), new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {
            onClick.invoke();
            return;
        }
        CommonDialog2 dialog = new CommonDialog2(this.locActivity.getBind_2());
        LocActivity activity = this.locActivity;
        dialog.setTitle("系统提示", 17);
        CommonDialog2.setContent(dialog, "位置权限已被禁用，是否前往系统设置中开启相应权限？", null, null, null, 14);
        // Type 29 has no case in DialogClickListener6, so it falls to the default, which is
        // dismissDialog here.
        dialog.setButton(-2, "取消", new DialogClickListener6(29));
        dialog.setButton(-1, "去开启", new ButtonClickListener(activity, 16));
        dialog.show5();
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public LocationPermissionCallback2(LocActivity activity, Function0 onClick) {
        super(1);
        this.locActivity = activity;
        this.onClick = onClick;
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void openAppSettings(LocActivity activity, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The settings screen is targeted with a package URI built from the activity's own package
        // name.
        intent.setData(Uri.fromParts("package", activity.getBind_2().getPackageName(), null));
        activity.getBind_2().startActivity(intent);
    }
}
