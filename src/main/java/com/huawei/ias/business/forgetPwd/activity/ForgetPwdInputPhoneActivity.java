/*
 * Lazily binds the phone-input layout and keeps the clear and next buttons in step with the typed
 * text. On next it checks the number and launches the code validation screen through an
 * activity-result launcher. A RESULT_OK from that screen comes back through onStartResult, so each
 * screen of the reset chain finishes in turn back to its caller.
 */
package com.huawei.ias.business.forgetPwd.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huawei.businessui.kotlinbaseui.core.extend.ActivityExtendKt;
import com.huawei.ias.business.base.IASBaseActivity;
import com.huawei.ias.business.forgetPwd.contact.IForgetPwdInputPhoneContact;
import com.huawei.ias.business.forgetPwd.presenter.ForgetPwdInputPhonePresenter;

import app.core.ClickHandler2;
import app.core.DispatchCallbacks;
import ivcs.PhoneInputHolder;
import kotlin.Lazy;

/**
 * First screen of the not-logged-in password reset: takes the account's 11-digit phone number and
 * hands it on ("param_phone") to the code validation screen. When the rest of the flow sets the
 * new password, this screen closes with RESULT_OK too.
 */
public final class ForgetPwdInputPhoneActivity extends IASBaseActivity<IForgetPwdInputPhoneContact.IForgetPwdInputPhone>
    implements IForgetPwdInputPhoneContact.IForgetPwdInputPhoneView {
    private static final int PHONE_LENGTH = 11;

    /**
     * Standard Lazy semantics: the binding is created on the first getValue, and every getBinding
     * call after that shares the same instance.
     */
    private final Lazy<PhoneInputHolder> binding$delegate = ActivityExtendKt.bindingContent(this, PhoneInputHolder::inflate);

    /**
     * Registered while the activity is being constructed, because a result launcher has to be
     * registered before the activity starts.
     */
    private final ActivityResultLauncher<Intent> startLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), new DispatchCallbacks(this, 6));

    @Override
    public IForgetPwdInputPhoneContact.IForgetPwdInputPhone loadPresenter() {
        return new ForgetPwdInputPhonePresenter();
    }

    private PhoneInputHolder getBinding() {
        return binding$delegate.getValue();
    }

    @Override
    public void initUI() {
        final PhoneInputHolder binding = getBinding();
        binding.titlebar.setOnBackBtnClickListener(view -> finish());
        binding.ivBtnClear.setOnClickListener(new ClickHandler2(binding, 21));
        binding.idMainLoginInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null editable counts as empty. The clear button shows for any text, while next
                // is enabled only at exactly 11 characters.
                int length = editable == null ? 0 : editable.length();
                binding.ivBtnClear.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
                binding.tvNext.setEnabled(length == PHONE_LENGTH);
            }
        });
        binding.tvNext.setOnClickListener(view -> {
            String phone = String.valueOf(binding.idMainLoginInputPhone.getText());
            // Repeats the length check and also requires a leading 1. "13800000000" goes on;
            // "23800000000" gets the toast and stays here.
            if (phone.length() != PHONE_LENGTH || !phone.startsWith("1")) {
                toast("请输入正确的手机号", false);
                return;
            }
            Intent intent = new Intent(this, ForgetPwdValidateCodeActivity.class);
            intent.putExtra("param_phone", phone);
            startLauncher.launch(intent);
        });
    }

    /** The clear button: empties the phone input, which hides the button and disables next. */
    public static void clearPhoneInput(PhoneInputHolder binding, View view) {
        // Setting null text fires afterTextChanged with length 0, which hides this button and
        // disables next.
        binding.idMainLoginInputPhone.setText(null);
    }

    /** The rest of the flow came back: a new password set closes this screen with RESULT_OK. */
    public static void onStartResult(ForgetPwdInputPhoneActivity activity, ActivityResult result) {
        // Any other result, such as the user backing out, leaves this screen open for another try.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
