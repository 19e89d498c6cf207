package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * The key a coroutine context element is stored under.
 */
public interface Marker8 extends CoroutineContext.Key {
}
