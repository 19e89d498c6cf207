/*
 * A one-argument Kotlin function that accepts a Boolean, does nothing and returns Unit; INSTANCE
 * is a shared ready-made copy.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpBooleanConsumer extends Lambda implements Function1 {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    public NoOpBooleanConsumer() {
        super(1);
    }

    public void invoke(Boolean value) {
    }


    @Override
    public Object invoke(Object value) {
        // Casts the argument to Boolean, so an argument of any other type throws
        // ClassCastException.
        invoke((Boolean) value);
        return Unit.INSTANCE;
    }
}
