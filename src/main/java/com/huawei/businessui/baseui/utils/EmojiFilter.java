/*
 * Input filter that drops a whole chunk of typed or pasted text when the pattern finds any match
 * in it, logging the rejected source, and otherwise passes the text through unchanged.
 */
package com.huawei.businessui.baseui.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.huawei.core.base.utils.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiFilter implements InputFilter {

    private static final String TAG = "EmojiFilter";

    private Pattern emoji = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\u2100-\\u2235]|[\\u2237-\\u3000]|[\\u3004]|[\\u3006]|[\\u3007]|[\\u3012]|[\\u3013]|[\\u3030]|[\\u303d]|[\\u3297]|[\\u3299]|[\\u0030-\\u007f][\\u20d0-\\u20ff]|[\\u0080-\\u00a7]|[\\u00a9-\\u00b6]|[\\u00b8-\\u00bf]|[\\u00d7]|[\\u00f7]|[\\u200d]|[\\ufe0f]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
        // The whole source is searched, not only the range i to i1. One match anywhere removes the
        // entire insertion by returning an empty string, while returning the source keeps it as
        // typed.
        Matcher m = emoji.matcher(charSequence);
        if (m.find()) {
            Logger.i(TAG, "source: " + charSequence + " is Emoji.");
            return "";
        }
        return charSequence;
    }
}
