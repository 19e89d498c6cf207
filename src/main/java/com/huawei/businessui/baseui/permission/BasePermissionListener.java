/*
 * Turns denied permission results into a prompt that names the missing permissions and offers to
 * open the system settings. Both denial callbacks of IPermissionListener go to
 * showRejectPermissionDialog. It maps each permission to a display name through PermissionHelper,
 * joins the names, and picks the message and dialog layout by whether the package named by
 * JAC_PACKET_NAME is installed. onPermissionGranted is left to subclasses. The optional
 * OnApplyPermissionDialogListener is told when the user opens settings or cancels from the default
 * dialog.
 */
package com.huawei.businessui.baseui.permission;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.businessui.baseui.customizedialog.CommonDialog;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import app.core.ConstantHolder;
import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePermissionListener implements IPermissionListener {

    /**
     * The installed check runs again each time a dialog is built and is not cached, so the dialog
     * follows the package's state at that moment.
     */
    private static final String JAC_PACKET_NAME = "com.jac.global";

    /**
     * May stay null; both uses check for null first, so callers need not set it.
     */
    private OnApplyPermissionDialogListener onApplyPermissionDialogListener;

    /**
     * The dialog appears only when this is an Activity that is not finishing; with any other
     * Context the message is built but nothing is shown.
     */
    private Context context;

    public BasePermissionListener(Context context) {
        this.context = context;
    }

    /**
     * Used only by the dialog for the installed package; unlike openSettingsAndNotify, it does not
     * call the dialog listener.
     */
    private void openSettings(String content) {
        Utils.startSettingsActivity(context);
    }

    /**
     * Attached only to the left button of the default dialog.
     */
    private void notifyCancel(String content) {
        if (onApplyPermissionDialogListener != null) {
            onApplyPermissionDialogListener.onCancel();
        }
    }

    private void openSettingsAndNotify(String content) {
        Utils.startSettingsActivity(context);
        if (onApplyPermissionDialogListener != null) {
            onApplyPermissionDialogListener.onSetting();
        }
    }

    /**
     * Keeps first-seen order and drops repeats. READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
     * share one label, so together they yield one name. A permission missing from the helper's map
     * yields null, and at most one null is kept.
     */
    private List<String> permissionsToPermissionNames(@NonNull List<String> permissions) {
        List<String> nameList = new ArrayList<>();
        for (String permission : permissions) {
            String nameItem = PermissionHelper.getPermissionName(permission);
            if (nameList.contains(nameItem)) {
                continue;
            }
            nameList.add(nameItem);
        }
        return nameList;
    }

    /**
     * A null list shows nothing. The joined names fill the single format argument of the chosen
     * string resource.
     */
    private void showRejectPermissionDialog(List<String> permissions) {
        if (permissions == null) {
            return;
        }
        List<String> permissionNames = permissionsToPermissionNames(permissions);
        // Names are joined with the ideographic comma, so two names A and B become "A、B".
        String content = ConstantHolder.join(permissionNames, "、");
        String message;
        if (ListUtils.isPackageInstalled(JAC_PACKET_NAME)) {
            message = context.getString(R.string.baseui_jac_permission_dialog_content, content);
        } else {
            message = context.getString(R.string.baseui_permission_dialog_content, content);
        }
        // isFinishing keeps a dialog from being attached to an Activity that is already going
        // away.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            if (ListUtils.isPackageInstalled(JAC_PACKET_NAME)) {
                // This variant sets no left action, and its right action skips the dialog
                // listener. The explicit button colours apply only to this layout.
                CommonDialog.Builder.create()
                        .from(context)
                        .setLayout(R.layout.baseui_jac_common_dialog)
                        .title(R.string.baseui_jac_prompt)
                        .subtitle(message)
                        .leftBtn(R.string.baseui_jac_cancel)
                        .leftBtnColor(ResUtils.getColor(R.color.baseui_color_212121))
                        .rightBtnColor(ResUtils.getColor(R.color.baseui_color_212121))
                        .rightBtn(R.string.baseui_jac_settings)
                        .rightAction(c -> openSettings(c))
                        .build().show();
            } else {
                CommonDialog.Builder.create()
                        .from(context)
                        .title(R.string.baseui_prompt)
                        .subtitle(message)
                        .leftBtn(R.string.baseui_cancel)
                        .leftAction(c -> notifyCancel(c))
                        .rightBtn(R.string.baseui_btn_settings)
                        .rightAction(c -> openSettingsAndNotify(c))
                        .build().show();
            }
        }
    }

    /**
     * Permission rejected
     *
     * @param permissions the permissions are not granted
     */
    @Override
    public void onPermissionReject(List<String> permissions) {
        // Hard rejection and rationale both lead to the same dialog.
        showRejectPermissionDialog(permissions);
    }

    /**
     * set on apply permission dialog listener
     *
     * @param onApplyPermissionDialogListener {@link OnApplyPermissionDialogListener}
     */
    public void setOnApplyPermissionDialogListener(OnApplyPermissionDialogListener onApplyPermissionDialogListener) {
        // The button lambdas read this field when a button is pressed, so a listener set after the
        // dialog opens is still used.
        this.onApplyPermissionDialogListener = onApplyPermissionDialogListener;
    }

    /**
     * PermissionActivity may call this and onPermissionReject for one result, so two dialogs can
     * open.
     */
    @Override
    public void shouldShowRational(List<String> permissions) {
        showRejectPermissionDialog(permissions);
    }

    /**
     * These callbacks fire only from the default dialog: onSetting after the settings screen is
     * launched, onCancel from its left button.
     */
    public interface OnApplyPermissionDialogListener {
        /**
         * called when get into system settings
         */
        void onSetting();

        /**
         * called when cancel
         */
        void onCancel();
    }
}
