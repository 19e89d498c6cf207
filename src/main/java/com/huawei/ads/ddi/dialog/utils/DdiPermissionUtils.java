/*
 * Runs a two-step runtime permission flow for recording audio and reading phone state, and reports
 * the final outcome to one static PermissionCompletedCallback. checkDdiPermission starts the flow.
 * It asks for audio first when audio is missing, and asks for phone state otherwise or after audio
 * is granted. Results come back through the public on methods, which delegate to private handlers.
 * Once a permission has gone through the system request, later attempts use a custom dialog when
 * the flow is cancelable and report denial when it is not.
 */
package com.huawei.ads.ddi.dialog.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.PermissionRequestUtil;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;

import app.core.AudioPermissionTask;
import app.core.AudioPermissionRequestCallback;
import app.core.DdiPermissionCallback;
import app.core.DdiPermissionCallback2;
import app.core.PhoneStatePermissionTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DdiPermissionUtils {

    /**
     * Receives the final outcome. It is held in a static field, so only the most recently set
     * listener is notified.
     */
    public interface PermissionCompletedCallback {

        void onPermissionCompleted();

        void onPermissionDenied();
    }

    private static final String TAG = "DdiPermissionUtils";

    /**
     * Checked in this order, so getMissingPermissions lists audio before phone state.
     */
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};

    private static PermissionCompletedCallback permissionCompletedCallback;

    public static void onReadPhoneStateResult(boolean isPermissionGranted) {
        handlePhoneStateResult(isPermissionGranted);
    }

    public static void notifyPermissionsDenied() {
        onAllPermissionsDenied();
    }

    public static void onAudioPermissionResult(boolean isReadPhoneState, Activity activity, boolean isCancelable, boolean isPermissionGranted) {
        handleAudioResult(isReadPhoneState, activity, isCancelable, isPermissionGranted);
    }

    /**
     * When nothing is missing, it returns without calling either callback method.
     */
    public static void checkDdiPermission(Activity activity, boolean isCancelable) {
        if (activity == null) {
            AdsLogUtil.e(TAG, "checkDdiPermission activity is null.");
            return;
        }
        if (hasAllPermissions(activity)) {
            AdsLogUtil.i(TAG, "checkDdiPermission all obtained!");
            return;
        }
        AdsLogUtil.i(TAG, "startPermissionFlow begin");
        List<String> missingPerm = getMissingPermissions(activity);
        // The audio request carries whether phone state is also missing, so that phone state can
        // be asked for after audio.
        if (missingPerm.contains(Manifest.permission.RECORD_AUDIO)) {
            requestAudioPermission(activity, missingPerm.contains(Manifest.permission.READ_PHONE_STATE), isCancelable);
        } else {
            requestReadPhoneStatePermission(activity, isCancelable);
        }
    }

    public static void onAudioPermissionGranted() {
        handleAudioGranted();
    }

    public static void onAudioPermissionDenied() {
        handleAudioDenied();
    }

    public static void onPhoneStatePermissionResult(boolean isPermissionGranted) {
        handlePhoneStateRequest(isPermissionGranted);
    }

    private static List<String> getMissingPermissions(Context context) {
        ArrayList<String> missingPerm = new ArrayList<>();
        for (String perm : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                missingPerm.add(perm);
            }
        }
        return missingPerm;
    }

    /**
     * True when every permission in PERMISSIONS is granted.
     */
    public static boolean hasAllPermissions(Context context) {
        return ValidationUtils.isEmpty(getMissingPermissions(context));
    }

    private static void handleAudioGranted() {
        onAllPermissionsGranted();
    }

    private static void handleAudioDenied() {
        onAllPermissionsDenied();
    }

    /**
     * Marks audio as requested before branching, so the next request for it takes the dialog path.
     * When audio is granted and phone state is still missing, the phone state request follows.
     * Otherwise an AudioPermissionTask is posted to the main thread after 1000 ms, with 0 on grant
     * or 1 on denial.
     */
    private static void handleAudioResult(boolean isReadPhoneState, Activity activity, boolean isCancelable, boolean isPermissionGranted) {
        SharedPreferencesUtil.put("first_request_audio", true);
        if (isPermissionGranted) {
            LogUtil2.info(TAG, "Audio permission obtained success");
            if (isReadPhoneState) {
                requestReadPhoneStatePermission(activity, isCancelable);
            } else {
                ThreadUtils.runOnMain(new AudioPermissionTask(0), 1000);
            }
        } else {
            LogUtil2.info(TAG, "Audio permission obtained failed");
            ThreadUtils.runOnMain(new AudioPermissionTask(1), 1000);
        }
    }

    private static void handlePhoneStateResult(boolean isPermissionGranted) {
        if (isPermissionGranted) {
            LogUtil2.info(TAG, "ReadPhoneState permission obtained success");
            onAllPermissionsGranted();
        } else {
            LogUtil2.info(TAG, "ReadPhoneState permission obtained failed");
            onAllPermissionsDenied();
        }
    }

    /**
     * Marks phone state as requested and posts a PhoneStatePermissionTask with the result to the
     * main thread after 1000 ms, instead of reporting the result here.
     */
    private static void handlePhoneStateRequest(boolean isPermissionGranted) {
        SharedPreferencesUtil.put("first_request_phone_state", true);
        ThreadUtils.runOnMain(new PhoneStatePermissionTask(isPermissionGranted, 0), 1000);
    }

    /**
     * Does nothing when no callback is set or after release.
     */
    private static void onAllPermissionsDenied() {
        if (permissionCompletedCallback != null) {
            permissionCompletedCallback.onPermissionDenied();
        }
    }

    private static void onAllPermissionsGranted() {
        if (permissionCompletedCallback != null) {
            permissionCompletedCallback.onPermissionCompleted();
        }
    }

    public static void release() {
        permissionCompletedCallback = null;
    }

    // After the first system request, a denied permission is asked for again through a custom dialog.
    private static void requestAudioPermission(Activity activity, boolean isReadPhoneState, boolean isCancelable) {
        // handleAudioResult writes this flag, so true means audio was already requested once. A
        // non-cancelable flow then reports denial at once without showing anything.
        if (SharedPreferencesUtil.getBoolean("first_request_audio")) {
            if (isCancelable) {
                PermissionRequestUtil.showAudioRecordPermissionDialog(activity, new DdiPermissionCallback(0));
            } else {
                onAllPermissionsDenied();
            }
            return;
        }

        // Single-permission system request. It is handed an AudioPermissionRequestCallback that
        // holds the activity and both flags needed to continue the flow.
        ArrayList<String> permissionList = new ArrayList<>(Collections.singletonList(Manifest.permission.RECORD_AUDIO));

        PermissionRequestUtil.request(activity, permissionList, new AudioPermissionRequestCallback(activity, isReadPhoneState, isCancelable), false);
    }

    private static void requestReadPhoneStatePermission(Activity activity, boolean isCancelable) {
        // Same pattern as the audio request, keyed on first_request_phone_state, which
        // handlePhoneStateRequest sets.
        if (SharedPreferencesUtil.getBoolean("first_request_phone_state")) {
            if (isCancelable) {
                PermissionRequestUtil.showReadPhoneStatePermissionDialog(activity, new DdiPermissionCallback(1));
            } else {
                onAllPermissionsDenied();
            }
            return;
        }

        ArrayList<String> permissionList = new ArrayList<>(Collections.singletonList(Manifest.permission.READ_PHONE_STATE));

        PermissionRequestUtil.request(activity, permissionList, new DdiPermissionCallback2(), false);
    }

    /**
     * Replaces any earlier callback; results go to whichever callback is set when they arrive.
     */
    public static void setPermissionCompletedCallback(PermissionCompletedCallback permissionCallback) {
        permissionCompletedCallback = permissionCallback;
    }
}
