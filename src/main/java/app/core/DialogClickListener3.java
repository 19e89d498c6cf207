/*
 * One dialog click listener shared by several screens, with caseId choosing the behaviour for each
 * call site. Cases 1, 3 and 5 to 8 hand the dialog and the clicked-button value to helper actions.
 * Every other case, including unknown ids, dismisses the dialog directly.
 */
package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.vehiclectrl.prepare.activity.BuildReservePlanActivity;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigImmediateActivity;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigReserveActivity;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import com.elvatra.qiankunapp.home.HomeActivity;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int caseId;

    public DialogClickListener3(int caseId) {
        this.caseId = caseId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.caseId) {
            case 0: {
                int n1 = BuildReservePlanActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                // The clicked-button value n is passed through unchanged.
                BuildPlanClickAction.onCancelClick(dialogInterface, n);
                return;
            }
            case 2: {
                int n2 = ConfigImmediateActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                // Cases 3, 5, 6, 7 and 8 all use this same helper with the same arguments.
                DeletePlanClickAction.dismissDialog(dialogInterface, n);
                return;
            }
            case 4: {
                // Cases 4, 10 and 11 only dismiss, without touching any other class.
                dialogInterface.dismiss();
                return;
            }
            case 5: {
                DeletePlanClickAction.dismissDialog(dialogInterface, n);
                return;
            }
            case 6: {
                DeletePlanClickAction.dismissDialog(dialogInterface, n);
                return;
            }
            case 7: {
                DeletePlanClickAction.dismissDialog(dialogInterface, n);
                return;
            }
            case 8: {
                DeletePlanClickAction.dismissDialog(dialogInterface, n);
                return;
            }
            case 9: {
                int n5 = SentryActivity.defaultCode;
                dialogInterface.dismiss();
                return;
            }
            case 10: {
                dialogInterface.dismiss();
                return;
            }
            case 11: {
                dialogInterface.dismiss();
                return;
            }
            default: {
                // Reached for any caseId outside 0 to 11. Like most cases, it ends by dismissing
                // the dialog.
                int n4 = HomeActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
