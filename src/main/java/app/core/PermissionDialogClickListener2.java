/*
 * Handles a dialog button on the code scan screen. It always checks the activity for null, then
 * dismisses the dialog, then acts by the type fixed at construction. Types 0, 2 and 5 finish the
 * activity. Types 1 and 3 open the system application-details settings page for a package. Type 4
 * and every other value start scanning again. The button index passed by the dialog does not
 * affect which branch runs.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.elvatra.qiankun.scancode.CodeScanActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener2 implements DialogInterface.OnClickListener {
    public final CodeScanActivity activity;
    public final int type;

    public PermissionDialogClickListener2(CodeScanActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        Intent intent;
        switch (i2) {
            case 0:
                i = CodeScanActivity.DEFAULT_FLAG;
                // Kotlin's parameter check throws when activity is null, so that case fails before
                // the dialog is dismissed.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                dialogInterface.dismiss();
                this.activity.finish();
                return;
            case 1:
                i = CodeScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                dialogInterface.dismiss();
                intent = new Intent();
                // The settings screen is chosen by this action plus a "package" URI whose
                // scheme-specific part is the package name, for example "package:" followed by
                // that name.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Here the package name is read from getBind_2(), while case 3 reads it from the
                // activity itself; both cases launch the intent through getBind_2().
                intent.setData(Uri.fromParts("package", this.activity.getBind_2().getPackageName(), null));
                this.activity.getBind_2().startActivity(intent);
                return;
            case 2:
                i = CodeScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                dialogInterface.dismiss();
                this.activity.finish();
                return;
            case 3:
                i = CodeScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                dialogInterface.dismiss();
                intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
                this.activity.getBind_2().startActivity(intent);
                return;
            case 4:
                i = CodeScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                dialogInterface.dismiss();
                // Unlike the finish branches, the activity stays open and scanning restarts once
                // the dialog is gone.
                this.activity.startScan();
                return;
            case 5:
                i = CodeScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                dialogInterface.dismiss();
                this.activity.finish();
                return;
            default:
                i = CodeScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                dialogInterface.dismiss();
                this.activity.startScan();
                return;
        }
    }
}
