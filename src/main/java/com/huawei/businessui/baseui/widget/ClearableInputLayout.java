/*
 * Builds a single-line input field from an inflated layout: an EditText with a clear icon, a
 * password visibility toggle, an optional right icon, a verification-code timer text, an underline
 * and an optional describe label. Constructor attributes fix one of three input modes. Each mode
 * sets its own length filter, hint and text watcher, and those watchers and the focus listener
 * keep the clear icon in step with the text and focus. Listener fields are read only when an event
 * fires, so callers may register them after construction. Callers read the text through
 * getInputContent, which strips spaces.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.businessui.baseui.utils.EditTextAfterTextChanged;
import com.huawei.businessui.baseui.utils.OnViewFreqClickListener;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.core.base.utils.EditTextWatcherUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.PatternUtils;
import com.velleria.sdk.R;

public class ClearableInputLayout extends ConstraintLayout {
    private static final int CN_PHONE_LENGTH = 13;

    private static final int CN_SMS_CODE_LENGTH = 6;

    private static final int PWD_MAX_LENGTH = 32;

    /**
     * Removed from the phone text before validation and from getInputContent, so "12 34" becomes
     * "1234".
     */
    private static final String SPACE_STRING = " ";

    private static final String TAG = "ClearableInputLayout";

    private ImageView clearIv;

    /**
     * When non-empty, init shows the label and changes text colour and top padding, and
     * handleEditFocusChange keeps the underline at the line colour whatever the focus.
     */
    private String describeContent;

    private ImageView hidePasIv;

    private IInputContentEmptyListener inputContentEmptyListener;

    private EditText inputEdt;

    /**
     * Taken by ordinal from the inputType attribute, defaulting to 0; TEL_NUMBER is declared
     * first, so a layout that omits the attribute gets phone-number mode.
     */
    private InputType mInputType;

    private IKeyboardListener keyboardListener;

    private IRightIconClickListener rightIconClickListener;

    private ImageView rightIconIv;

    private ITelInputCompleteListener telInputCompleteListener;

    private TextView timerTextView;

    private View underLineView;

    public ClearableInputLayout(Context context) {
        this(context, null);
    }

    public ClearableInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearableInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true has to happen before init, because init finds every
        // child by id inside this layout.
        LayoutInflater.from(context).inflate(R.layout.baseui_clearable_input_view, this, true);

        init(attrs);
    }

    /**
     * Emptiness is judged on trimmed text, so input of only spaces counts as empty; the clear icon
     * (8 is View.GONE, 0 is View.VISIBLE) shows only when there is text and the field has focus.
     * The password and SMS watchers call this; phone mode uses its own callbacks.
     */
    private void checkInputContentEmpty() {
        String content = this.inputEdt.getText().toString().trim();
        IInputContentEmptyListener iInputContentEmptyListener = this.inputContentEmptyListener;
        if (iInputContentEmptyListener != null) {
            iInputContentEmptyListener.inputContentEmpty(TextUtils.isEmpty(content));
        }
        this.clearIv.setVisibility((TextUtils.isEmpty(content) || !this.inputEdt.isFocused()) ? 8 : 0);
    }

    private void init(AttributeSet attrs) {
        // Default width of the describe label
        int defaultDescribeContentWidth = getResources().getDimensionPixelOffset(R.dimen.baseui_dp_81);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ClearableInputLayout);
        // A stored value outside 0..2 indexes past values() and throws
        // ArrayIndexOutOfBoundsException.
        this.mInputType = InputType.values()[typedArray.getInt(R.styleable.ClearableInputLayout_inputType, 0)];
        this.describeContent = typedArray.getString(R.styleable.ClearableInputLayout_describeContent);
        String inputHint = typedArray.getString(R.styleable.ClearableInputLayout_inputHint);
        // -1 marks an absent editId; a given id replaces the inner id so several instances on one
        // screen can carry distinct ids.
        int editId = typedArray.getResourceId(R.styleable.ClearableInputLayout_editId, -1);

        // Only the width read is guarded; if it throws, the 81dp default stays, and finally
        // recycles the array on both paths.
        try {
            defaultDescribeContentWidth = typedArray.getDimensionPixelOffset(
                    R.styleable.ClearableInputLayout_describeContentWidth, defaultDescribeContentWidth);
        } catch (Resources.NotFoundException e) {
            Logger.e(TAG, "Resources.NotFoundException", e);
        } finally {
            typedArray.recycle();
        }

        // The lookup must come before setId, since afterwards R.id.input_edt no longer matches
        // this EditText.
        this.inputEdt = (EditText) findViewById(R.id.input_edt);
        if (editId != -1) {
            this.inputEdt.setId(editId);
        }

        this.hidePasIv = (ImageView) findViewById(R.id.hide_pas_iv);
        this.rightIconIv = (ImageView) findViewById(R.id.right_icon_iv);
        this.clearIv = (ImageView) findViewById(R.id.clear_iv);
        this.timerTextView = (TextView) findViewById(R.id.tv_send_verify_code);
        this.underLineView = findViewById(R.id.under_line_view);

        //Describe TextView
        TextView descTv = findViewById(R.id.describe_tv);
        // With a label the field gets a fixed label width and 3dp top padding; without one the
        // label is GONE and the padding is 7dp.
        if (!TextUtils.isEmpty(this.describeContent)) {
            descTv.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams descTvLayoutParams = (LayoutParams) descTv.getLayoutParams();
            descTvLayoutParams.width = defaultDescribeContentWidth;
            descTv.setLayoutParams(descTvLayoutParams);

            descTv.setText(this.describeContent);
            this.inputEdt.setTextColor(getResources().getColor(R.color.baseui_nav_text_color));
            setPadding(0, getResources().getDimensionPixelOffset(R.dimen.baseui_dp_3), 0, 0);
        } else {
            descTv.setVisibility(View.GONE);
            this.inputEdt.setTextColor(getResources().getColor(R.color.baseui_main_text_color));
            setPadding(0, getResources().getDimensionPixelOffset(R.dimen.baseui_dp_7), 0, 0);
        }

        // Runs before the hint below, so an inputHint attribute overrides the per-mode hint that
        // initInputType sets.
        initInputType();
        if (!TextUtils.isEmpty(inputHint)) {
            this.inputEdt.setHint(inputHint);
        }

        initListener();
    }

    private void initInputType() {
        switch (this.mInputType) {
            case PASSWORD:
                initPasswordInputType();
                break;
            case SMS_CODE:
                initSmsCodeInputType();
                break;
            case TEL_NUMBER:
                initTelInputType();
                break;
            default:
                break;
        }
    }

    private void initListener() {
        this.hidePasIv.setOnClickListener(view -> toggleHidePasswordVisibility(view));

        this.rightIconIv.setOnClickListener(view -> handleRightIconClick(view));

        // Clearing the text fires the current mode's watcher or callback, which hides the clear
        // icon and reports empty content.
        this.clearIv.setOnClickListener(new OnViewFreqClickListener() {
            @Override
            public void onViewClick(View v) {
                ClearableInputLayout.this.inputEdt.getText().clear();
            }
        });

        // Drives the clear icon, underline colour and keyboard callback whenever focus changes.
        this.inputEdt.setOnFocusChangeListener((view, hasFocus) -> handleEditFocusChange(view, hasFocus));
    }

    /**
     * Blocks long-press and both selection and insertion action modes, so no copy or paste menu
     * appears. The text starts masked and is capped at 32 characters.
     */
    private void initPasswordInputType() {
        this.inputEdt.setLongClickable(false);
        this.inputEdt.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        this.inputEdt.setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
        this.inputEdt.setHint(R.string.baseui_password);
        this.inputEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        this.inputEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Puts the cursor after any existing text.
        this.inputEdt.setSelection(this.inputEdt.length());
        //设置为数字和字符的输入键盘
        this.inputEdt.setInputType(1);
        // Letter spacing is 0 when empty so the hint is not spread out, 0.1 while the password is
        // shown in plain text and 0.2 while masked. Spacing is set only from this watcher.
        this.inputEdt.addTextChangedListener(new EditTextAfterTextChanged() {
            @Override
            public void afterTextChanged(String newString) {
                checkInputContentEmpty();
                ClearableInputLayout.this.hidePasIv.setVisibility(TextUtils.isEmpty(
                        ClearableInputLayout.this.inputEdt.getText().toString().trim()) ? 8 : 0);

                //调整密码样式间距
                if (TextUtils.isEmpty(ClearableInputLayout.this.inputEdt.getText().toString().trim())) {
                    ClearableInputLayout.this.inputEdt.setLetterSpacing(0.0f);
                } else {
                    if (ClearableInputLayout.this.inputEdt.getTransformationMethod()
                            == HideReturnsTransformationMethod.getInstance()) {
                        ClearableInputLayout.this.inputEdt.setLetterSpacing(0.1f);
                    } else {
                        ClearableInputLayout.this.inputEdt.setLetterSpacing(0.2f);
                    }
                }
            }
        });
    }

    /**
     * Shows the timer text next to the field and caps input at 6 characters.
     */
    private void initSmsCodeInputType() {
        this.timerTextView.setVisibility(View.VISIBLE);
        this.inputEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        this.inputEdt.setHint(R.string.baseui_auth_code);
        this.inputEdt.addTextChangedListener(new EditTextAfterTextChanged() {
            @Override
            public void afterTextChanged(String newString) {
                checkInputContentEmpty();
            }
        });
    }

    /**
     * The 13-character cap leaves room for separator spaces. Empty text always reports
     * inputComplete(false); otherwise the space-stripped number is checked with
     * PatternUtils.isChinaPhoneNumber, and the clear icon shows only while focused.
     */
    private void initTelInputType() {
        this.inputEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        this.inputEdt.setHint(R.string.baseui_phone_number);
        EditTextWatcherUtils.formatPhoneInput(this.inputEdt, new EditTextWatcherUtils.InputContentCallback() {
            @Override
            public void onInputContentEmpty() {
                ClearableInputLayout.this.clearIv.setVisibility(View.GONE);
                if (ClearableInputLayout.this.telInputCompleteListener != null) {
                    ClearableInputLayout.this.telInputCompleteListener.inputComplete(false);
                }
                if (ClearableInputLayout.this.inputContentEmptyListener != null) {
                    ClearableInputLayout.this.inputContentEmptyListener.inputContentEmpty(true);
                }
            }

            @Override
            public void onInputContentNoEmpty() {
                ClearableInputLayout.this.clearIv.setVisibility(
                        ClearableInputLayout.this.inputEdt.isFocused() ? View.VISIBLE : View.GONE);
                String phoneNumber = ClearableInputLayout.this.inputEdt.getText().toString().replace(
                        ClearableInputLayout.SPACE_STRING, "");
                if (ClearableInputLayout.this.telInputCompleteListener != null) {
                    ClearableInputLayout.this.telInputCompleteListener.inputComplete(
                            PatternUtils.isChinaPhoneNumber(phoneNumber));
                }
                if (ClearableInputLayout.this.inputContentEmptyListener != null) {
                    ClearableInputLayout.this.inputContentEmptyListener.inputContentEmpty(false);
                }
            }
        });
    }

    /**
     * Compares against the shared HideReturnsTransformationMethod instance to tell plain from
     * masked, flips both the mode and the icon, then moves the cursor back to the end.
     */
    private void toggleHidePasswordVisibility(View view) {
        if (this.inputEdt.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            this.hidePasIv.setImageDrawable((getResources().getDrawable(R.drawable.baseui_ic_hide_password)));
            this.inputEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            this.hidePasIv.setImageDrawable((getResources().getDrawable(R.drawable.baseui_ic_show_password)));
            this.inputEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        this.inputEdt.setSelection(this.inputEdt.length());
    }

    private void handleRightIconClick(View view) {
        IRightIconClickListener iRightIconClickListener = this.rightIconClickListener;
        if (iRightIconClickListener != null) {
            iRightIconClickListener.onRightIconClick();
        }
    }

    /**
     * The clear icon needs both focus and text. Without a label the underline takes the main text
     * colour while focused and the line colour otherwise; keyboardListener fires only on gaining
     * focus.
     */
    private void handleEditFocusChange(View view, boolean hasFocus) {
        boolean visible = false;
        boolean showClear = hasFocus && !TextUtils.isEmpty(this.inputEdt.getText());
        ImageView imageView = this.clearIv;
        if (showClear) {
            visible = true;
        }
        imageView.setVisibility(visible ? 0 : 8);
        if (!TextUtils.isEmpty(this.describeContent)) {
            this.underLineView.setBackgroundColor(Color.parseColor(ResUtils.getString(R.color.baseui_line_color)));
        } else {
            this.underLineView.setBackgroundColor(hasFocus ? Color.parseColor(ResUtils.getString(
                    R.color.baseui_main_text_color)) : Color.parseColor(ResUtils.getString(R.color.baseui_line_color)));
        }
        if (hasFocus) {
            IKeyboardListener iKeyboardListener = this.keyboardListener;
            if (iKeyboardListener != null) {
                iKeyboardListener.keyboardChange();
            }
        }
    }

    /**
     * Trims and then removes every space, e.g. " 12 34 " gives "1234".
     */
    public String getInputContent() {
        return this.inputEdt.getText().toString().trim().replace(SPACE_STRING, "");
    }

    public EditText getInputEdt() {
        return this.inputEdt;
    }

    /**
     * The timer text is made visible only in SMS_CODE mode; callers set its text and clicks.
     */
    public TextView getTimerTextView() {
        return this.timerTextView;
    }

    public void setInputContentEmptyListener(IInputContentEmptyListener inputContentEmptyListener) {
        this.inputContentEmptyListener = inputContentEmptyListener;
    }

    public void setKeyboardListener(IKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public void setRightIconClickListener(IRightIconClickListener rightIconClickListener) {
        this.rightIconClickListener = rightIconClickListener;
    }

    public void setRightIconIvVisible() {
        this.rightIconIv.setVisibility(View.VISIBLE);
    }

    public void setTelInputCompleteListener(ITelInputCompleteListener telInputCompleteListener) {
        this.telInputCompleteListener = telInputCompleteListener;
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

    public interface ITelInputCompleteListener {
        void inputComplete(boolean complete);
    }

    /**
     * Declaration order is the order of the inputType attribute values, because init indexes
     * values() by them.
     */
    public enum InputType {
        TEL_NUMBER,
        SMS_CODE,
        PASSWORD
    }

    /**
     * Returning false from onCreateActionMode cancels the action mode, so the password field shows
     * no text menu.
     */
    public class ActionModeCallbackInterceptor implements ActionMode.Callback {
        private ActionModeCallbackInterceptor() {
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }
}
