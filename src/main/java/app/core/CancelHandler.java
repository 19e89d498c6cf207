/*
 * One-argument callback that ignores the Throwable it receives. Unless the stored element is the
 * NoValue.EMPTY sentinel, it passes that element to the handler held by the outer SelectState.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler extends Lambda implements Function1 {
    Marker2 select;
    final Object element;
    final SelectState outer;

    public CancelHandler(Object object, SelectState select2, Marker2 marker2) {
        super(1);
        this.element = object;
        this.outer = select2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        // The handler is read from outer each time this runs, not captured when the callback is
        // built.
        if (this.element != NoValue.EMPTY) {
            Function1 handler = this.outer.handler;
            handler.invoke(this.element);
        }
    }
}
