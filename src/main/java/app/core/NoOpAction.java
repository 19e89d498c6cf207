/*
 * Function0 whose invoke does nothing and returns Unit, for callers that need a callback with no
 * work.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Singleton no-op Function0.

public final class NoOpAction extends Lambda implements Function0 {

    /**
     * Shared instance; the constructor stays public, so other instances can still be made.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void doNothing() {
        // intentionally empty
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }
}
