package app.core;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Styles the brand tag shown as a hotline row's title: bold.
 */
public final class TagFormatter implements Function1<TextView, Unit> {
    public static final TagFormatter INSTANCE = new TagFormatter();

    private TagFormatter() {
    }

    @Override
    public Unit invoke(TextView title) {
        title.setTypeface(Typeface.DEFAULT_BOLD);
        return Unit.INSTANCE;
    }
}
