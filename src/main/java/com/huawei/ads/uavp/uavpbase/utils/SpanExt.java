package com.huawei.ads.uavp.uavpbase.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;

import java.util.Locale;

/**
 * Builds styled text piece by piece: each append starts a piece, and the setters that follow
 * style that piece. Also highlights a keyword inside a text.
 */
public class SpanExt {
    /**
     * Gives the medium typeface that CustomTypefaceSpan draws with.
     */
    public static final TypefaceHolder provider = new TypefaceHolder();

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

    /**
     * Holds the medium typeface, created on first use.
     */
    public static final class TypefaceHolder {
        private Typeface typeface;

        /**
         * @return the medium typeface
         */
        public Typeface get() {
            if (typeface == null) {
                handleCallback(this);
            }
            return typeface;
        }

        /**
         * Creates the holder's typeface.
         *
         * @param holder holder
         */
        public static void handleCallback(TypefaceHolder holder) {
            holder.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
    }

    /**
     * Draws and measures its piece in the medium typeface of provider.
     */
    public static class CustomTypefaceSpan extends MetricAffectingSpan {
        @Override
        public void updateDrawState(TextPaint paint) {
            applyDrawPaint(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyMeasurePaint(paint);
        }

        /**
         * @param paint paint that draws the piece
         */
        public static void applyDrawPaint(Paint paint) {
            paint.setTypeface(provider.get());
        }

        /**
         * @param paint paint that measures the piece; it takes the same typeface as the drawing
         */
        public static void applyMeasurePaint(Paint paint) {
            paint.setTypeface(provider.get());
        }
    }
}
