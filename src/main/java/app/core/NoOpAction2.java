/*
 * Shared zero-argument function that does nothing and returns Unit, for callers that need an
 * action but have none.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NoOpAction2 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
