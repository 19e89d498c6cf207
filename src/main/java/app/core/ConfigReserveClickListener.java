/*
 * Handles a dialog button for the reserve configuration screen, with the action code choosing the
 * behaviour. Code 0 dismisses the dialog and closes the activity. Code 1 dismisses it and saves
 * the plan. Any other code is passed on to the delete-plan confirmation.
 */
package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigReserveActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigReserveClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ConfigReserveActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                int defaultValue = ConfigReserveActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                dialogInterface.dismiss();
                this.activity.finish();
                return;
            }
            case 1: {
                // Confirms saving the plan: the update request is rebuilt from the current edits.
                dialogInterface.dismiss();
                ReserveConfigHolder holder = this.activity.reserveConfigHolder;
                // If the activity has no config holder, the update request passed is null; the
                // plan and vehicle ids come from the activity in either case.
                ConfigReserveActivity.updatePlan(this.activity, this.activity.planId, this.activity.vehicleId,
                        holder != null ? holder.getUpdateRequest() : null);
                return;
            }
            default:
                // Any code other than 0 or 1, including a negative one, arrives here with the
                // dialog and the index of the clicked button.
                DeletePlanClickAction.onConfirmClick(this.activity, dialogInterface, i);
                return;
        }
    }

    /**
     * The action code is fixed at construction, which lets one class serve several dialogs.
     */
    public ConfigReserveClickListener(ConfigReserveActivity configReserveActivity, int i) {
        this.action = i;
        this.activity = configReserveActivity;
    }
}
