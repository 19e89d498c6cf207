/*
 * Screen where a new password is entered twice and sent as a reset request, using an operation
 * code and phone number taken from the launching intent. initData stores the operation code, and
 * initUI wires the back button, submit button, field watchers and two show/hide icons onto the
 * binding. Every edit of either field reruns validStatus, which recolours two rule indicators and
 * enables submit only when the first field passes both rules and the confirm field is non-empty.
 * Submit checks that both fields match before handing a ResetPwdNotLoginReq to the presenter,
 * whose success callback onResetPwdSuccess closes the screen with RESULT_OK.
 */
package com.huawei.ias.business.forgetPwd.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.huawei.businessui.kotlinbaseui.core.extend.ActivityExtendKt;
import com.huawei.ias.business.base.IASBaseActivity;
import com.huawei.ias.business.forgetPwd.contact.ISetNewPwdContact;
import com.huawei.ias.business.forgetPwd.presenter.SetNewPwdPresenter;
import com.huawei.ias.widget.PasswordEditText;
import com.huawei.qiankun.unifiedbean.ResetPwdNotLoginReq;
import com.velleria.sdk.R;

import app.core.ClickHandler2;
import app.core.SetNewPwdClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.text.Regex;

import ivcs.ResetPwdBinding;

public final class SetNewPwdActivity extends IASBaseActivity<ISetNewPwdContact.ISetNewPwd>
    implements ISetNewPwdContact.ISetNewPwdView {
    /**
     * Lazy holder built from SetNewPwdActivity$binding$2, which inflates ResetPwdBinding;
     * getBinding is the only reader in this class.
     */
    private final Lazy binding$delegate = ActivityExtendKt.bindingContent(this, SetNewPwdActivity$binding$2.INSTANCE);

    /**
     * Matches a whole string with at least one ASCII letter, at least one digit and no whitespace,
     * with no length limit. Example: "abc12345" matches, "12345678" fails for lack of a letter,
     * and "ab 12" fails on the space.
     */
    private final Regex pattern = new Regex("^(?=.*[a-zA-Z])(?=.*\\d)[^\\s]+$");

    /**
     * Set once in initData and never null afterwards; copied into the request as its operCode.
     */
    private String mOperCode;

    @Override
    public ISetNewPwdContact.ISetNewPwd loadPresenter() {
        return new SetNewPwdPresenter();
    }

    private final ResetPwdBinding getBinding() {
        return (ResetPwdBinding) binding$delegate.getValue();
    }

    public final Regex getPattern() {
        return pattern;
    }

    @Override
    public boolean canShotScreen() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra becomes "", so the request below always carries a non-null operation
        // code.
        String stringExtra = getIntent().getStringExtra("param_oper_code_resp");
        if (stringExtra == null) {
            stringExtra = "";
        }
        mOperCode = stringExtra;
    }

    @Override
    public void initUI() {
        final ResetPwdBinding binding = getBinding();
        binding.titlebar.setOnBackBtnClickListener(new ClickHandler2(this, 24));
        binding.tvSubmit.setOnClickListener(new SetNewPwdClickListener(this, binding));
        // Both fields rerun validStatus after each change, because the submit state depends on the
        // first field's rules and on the confirm field being non-empty.
        binding.idInputPwd.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                SetNewPwdActivity.this.validStatus();
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.idInputEnsurePwd.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                SetNewPwdActivity.this.validStatus();
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.imgPwdShow.setOnClickListener(new SetNewPwdClickListener(binding, this, 1));
        binding.imgEnsurePwdShow.setOnClickListener(new SetNewPwdClickListener(binding, this, 2));
    }

    // Entry points called by the listener objects set up in initUI.
    public static void onConfirmClick(SetNewPwdActivity activity, ResetPwdBinding binding, View view) {
        onConfirmClick$lambda$9(activity, binding, view);
    }

    public static void toggleNewPwdVisibility(SetNewPwdActivity activity, ResetPwdBinding binding, View view) {
        toggleNewPwdVisibility$lambda$5(binding, activity, view);
    }

    public static void onBackClick(SetNewPwdActivity activity, View view) {
        onBackClick$lambda$2(activity, view);
    }

    public static void toggleConfirmPwdVisibility(SetNewPwdActivity activity, ResetPwdBinding binding, View view) {
        toggleConfirmPwdVisibility$lambda$7(binding, activity, view);
    }

    /**
     * Reads the phone number at click time, defaulting to "" when the extra is absent. validStatus
     * never compares the two fields, so equality is checked only here; a mismatch shows a toast
     * and returns before any request is built.
     */
    private static final void onConfirmClick$lambda$9(SetNewPwdActivity this$0, ResetPwdBinding this_apply, View view) {
        String phone = this$0.getIntent().getStringExtra("param_phone");
        if (phone == null) {
            phone = "";
        }
        if (!Intrinsics.areEqual(String.valueOf(this_apply.idInputPwd.getText()), String.valueOf(this_apply.idInputEnsurePwd.getText()))) {
            this$0.toast("两次密码不一致", false);
            return;
        }
        // The country code is fixed to "+86", and the request always asks to log out other
        // devices. The password is taken from the first field, which equals the confirm field at
        // this point.
        ResetPwdNotLoginReq resetPwdNotLoginReq = new ResetPwdNotLoginReq();
        resetPwdNotLoginReq.setOperCode(this$0.mOperCode);
        resetPwdNotLoginReq.setPhone(phone);
        resetPwdNotLoginReq.setCountryCode("+86");
        resetPwdNotLoginReq.setPasswd(String.valueOf(this_apply.idInputPwd.getText()));
        resetPwdNotLoginReq.setLogoutOtherDevices(Boolean.TRUE);
        ISetNewPwdContact.ISetNewPwd presenter = this$0.getPresenter();
        // With no presenter attached, the click does nothing and no message is shown.
        if (presenter != null) {
            presenter.resetPwdNotLogin(resetPwdNotLoginReq);
        }
    }

    /**
     * Only idInputPwd is checked against the two rules; the confirm field only has to be
     * non-empty. Example: "abc1234" is 7 characters, so the length rule fails while the pattern
     * passes and submit stays disabled; "abc12345" with confirm "x" enables submit, and the
     * mismatch is caught only by onConfirmClick$lambda$9.
     */
    private final void validStatus() {
        final ResetPwdBinding binding = getBinding();
        boolean atLeastCharValid = String.valueOf(binding.idInputPwd.getText()).length() >= 8;
        if (atLeastCharValid) {
            AppCompatTextView appCompatTextView = binding.tvAtLastChars;
            setPwdConditionStatus(appCompatTextView, R.mipmap.ias_ic_selected, R.color.ias_color_0A59F7);
        } else {
            AppCompatTextView appCompatTextView2 = binding.tvAtLastChars;
            setPwdConditionStatus(appCompatTextView2, R.mipmap.ias_ic_unselected, R.color.ias_color_a40_000000);
        }
        boolean formValid = this.pattern.matchEntire(String.valueOf(binding.idInputPwd.getText())) != null;
        if (formValid) {
            AppCompatTextView appCompatTextView3 = binding.tvLetterAndDigitalRequired;
            setPwdConditionStatus(appCompatTextView3, R.mipmap.ias_ic_selected, R.color.ias_color_0A59F7);
        } else {
            AppCompatTextView appCompatTextView4 = binding.tvLetterAndDigitalRequired;
            setPwdConditionStatus(appCompatTextView4, R.mipmap.ias_ic_unselected, R.color.ias_color_a40_000000);
        }
        binding.tvSubmit.setEnabled(atLeastCharValid && formValid && !TextUtils.isEmpty(String.valueOf(binding.idInputEnsurePwd.getText())));
    }

    /**
     * Tints the icon with the same colour as the text and places it at the left of the view,
     * replacing any other compound drawables. Intrinsics.checkNotNull throws if the drawable
     * resource cannot be loaded.
     */
    private final void setPwdConditionStatus(AppCompatTextView view, int drawableResId, int textColorResId) {
        int color = ContextCompat.getColor(this, textColorResId);
        Drawable drawable = AppCompatResources.getDrawable(this, drawableResId);
        Intrinsics.checkNotNull(drawable);
        DrawableCompat.setTint(drawable, color);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        view.setTextColor(getResources().getColor(textColorResId));
    }

    @Override // com.huawei.ias.business.forgetPwd.contact.ISetNewPwdContact.ISetNewPwdView
    public void onResetPwdSuccess() {
        // -1 is Activity.RESULT_OK, so the launching screen receives a success result before this
        // one closes.
        setResult(-1);
        finish();
    }

    private static final void onBackClick$lambda$2(SetNewPwdActivity this$0, View view) {
        this$0.finish();
    }

    /**
     * Compares the field's transformation method by identity with the shared
     * HideReturnsTransformationMethod instance. Plain text switches to masked text with the hint
     * icon; any other state, including the initial one, switches to plain text with the visible
     * icon. The caret is then moved to the end of the text.
     */
    private static final void toggleNewPwdVisibility$lambda$5(ResetPwdBinding this_apply, SetNewPwdActivity this$0, View view) {
        if (this_apply.idInputPwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            this_apply.imgPwdShow.setImageDrawable(this$0.getResources().getDrawable(R.mipmap.ias_ic_pwd_hint));
            this_apply.idInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            this_apply.imgPwdShow.setImageDrawable(this$0.getResources().getDrawable(R.mipmap.ias_ic_pwd_visible));
            this_apply.idInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        PasswordEditText passwordEditText = this_apply.idInputPwd;
        passwordEditText.setSelection(passwordEditText.length());
    }

    /**
     * Same toggle as above, applied to the confirm field and its own icon.
     */
    private static final void toggleConfirmPwdVisibility$lambda$7(ResetPwdBinding this_apply, SetNewPwdActivity this$0, View view) {
        if (this_apply.idInputEnsurePwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            this_apply.imgEnsurePwdShow.setImageDrawable(this$0.getResources().getDrawable(R.mipmap.ias_ic_pwd_hint));
            this_apply.idInputEnsurePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            this_apply.imgEnsurePwdShow.setImageDrawable(this$0.getResources().getDrawable(R.mipmap.ias_ic_pwd_visible));
            this_apply.idInputEnsurePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        PasswordEditText passwordEditText = this_apply.idInputEnsurePwd;
        passwordEditText.setSelection(passwordEditText.length());
    }
}
