/*
 * Second-factor screen built from the "options" extra. onCreate shows the user's phone and mail,
 * gives each of thirteen click views a LoginVerifyClickListener with its own mode index, and opens
 * one factor panel. The public static methods act on the activity passed to them: they switch
 * panels, clear or reveal inputs, request a code through sendCode or check one through confirm.
 * Both confirm and sendCode call HHLogin asynchronously; a confirmed user closes the page with a
 * result, and failures stay on the page.
 */
package com.huawei.hh.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hh.login.HHLogin;
import com.huawei.hh.login.bean.HHLoginVerifyOptions;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.constant.HHFactoryType;
import com.huawei.hh.login.databinding.HhLoginVerifyActivityBinding;
import com.huawei.hh.tools.common.callback.IHHCallBack;

import app.core.DispatchRunnable;
import app.core.LoginVerifyClickListener;

/**
 * Second-factor check of a login: the user confirms by an SMS code, a mail code or an ID number
 * (the "options" extra names the pending user). A code is asked for with getSFInfo and checked
 * with confirmSFInfo; a confirmed login returns the user under "user", back returns nothing.
 */
public class HHLoginVerifyActivity extends AppCompatActivity {
    private HhLoginVerifyActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HhLoginVerifyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing options extra or user leaves both phone and mail null, so the ID factor is
        // shown.
        HHLoginVerifyOptions options = (HHLoginVerifyOptions) getIntent().getSerializableExtra("options");
        HHUser user = options == null ? null : options.getUser();
        String phone = user == null ? null : user.getPhoneNumber();
        String mail = user == null ? null : user.getMailAddr();
        binding.tvPhone.setText(phone);
        binding.tvMail.setText(mail);
        // The array index becomes the mode given to each view's LoginVerifyClickListener
        // (btnConfirmId gets 0, ivBack gets 12), so reordering the array changes which mode each
        // view receives.
        View[] clickViews = {binding.btnConfirmId, binding.ivIdEyePw, binding.ivIdCleanPw, binding.btnIdSwitch,
            binding.btnConfirmPhone, binding.ivCleanPw, binding.btnPhoneSwitch, binding.btnPhoneSend,
            binding.btnConfirmMail, binding.ivMailCleanPw, binding.btnMailSwitch, binding.btnMailSend,
            binding.ivBack};
        for (int mode = 0; mode < clickViews.length; mode++) {
            clickViews[mode].setOnClickListener(new LoginVerifyClickListener(this, mode));
        }
        // The first panel shown is chosen in this order: SMS if a phone number is known, then
        // mail, then ID.
        if (!TextUtils.isEmpty(phone)) {
            showFactor(HHFactoryType.FACTOR_TYPE_SMS);
        } else if (!TextUtils.isEmpty(mail)) {
            showFactor(HHFactoryType.FACTOR_TYPE_MAIL);
        } else {
            showFactor(HHFactoryType.FACTOR_TYPE_ID);
        }
    }

    private void showFactor(int factorType) {
        // Exactly one of the three factor panels is visible after this call, and any earlier
        // prompt message is cleared on each switch.
        binding.llPhone.setVisibility(factorType == HHFactoryType.FACTOR_TYPE_SMS ? View.VISIBLE : View.GONE);
        binding.llMail.setVisibility(factorType == HHFactoryType.FACTOR_TYPE_MAIL ? View.VISIBLE : View.GONE);
        binding.llId.setVisibility(factorType == HHFactoryType.FACTOR_TYPE_ID ? View.VISIBLE : View.GONE);
        binding.tvPromptMessage.setText(null);
    }

    private void confirm(int factorType, EditText input) {
        // Leading and trailing spaces are trimmed from the input before it is checked.
        HHLogin.confirmSFInfo(factorType, String.valueOf(input.getText()).trim(), new IHHCallBack<HHUser>() {
            @Override
            public void onSuccess(HHUser user) {
                // A confirmed user is returned as the "user" extra with RESULT_OK, and the page
                // closes.
                Intent data = new Intent();
                data.putExtra("user", user);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // A failure keeps the page open; the message is handed to a DispatchRunnable run
                // on the UI thread.
                runOnUiThread(new DispatchRunnable(1, HHLoginVerifyActivity.this, message));
            }
        });
    }

    private void sendCode(int factorType, View codeLayout) {
        HHLogin.getSFInfo(factorType, new IHHCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean sent) {
                // The code entry layout is shown after any successful send, whatever the Boolean
                // value is.
                runOnUiThread(() -> codeLayout.setVisibility(View.VISIBLE));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                runOnUiThread(new DispatchRunnable(1, HHLoginVerifyActivity.this, message));
            }
        });
    }

    public static void showPromptMessage(HHLoginVerifyActivity activity, String message) {
        activity.binding.tvPromptMessage.setText(message);
    }

    public static void loginWithId(HHLoginVerifyActivity activity, View view) {
        activity.confirm(HHFactoryType.FACTOR_TYPE_ID, activity.binding.etPhoneId);
    }

    public static void toggleIdPassword(HHLoginVerifyActivity activity, View view) {
        EditText input = activity.binding.etPhoneId;
        // Only the variation bits are checked. A field that hides its text switches to visible,
        // and any other variation becomes a hidden password field.
        boolean hidden = (input.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
        input.setInputType(InputType.TYPE_CLASS_TEXT
            | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor back at the end of the text after the input type changes.
        input.setSelection(input.length());
    }

    public static void clearIdInput(HHLoginVerifyActivity activity, View view) {
        activity.binding.etPhoneId.setText(null);
    }

    public static void switchToId(HHLoginVerifyActivity activity, View view) {
        activity.showFactor(HHFactoryType.FACTOR_TYPE_ID);
    }

    public static void loginWithPhone(HHLoginVerifyActivity activity, View view) {
        activity.confirm(HHFactoryType.FACTOR_TYPE_SMS, activity.binding.etPhoneCode);
    }

    public static void clearPhoneCode(HHLoginVerifyActivity activity, View view) {
        activity.binding.etPhoneCode.setText(null);
    }

    public static void switchToPhone(HHLoginVerifyActivity activity, View view) {
        activity.showFactor(HHFactoryType.FACTOR_TYPE_SMS);
    }

    public static void resendPhoneCode(HHLoginVerifyActivity activity, View view) {
        activity.sendCode(HHFactoryType.FACTOR_TYPE_SMS, activity.binding.llPhoneCode);
    }

    public static void loginWithMail(HHLoginVerifyActivity activity, View view) {
        activity.confirm(HHFactoryType.FACTOR_TYPE_MAIL, activity.binding.etMailCode);
    }

    public static void clearMailCode(HHLoginVerifyActivity activity, View view) {
        activity.binding.etMailCode.setText(null);
    }

    public static void switchToMail(HHLoginVerifyActivity activity, View view) {
        activity.showFactor(HHFactoryType.FACTOR_TYPE_MAIL);
    }

    public static void resendMailCode(HHLoginVerifyActivity activity, View view) {
        activity.sendCode(HHFactoryType.FACTOR_TYPE_MAIL, activity.binding.llMailCode);
    }

    /**
     * Closing without setResult leaves the default RESULT_CANCELED with no data.
     */
    public static void goBack(HHLoginVerifyActivity activity, View view) {
        activity.finish();
    }
}
