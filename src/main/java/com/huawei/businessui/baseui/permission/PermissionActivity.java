/*
 * Runs a runtime permission request for a caller that may not be an Activity, then reports the
 * outcome through a listener and closes. request stores the listener in a static field and starts
 * this Activity with the permission names. onCreate asks the system for those permissions. The
 * result callback reads each permission's rationale flag, and the private overload sorts the
 * results, notifies the listener and clears the field. A second request made before the first
 * returns replaces the first listener.
 */
package com.huawei.businessui.baseui.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限请求界面
 *
 */
public class PermissionActivity extends Activity {
    /**
     * The extra key written by request and read back in onCreate.
     */
    private static final String KEY_PERMISSIONS = "permissions";

    /**
     * Results that carry any other code are ignored, and this class does not finish the Activity
     * for them.
     */
    private static final int RC_REQUEST_PERMISSION = 100;

    /**
     * Static because the listener is not passed through the Intent; it is set by request and read
     * when the result arrives.
     */
    private static IPermissionListener sListener;

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RC_REQUEST_PERMISSION:
                boolean[] showRationale = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    // Read right after the result so it reflects the user's latest answer. A
                    // denied permission whose flag is false goes to the reject list rather than
                    // the rationale list.
                    showRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
                }
                onRequestPermissionsResult(permissions, grantResults, showRationale);
                break;
            default:
                break;
        }
    }

    /**
     * Sorts each denied permission into rationale or reject by its flag. onPermissionGranted is
     * called only when every result is granted; an empty result, as from an interrupted request,
     * calls nothing.
     */
    @TargetApi(23)
    private void onRequestPermissionsResult(String[] permission, int[] grantedResults, boolean[] showRationale) {
        // With no listener the result is dropped and the Activity just closes.
        if (sListener == null) {
            finish();
            return;
        }
        int allLength = permission.length;
        int grantedLength = 0;
        List<String> rejectPermissions = new ArrayList<>();
        List<String> needRationalePermissions = new ArrayList<>();
        for (int i = 0; i < allLength; i++) {
            if (grantedResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (showRationale[i]) {
                    needRationalePermissions.add(permission[i]);
                } else {
                    rejectPermissions.add(permission[i]);
                }
            } else {
                grantedLength++;
            }
        }
        // Example: CAMERA granted and RECORD_AUDIO denied with rationale true gives grantedLength
        // 1 of 2, so only shouldShowRational runs, with [RECORD_AUDIO]. One rationale denial plus
        // one hard denial fires both callbacks.
        if (allLength > 0 && grantedLength == allLength) {
            sListener.onPermissionGranted();
        } else {
            if (!needRationalePermissions.isEmpty()) {
                sListener.shouldShowRational(needRationalePermissions);
            }
            if (!rejectPermissions.isEmpty()) {
                sListener.onPermissionReject(rejectPermissions);
            }
        }
        // Cleared so the static field does not keep the listener once this request is done.
        sListener = null;
        finish();
    }

    public static void request(Context context, String[] permissions, IPermissionListener listener) {
        sListener = listener;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(KEY_PERMISSIONS, permissions);
        // Needed because context may be a non-Activity Context, which can start an Activity only
        // with this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without the extra nothing is requested, so no result arrives through this path.
        if (intent == null || !intent.hasExtra(KEY_PERMISSIONS)) {
            return;
        }

        String[] permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
        // An API 23 call; the answer comes back to onRequestPermissionsResult with
        // RC_REQUEST_PERMISSION.
        requestPermissions(permissions, RC_REQUEST_PERMISSION);
    }
}
