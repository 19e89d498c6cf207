/*
 * A one-argument Kotlin function object, shared through INSTANCE, that sets a TextView's typeface
 * to the default bold. The generic invoke casts its argument to TextView and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Styles the brand tag that heads a hotline cell: the title is drawn bold.
 */
public final class TagFormatter extends Lambda implements Function1 {
    public static final TagFormatter INSTANCE = new TagFormatter();

    public TagFormatter() {
        super(1);
    }

    public final void invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$setTitle");
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for anything but a TextView.
        invoke((TextView) o);
        return Unit.INSTANCE;
    }
}
