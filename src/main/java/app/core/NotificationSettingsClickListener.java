package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * The "去开启" button of the notification permission dialog: closes the dialog and opens this
 * app's notification settings, where the user can turn notifications on.
 */
public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int requestCode;

    public NotificationSettingsClickListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivityForResult(intent, requestCode);
    }
}
