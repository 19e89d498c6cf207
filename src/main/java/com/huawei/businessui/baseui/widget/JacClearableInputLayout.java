/*
 * Wraps a single EditText in a constraint layout that works as either an email field or a password
 * field, chosen once from the jac_inputType attribute when the view is built. The constructor
 * inflates the layout, and init then reads the attributes, finds the child views, applies the
 * chosen type and wires the click and focus handlers. On each edit a text watcher reports
 * emptiness to optional listeners, and for email also regex validity. The same watcher keeps the
 * clear icon in step with focus and content. Focus changes and switchErrorStatus share the
 * isErrorStatus flag to pick the border background.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.businessui.baseui.utils.EditTextAfterTextChanged;
import com.huawei.businessui.baseui.utils.JacLanguageUtil;
import com.huawei.businessui.baseui.utils.OnViewFreqClickListener;
import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JacClearableInputLayout extends ConstraintLayout {
    private static final String TAG = JacClearableInputLayout.class.getSimpleName();

    /**
     * Applied as a LengthFilter in password mode, so typed or pasted text beyond 32 characters is
     * cut off.
     */
    private static final int PWD_MAX_LENGTH = 32;

    private ConstraintLayout rootView;

    private ImageView hidePasIv;

    private ImageView clearIv;

    private ImageView leftIv;

    private EditText inputEdt;

    private InputType mInputType;

    /**
     * Remembered so that a later focus gain picks the error focus background instead of the normal
     * one.
     */
    private boolean isErrorStatus;

    /**
     * Read from jac_showLeftIv, defaulting to true; when false the left icon keeps its inflated
     * visibility and the EditText gets no extra start margin.
     */
    private boolean isShowLeftIcon;

    private static String REGEX_EMAIL = "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$";

    private IInputContentEmptyListener inputContentEmptyListener;

    private IInputContentValidListener inputContentValidListener;

    private IKeyboardListener keyboardListener;

    private IRightIconClickListener rightIconClickListener;

    /**
     * 输入框类型
     */
    public enum InputType {
        /**
         * email input
         */
        EMAIL,
        /**
         * password input
         */
        PASSWORD
    }

    public JacClearableInputLayout(Context context) {
        this(context, null);
    }

    public JacClearableInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JacClearableInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must happen before init, because init looks up the child views by id inside
        // this layout.
        LayoutInflater.from(context).inflate(R.layout.baseui_jac_clearable_input_view, this, true);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.JacClearableInputLayout);
        // The attribute integer is used as an ordinal of InputType, so 0, which is also the
        // default, selects EMAIL and 1 selects PASSWORD.
        mInputType = InputType.values()[arr.getInt(R.styleable.JacClearableInputLayout_jac_inputType, 0)];
        String hint = arr.getString(R.styleable.JacClearableInputLayout_jac_inputHint);
        // -1 marks an absent attribute; any other id replaces the EditText's own id below, so
        // outer code can find it by that id.
        int editTextId = arr.getResourceId(R.styleable.JacClearableInputLayout_jac_editId, -1);
        isShowLeftIcon = arr.getBoolean(R.styleable.JacClearableInputLayout_jac_showLeftIv, true);
        arr.recycle();
        rootView = findViewById(R.id.root_view);
        inputEdt = findViewById(R.id.input_edt);
        // Text alignment follows the direction reported by JacLanguageUtil: right for RTL
        // languages, left otherwise.
        if (JacLanguageUtil.isRTL()) {
            inputEdt.setGravity(Gravity.RIGHT);
        } else {
            inputEdt.setGravity(Gravity.LEFT);
        }
        if (editTextId != -1) {
            inputEdt.setId(editTextId);
        }
        hidePasIv = findViewById(R.id.hide_pas_iv);
        clearIv = findViewById(R.id.clear_iv);
        leftIv = findViewById(R.id.left_icon);
        initInputType();
        // An empty or missing hint leaves whatever hint the inflated layout already has.
        if (!TextUtils.isEmpty(hint)) {
            inputEdt.setHint(hint);
        }
        initListener();
    }

    private void initListener() {
        hidePasIv.setOnClickListener(v -> onHidePasswordClick(v));
        clearIv.setOnClickListener(new OnViewFreqClickListener() {
            @Override
            public void onViewClick(View v) {
                // Clearing the text fires the text watcher installed by the type setup, which
                // reports the empty state and hides this icon again.
                inputEdt.getText().clear();
            }
        });
        inputEdt.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
    }

    private void initInputType() {
        switch (mInputType) {
            case EMAIL:
                initEmailInputType();
                break;
            case PASSWORD:
                initPasswordInputType();
                break;
            default:
                break;
        }
    }

    /**
     * Email setup: an optional envelope icon, an email keyboard, and a watcher that reports
     * emptiness and regex validity after every edit.
     */
    private void initEmailInputType() {
        if (isShowLeftIcon) {
            leftIv.setImageResource(R.drawable.baseui_email_iv);
            leftIv.setVisibility(VISIBLE);
            // Moves the EditText 8 dp away from the now visible left icon; the cast holds because
            // the EditText sits inside a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) inputEdt.getLayoutParams();
            layoutParams.setMarginStart(ScreenUtil.dp2Px(8.0F));
            inputEdt.setLayoutParams(layoutParams);
        }
        // The email variation flag is set together with TYPE_CLASS_TEXT.
        inputEdt.setInputType(android.text.InputType.TYPE_CLASS_TEXT
            | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every edit, including a clear-icon tap, so listeners and the clear icon
                // see the current state.
                checkInputContentEmpty();
                String inputContent = s.toString();
                // Validity uses the untrimmed text while the empty check above trims it, so input
                // of only spaces reports empty as true and validity as false, since spaces fail
                // the regex.
                if (!TextUtils.isEmpty(inputContent)) {
                    if (inputContentValidListener != null) {
                        inputContentValidListener.inputContentValid(isEmail(inputContent));
                    }
                } else {
                    if (inputContentValidListener != null) {
                        inputContentValidListener.inputContentValid(false);
                    }
                }
            }
        });
    }

    /**
     * Password setup: shows the show/hide toggle, blocks the copy and paste menus, caps the length
     * at 32 and starts with the text masked.
     */
    private void initPasswordInputType() {
        hidePasIv.setVisibility(VISIBLE);
        // Together with the two action mode callbacks below, this keeps the selection and
        // insertion menus from opening, because each callback refuses to create its menu.
        inputEdt.setLongClickable(false);
        inputEdt.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        inputEdt.setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
        if (isShowLeftIcon) {
            leftIv.setImageResource(R.drawable.baseui_pwd_lock_iv);
            leftIv.setVisibility(VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) inputEdt.getLayoutParams();
            layoutParams.setMarginStart(ScreenUtil.dp2Px(8.0F));
            inputEdt.setLayoutParams(layoutParams);
        }
        inputEdt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(PWD_MAX_LENGTH) });
        inputEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        inputEdt.setSelection(inputEdt.length());
        inputEdt.setInputType(129);
        inputEdt.addTextChangedListener(new EditTextAfterTextChanged() {
            @Override
            public void afterTextChanged(String charSequence) {
                checkInputContentEmpty();
                String pas = inputEdt.getText().toString().trim();
                // Letter spacing widens to 0.1 only when the field holds non-blank text that is
                // currently shown in clear; masked or blank text uses 0.
                if (TextUtils.isEmpty(pas)) {
                    inputEdt.setLetterSpacing(0);
                } else {
                    if (inputEdt.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                        inputEdt.setLetterSpacing(0.1F);
                    } else {
                        inputEdt.setLetterSpacing(0);
                    }
                }
            }
        });
    }

    /**
     * The pattern is compiled on every call, and matches() requires the whole string to fit
     * REGEX_EMAIL, not just a part of it.
     */
    private boolean isEmail(String email) {
        Pattern pattern = Pattern.compile(REGEX_EMAIL);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Shared by both text watchers: tells the empty listener whether the trimmed text is empty and
     * refreshes the clear icon.
     */
    private void checkInputContentEmpty() {
        String inputContent = inputEdt.getText().toString().trim();
        if (inputContentEmptyListener != null) {
            inputContentEmptyListener.inputContentEmpty(TextUtils.isEmpty(inputContent));
        }
        // The clear icon shows only when the field has focus and its trimmed text is non-empty.
        clearIv.setVisibility(TextUtils.isEmpty(inputContent) || !inputEdt.isFocused() ? GONE : VISIBLE);
    }

    /**
     * Static entry point that lets code outside the class run the same toggle as tapping the eye
     * icon.
     */
    public static void dispatchHidePasswordClick(JacClearableInputLayout layout, View view) {
        layout.onHidePasswordClick(view);
    }

    /**
     * Toggles between masked and plain text by comparing against the shared
     * HideReturnsTransformationMethod instance, and swaps the eye icon to match.
     */
    private void onHidePasswordClick(View v) {
        if (inputEdt.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            hidePasIv.setImageDrawable(getResources().getDrawable(R.drawable.baseui_jac_show_password_iv));
            inputEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            hidePasIv.setImageDrawable(getResources().getDrawable(R.drawable.baseui_jac_hide_password_iv));
            inputEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after the transformation method is swapped.
        inputEdt.setSelection(inputEdt.length());
    }

    /**
     * Gaining focus shows the clear icon when there is text, picks the error or normal focus
     * border from isErrorStatus, and notifies the keyboard listener; losing focus hides the icon
     * and restores the unfocused background.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        clearIv.setVisibility(hasFocus && !TextUtils.isEmpty(inputEdt.getText()) ? VISIBLE : GONE);
        rootView.setBackgroundResource(hasFocus
            ? (isErrorStatus ? R.drawable.baseui_jac_inputlayout_error_bg_focus
            : R.drawable.baseui_jac_inputlayout_bg_focus) : R.drawable.baseui_jac_inputlayout_bg_verification_code);
        if (hasFocus && keyboardListener != null) {
            keyboardListener.keyboardChange();
        }
    }

    /**
     * getInputContent 获取input的输入内容
     *
     * @return content
     */
    public String getInputContent() {
        return inputEdt.getText().toString();
    }

    /**
     * getter InputEdt
     *
     * @return EditText in inputLayout
     */
    public EditText getInputEdt() {
        return inputEdt;
    }

    /**
     * Stores the error flag for later focus changes; the error look appears only while the
     * EditText has focus, and otherwise the unfocused background is set either way.
     */
    public void switchErrorStatus(boolean isError) {
        isErrorStatus = isError;
        if (inputEdt.hasFocus()) {
            rootView.setBackgroundResource(isError ? R.drawable.baseui_jac_inputlayout_error_bg_focus
                : R.drawable.baseui_jac_inputlayout_bg_focus);
        } else {
            rootView.setBackgroundResource(R.drawable.baseui_jac_inputlayout_bg_verification_code);
        }
    }

    /**
     * Checks the untrimmed text, so leading or trailing spaces make it fail; empty text returns
     * false without running the regex.
     */
    public boolean isEmailValid() {
        return !TextUtils.isEmpty(inputEdt.getText().toString()) && isEmail(inputEdt.getText().toString());
    }

    public void setInputContentEmptyListener(IInputContentEmptyListener inputContentEmptyListener) {
        this.inputContentEmptyListener = inputContentEmptyListener;
    }

    public void setInputContentValidListener(IInputContentValidListener inputContentValidListener) {
        this.inputContentValidListener = inputContentValidListener;
    }

    public void setKeyboardListener(IKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public void setRightIconClickListener(IRightIconClickListener rightIconClickListener) {
        this.rightIconClickListener = rightIconClickListener;
    }
    public interface IInputContentEmptyListener {
        void inputContentEmpty(boolean isEmpty);
    }

    public interface IKeyboardListener {
        void keyboardChange();
    }

    public interface IRightIconClickListener {
        void onRightIconClick();
    }

    public interface IInputContentValidListener {
        void inputContentValid(boolean isValid);
    }

    /**
     * Used by the password setup for both the selection and the insertion action modes; returning
     * false from onCreateActionMode cancels the mode, so no menu appears.
     */
    public class ActionModeCallbackInterceptor implements ActionMode.Callback {
        private ActionModeCallbackInterceptor() {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
