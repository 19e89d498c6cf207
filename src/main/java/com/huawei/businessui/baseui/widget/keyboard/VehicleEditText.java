/*
 * Edit text for plate entry that, from any constructor, creates a VehicleKeyboardView and hands
 * both to VehicleKeyboardHelper.bind, and lets callers hide that keyboard or register a single
 * input callback.
 */
package com.huawei.businessui.baseui.widget.keyboard;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 车牌号编辑框
 *
 */

public class VehicleEditText extends AppCompatEditText {
    public OnInputListener mOnInputListener;

    /**
     * 手动创建使用
     *
     * @param context
     */
    public VehicleEditText(Context context) {
        super(context);
        init();
    }

    /**
     * xml 中使用
     *
     * @param context
     * @param attrs
     */
    public VehicleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * xml 中使用
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public VehicleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor ends here, so each instance gets its own freshly created keyboard view.
     */
    private void init() {
        VehicleKeyboardView keyboardView = new VehicleKeyboardView(this.getContext());
        VehicleKeyboardHelper.bind(this, keyboardView);
    }

    @Override
    @Deprecated
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Hiding goes through VehicleKeyboardHelper with this edit text, not through the keyboard
        // view directly.
        VehicleKeyboardHelper.hideCustomInput(this);
    }

    /**
     * 设置输入监听
     *
     * @param listener 输入回调
     */
    public void setOnInputListener(OnInputListener listener) {
        // Holds one listener; a later call replaces the earlier one and null removes it.
        mOnInputListener = listener;
    }

    /**
     * OnInputListener
     *
     */
    public interface OnInputListener {
        /**
         * 输入字符回调
         *
         * @param text 输入字符串
         */
        void onChange(String text);
    }
}
