package app.core;

import com.huawei.hmsauto.spacelink.kit.assistance.view.AssistDialogActivity;

/**
 * One runnable per dialog step, so a single class can be posted for every button.
 */
public final class AssistDialogAction implements Runnable {
    public final int action;
    public final AssistDialogActivity activity;

    public AssistDialogAction(AssistDialogActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // action selects which dialog step to run on the activity.
    @Override
    public final void run() {
        int action = this.action;
        AssistDialogActivity activity = this.activity;
        switch (action) {
            case 0:
                AssistDialogActivity.dispatchShowAssistDialog(activity);
                break;
            case 1:
                AssistDialogActivity.dispatchAssistDialogCancel(activity);
                break;
            case 2:
                AssistDialogActivity.dispatchAssistDialogConfirm(activity);
                break;
            case 3:
                AssistDialogActivity.dispatchFloatingPermissionRequest(activity);
                break;
            case 4:
                AssistDialogActivity.dispatchFloatingDialogCancel(activity);
                break;
            // Covers 5 and any unlisted value, so an unknown action confirms the floating dialog.
            default:
                AssistDialogActivity.dispatchFloatingDialogConfirm(activity);
        }

    }
}
