/*
 * Drives a 60-second SMS resend countdown for one of four screens, chosen by kind. Kinds 0, 1 and
 * 2 are vehicle SMS screens, and any other value is the security-code fragment; target is cast to
 * the matching screen type in both callbacks. Each tick shows a "get again" label with the seconds
 * left, greys the button with black_a40 and disables it. onFinish restores the normal label and
 * the theme_blue color and re-enables the button, and the two fragment cases also clear
 * countDownTimerRunning. Every view update is skipped when the screen's binding is null.
 */
package app.core;

import android.os.CountDownTimer;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineVehicleGetSmsActivityBinding;
import com.elvatra.qiankun.mine.databinding.MineVehicleGetSmsBinding;
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehicleGetSmsCodeFragment;
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateGetSmsCodeActivity;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity;
import com.elvatra.qiankun.safecode.databinding.SafecodeGetSmsBinding;
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment;

public final class SmsCountDownTimer extends CountDownTimer {

    public final int kind;
    public final Object target;

    /**
     * target must match kind: an object of another type throws ClassCastException in the first
     * callback.
     */
    public SmsCountDownTimer(Object target, int kind) {
        // Runs for 60000 ms and ticks every 1000 ms, so there is about one label update per
        // second. CountDownTimer delivers its callbacks on the Looper of the thread that created
        // it.
        super(60000L, 1000L);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        MineVehicleGetSmsCodeFragment fragment;
        MineVehicleGetSmsBinding binding;

        // The cases repeat the same three view updates. They differ only in the target class, the
        // label string, and whether a running flag is cleared.
        switch (kind) {
            case 0:
                fragment = (MineVehicleGetSmsCodeFragment) this.target;
                // The flag is cleared before the binding check, so it resets even when the view is
                // already gone.
                fragment.countDownTimerRunning = false;
                binding = fragment.getViewBinding();
                // A null binding, e.g. after the fragment's view was destroyed, skips only the
                // button reset.
                if (binding != null) {
                    binding.tvGetSmsCode.setText(fragment.requireContext().getString(R.string.my_vehicles_get_sms_code));
                    binding.tvGetSmsCode.setTextColor(fragment.getResources().getColor(com.elvatra.qiankun.base.R.color.theme_blue));
                    binding.tvGetSmsCode.setEnabled(true);
                }
                break;
            case 1:
                DisassociateGetSmsCodeActivity activity = (DisassociateGetSmsCodeActivity) this.target;
                int defaultValue = DisassociateGetSmsCodeActivity.DEFAULT_VALUE;
                activity.getClass();
                MineVehicleGetSmsActivityBinding viewBinding = activity.getViewBinding();
                if (viewBinding != null) {
                    // An Activity is its own Context, so getString is called directly here instead
                    // of through requireContext.
                    viewBinding.tvGetSmsCode.setText(activity.getString(R.string.my_vehicles_get_sms_code));
                    viewBinding.tvGetSmsCode.setTextColor(activity.getResources().getColor(com.elvatra.qiankun.base.R.color.theme_blue));
                    viewBinding.tvGetSmsCode.setEnabled(true);
                }
                break;
            case 2:
                AddAuthorizeGetSmsCodeActivity getSmsCodeActivity = (AddAuthorizeGetSmsCodeActivity) this.target;
                int defaultCode = AddAuthorizeGetSmsCodeActivity.defaultCode;
                getSmsCodeActivity.getClass();
                MineVehicleGetSmsActivityBinding getSmsActivityBinding = getSmsCodeActivity.getViewBinding();
                if (getSmsActivityBinding != null) {
                    getSmsActivityBinding.tvGetSmsCode.setText(getSmsCodeActivity.getString(R.string.my_vehicles_get_sms_code));
                    getSmsActivityBinding.tvGetSmsCode.setTextColor(getSmsCodeActivity.getResources().getColor(com.elvatra.qiankun.base.R.color.theme_blue));
                    getSmsActivityBinding.tvGetSmsCode.setEnabled(true);
                }
                break;
            default:
                // Any kind other than 0, 1 or 2 lands here and is treated as the security-code
                // fragment.
                GetSmsCodeFragment smsFragment = (GetSmsCodeFragment) this.target;
                smsFragment.countDownTimerRunning = false;
                SafecodeGetSmsBinding getSmsBinding = smsFragment.getViewBinding();
                if (getSmsBinding != null) {
                    // The label comes from the safecode module's R, while the color still comes
                    // from the base module.
                    getSmsBinding.tvGetSmsCode.setText(smsFragment.requireContext().getString(com.elvatra.qiankun.safecode.R.string.safecode_get_sms));
                    getSmsBinding.tvGetSmsCode.setTextColor(smsFragment.getResources().getColor(com.elvatra.qiankun.base.R.color.theme_blue));
                    getSmsBinding.tvGetSmsCode.setEnabled(true);
                }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left shows 59 and 999 ms would show 0.
        long secondsLeft = millisUntilFinished / 1000;
        int kind = this.kind;
        MineVehicleGetSmsCodeFragment fragment;
        MineVehicleGetSmsBinding binding1;

        switch (kind) {
            case 0:
                // The value is at most 60 here, so the cast to int loses nothing.
                int fragmentSeconds = (int) secondsLeft;
                fragment = (MineVehicleGetSmsCodeFragment) this.target;
                binding1 = fragment.getViewBinding();
                if (binding1 != null) {
                    // The seconds are passed as the format argument of the again string, e.g. 42
                    // when 42 seconds remain.
                    binding1.tvGetSmsCode.setText(fragment.requireContext().getString(R.string.my_vehicles_get_sms_code_again, fragmentSeconds));
                    binding1.tvGetSmsCode.setTextColor(fragment.getResources().getColor(com.elvatra.qiankun.base.R.color.black_a40));
                    // Disabling the button on every tick keeps it unclickable until onFinish
                    // re-enables it.
                    binding1.tvGetSmsCode.setEnabled(false);
                }
                break;
            case 1:
                int disassociateSeconds = (int) secondsLeft;
                DisassociateGetSmsCodeActivity activity = (DisassociateGetSmsCodeActivity) this.target;
                // Both activity cases use MineVehicleGetSmsActivityBinding, so they update the
                // same tvGetSmsCode view type.
                MineVehicleGetSmsActivityBinding binding2 = activity.getViewBinding();
                if (binding2 != null) {
                    binding2.tvGetSmsCode.setText(activity.getString(R.string.my_vehicles_get_sms_code_again, disassociateSeconds));
                    binding2.tvGetSmsCode.setTextColor(activity.getResources().getColor(com.elvatra.qiankun.base.R.color.black_a40));
                    binding2.tvGetSmsCode.setEnabled(false);
                }
                break;
            case 2:
                int authorizeSeconds = (int) secondsLeft;
                AddAuthorizeGetSmsCodeActivity getSmsCodeActivity = (AddAuthorizeGetSmsCodeActivity) this.target;
                MineVehicleGetSmsActivityBinding binding3 = getSmsCodeActivity.getViewBinding();
                if (binding3 != null) {
                    binding3.tvGetSmsCode.setText(getSmsCodeActivity.getString(R.string.my_vehicles_get_sms_code_again, authorizeSeconds));
                    binding3.tvGetSmsCode.setTextColor(getSmsCodeActivity.getResources().getColor(com.elvatra.qiankun.base.R.color.black_a40));
                    binding3.tvGetSmsCode.setEnabled(false);
                }
                break;
            default:
                int safecodeSeconds = (int) secondsLeft;
                GetSmsCodeFragment smsFragment = (GetSmsCodeFragment) this.target;
                SafecodeGetSmsBinding smsBinding = smsFragment.getViewBinding();
                if (smsBinding != null) {
                    // The security-code screen uses its own safecode_get_sms_again string with the
                    // same seconds argument.
                    smsBinding.tvGetSmsCode.setText(smsFragment.requireContext().getString(com.elvatra.qiankun.safecode.R.string.safecode_get_sms_again, safecodeSeconds));
                    smsBinding.tvGetSmsCode.setTextColor(smsFragment.getResources().getColor(com.elvatra.qiankun.base.R.color.black_a40));
                    smsBinding.tvGetSmsCode.setEnabled(false);
                }
        }
    }
}
