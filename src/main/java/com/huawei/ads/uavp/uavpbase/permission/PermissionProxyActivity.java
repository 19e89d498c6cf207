/*
 * Runs a runtime permission request for a caller and reports the outcome through a callback object
 * looked up from the intent. onCreate reads the permission list and the check-all flag, records
 * each permission's current grant state, and calls back and finishes at once when the combined
 * state already counts as granted. Otherwise it prepares an explanatory dialog for the first
 * denied permission in a fixed order and asks the system. onRequestPermissionsResult then rewrites
 * the same map and flag, calls back and finishes, and finish cancels any dialog still pending.
 */
package com.huawei.ads.uavp.uavpbase.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.BooleanMapCallback;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.GrantedCallback;
import com.huawei.ads.embed.ObjectTag;
import com.huawei.ads.embed.PermissionRequestUtil;
import com.huawei.ads.embed.RequestListener2;
import com.huawei.ads.mobile.util.IntentUtils;
import com.huawei.ads.mobile.util.PermissionUtil;
import com.huawei.ads.mobile.util.SafeIntent;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PermissionProxyActivity extends Activity {
    /**
     * RequestCode
     */
    public static final int REQUEST_CODE = 1;

    private static final String TAG = "PermissionProxyActivity";
    /**
     * Maps each permission name to its grant state: filled from the current state in onCreate,
     * overwritten per entry by the request result, and passed whole to a map callback.
     */
    private final Map<String, Boolean> mPermissions = new HashMap<>();
    /**
     * Uses the main looper, so the delayed dialog show runs on the UI thread and can be cancelled
     * in finish.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ObjectTag mCallback;
    /**
     * True means every permission must be granted for the overall result; false means any one
     * granted is enough.
     */
    private boolean mCheckAll;
    private boolean mIsGranted;
    private Dialog mReasonDialog;

    private final Runnable mShowDialogRunnable = new Runnable() {
        @Override
        public void run() {
            if (mReasonDialog != null) {
                mReasonDialog.show();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle iBundle) {
        super.onCreate(iBundle);

        // Close the activity when the intent carries an intent bomb
        SafeIntent safeIntent = new SafeIntent(getIntent());
        // finish() does not leave onCreate, so return here before the same intent is read.
        if (safeIntent.hasIntentBomb()) {
            finish();
            return;
        }
        String callback = IntentUtils.safeGetSerializableExtra(safeIntent.getOriginalIntent(), "key_callback",
                String.class);
        mCallback = PermissionRequestUtil.getCallback(callback, true);

        ArrayList<String> permissions =
                IntentUtils.safeGetStringArrayListExtra(safeIntent.getOriginalIntent(), "key_permissions");
        mCheckAll = IntentUtils.safeGetBooleanExtra(safeIntent.getOriginalIntent(), "key_check_all", true);
        // Seeding with mCheckAll gives the starting value of the fold below: true for AND, false
        // for OR. With check-all and an empty list the result stays true, so the activity calls
        // back and finishes without asking.
        mIsGranted = mCheckAll;

        for (String permission : permissions) {
            final boolean isPermitted = PermissionUtil.checkSelfPermission(this, permission);
            // Example with check-all: granted then denied steps through true, true, false; without
            // check-all the same input steps through false, true, true.
            mIsGranted = mCheckAll ? mIsGranted && isPermitted : mIsGranted || isPermitted;
            mPermissions.put(permission, isPermitted);
        }

        if (mIsGranted) {
            callback();
            finish();
        } else {
            initTipDialog();
            // Every listed permission is requested, including ones already granted.
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] iGrantResults) {
        // A result for any other request code closes the activity without calling back.
        if (requestCode != REQUEST_CODE) {
            finish();
            return;
        }

        // Unlike onCreate, an empty result array, which Android delivers when the request is
        // cancelled, yields false in both modes.
        mIsGranted = mCheckAll && permissions.length > 0;
        for (int cnt = 0; cnt < permissions.length; cnt++) {
            final boolean isPermitted = iGrantResults[cnt] == PackageManager.PERMISSION_GRANTED;
            mIsGranted = mCheckAll ? mIsGranted && isPermitted : mIsGranted || isPermitted;
            mPermissions.put(permissions[cnt], isPermitted);
        }

        callback();
        finish();
    }

    @Override
    public void finish() {
        // Drops a show still waiting on its delay, so no dialog appears for a finishing activity,
        // then dismisses one already shown.
        mHandler.removeCallbacks(mShowDialogRunnable);
        if (mReasonDialog != null) {
            mReasonDialog.dismiss();
        }
        super.finish();
    }

    private void initTipDialog() {
        // Only the first match in this order gets a dialog: location, camera, microphone, phone
        // state. A permission absent from the map gives null, which is not FALSE, so only
        // requested, ungranted permissions count.
        if (Boolean.FALSE.equals(mPermissions.get(Manifest.permission.ACCESS_COARSE_LOCATION)) || Boolean.FALSE.equals(
                mPermissions.get(Manifest.permission.ACCESS_FINE_LOCATION))) {
            showReasonDialog(ContextResources.getString(R.string.obtain_permission_message));
        } else if (Boolean.FALSE.equals(mPermissions.get(Manifest.permission.CAMERA))) {
            showReasonDialog(ContextResources.getString(R.string.obtain_camera_permission_message));
        } else if (Boolean.FALSE.equals(mPermissions.get(Manifest.permission.RECORD_AUDIO))) {
            showReasonDialog(ContextResources.getString(R.string.ads_microphone_decription));
        } else if (Boolean.FALSE.equals(mPermissions.get(Manifest.permission.READ_PHONE_STATE))) {
            showReasonDialog(ContextResources.getString(R.string.request_phone_permission_dev));
        }
    }

    private void callback() {
        // The checks run in this order, so an object implementing several of these types gets only
        // the first. A GrantedCallback is called only when the result is granted, and nothing is
        // called for null or other types.
        if (mCallback instanceof BooleanMapCallback) {
            ((BooleanMapCallback) mCallback).onResult(mPermissions);
        } else if (mCallback instanceof RequestListener2) {
            ((RequestListener2) mCallback).onRequest(mIsGranted);
        } else if (mIsGranted && mCallback instanceof GrantedCallback) {
            ((GrantedCallback) mCallback).onGranted();
        }
    }

    private void showReasonDialog(String tipMsg) {
        mReasonDialog = new Dialog(this, R.style.CustomDialog);
        mReasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mReasonDialog.setContentView(R.layout.layout_permision_tips);
        TextView tipMsgView = mReasonDialog.findViewById(R.id.permission_tip_tv);
        tipMsgView.setText(tipMsg);

        final Window tipsWindow = mReasonDialog.getWindow();
        if (tipsWindow != null) {
            WindowManager.LayoutParams windowParams = tipsWindow.getAttributes();
            windowParams.gravity = Gravity.TOP;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            tipsWindow.setAttributes(windowParams);
        }
        // The built dialog appears only after this 400 ms delay, through mShowDialogRunnable.
        mHandler.postDelayed(mShowDialogRunnable, 400);
    }
}
