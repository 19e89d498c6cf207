/*
 * Completion node that forwards the completion cause to a wrapped handler at most once, however
 * often it is notified.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnceHandler extends CompletionNode {
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceHandler.class, "_invoked");
    private volatile int _invoked;
    public final Function1 handler;

    public OnceHandler(Function1 handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        // compareAndSet moves _invoked from 0 to 1 for only the first caller, so repeated or
        // concurrent completions run the handler once.
        if (OnceHandler.invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }

    @Override
    public final Object invoke(Object cause) {
        this.onCompletion((Throwable) cause);
        return Unit.INSTANCE;
    }
}
