/*
 * Makes a range of text clickable, drawing it in a fixed color without underline and passing the
 * clicked widget to a Kotlin callback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ColorClickableSpan extends ClickableSpan {
    public final int color;
    public final Function1 callback;

    public ColorClickableSpan(int i, Function1 function1) {
        this.color = i;
        this.callback = function1;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        this.callback.invoke(view);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The base call applies the default link color and underline first, and the next two lines
        // replace both, so this order must stay.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.color);
        textPaint.setUnderlineText(false);
    }
}
