/*
 * Checks and requests Android runtime permissions through HHPermission and reports outcomes on an
 * IWmCallBack. checkPermission maps the API 31 Bluetooth permissions to the legacy BLUETOOTH
 * permission on older releases, then asks the application context. requestPermissions reports
 * success when all permissions are granted and error 6607507 when some are refused. When
 * HHPermission reports closedForeverByUser, it shows a dialog offering the app's system settings
 * page instead. Closing that dialog in any way reports error 6606508. The class keeps no state
 * between calls.
 */
package com.huawei.it.wmadapter.modules;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.activity.HHActivityHolder;
import com.huawei.hh.tools.common.permissions.HHPermission;
import com.huawei.hh.tools.common.permissions.impl.HHPermissionCallback;
import com.huawei.it.wmadapter.R;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.adapter.IWmPermission;

import java.util.Arrays;
import java.util.List;

public class WmPermissionImpl implements IWmPermission {
    private static final String TAG = "wema:adapter:WmPermissionImpl";

    /**
     * Shared failure path for the closed-forever case. A null callback is tolerated, leaving only
     * the log line.
     */
    private void closedForeverByUserResult(IWmCallBack<Void> callBack) {
        WmLog.i(TAG, "closedForeverByUserResult");
        if (callBack != null) {
            callBack.onFailure(WmError.create(6606508, "closedForeverByUser"));
        }
    }

    private static void logCancelClick(DialogInterface dia, int which) {
        WmLog.i(TAG, "click cancel");
    }

    /**
     * Opens the system application-details screen for this package so the user can change
     * permissions by hand. The dialog and int arguments are unused and only let the method fit the
     * click-listener shape.
     */
    public static void openSettings(Activity act, DialogInterface ignored, int ignored1) {
        WmLog.i(TAG, "goto settings");
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package",
                HongHu.getApplicationContext().getPackageName(), null));
        act.startActivity(intent);
    }

    private void onDismiss(IWmCallBack<Void> back, DialogInterface ignored) {
        WmLog.i(TAG, "dismiss");
        closedForeverByUserResult(back);
    }

    public static void logOutsideClick(DialogInterface ignored) {
        WmLog.i(TAG, "click out side");
    }

    /**
     * The dialog is shown later from the permission callback, so the activity is fetched through
     * the holder at that point. If it is no longer live, no dialog can be shown and the request
     * fails with 6606508 straight away.
     */
    private void showPermissionDialog(HHActivityHolder activityHolder, IWmCallBack<Void> callback) {
        Activity activity = activityHolder.getLiveActivity();
        if (activity == null) {
            WmLog.w(TAG, "activity is not live");
            closedForeverByUserResult(callback);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(WmCore.getApplicationContext().getString(R.string.wm_adapter_permission_title));
        builder.setMessage(WmCore.getApplicationContext().getString(R.string.wm_adapter_permission_message));
        builder.setPositiveButton(R.string.wm_adapter_setting,
                (dialog, which) -> openSettings(activity, dialog, which));
        builder.setNegativeButton(R.string.wm_adapter_cancel,
                WmPermissionImpl::logCancelClick);
        // Cancelling, by back key or outside touch, is only logged here. The dismiss listener
        // below still fires afterwards, since a cancelled dialog is also dismissed.
        builder.setOnCancelListener(WmPermissionImpl::logOutsideClick);

        // Dismiss follows the settings button, the cancel button and cancellation alike. The
        // callback therefore gets 6606508 once the dialog closes, even when the user chose to open
        // settings.
        builder.setOnDismissListener(dialog -> onDismiss(callback, dialog));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton only returns the buttons after show() has built the dialog's views, so the
        // setAllCaps calls must come after show.
        Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setAllCaps(false);
        Button negative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negative.setAllCaps(false);
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public boolean checkPermission(String permission) {
        String rPermission = permission;
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN exist only from API 31 (S). Below that, the check
        // is made against the legacy BLUETOOTH permission instead; for example, BLUETOOTH_SCAN on
        // API 30 checks BLUETOOTH.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                && (TextUtils.equals(permission, Manifest.permission.BLUETOOTH_CONNECT)
                || TextUtils.equals(permission, Manifest.permission.BLUETOOTH_SCAN))) {
            rPermission = Manifest.permission.BLUETOOTH;
        }
        return WmCore.getApplicationContext().checkSelfPermission(rPermission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermissions(Activity activity, IWmCallBack<Void> callback, String... permissions) {
        WmLog.i(TAG, "requestPermissions " + Arrays.asList(permissions));
        // The activity is wrapped before the request starts so that showPermissionDialog can later
        // ask whether it is still live.
        HHActivityHolder activityHolder = new HHActivityHolder(activity);
        HHPermission.checkAndRequestPermissions(activity, new HHPermissionCallback() {
            @Override
            public void grantedAll() {
                WmLog.i(TAG, "grantedAll");
                if (callback != null) {
                    // The result type is Void, so success carries null.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void closedForeverByUser(List<String> closedForeverByUser) {
                WmLog.w(TAG, "closedForeverByUser " + closedForeverByUser);
                showPermissionDialog(activityHolder, callback);
            }

            @Override
            public void refused(List<String> refused) {
                WmLog.w(TAG, "refused " + refused);
                if (callback != null) {
                    callback.onFailure(WmError.create(6606507,
                            "refused"));
                }
            }
        }, permissions);
    }
}
