package com.huawei.hh.tools.common.permissions.impl;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.annotation.NonNull;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.common.permissions.view.HHPermissionsFragment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Handler that simplifies the runtime permission requests.<br>
 * It uses a fragment named HHPermissionsFragment so the method
 * onRequestPermissionsResult can run properly.<br />
 * <br />
 * In the App,create a HHPermissionsHandler instance <br />
 * HHPermissionsHandler hhPermissionsHandler= new HHPermissionsHandler(activity); <br />
 * request the permission "android.permission.CAMERA" <br/>
 * hhPermissionsHandler.requestPermissions(new PermissionCallback(){} ,
 * "android.permission.CAMERA");
 *
 */
public class HHPermissionsHandler implements HHPermissionsFragment.RequestPermissionResult {
    private static final String TAG = "hh:tools:HHPermissionsHandler";

    public static boolean isPendingRequest(HHPermissionsHandler hhPermissionsHandler, String variable) {
        // Static entry point so the stream filter in requestPermissions can reach the private
        // check.
        return hhPermissionsHandler.isPendingPermission(variable);
    }

    public HHPermissionsHandler(@NonNull Activity activity) {
        // it will not add the fragment if it exists already
        mRxPermissionsFragment = getRxPermissionsFragment(activity);
        if (mRxPermissionsFragment != null) {
            // Every new handler replaces the fragment's callback, so only the most recent handler
            // on an Activity receives results.
            mRxPermissionsFragment.setRequestPermissionResult(this);
        }
    }

    /**
     * Finds the HHPermissionsFragment
     *
     * @param activity activity
     * @return sPermissionsFragment
     */
    private HHPermissionsFragment findRxPermissionsFragment(Activity activity) {
        // The tag is what lets later handlers reuse the same fragment instead of stacking new
        // ones.
        return (HHPermissionsFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    /**
     * Gets an existing instance of HHPermissionsFragment if it exists,or create
     * one.
     *
     * @param activity activity
     * @return instance of HHPermissionsFragment
     */
    private HHPermissionsFragment getRxPermissionsFragment(Activity activity) {
        HHPermissionsFragment rxPermissionsFragment = null;
        try {
            rxPermissionsFragment = findRxPermissionsFragment(activity);
            if (rxPermissionsFragment == null) {
                rxPermissionsFragment = new HHPermissionsFragment();

                FragmentManager fragmentManager = activity.getFragmentManager();
                // State loss is allowed so adding still works after the Activity has saved its
                // state.
                fragmentManager.beginTransaction().add(rxPermissionsFragment, TAG).commitAllowingStateLoss();
                // Runs the add at once so findFragmentByTag sees the fragment and it is attached
                // before requestPermissions is called.
                fragmentManager.executePendingTransactions();
            }
        } catch (Exception exception) {
            // Any failure is logged and null may be returned, or an unattached new fragment if the
            // add itself failed.
            HHLogger.e(TAG, exception.getMessage());
        }
        return rxPermissionsFragment;
    }

    /**
     * Is pending permission
     *
     * @param permission permission
     * @return true:Not currently granted or revoked return true else false.
     */
    private boolean isPendingPermission(String permission) {
        // Pending means neither granted nor revoked; revoked permissions are dropped from the
        // request.
        return !isGranted(permission) && !isRevoked(permission);
    }

    /**
     * Determine whether you have been granted a particular permission.
     *
     * @param permission permission
     * @return boolean
     */
    public boolean isGranted(String permission) {
        return mRxPermissionsFragment.isGranted(permission);
    }

    /**
     * Determine whether you have revoked a particular permission.
     *
     * @param permission permission
     * @return boolean
     */
    public boolean isRevoked(String permission) {
        return mRxPermissionsFragment.isRevoked(permission);
    }

    public void requestPermissions(HHPermissionCallback hhPermissionCallback, String... permissions) {
        // Stored before filtering so the callback is set before any result can come back.
        mPermissionResult = hhPermissionCallback;
        List<String> revokedPermissions =
            Arrays.stream(permissions).filter(this::isRevoked).collect(Collectors.toList());
        if (!revokedPermissions.isEmpty()) {
            if (mPermissionResult != null) {
                mPermissionResult.refused(revokedPermissions);
            }
            return;
        }
        List<String> unrequestedPermissions =
            Arrays.stream(permissions).filter(permission -> isPendingRequest(this, permission)) // Keep only the
                // permissions neither granted nor revoked
                .collect(Collectors.toList());
        int unrequestedPermissionLength = unrequestedPermissions.size();
        // Empty pending list: if everything is granted, the success callback fires
        // right away without asking the system.
        if (unrequestedPermissionLength > 0) {
            String[] unrequestedPermissionsArr = new String[unrequestedPermissionLength];
            unrequestedPermissionsArr = unrequestedPermissions.toArray(unrequestedPermissionsArr);
            mRxPermissionsFragment.requestPermissions(unrequestedPermissionsArr);
        } else {
            if (mPermissionResult != null) {
                mPermissionResult.grantedAll();
            }
        }
    }

    /**
     * Override method @see RequestPermissionResult#result
     *
     * @param granted granted
     * @param denied denied
     * @param deniedForever deniedForever
     */
    @Override
    public void result(List<String> granted, List<String> denied, List<String> deniedForever) {
        // No callback set means results are dropped silently.
        if (mPermissionResult == null) {
            return;
        }
        if (denied != null && !denied.isEmpty()) {
            // Denied-forever takes priority: when any permission is permanently denied, only
            // closedForeverByUser is called, not refused.
            if (deniedForever != null && !deniedForever.isEmpty()) {
                mPermissionResult.closedForeverByUser(deniedForever);
                return;
            }
            mPermissionResult.refused(denied);
        } else if (!granted.isEmpty()) {
            // A null or empty denied list counts as full success, whatever deniedForever holds. An
            // empty result, as from an interrupted request, calls nothing.
            mPermissionResult.grantedAll();
        }
    }

    private HHPermissionCallback mPermissionResult;

    private final HHPermissionsFragment mRxPermissionsFragment;
}
