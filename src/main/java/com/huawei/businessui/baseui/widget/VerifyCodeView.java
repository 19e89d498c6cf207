/*
 * Presents a row of up to six code boxes backed by one EditText and mirrors what is typed into
 * those boxes. XML attributes choose the layout variant, the underline style, the code length,
 * masking, and whether the keyboard opens on creation. initView binds six container, text and
 * underline views, hides boxes past codeLength and caps the input length. setEditTextListener then
 * redraws the boxes on every change and calls InputCompleteListener once the input reaches
 * codeLength. The constructor reads the attributes before inflation and initView, because both
 * depend on those fields.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.businessui.baseui.utils.EditTextAfterTextChanged;
import com.velleria.sdk.R;

import app.core.DispatchRunnable3;

/**
 * Six digits are used as a verification code view component
 */
public class VerifyCodeView extends RelativeLayout {
    public enum PlatformType {
        NORMAL,
        JAC
    }

    public enum CodeType {
        VERIFICATION_CODE,
        SECURITY_CODE
    }

    private static final int INPUT_MAX_SIZE = 6;

    private static final int TEXTVIEW_INDEX_ONE = 0;

    private static final int TEXTVIEW_INDEX_TWO = 1;

    private static final int TEXTVIEW_INDEX_THREE = 2;

    private static final int TEXTVIEW_INDEX_FOUR = 3;

    private static final int TEXTVIEW_INDEX_FIVE = 4;

    private static final int TEXTVIEW_INDEX_SIX = 5;

    private static final int DELAY_MILLIS = 200;

    private String inputContent;

    private EditText editText;

    private TextView[] textViews;

    private InputCompleteListener inputCompleteListener;

    private View[] underlineViews;

    private View[] codeViews;

    private CodeType codeType;

    private int codeLength;

    private boolean isUseSystemKeyboard;

    private boolean passwordType;

    private PlatformType platformType;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        // Extracting and initializing common attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView);
        // The attribute integers are used directly as enum ordinals, so a value outside 0..1 makes
        // the array lookup throw.
        platformType = PlatformType.values()[typedArray.getInt(R.styleable.VerifyCodeView_platformType, 0)];
        codeType = CodeType.values()[typedArray.getInt(R.styleable.VerifyCodeView_codeType, 0)];
        // Must lie between 1 and INPUT_MAX_SIZE, because the view arrays have six slots and the
        // text listener indexes them up to codeLength.
        codeLength = typedArray.getInt(R.styleable.VerifyCodeView_codeLength, INPUT_MAX_SIZE);
        isUseSystemKeyboard = typedArray.getBoolean(R.styleable.VerifyCodeView_useSystemKeyboard, true);
        passwordType = typedArray.getBoolean(R.styleable.VerifyCodeView_passwordType, false);
        typedArray.recycle();

        // Both layouts must supply the same view ids, since initView looks them up without
        // checking.
        if (platformType.equals(PlatformType.JAC)) {
            inflate(context, R.layout.baseui_view_verify_code_for_jac, this);
        } else {
            inflate(context, R.layout.baseui_view_verify_code, this);
        }
        initView();
        setEditTextListener();
    }

    public static void showSoftInputFor(VerifyCodeView verifyCodeView) {
        verifyCodeView.showSoftInputNow();
    }

    private void initView() {
        textViews = new TextView[INPUT_MAX_SIZE];
        codeViews = new View[INPUT_MAX_SIZE];
        codeViews[TEXTVIEW_INDEX_ONE] = findViewById(R.id.cl_layout1);
        codeViews[TEXTVIEW_INDEX_TWO] = findViewById(R.id.cl_layout2);
        codeViews[TEXTVIEW_INDEX_THREE] = findViewById(R.id.cl_layout3);
        codeViews[TEXTVIEW_INDEX_FOUR] = findViewById(R.id.cl_layout4);
        codeViews[TEXTVIEW_INDEX_FIVE] = findViewById(R.id.cl_layout5);
        codeViews[TEXTVIEW_INDEX_SIX] = findViewById(R.id.cl_layout6);
        textViews[TEXTVIEW_INDEX_ONE] = findViewById(R.id.tv_code1);
        textViews[TEXTVIEW_INDEX_TWO] = findViewById(R.id.tv_code2);
        textViews[TEXTVIEW_INDEX_THREE] = findViewById(R.id.tv_code3);
        textViews[TEXTVIEW_INDEX_FOUR] = findViewById(R.id.tv_code4);
        textViews[TEXTVIEW_INDEX_FIVE] = findViewById(R.id.tv_code5);
        textViews[TEXTVIEW_INDEX_SIX] = findViewById(R.id.tv_code6);

        underlineViews = new View[INPUT_MAX_SIZE];
        underlineViews[TEXTVIEW_INDEX_ONE] = findViewById(R.id.view1);
        underlineViews[TEXTVIEW_INDEX_TWO] = findViewById(R.id.view2);
        underlineViews[TEXTVIEW_INDEX_THREE] = findViewById(R.id.view3);
        underlineViews[TEXTVIEW_INDEX_FOUR] = findViewById(R.id.view4);
        underlineViews[TEXTVIEW_INDEX_FIVE] = findViewById(R.id.view5);
        underlineViews[TEXTVIEW_INDEX_SIX] = findViewById(R.id.view6);

        for (int i = 0; i < INPUT_MAX_SIZE; i++) {
            // Example: codeLength 4 leaves boxes 0 to 3 visible and sets boxes 4 and 5 to GONE.
            if (i < codeLength) {
                codeViews[i].setVisibility(View.VISIBLE);
            } else {
                codeViews[i].setVisibility(View.GONE);
            }
            // The selected state marks the verification-code style on every underline. The enabled
            // state marks the active box, which starts as the first.
            underlineViews[i].setSelected(codeType.equals(CodeType.VERIFICATION_CODE));
            underlineViews[i].setEnabled(i == TEXTVIEW_INDEX_ONE);
        }
        editText = findViewById(R.id.edit_text_view);
        // The filter stops typing past codeLength, so the listener never sees more characters than
        // there are visible boxes.
        InputFilter[] filters = {new InputFilter.LengthFilter(codeLength)};
        editText.setFilters(filters);
        // Runs during construction, so focus is requested before the view is attached.
        if (isUseSystemKeyboard) {
            showSoftInput();
        }
    }

    /**
     * Reachable from outside only through the static showSoftInputFor. It also moves the caret to
     * the end of any existing text.
     */
    private void showSoftInputNow() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        editText.setSelection(editText.getText().length());
    }

    private void setEditTextListener() {
        editText.addTextChangedListener(new EditTextAfterTextChanged() {
            @Override
            public void afterTextChanged(String editable) {
                // Re-reads the whole field and repaints every visible box on each change, rather
                // than tracking the changed character.
                inputContent = editText.getText().toString();
                for (int i = 0; i < codeLength; i++) {
                    // Resets to the larger size first, so a box that goes from a masked dot back
                    // to a digit or blank does not keep the smaller size.
                    textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_22));
                    if (i < inputContent.length()) {
                        if (passwordType) {
                            textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_16));
                            textViews[i].setText("●");
                        } else {
                            textViews[i].setText(String.valueOf(inputContent.charAt(i)));
                        }
                    } else {
                        textViews[i].setText("");
                    }
                    // Enables the underline of the next empty box; with "123", box 3 is enabled.
                    // When all six of six boxes are filled, box 5 stays enabled. With codeLength 4
                    // and four digits entered, no underline is enabled.
                    if (i == inputContent.length() || (i == TEXTVIEW_INDEX_SIX && inputContent.length() == INPUT_MAX_SIZE)) {
                        underlineViews[i].setEnabled(true);
                    } else {
                        underlineViews[i].setEnabled(false);
                    }
                }
                // Fires on every change that leaves the field full, not only the first, and passes
                // the full field text.
                if (inputCompleteListener != null && inputContent.length() >= codeLength) {
                    inputCompleteListener.inputCompleted(inputContent);
                }
            }
        });
    }

    public void emptyEditContent() {
        // Skips setText when the field is already empty, so no text-change pass runs for an empty
        // field.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            editText.setText("");
        }
    }

    public EditText getInputEditText() {
        return editText;
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        inputCompleteListener = listener;
    }

    public interface InputCompleteListener {
        void inputCompleted(String text);
    }

    /**
     * Dynamic display software keyboard
     */
    public void showSoftInput() {
        editText.requestFocus();

        // The follow-up step runs 200 ms later on a Handler bound to the calling thread's looper,
        // after focus has been requested.
        new Handler().postDelayed(new DispatchRunnable3(this, 23), DELAY_MILLIS);
    }
}
