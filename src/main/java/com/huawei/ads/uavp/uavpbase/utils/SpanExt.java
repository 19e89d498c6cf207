package com.huawei.ads.uavp.uavpbase.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;
import java.util.function.Supplier;

/**
 * Builds styled text piece by piece: each append starts a piece, and the setters that follow
 * style that piece. Also highlights a keyword inside a text.
 */
public class SpanExt {
    /** Makes a new, empty builder each time it is asked. */
    public static final Supplier<SpanExt> provider = SpanExt::new;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private int pieceStart;

    private int pieceEnd;

    /**
     * Starts a new piece.
     *
     * @param text text of the piece
     * @return this
     */
    public SpanExt append(CharSequence text) {
        pieceStart = builder.length();
        builder.append(text == null ? "" : text);
        pieceEnd = builder.length();
        return this;
    }

    /**
     * @param size text size of the current piece
     * @param isDp true for dp, false for pixels
     * @return this
     */
    public SpanExt setFontSize(int size, boolean isDp) {
        setSpan(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    /**
     * @param color text colour of the current piece
     * @return this
     */
    public SpanExt setForegroundColor(int color) {
        setSpan(new ForegroundColorSpan(color));
        return this;
    }

    /**
     * @return the styled text
     */
    public SpannableStringBuilder create() {
        return builder;
    }

    private void setSpan(Object span) {
        if (pieceEnd > pieceStart) {
            builder.setSpan(span, pieceStart, pieceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Colours every occurrence of the keyword in the text, ignoring case.
     *
     * @param text text
     * @param color highlight colour
     * @param keyword keyword, nothing is highlighted when it is empty
     * @return the styled text
     */
    public static CharSequence highlight(String text, int color, String keyword) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        String upperText = text.toUpperCase(Locale.ROOT);
        String upperKeyword = keyword.toUpperCase(Locale.ROOT);
        int index = upperText.indexOf(upperKeyword);
        while (index >= 0) {
            result.setSpan(new ForegroundColorSpan(color), index, index + upperKeyword.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = upperText.indexOf(upperKeyword, index + upperKeyword.length());
        }
        return result;
    }
}
