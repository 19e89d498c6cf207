/*
 * Cancellation callback that unlocks the given Mutex on behalf of the stored owner. It ignores the
 * Throwable it receives and returns Unit from the generic invoke.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.sync.Mutex;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection ALL*/
public final class OwnerCancelHandler extends Lambda implements Function1 {
    final Mutex registry;
    final Object owner;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        this.registry.unlock(this.owner);
    }

    public OwnerCancelHandler(Mutex registry, Object owner) {
        super(1);
        this.registry = registry;
        this.owner = owner;
    }
}
