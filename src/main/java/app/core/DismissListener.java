package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity;
import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;

/**
 * What happens when a dialog closes, chosen by type:
 * 1 a security code check for a temperature change that did not succeed hands back to the holder, if any,
 * 2 a condition check that did not succeed restores the button,
 * 3 the charge limit confirmation stops tracking and, unless confirmed, resets the limit,
 * 6 the OTA time picker is released by its activity,
 * 7 the security code dialog marks itself closed and tells its own dismiss listener.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object first;
    public final Object second;

    public DismissListener(Object target, int type) {
        this.type = type;
        this.first = target;
        this.second = null;
    }

    public DismissListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.type) {
            case 1:
                // no holder when the check came from a list item (AppHelper.handleSafeCodeCheck)
                if (!((SerializableBoolean) this.first).element && this.second != null) {
                    ((TempHolder) this.second).onDialogDismissed();
                }
                return;
            case 2:
                ConditionCheckAction.onDialogDismiss((SerializableBoolean) this.first, (CustomButtonView) this.second, dialog);
                return;
            case 3: {
                ChargeLimitHolder holder = (ChargeLimitHolder) this.first;
                holder.tracking.set(false);
                if (!((SerializableBoolean) this.second).element) {
                    holder.reset();
                }
                return;
            }
            case 6:
                ((OtaPreferenceActivity) this.first).timePicker = null;
                return;
            case 7: {
                SecurityCodeDialog securityCodeDialog = (SecurityCodeDialog) this.first;
                securityCodeDialog.dismissed = true;
                if (securityCodeDialog.dismissListener != null) {
                    securityCodeDialog.dismissListener.onDismiss(dialog);
                }
                return;
            }
            default:
                return;
        }
    }
}
