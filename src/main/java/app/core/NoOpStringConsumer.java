/*
 * Singleton one-argument function that accepts a non-null string, ignores it and returns Unit. A
 * non-String argument fails the cast in the generic invoke.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpStringConsumer extends Lambda implements Function1 {

    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public NoOpStringConsumer() {
        super(1);
    }
}
