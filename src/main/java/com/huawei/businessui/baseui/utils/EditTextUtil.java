package com.huawei.businessui.baseui.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextUtil {

    public static final String REGEX_EMOJI = "[^\\u0000-\\uFFFF]";

    public static String replaceEmoji(String input, String replacement) {
        Pattern pattern = Pattern.compile(REGEX_EMOJI);
        Matcher matcher = pattern.matcher(input);
        return matcher.replaceAll(replacement);
    }

    public static String replaceEmoji(String input) {
        return replaceEmoji(input, "");
    }

    public static boolean containsEmoji(String input) {
        return Pattern.compile(REGEX_EMOJI).matcher(input).find();
    }

    public static void disableEmojiInput(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (containsEmoji(editable.toString())) {
                    String original = editable.toString();
                    int end = editText.getSelectionEnd();
                    String text = replaceEmoji(original);
                    editText.setText(text);
                    editText.setSelection(end < 0 ? text.length() : replaceEmoji(original.substring(0, end)).length());
                }
            }
        });
    }


}
