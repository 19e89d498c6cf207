package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A View.OnClickListener that hands each click to a one-argument function taking the clicked view.
 * The type tells the call sites apart; every type forwards the same way.
 */
public final class ClickListenerWrapper2 implements View.OnClickListener {
    public final int type;
    public final Function1<? super View, ?> block;

    public ClickListenerWrapper2(Function1<? super View, ?> block, int type) {
        this.block = block;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        block.invoke(view);
    }
}
