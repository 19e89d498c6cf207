/*
 * Runs an SMS-code check for the logged-in account before the password or deregistration step. The
 * phone comes from the SDK's account info and is shown masked. Digits come from an on-screen
 * keypad, and the confirm button only works at exactly six characters. Each successful send
 * replaces any running 60-second resend countdown. A passed check either starts deregistration and
 * closes this screen, or launches the password screen for a result.
 */
package com.huawei.ias.business.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huawei.businessui.kotlinbaseui.core.extend.ActivityExtendKt;
import com.huawei.ias.business.IASUnifiedSDK;
import com.huawei.ias.business.base.IASBaseActivity;
import com.huawei.ias.business.mine.contact.IValidateCodeContact;
import com.huawei.ias.business.mine.presenter.ValidateCodePresenter;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp;
import com.velleria.sdk.R;

import app.core.ClickHandler2;
import app.core.DispatchCallbacks;
import app.core.DispatchRunnable;
import app.core.ValidateCodeClickListener;
import ivcs.ValidateCodeBinding;
import kotlin.Lazy;

/**
 * Logged-in password step: an SMS code is sent to the account's phone and entered on the keypad;
 * once it checks out, ResetPwdActivity sets the password (tag_type 0) or resets it (1) with the
 * oper code, and its RESULT_OK closes this screen with RESULT_OK too.
 */
public final class ValidateCodeActivity extends IASBaseActivity<IValidateCodeContact.IPresenterValidateCode>
    implements IValidateCodeContact.IViewValidateCode {
    /**
     * The code is complete at six characters: the keypad stops appending there and confirm is
     * enabled only at exactly this length.
     */
    private static final int CODE_LENGTH = 6;

    private static final int OPER_TYPE = 29;

    private final Lazy<ValidateCodeBinding> binding$delegate = ActivityExtendKt.bindingContent(this, ValidateCodeBinding::inflate);

    /**
     * Registered as a field initializer, so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> startLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), new DispatchCallbacks(this, 13));

    /**
     * Stays empty until account info arrives; while it is empty, the resend button sends nothing.
     */
    private String phone = "";

    /**
     * Null until the first successful send; each later send replaces it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public IValidateCodeContact.IPresenterValidateCode loadPresenter() {
        return new ValidateCodePresenter();
    }

    private ValidateCodeBinding getBinding() {
        return binding$delegate.getValue();
    }

    @Override
    public void initData() {
        // With no account info, the phone stays empty and the phone text is not set.
        UnifiedAccountInfo accountInfo = IASUnifiedSDK.INSTANCE.getUnifiedAccountInfo();
        if (accountInfo != null) {
            onShowAccountInfo(accountInfo);
        }
    }

    @Override
    public void initUI() {
        final ValidateCodeBinding binding = getBinding();
        binding.titlebar.setOnBackBtnClickListener(new ClickHandler2(this, 27));
        // Wires every key in the keypad layout, however deeply nested, before the input listener
        // is added.
        setNumberKeys(binding.numLayout, binding);
        binding.deleteCodeImage.setOnClickListener(new ValidateCodeClickListener(this, binding, 1));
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
                // For example, five digits leave confirm disabled, and the sixth enables it.
                binding.tvSure.setEnabled(editable != null && editable.length() == CODE_LENGTH);
            }
        });
        // Requires both a presenter and a known phone; otherwise the tap is ignored.
        binding.getSmsCode.setOnClickListener(view -> {
            if (getPresenter() != null && !TextUtils.isEmpty(phone)) {
                getPresenter().getSmsCode(OPER_TYPE, phone);
            }
        });
        binding.tvSure.setOnClickListener(view -> {
            if (getPresenter() != null) {
                // The code is read when confirm is tapped and checked against the stored phone.
                getPresenter().verifyCode(phone, String.valueOf(binding.smsCodeInput.getText()));
            }
        });
        // Posted to the input's message queue, so it runs after initUI returns rather than during
        // it.
        binding.smsCodeInput.post(new DispatchRunnable(10, binding, this));
    }

    private void setNumberKeys(ViewGroup group, ValidateCodeBinding binding) {
        // Recurses into nested groups; every non-group TextView found, including subclasses such
        // as Button, gets the digit-key listener.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setNumberKeys((ViewGroup) child, binding);
            } else if (child instanceof TextView) {
                child.setOnClickListener(new ValidateCodeClickListener(this, binding, 0));
            }
        }
    }

    /** A keypad key: its text (one digit) is added to the code while it is shorter than six. */
    public static void onNumberClick(ValidateCodeActivity activity, ValidateCodeBinding binding, View view) {
        // The key's own text is appended, so pressing "4" after "123" gives "1234"; at six
        // characters the press is ignored.
        Editable code = binding.smsCodeInput.getText();
        if (code != null && code.length() < CODE_LENGTH) {
            code.append(((TextView) view).getText());
        }
    }

    /** The delete key takes the last digit off the code. */
    public static void onDeleteClick(ValidateCodeActivity activity, ValidateCodeBinding binding, View view) {
        Editable code = binding.smsCodeInput.getText();
        if (code != null && code.length() > 0) {
            // Removes one character from the end; an empty code is left as it is.
            code.delete(code.length() - 1, code.length());
        }
    }

    public static void requestCodeInputFocus(ValidateCodeBinding binding, ValidateCodeActivity activity) {
        binding.smsCodeInput.requestFocus();
    }

    public static void onBackClick(ValidateCodeActivity activity, View view) {
        activity.finish();
    }

    /** The password screen came back: RESULT_OK closes this screen with RESULT_OK too. */
    public static void onStartResult(ValidateCodeActivity activity, ActivityResult result) {
        // Any other result code keeps this screen open, so the check can be used again.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onShowAccountInfo(UnifiedAccountInfo accountInfo) {
        // For example, "12345678901" is shown as "123****8901". A number shorter than seven
        // characters is shown in full, and a null phone becomes empty.
        phone = accountInfo.getPhone() == null ? "" : accountInfo.getPhone();
        // the middle digits of the phone number are masked
        getBinding().phoneText.setText(phone.length() >= 7 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
    }

    @Override
    public void onGetVerifyCodeSuccess(GetVerifyCodeRsp bean) {
        toast("发送成功", true);
        // The old countdown is stopped so that two timers never write to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        final TextView getSmsCode = getBinding().getSmsCode;
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated, so 59999 ms shows as 59.
                getSmsCode.setText(getString(R.string.ias_str_main_login_count_down_sms_code_time,
                    String.valueOf(millisUntilFinished / 1000)));
                getSmsCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                getSmsCode.setText(R.string.ias_str_main_login_resend_sms_code);
                getSmsCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onVerifySuccess(VerifyCodeWhenLoginRsp bean) {
        // Only tag_type 2 takes the deregistration path; a missing extra reads as 0 and goes on to
        // the password screen.
        if (getIntent().getIntExtra("tag_type", 0) == 2) {
            // deregistration goes on with the checked code's oper code
            startActivity(new Intent(this, DeregisterActivity.class)
                .putExtra(DeregisterActivity.TAG_OPER_CODE, bean == null ? "" : bean.getOperCode()));
            // This screen is closed once deregistration is started, since no result is awaited.
            finish();
            return;
        }
        Intent intent = new Intent(this, ResetPwdActivity.class);
        // tag_type is forwarded unchanged, so the password screen gets the same mode this screen
        // was opened with.
        intent.putExtra("tag_type", getIntent().getIntExtra("tag_type", 0));
        // A null response passes an empty oper code.
        intent.putExtra(ResetPwdActivity.TAG_OPER_CODE, bean == null ? "" : bean.getOperCode());
        // Launched through the registered launcher, so the screen's result comes back to the
        // callback registered with it.
        startLauncher.launch(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops any further tick or finish from updating the button after the
            // screen is gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
