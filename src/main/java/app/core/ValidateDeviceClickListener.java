/*
 * Click listener for the device-validation screen that sends a click to one of two static handlers
 * on the activity, passing the activity, its binding and the clicked view. Constructor argument
 * order picks the handler: activity first gives kind 0, the primary handler, and binding first
 * gives kind 1, the secondary handler.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.login.activity.ValidateDeviceActivity;

public final class ValidateDeviceClickListener implements View.OnClickListener {

    // which constructor was used decides the click handler
    public final int kind;
    public final ValidateDeviceActivity activity;
    public final ivcs.ValidateDeviceBinding binding;

    public ValidateDeviceClickListener(ValidateDeviceActivity validateDeviceActivity, ivcs.ValidateDeviceBinding validateDeviceBinding) {
        this.kind = 0;
        this.activity = validateDeviceActivity;
        this.binding = validateDeviceBinding;
    }

    public ValidateDeviceClickListener(ivcs.ValidateDeviceBinding validateDeviceBinding, ValidateDeviceActivity validateDeviceActivity) {
        this.kind = 1;
        this.binding = validateDeviceBinding;
        this.activity = validateDeviceActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind is fixed at construction, and the constructors only ever set 0 or 1.
        switch (this.kind) {
            case 0:
                ValidateDeviceActivity.onPrimaryButtonClick(this.activity, this.binding, view);
                break;
            default:
                ValidateDeviceActivity.onSecondaryButtonClick(this.activity, this.binding, view);
                break;
        }
    }
}
