/*
 * Dialog click listener for ConfigImmediateActivity. The mode is fixed at construction and picks
 * the branch that onClick runs, so one class can serve different dialogs or buttons.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigImmediateActivity;

/**
 * 配置对话框点击监听器
 *
 */
public final class ConfigDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ConfigImmediateActivity activity;

    public ConfigDialogClickListener(ConfigImmediateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 closes the dialog and finishes the activity; every other mode confirms deleting the
        // plan.
        switch (mode) {
            case 0:
                int defaultIndex = ConfigImmediateActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed before the activity finishes, so its window is not left
                // attached to a finishing activity.
                dialogInterface.dismiss();
                activity.finish();
                break;
            default:
                // The dialog and the clicked button index are passed on unchanged, and the handler
                // decides what they mean.
                DeleteDeparturePlanHandler.confirmDelete(activity, dialogInterface, i);
                break;
        }
    }
}
