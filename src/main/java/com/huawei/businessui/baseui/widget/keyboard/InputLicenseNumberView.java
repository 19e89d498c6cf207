/*
 * Shows a vehicle plate number as eight single-character fields fed by a VehicleEditText that
 * carries the custom keyboard. Each change the edit text reports to its input listener goes to
 * updateInputText. That method fills the fields, selects the next one to fill, notifies the
 * OnInputListener only when the content differs from the last value, and hides the keyboard at
 * eight characters. Reads come from the fields, while writes go through the edit text.
 */
package com.huawei.businessui.baseui.widget.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velleria.sdk.R;

/**
 * 车牌号显示输入的框, 需传入输入光标显示、隐藏的自定义输入类, 数据采用setText加载
 *
 */
public class InputLicenseNumberView extends LinearLayout {
    public static final String TAG = "InputLicenseNumberView";

    private FieldViewGroup mFieldViewGroup;

    private VehicleEditText editText;

    private OnInputListener inputListener;

    private String inputContent;

    public InputLicenseNumberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLicenseNumberView(Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InputLicenseNumberView);
        boolean isAutoPopUpKeyboard =
            typedArray.getBoolean(R.styleable.InputLicenseNumberView_isAutoPopUpKeyboard, false);
        typedArray.recycle();
        View.inflate(context, R.layout.baseui_license_input_view, this);
        // Routes field lookups to this view's inflated layout, so it is set up only after the
        // inflate above.
        mFieldViewGroup = new FieldViewGroup() {
            @Override
            public TextView findViewById(int id) {
                return InputLicenseNumberView.this.findViewById(id);
            }
        };
        editText = findViewById(R.id.edit_text_view);
        setEditTextListener();
        if (isAutoPopUpKeyboard) {
            editText.requestFocus();
            editText.setText("");
        }
    }

    private void setEditTextListener() {
        editText.setOnInputListener(inputContent -> {
            updateInputText(inputContent);
        });
    }

    public static void applyInputText(InputLicenseNumberView view, String inputContent) {
        view.updateInputText(inputContent);
    }

    /**
     * inputContent must be non-null. Example: "AB" fills fields 0 and 1, clears 2 to 7 and selects
     * field 2; at eight characters no index equals the length, so the last field is selected
     * instead.
     */
    private void updateInputText(String inputContent) {
        for (int i = 0; i < 8; i++) {
            if (i < inputContent.length()) {
                mFieldViewGroup.getFieldAt(i).setText(String.valueOf(inputContent.charAt(i)));
            } else {
                mFieldViewGroup.getFieldAt(i).setText("");
            }
            if (i == inputContent.length()
                || (i == inputContent.length() - 1 && inputContent.length() == 8)) {
                mFieldViewGroup.getFieldAt(i).setSelected(true);
            } else {
                mFieldViewGroup.getFieldAt(i).setSelected(false);
            }
        }
        // Fields are redrawn on every call, but a repeat of the stored value stops here, so the
        // listener and auto-hide fire only on real changes.
        if (this.inputContent != null && this.inputContent.equals(inputContent)) {
            return;
        }
        this.inputContent = inputContent;
        if (inputListener != null) {
            inputListener.onChange();
        }
        if (this.inputContent.length() == 8) {
            hideLicenseKeyboard();
        }
    }

    /**
     * 清空输入框
     */
    public void cleanInputContent() {
        // Clears only the edit text; the fields follow only if that edit reaches updateInputText
        // through the edit text's input listener.
        editText.setText("");
    }

    /**
     * 获取输入框内容
     *
     * @return 返回内容
     */
    public String getUserInput() {
        // Returns what the fields hold, not the edit text's own text.
        return mFieldViewGroup.getText();
    }

    /**
     * 隐藏车牌号键盘
     */
    public void hideLicenseKeyboard() {
        if (editText != null) {
            editText.hideKeyboard();
        }
    }

    /**
     * 重置选中框
     */
    public void refreshAllTextBg() {
        for (int i = 0; i < 8; i++) {
            mFieldViewGroup.getFieldAt(i).setSelected(false);
        }
    }

    /**
     * 设置输入监听
     *
     * @param inputListener 接口回调
     */
    public void setInputListener(OnInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * 使用程序逻辑控制显示，替换程序生成的输入框内容
     *
     * @param input input
     */
    public void setUserInput(String input) {
        // Null or empty input is ignored, so clearing goes through cleanInputContent; the cursor
        // is put after the last character.
        if (!TextUtils.isEmpty(input)) {
            editText.setText(input);
            editText.setSelection(input.length());
        }
    }

    /**
     * 输入内容变化监听
     *
     */
    public interface OnInputListener {

        /**
         * 输入内容变化时回调
         */
        void onChange();
    }
}
