/*
 * Click handler for a rationale dialog's button. It dismisses the dialog, replaces the builder's
 * permission set with this dialog's permissions, and opens the system app-details settings screen
 * for this app's package.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.List;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.dialog.RationaleDialog;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final RationaleDialog dialog;
    public final boolean forceSettings = false;
    public final ChainTask chainTask;
    public final List permissions;
    public final PermissionBuilder builder;

    public OpenSettingsClickListener(RationaleDialog rationaleDialog, ChainTask chainTask2, List list, PermissionBuilder permissionBuilder) {
        this.dialog = rationaleDialog;
        this.chainTask = chainTask2;
        this.permissions = list;
        this.builder = permissionBuilder;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        // Each captured value is checked first; a null throws before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        ChainTask chainTask2 = this.chainTask;
        Intrinsics.checkNotNullParameter(chainTask2, "$chainTask");
        List list = this.permissions;
        Intrinsics.checkNotNullParameter(list, "$permissions");
        PermissionBuilder permissionBuilder = this.builder;
        Intrinsics.checkNotNullParameter(permissionBuilder, "this$0");
        dialog2.dismiss();
        if (this.forceSettings) {
            chainTask2.finish(list);
            return;
        }
        // The set is cleared before adding, so afterwards it holds only this dialog's permissions.
        permissionBuilder.permissionSet.clear();
        permissionBuilder.permissionSet.addAll(list);
        InvisibleFragment invisibleFragment = permissionBuilder.getInvisibleFragment();
        // Uses the platform's app-details settings action; the package URI built from the hosting
        // activity's package name points at this app's own page, and requireActivity throws if the
        // fragment is detached.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        invisibleFragment.m.launch(intent.setData(Uri.fromParts("package", invisibleFragment.requireActivity().getPackageName(), (String) null)));
    }
}
