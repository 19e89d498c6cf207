/*
 * Headless fragment that runs a runtime permission request for its activity and, alongside the
 * system prompt, shows an explanation dialog for permission groups that are still denied.
 * requestPermissions starts the system request and then builds the dialog. When the result
 * arrives, the dialog is dismissed, the permissions are split into granted and denied lists, and
 * the RequestPermissionResult callback receives them. A shared-preference store keyed by
 * permission name records which permissions were requested before, and that record decides whether
 * a denied permission is explained again. The fragment is retained across configuration changes,
 * and mActivity is set only between onAttach and onDetach.
 */
package com.huawei.hh.tools.common.permissions.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.permissions.HHPermission;
import com.huawei.hh.tools.common.permissions.bean.HHPermissionExplainBean;
import com.huawei.hh.tools.common.permissions.impl.HHPermissionMap;
import com.huawei.hh.tools.common.permissions.impl.HHPermissionsImpl;
import com.huawei.hh.tools.common.utils.HHSharedPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HHPermissionsFragment extends Fragment {
    private static final String TAG = "hh:tools:HHPermissionsFragment";
    /**
     * Request code that ties results back to requests made here. Results with any other code are
     * ignored.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 42;
    private static final String SP_PERMISSION_EXPLAIN = "sp_permission_explain";
    /**
     * Value stored per permission once it has been requested. A missing value means the permission
     * counts as never requested.
     */
    private static final String PERMISSION_HAS_ALREADY_SHOW_FIRST = "permission_already_has_show_first";
    private Activity mActivity;
    private RequestPermissionResult requestPermissionResult;
    private HHPermissionDialog dialog;

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        // Hides the explanation that accompanied the system prompt.
        if (dialog != null) {
            dialog.dismiss();
        }
        boolean[] isExplainNeededPermission = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // The rationale state is read after the user's choice and passed on in the same index
            // order as permissions and grantResults.
            isExplainNeededPermission[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }
        onRequestPermissionsResult(permissions, grantResults, isExplainNeededPermission);
    }

    /**
     * 请求权限回调方法
     *
     * @param permissions
     * @param grantResults
     * @param isExplainNeededPermission
     */
    public void onRequestPermissionsResult(
            String[] permissions, int[] grantResults, boolean[] isExplainNeededPermission) {
        ArrayList<String> grantedPermissions = new ArrayList<>();
        ArrayList<String> deniedPermissions = new ArrayList<>();
        ArrayList<String> explained = new ArrayList<>();
        // The arrays are indexed in parallel, so grantResults and isExplainNeededPermission must
        // be at least as long as permissions.
        for (int i = 0, size = permissions.length; i < size; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permissions[i]);
            } else {
                deniedPermissions.add(permissions[i]);
            }
            // The third list collects permissions whose rationale flag is false, such as one just
            // granted or one denied with don't-ask-again.
            if (!isExplainNeededPermission[i]) {
                explained.add(permissions[i]);
            }
            String spValue = HHSharedPreference.getString(SP_PERMISSION_EXPLAIN, permissions[i], "");
            // Marks every requested permission, granted or denied, so the next request treats it
            // as asked before.
            if (!spValue.equals(PERMISSION_HAS_ALREADY_SHOW_FIRST)) {
                HHSharedPreference.put(SP_PERMISSION_EXPLAIN, permissions[i], PERMISSION_HAS_ALREADY_SHOW_FIRST);
            }
        }
        if (requestPermissionResult != null) {
            requestPermissionResult.result(grantedPermissions, deniedPermissions, explained);
        }
        // On Q and later, a permission that is now granted and needs no rationale has its mark
        // removed, so a later revocation is explained as if it were never requested. mActivity
        // must be attached here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (String permission : permissions) {
                if (!shouldShowRequestPermissionRationale(permission)
                        && mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    HHSharedPreference.remove(SP_PERMISSION_EXPLAIN, permission);
                }
            }
        }
    }


    private void getPermissionExplain(String[] permissions) {
        Map<String, HHPermissionExplainBean> permissionExplain =
                HHPermissionsImpl.getInstance().getPermissionExplain();
        // With no registered explanations, no dialog is built and dialog keeps its previous value.
        if (permissionExplain == null || permissionExplain.isEmpty()) {
            return;
        }
        dialog = new HHPermissionDialog(mActivity);
        ArrayList<String> groups = new ArrayList<>();
        try {
            ArrayMap<String, String> platformPermissionMap = HHPermissionMap.getPlatformPermissionMap();
            // Only denied permissions are considered. A permission requested before is explained
            // only when the system would show a rationale, while a never-requested one is always
            // explained. For example, a marked permission denied with don't-ask-again has
            // rationale false and is skipped.
            for (String s : permissions) {
                if (mActivity.checkSelfPermission(s) == PackageManager.PERMISSION_DENIED) {
                    String spValue = HHSharedPreference.getString(SP_PERMISSION_EXPLAIN, s, "");
                    if (PERMISSION_HAS_ALREADY_SHOW_FIRST.equals(spValue)) {
                        if (shouldShowRequestPermissionRationale(s)) {
                            updateGroups(platformPermissionMap, groups, s);
                        }
                        continue;
                    }
                    updateGroups(platformPermissionMap, groups, s);
                }
            }
            // A NameNotFoundException from any group lookup ends the whole loop, so no dialog is
            // shown at all.
            popExplainDialog(permissionExplain, groups);
        } catch (PackageManager.NameNotFoundException e) {
            HHLogger.e(TAG, e.getMessage());
        }
    }

    private boolean isContain(String permissions) {
        String[] storagePermission = HHPermission.getStoragePermission();
        for (String storage : storagePermission) {
            if (storage.equals(permissions)) {
                return true;
            }
        }
        return false;
    }

    private void popExplainDialog(
            Map<String, HHPermissionExplainBean> permissionExplain,
            ArrayList<String> groups) {
        ArrayList<HHPermissionExplainBean> explainList = new ArrayList<HHPermissionExplainBean>();
        for (String name : groups) {
            if (name != null) {
                HHPermissionExplainBean bean = permissionExplain.get(name);
                if (bean != null) {
                    explainList.add(bean);
                }
            }
        }
        if (!explainList.isEmpty()) {
            dialog.showDialog(explainList);
        }
    }

    private void updateGroups(
            ArrayMap<String, String> platformPermissionMap,
            ArrayList<String> groups,
            String permission)
            throws PackageManager.NameNotFoundException {
        // On Q and later, the group comes from the platform table; earlier versions read it from
        // the package manager's PermissionInfo. Each group is added once, so two permissions of
        // the same group give one row. A permission missing from the table adds a null group,
        // which popExplainDialog skips.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String group = platformPermissionMap.get(permission);
            if (!groups.contains(group)) {
                groups.add(group);
            }
        } else {
            String group =
                    mActivity
                            .getPackageManager()
                            .getPermissionInfo(permission, PackageManager.GET_META_DATA)
                            .group;
            if (!groups.contains(group)) {
                groups.add(group);
            }
        }
    }

    public boolean isGranted(String permission) {
        // Falls back to the application context when the fragment is not attached.
        Context context = mActivity != null ? mActivity : HongHu.getApplicationContext();
        boolean isStorage = isContain(permission);
        // On R and later, all-files access counts as granting any storage permission, even when
        // that permission itself is not held.
        if (isStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return true;
            }
        }
        int permissionState = context.checkSelfPermission(permission);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        Context context = mActivity != null ? mActivity : HongHu.getApplicationContext();
        boolean isStorage = isContain(permission);
        // Returns false when all-files access is held, the same test used to report storage as
        // granted.
        if (isStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return false;
            }
        }
        // Otherwise reports whether device policy has revoked the permission for this package.
        return context.getPackageManager().isPermissionRevokedByPolicy(permission, context.getPackageName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, its callback and its dialog reference across activity recreation,
        // while onAttach supplies the new activity.
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes the dialog and drops the activity so that neither is used after detaching.
        if (dialog != null) {
            dialog.dismiss();
        }
        mActivity = null;
    }

    /**
     * 请求权限方法
     */
    public void requestPermissions(@NonNull String[] permissions) {
        // The system request starts first. The explanation dialog is then built and shown on top
        // of it, and it is dismissed when the result arrives.
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        getPermissionExplain(permissions);
    }

    /**
     * 请求权限结果回调方法
     */
    public void setRequestPermissionResult(RequestPermissionResult requestPermissionResult) {
        this.requestPermissionResult = requestPermissionResult;
    }

    public interface RequestPermissionResult {
        /**
         * 请求权限结果回调方法
         *
         * @param grantedPermissions
         * @param deniedPermissions
         * @param explainPermissions
         */
        void result(
                List<String> grantedPermissions,
                List<String> deniedPermissions,
                List<String> explainPermissions);
    }
}
