/*
 * Reads the phone from the launching intent, shows it masked, and lets the user request an SMS
 * code, with resending locked for 60 seconds. The six-digit code can be typed or entered with an
 * on-screen keypad. The presenter sends and checks the code and answers through
 * onGetVerifyCodeSuccess and onVerifySuccess. onVerifySuccess picks the next screen from the
 * trusted flag and forwards the phone and oper code; that screen's result returns through
 * onStartResult.
 */
package com.huawei.ias.business.forgetPwd.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huawei.businessui.kotlinbaseui.core.extend.ActivityExtendKt;
import com.huawei.ias.business.base.IASBaseActivity;
import com.huawei.ias.business.forgetPwd.contact.IForgetPwdValidateCodeContact;
import com.huawei.ias.business.forgetPwd.presenter.ForgetPwdValidateCodePresenter;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.SecurityCheckRsp;
import com.velleria.sdk.R;

import app.core.ClickHandler2;
import app.core.DispatchCallbacks;
import app.core.DispatchRunnable;
import ivcs.ValidateCodeBinding;
import kotlin.Lazy;

/**
 * Second screen of the not-logged-in password reset: an SMS code goes to the phone ("param_phone")
 * and is checked; a trusted device goes on to SetNewPwdActivity, any other to the real-name check,
 * both with the oper code ("param_oper_code_resp"). A new password set closes this screen with
 * RESULT_OK.
 */
public final class ForgetPwdValidateCodeActivity extends IASBaseActivity<IForgetPwdValidateCodeContact.IForgetPwdValidateCode>
    implements IForgetPwdValidateCodeContact.IForgetPwdValidateCodeView {
    private static final int CODE_LENGTH = 6;

    private final Lazy<ValidateCodeBinding> binding$delegate = ActivityExtendKt.bindingContent(this, ValidateCodeBinding::inflate);

    private final ActivityResultLauncher<Intent> startLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), new DispatchCallbacks(this, 7));

    /**
     * Empty rather than null when no phone was passed, so the masking below and the presenter
     * calls never receive null.
     */
    private String phone = "";

    private CountDownTimer countDownTimer;

    @Override
    public IForgetPwdValidateCodeContact.IForgetPwdValidateCode loadPresenter() {
        return new ForgetPwdValidateCodePresenter();
    }

    private ValidateCodeBinding getBinding() {
        return binding$delegate.getValue();
    }

    @Override
    public void initData() {
        String inputPhone = getIntent().getStringExtra("param_phone");
        // Masking example: "13812345678" shows as "138****5678". A value shorter than 7 characters
        // is shown unmasked.
        phone = inputPhone == null ? "" : inputPhone;
        // the middle digits of the phone number are masked
        getBinding().phoneText.setText(phone.length() >= 7 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
    }

    @Override
    public void initUI() {
        final ValidateCodeBinding binding = getBinding();
        binding.titlebar.setOnBackBtnClickListener(view -> finish());
        setNumberKeys(binding.numLayout, binding);
        // Starts disabled because adding the watcher fires nothing for the empty field.
        binding.tvSure.setEnabled(false);
        binding.smsCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Confirm is enabled only when the code has exactly six characters.
                binding.tvSure.setEnabled(editable != null && editable.length() == CODE_LENGTH);
            }
        });
        // Clearing fires the watcher, which disables confirm again.
        binding.deleteCodeImage.setOnClickListener(view -> binding.smsCodeInput.setText(null));
        binding.getSmsCode.setOnClickListener(view -> {
            // With no presenter the tap does nothing.
            if (getPresenter() != null) {
                getPresenter().getSmsCode(phone);
            }
        });
        binding.tvSure.setOnClickListener(new ClickHandler2(this, 22));
        binding.smsCodeInput.post(new DispatchRunnable(8, binding, this));
    }

    /** Each key of the keypad adds its digit to the code while it is shorter than six. */
    private void setNumberKeys(ViewGroup group, ValidateCodeBinding binding) {
        // Recurses into nested groups, so every TextView anywhere under the keypad becomes a key
        // that appends its own label.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setNumberKeys((ViewGroup) child, binding);
            } else if (child instanceof TextView) {
                child.setOnClickListener(view -> {
                    Editable code = binding.smsCodeInput.getText();
                    // Once six characters are in, further key presses are ignored.
                    if (code != null && code.length() < CODE_LENGTH) {
                        // Appending to the Editable fires the text watcher just as typing does, so
                        // confirm is updated too.
                        code.append(((TextView) view).getText());
                    }
                });
            }
        }
    }

    public static void requestCodeInputFocus(ValidateCodeBinding binding, ForgetPwdValidateCodeActivity activity) {
        binding.smsCodeInput.requestFocus();
    }

    /** Next: the entered code is checked for the phone. */
    public static void onNextClick(ForgetPwdValidateCodeActivity activity, View view) {
        if (activity.getPresenter() != null) {
            // Sends the input text as it stands, which is six characters whenever confirm is
            // enabled.
            activity.getPresenter().verifyCode(activity.phone, String.valueOf(activity.getBinding().smsCodeInput.getText()));
        }
    }

    /** The rest of the flow came back: a new password set closes this screen with RESULT_OK. */
    public static void onStartResult(ForgetPwdValidateCodeActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onGetVerifyCodeSuccess(GetVerifyCodeRsp body) {
        toast("发送成功", true);
        // Cancels any running countdown so that two timers cannot both write the button label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        final TextView getSmsCode = getBinding().getSmsCode;
        // Counts 60 seconds in one-second ticks.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 59,400 ms shows 59. The button
                // stays disabled until onFinish.
                getSmsCode.setText(getString(R.string.ias_str_main_login_count_down_sms_code_time,
                    String.valueOf(millisUntilFinished / 1000)));
                getSmsCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // At the end the label offers a resend and the button is enabled again.
                getSmsCode.setText(R.string.ias_str_main_login_resend_sms_code);
                getSmsCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onVerifySuccess(SecurityCheckRsp body) {
        // Only an explicit TRUE counts as trusted. A null body or a null flag sends the user to
        // the real-name check.
        boolean trusted = body != null && Boolean.TRUE.equals(body.getTrusted());
        Intent intent = new Intent(this, trusted ? SetNewPwdActivity.class : ForgetPwdValidateRealInfoActivity.class);
        intent.putExtra("param_phone", phone);
        // A null body forwards an empty oper code.
        intent.putExtra("param_oper_code_resp", body == null ? "" : body.getOperCode());
        startLauncher.launch(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views of the destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
