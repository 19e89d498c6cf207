/*
 * Click handler for the overheat-protection screen's three temperature options, with the option
 * chosen by mode. Mode 0 maps to 35, mode 1 to 40 and any other mode to 45. A click first needs a
 * network connection; without one, a network-error toast is shown. If the view model's
 * thermal-protection value already shows that option's temperature as active, the click does
 * nothing. Otherwise a safe-code check is run through SafeCodeHelper, with an OverheatTempAction
 * that carries the option's index.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankun.model.explore.ExploreViewModel;
import com.elvatra.qiankun.model.explore.ThermalProtection;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

public final class OverheatClickListener implements View.OnClickListener {

    public final int mode;
    public final ExploreOverheatProtectionActivity activity;
    public final TspVehicle vehicle;

    public OverheatClickListener(ExploreOverheatProtectionActivity activity, TspVehicle vehicle, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.vehicle = vehicle;
    }

    @Override
    public final void onClick(View view) {
        // Each branch pairs a temperature with an action index: 35 with 0, 40 with 1, and any
        // other mode 45 with 2.
        switch (mode) {
            case 0: {
                if (!NetworkUtils2.isNetworkAvailable()) {
                    activity.toast(R.string.network_error, Toast.LENGTH_SHORT);
                } else {
                    // The current thermal-protection state is read at click time from the
                    // activity's view model.
                    ThermalProtection value = ((ExploreViewModel) activity.viewModel.getValue())
                            .getThermalProtection().getValue();
                    // An unknown state (a null value or a null active temperature) never blocks
                    // the click; it goes on to the safe-code check.
                    if (value != null) {
                        Integer activeTemp = value.getActiveTemp();
                        // Nothing to do when this temperature is already active
                        if (activeTemp != null && activeTemp.intValue() == 35) {
                            return;
                        }
                    }
                    // Runs the action for this mode's index once the safe code check passes; the index
                    // must match the temperature checked above.
                    SafeCodeHelper.checkSafeCodeForActivity(8, activity.getHost(), new OverheatTempAction(activity, vehicle, 0));
                }
                break;
            }

            // Example: mode 1 with an active temperature of 40 returns at once. With 35 active, it
            // starts the safe-code check with index 1.
            case 1: {
                if (!NetworkUtils2.isNetworkAvailable()) {
                    activity.toast(R.string.network_error, Toast.LENGTH_SHORT);
                } else {
                    ThermalProtection value = ((ExploreViewModel) activity.viewModel.getValue())
                            .getThermalProtection().getValue();
                    if (value != null) {
                        Integer activeTemp = value.getActiveTemp();
                        // 40 must match the index 1 passed below.
                        if (activeTemp != null && activeTemp.intValue() == 40) {
                            return;
                        }
                    }
                    SafeCodeHelper.checkSafeCodeForActivity(8, activity.getHost(), new OverheatTempAction(activity, vehicle, 1));
                }
                break;
            }

            // Any mode other than 0 or 1 falls here and targets 45 with index 2.
            default: {
                if (!NetworkUtils2.isNetworkAvailable()) {
                    activity.toast(R.string.network_error, Toast.LENGTH_SHORT);
                } else {
                    ThermalProtection value = ((ExploreViewModel) activity.viewModel.getValue())
                            .getThermalProtection().getValue();
                    if (value != null) {
                        Integer activeTemp = value.getActiveTemp();
                        if (activeTemp != null && activeTemp.intValue() == 45) {
                            return;
                        }
                    }
                    SafeCodeHelper.checkSafeCodeForActivity(8, activity.getHost(), new OverheatTempAction(activity, vehicle, 2));
                }
                break;
            }
        }
    }
}
