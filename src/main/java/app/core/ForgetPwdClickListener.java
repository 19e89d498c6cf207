/*
 * Click listener for the real-name validation screen. Its mode picks which input to clear: 0
 * clears the ID card input, and any other value clears the name input. Both call static helpers on
 * the activity class with the binding and the clicked view.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.forgetPwd.activity.ForgetPwdValidateRealInfoActivity;

import ivcs.ValidateRealNameInfoBinding;

public final class ForgetPwdClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value, negative ones included, takes the default branch.
     */
    public final int mode;
    public final ValidateRealNameInfoBinding target;

    public ForgetPwdClickListener(ValidateRealNameInfoBinding validateRealNameInfoBinding, int i) {
        this.mode = i;
        this.target = validateRealNameInfoBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ValidateRealNameInfoBinding validateRealNameInfoBinding = this.target;
                ForgetPwdValidateRealInfoActivity.clearIdCardInput(validateRealNameInfoBinding, view);
                break;
            default:
                ValidateRealNameInfoBinding validateRealNameInfoBinding2 = this.target;
                ForgetPwdValidateRealInfoActivity.clearNameInput(validateRealNameInfoBinding2, view);
                break;
        }
    }
}
