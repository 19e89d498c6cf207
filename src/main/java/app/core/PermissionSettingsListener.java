/*
 * A dialog click listener bound to a BaseSupportActivity that picks one of two actions by the type
 * fixed at construction. The index of the pressed button is ignored, and both actions dismiss the
 * dialog first.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.model.map.location.LocationClient;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {

    public final int type;

    public final BaseSupportActivity activity;

    public PermissionSettingsListener(BaseSupportActivity baseSupportActivity, int i) {
        this.type = i;
        this.activity = baseSupportActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any type other than 0, not only 1, takes the default branch.
        switch (this.type) {
            case 0:
                // Opens the system settings page of this app
                dialogInterface.dismiss();
                Intent intent = new Intent();
                // The screen is chosen by the action string together with a package URI;
                // Uri.fromParts("package", name, null) yields package:name, naming the app whose
                // details are opened.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", this.activity.getHost().getPackageName(), null));
                // The intent is started from the activity's host, not from the dialog.
                this.activity.getHost().startActivity(intent);
                return;
            default:
                // The GPS prompt's positive button: closes the dialog and opens the location settings.
                dialogInterface.dismiss();
                LocationClient.INSTANCE.openGps(this.activity.getBind());
                return;
        }
    }
}
