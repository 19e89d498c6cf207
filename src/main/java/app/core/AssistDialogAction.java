/*
 * Runs one of six AssistDialogActivity steps, chosen by an action code fixed at construction. One
 * Runnable class can therefore be posted to show, cancel or confirm either the assist dialog or
 * the floating-permission dialog.
 */
package app.core;

import com.huawei.hmsauto.spacelink.kit.assistance.view.AssistDialogActivity;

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
                activity.dispatchShowAssistDialog();
                break;
            case 1:
                activity.handleAssistDialogCancel();
                break;
            case 2:
                activity.handleAssistDialogConfirm();
                break;
            case 3:
                activity.dispatchFloatingPermissionRequest();
                break;
            case 4:
                activity.handleFloatingDialogCancel();
                break;
            // Any code other than 0 to 4, negatives included, confirms the floating dialog.
            default:
                activity.handleFloatingDialogConfirm();
        }

    }
}
