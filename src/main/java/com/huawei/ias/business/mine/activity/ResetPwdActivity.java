/*
 * Runs a password-reset screen with two masked password fields and a submit button. After every
 * text change in either field, validStatus re-checks the first field against a length rule and a
 * letter-plus-digit rule, updates the two rule indicators, and enables submit only when both rules
 * hold and the confirmation field is not empty. On submit, the two fields must match exactly. If
 * they do, the presenter's resetPwd gets the operation code from the launching intent and the new
 * password. A successful reset comes back through onResetPwdSuccess, which returns RESULT_OK and
 * closes the screen.
 */
package com.huawei.ias.business.mine.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.huawei.businessui.kotlinbaseui.core.extend.ActivityExtendKt;
import com.huawei.ias.business.base.IASBaseActivity;
import com.huawei.ias.business.mine.contact.IResetPwdContact;
import com.huawei.ias.business.mine.presenter.ResetPwdPresenter;
import com.huawei.ias.widget.PasswordEditText;
import com.velleria.sdk.R;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.text.Regex;

import ivcs.ResetPwdBinding;

import app.core.ResetPwdClickListener;

public final class ResetPwdActivity extends IASBaseActivity<IResetPwdContact.IPresenterResetPwd> implements
        IResetPwdContact.IViewResetPwd {
    /**
     * The binding is created lazily by bindingContent from a factory that inflates
     * ResetPwdBinding; every access goes through getBinding, which calls getValue.
     */
    private final Lazy bindingDelegate = ActivityExtendKt.bindingContent(this, (LayoutInflater view) -> {
        return ResetPwdBinding.inflate(view);
    });

    // At least one letter and one digit, no whitespace
    private final Regex pattern = new Regex("^(?=.*[a-zA-Z])(?=.*\\d)[^\\s]+$");

    /**
     * onFirstButtonClick reads the extra with the literal "oper_code" rather than this constant,
     * so both must be kept in step.
     */
    public static final String TAG_OPER_CODE = "oper_code";
    /**
     * Empty holder with a private constructor; this field is its only instance.
     */
    public static final ResetPwdActivity.Companion Companion = new ResetPwdActivity.Companion();

    @Override
    public boolean canShotScreen() {
        return false;
    }

    @Override
    public IResetPwdContact.IPresenterResetPwd loadPresenter() {
        return new ResetPwdPresenter();
    }

    private final ResetPwdBinding getBinding() {
        return (ResetPwdBinding)this.bindingDelegate.getValue();
    }

    /**
     * Tints the status icon with the given color, sets it as the text view's left drawable, and
     * uses the same color for the text; requireNonNull throws if the drawable resource cannot be
     * loaded.
     */
    private final void setPwdConditionStatus(AppCompatTextView textView, int resStatus, int resColor) {
        int color = ContextCompat.getColor(this, resColor);
        Drawable shotDrawable = AppCompatResources.getDrawable(this, resStatus);
        Objects.requireNonNull(shotDrawable);
        DrawableCompat.setTint(shotDrawable, color);

        textView.setCompoundDrawablesWithIntrinsicBounds(shotDrawable, null, null, null);
        textView.setTextColor(this.getResources().getColor(resColor));
    }

    /**
     * Recomputes every indicator from the current field text on each call, so no validation state
     * is stored between keystrokes. The two fields are not compared for equality here; that
     * happens only on submit.
     */
    private final void validStatus() {
        ResetPwdBinding binding = this.getBinding();
        // Counts characters, so exactly 8 passes and 7 fails.
        boolean lengthValid = String.valueOf(binding.idInputPwd.getText()).length() >= 8;
        if (lengthValid) {
            AppCompatTextView atLeastCharsText = binding.tvAtLastChars;
            this.setPwdConditionStatus(atLeastCharsText, R.mipmap.ias_ic_selected, R.color.ias_color_0A59F7);
        } else {
            AppCompatTextView atLeastCharsText = binding.tvAtLastChars;
            this.setPwdConditionStatus(atLeastCharsText, R.mipmap.ias_ic_unselected, R.color.ias_color_a40_000000);
        }

        boolean patternValid = this.pattern.matchEntire(String.valueOf(binding.idInputPwd.getText())) != null;
        if (patternValid) {
            AppCompatTextView letterDigitRequiredText = binding.tvLetterAndDigitalRequired;
            this.setPwdConditionStatus(letterDigitRequiredText, R.mipmap.ias_ic_selected, R.color.ias_color_0A59F7);
        } else {
            AppCompatTextView letterDigitRequiredText = binding.tvLetterAndDigitalRequired;
            this.setPwdConditionStatus(letterDigitRequiredText, R.mipmap.ias_ic_unselected, R.color.ias_color_a40_000000);
        }

        // Example: password "abcd1234" with confirmation "x" enables submit, and the mismatch is
        // then reported only when submit is tapped.
        boolean bothValid = lengthValid && patternValid;
        boolean submitEnabled;
        if (bothValid) {
            CharSequence confirmText = String.valueOf(binding.idInputEnsurePwd.getText());
            submitEnabled = !TextUtils.isEmpty(confirmText);
        } else {
            submitEnabled = false;
        }

        binding.tvSubmit.setEnabled(submitEnabled);
    }

    /**
     * Exposes the same Regex instance that validStatus uses.
     */
    public final Regex getPattern() {
        return this.pattern;
    }

    @Override
    public void initUI() {
        final ResetPwdBinding binding = this.getBinding();
        binding.titlebar.setOnBackBtnClickListener(view -> ResetPwdActivity.this.finish());
        // The listener gets the binding, this activity and the index 0; the eye icons below use
        // indices 1 and 2.
        binding.tvSubmit.setOnClickListener(new ResetPwdClickListener(binding, this, 0));
        // Both fields need a watcher: the first drives both rule indicators, and the confirmation
        // field decides whether submit can be enabled.
        binding.idInputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ResetPwdActivity.this.validStatus();
            }
        });
        binding.idInputEnsurePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ResetPwdActivity.this.validStatus();
            }
        });
        binding.imgPwdShow.setOnClickListener(new ResetPwdClickListener(binding, this, 1));
        binding.imgEnsurePwdShow.setOnClickListener(new ResetPwdClickListener(binding, this, 2));
    }

    public static void onFirstButtonClick(ResetPwdBinding binding, ResetPwdActivity activity, View it) {
        // Compares the full strings exactly, so trailing spaces or letter case differences count
        // as a mismatch.
        if (!String.valueOf(binding.idInputPwd.getText()).equals(String.valueOf(binding.idInputEnsurePwd.getText()))) {
            activity.toast("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4", false);
        } else {
            IResetPwdContact.IPresenterResetPwd presenter = activity.getPresenter();
            // If no presenter is attached, the tap does nothing and shows no message.
            if (presenter != null) {
                String operCode = activity.getIntent().getStringExtra("oper_code");
                // A missing extra is sent as an empty string rather than null.
                presenter.resetPwd(operCode == null ? "" : operCode, String.valueOf(binding.idInputPwd.getText()));
            }
        }
    }

    public static void onSecondButtonClick(ResetPwdBinding binding, ResetPwdActivity activity, View it) {
        // Tests identity against the shared singleton. If the text is visible, it is masked again;
        // any other method, including the initial password masking, switches to plain text and the
        // visible icon.
        if (binding.idInputPwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            binding.imgPwdShow.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ias_ic_pwd_hint));
            binding.idInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            binding.imgPwdShow.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ias_ic_pwd_visible));
            binding.idInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        PasswordEditText pwdInput = binding.idInputPwd;
        // Puts the cursor at the end of the text after the display switch.
        pwdInput.setSelection(pwdInput.length());
    }

    /**
     * Same toggle for the confirmation field; each field's visibility and icon change
     * independently.
     */
    public static void onThirdButtonClick(ResetPwdBinding binding, ResetPwdActivity activity, View it) {
        if (binding.idInputEnsurePwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            binding.imgEnsurePwdShow.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ias_ic_pwd_hint));
            binding.idInputEnsurePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            binding.imgEnsurePwdShow.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ias_ic_pwd_visible));
            binding.idInputEnsurePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        PasswordEditText ensurePwdInput = binding.idInputEnsurePwd;
        ensurePwdInput.setSelection(ensurePwdInput.length());
    }

    public static void onBackClick(ResetPwdActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onResetPwdSuccess() {
        // -1 is Activity.RESULT_OK, so the launching screen receives a success result before this
        // one closes.
        this.setResult(-1);
        this.finish();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
