/*
 * Singleton coroutine scope whose context is empty, so coroutines launched from it get no
 * dispatcher or job from the scope itself.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class UiCoroutineContext implements CoroutineScope {
    public static final UiCoroutineContext INSTANCE = new UiCoroutineContext();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
