package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.functions.Function0;

/**
 * A length filter that also reports when input was cut at the limit, so the screen can say so.
 */
public final class LimitFilter extends InputFilter.LengthFilter {
    public final Function0 onOverLimit;

    public LimitFilter(int max, Function0 onOverLimit) {
        super(max);
        this.onOverLimit = onOverLimit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        // null keeps the input whole; anything else means it was cut or dropped.
        if (result != null && end > start) {
            this.onOverLimit.invoke();
        }
        return result;
    }
}
