package com.huawei.businessui.baseui.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher that only reports the text after each change, as a String.
 */
public abstract class EditTextAfterTextChanged implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        afterTextChanged(s == null ? "" : s.toString());
    }

    /**
     * @param text the text after the change
     */
    public abstract void afterTextChanged(String text);
}
