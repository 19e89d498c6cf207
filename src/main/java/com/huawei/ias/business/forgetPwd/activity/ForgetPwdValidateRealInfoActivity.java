/*
 * Reads the phone and oper code from the launching intent, and keeps the two clear buttons and
 * next in step with the name and ID card fields. On next it builds a MobileThreeCheckReq for the
 * presenter. The presenter answers with onVerifyFailed, which empties the ID number, or
 * onVerifySuccess, which launches the password screen with the same phone and oper code. That
 * screen's RESULT_OK returns through onLauncherResult and is passed on to this screen's caller.
 */
package com.huawei.ias.business.forgetPwd.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huawei.businessui.kotlinbaseui.core.extend.ActivityExtendKt;
import com.huawei.ias.business.base.IASBaseActivity;
import com.huawei.ias.business.forgetPwd.contact.IForgetPwdValidateRealInfoContact;
import com.huawei.ias.business.forgetPwd.presenter.ForgetPwdValidateRealInfoPresenter;
import com.huawei.qiankun.unifiedbean.MobileThreeCheckReq;
import com.huawei.qiankun.unifiedbean.MobileThreeCheckRsp;

import app.core.ClickHandler2;
import app.core.DispatchCallbacks;
import app.core.ForgetPwdClickListener;
import app.core.SwitchClickListener;
import ivcs.ValidateRealNameInfoBinding;
import kotlin.Lazy;

/**
 * Real-name step of the not-logged-in password reset, for an untrusted device: the account
 * holder's name and ID card number are checked against the phone ("param_phone") with the oper
 * code ("param_oper_code_resp"); then SetNewPwdActivity sets the password, and its RESULT_OK closes
 * this screen with RESULT_OK too.
 */
public final class ForgetPwdValidateRealInfoActivity extends IASBaseActivity<IForgetPwdValidateRealInfoContact.IForgetPwdValidateRealInfo>
    implements IForgetPwdValidateRealInfoContact.IForgetPwdValidateRealInfoView {
    private final Lazy<ValidateRealNameInfoBinding> binding$delegate =
        ActivityExtendKt.bindingContent(this, ValidateRealNameInfoBinding::inflate);

    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), new DispatchCallbacks(this, 8));

    /**
     * Defaults to empty when the intent lacks the value, as operCode does below, so the request
     * and the next screen never receive null.
     */
    private String phone = "";

    private String operCode = "";

    @Override
    public IForgetPwdValidateRealInfoContact.IForgetPwdValidateRealInfo loadPresenter() {
        return new ForgetPwdValidateRealInfoPresenter();
    }

    private ValidateRealNameInfoBinding getBinding() {
        return binding$delegate.getValue();
    }

    @Override
    public void initData() {
        String inputPhone = getIntent().getStringExtra("param_phone");
        phone = inputPhone == null ? "" : inputPhone;
        String code = getIntent().getStringExtra("param_oper_code_resp");
        operCode = code == null ? "" : code;
    }

    @Override
    public void initUI() {
        final ValidateRealNameInfoBinding binding = getBinding();
        binding.titleBar.setOnBackBtnClickListener(new ClickHandler2(this, 23));
        binding.clearNumberBtn.setOnClickListener(new ForgetPwdClickListener(binding, 0));
        binding.clearNameBtn.setOnClickListener(new ForgetPwdClickListener(binding, 1));
        binding.tvNext.setOnClickListener(new SwitchClickListener(17, this, binding));
        // One watcher serves both fields and re-reads both on every change, so typing in either
        // field updates all three buttons.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String name = String.valueOf(binding.inputName.getText());
                String number = String.valueOf(binding.inputNumber.getText());
                // The clear buttons follow the raw text and next follows the trimmed text. A name
                // of only spaces shows its clear button but keeps next disabled.
                binding.clearNameBtn.setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);
                binding.clearNumberBtn.setVisibility(number.isEmpty() ? View.GONE : View.VISIBLE);
                binding.tvNext.setEnabled(!TextUtils.isEmpty(name.trim()) && !TextUtils.isEmpty(number.trim()));
            }
        };
        binding.inputName.addTextChangedListener(watcher);
        binding.inputNumber.addTextChangedListener(watcher);
        // Set explicitly because no text change has fired yet at setup.
        binding.tvNext.setEnabled(false);
    }

    public static void clearIdCardInput(ValidateRealNameInfoBinding binding, View view) {
        // Setting null fires the shared watcher, which hides this clear button and disables next.
        binding.inputNumber.setText(null);
    }

    public static void clearNameInput(ValidateRealNameInfoBinding binding, View view) {
        binding.inputName.setText(null);
    }

    public static void onBackClick(ForgetPwdValidateRealInfoActivity activity, View view) {
        activity.finish();
    }

    /** Next: name, ID card number, phone and oper code go to the real-name check. */
    public static void onValidateClick(ForgetPwdValidateRealInfoActivity activity, ValidateRealNameInfoBinding binding, View view) {
        MobileThreeCheckReq req = new MobileThreeCheckReq();
        // Trimmed before sending, to match the trimmed check that enables next. The country code
        // is fixed to +86.
        req.setName(String.valueOf(binding.inputName.getText()).trim());
        req.setCardNo(String.valueOf(binding.inputNumber.getText()).trim());
        req.setCountryCode("+86");
        req.setPhone(activity.phone);
        req.setOperCode(activity.operCode);
        if (activity.getPresenter() != null) {
            activity.getPresenter().verifyRealInfo(req);
        }
    }

    /** The new password was set: this screen closes with RESULT_OK too. */
    public static void onLauncherResult(ForgetPwdValidateRealInfoActivity activity, ActivityResult result) {
        // Any other result keeps this screen so the user can retry or go back.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onVerifyFailed(String errorInfo) {
        // Only the ID number is cleared and the name stays. Clearing fires the watcher, so next is
        // disabled until a number is typed again.
        getBinding().inputNumber.setText(null);
    }

    @Override
    public void onVerifySuccess(MobileThreeCheckRsp response) {
        Intent intent = new Intent(this, SetNewPwdActivity.class);
        intent.putExtra("param_phone", phone);
        intent.putExtra("param_oper_code_resp", operCode);
        // The oper code received from the code step is forwarded unchanged.
        launcher.launch(intent);
    }
}
