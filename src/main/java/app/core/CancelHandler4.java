/*
 * Cancellation handler that picks one of three actions on its target by kind. Kind 0 cancels a
 * Future without interrupting it, kind 1 disposes a DisposableHandle, and any other kind passes
 * the cause to a Function1. The generic invoke forwards to cancel and returns Unit, and toString
 * names the chosen variant.
 */
package app.core;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandlerBase;

/** @noinspection ALL*/
public final class CancelHandler4 extends CancelHandlerBase {
    /**
     * Selects the action; target must have the type this kind expects, or the casts in cancel and
     * toString throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public void cancel(Throwable th) {
        switch (this.kind) {
            case 0:
                // The Future is cancelled only when a cause is given; a null cause leaves it
                // running.
                if (th != null) {
                    ((Future) this.target).cancel(false);
                    return;
                }
                return;
            case 1:
                ((DisposableHandle) this.target).dispose();
                return;
            default:
                ((Function1) this.target).invoke(th);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                cancel((Throwable) obj);
                return unit;
            case 1:
                cancel((Throwable) obj);
                return unit;
            default:
                cancel((Throwable) obj);
                return unit;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((Future) this.target) + "]";
            case 1:
                return "DisposeOnCancel[" + ((DisposableHandle) this.target) + "]";
            default:
                StringBuilder sb = new StringBuilder("InvokeOnCancel[");
                sb.append(((Function1) this.target).getClass().getSimpleName());
                sb.append("@");
                sb.append(DebugStrings.hexAddress(this));
                sb.append("]");
                return sb.toString();
        }
    }

    public CancelHandler4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
