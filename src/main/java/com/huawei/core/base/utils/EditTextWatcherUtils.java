package com.huawei.core.base.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input watchers for edit texts.
 */
public final class EditTextWatcherUtils {
    private EditTextWatcherUtils() {
    }

    /**
     * Told whether the watched input is empty after each change.
     */
    public interface InputContentCallback {
        void onInputContentEmpty();

        void onInputContentNoEmpty();
    }

    /**
     * Groups the digits typed into the field as a phone number, 3-4-4 with spaces
     * ("13812345678" shows as "138 1234 5678"), keeping the cursor at the end, and tells the
     * callback whether the field is empty.
     *
     * @param editText the phone number field
     * @param callback told after each change
     */
    public static void formatPhoneInput(EditText editText, InputContentCallback callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                if (!grouped.toString().equals(s.toString())) {
                    // The replace runs this watcher again; the text is then already grouped.
                    s.replace(0, s.length(), grouped);
                    editText.setSelection(s.length());
                    return;
                }
                if (callback == null) {
                    return;
                }
                if (s.length() == 0) {
                    callback.onInputContentEmpty();
                } else {
                    callback.onInputContentNoEmpty();
                }
            }
        });
    }
}
