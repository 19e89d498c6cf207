package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wi-Fi is on: runs the next step of the space link start.
 */
public final class SpaceLinkFailCallback extends Lambda implements ValueSupplier3 {
    final Function0 doNext;

    public SpaceLinkFailCallback(Function0 doNext) {
        super(0);
        this.doNext = doNext;
    }

    @Override
    public final Object invoke() {
        this.doNext.invoke();
        return Unit.INSTANCE;
    }
}
