/*
 * One-argument Kotlin lambda that accepts a Throwable, discards it and returns Unit. It is shared
 * through INSTANCE.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableIgnorer extends Lambda implements Function1 {

    public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

    public ThrowableIgnorer() {
        super(1);
    }

    public final void invoke(Throwable it) {
    }

    /**
     * Casts the argument to Throwable. A null argument passes the cast and is ignored.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
