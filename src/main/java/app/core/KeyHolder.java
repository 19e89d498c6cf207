/*
 * Marker type that joins ContextSet with coroutine context elements and adds no members.
 */
package app.core;
import kotlin.coroutines.CoroutineContext;

public interface KeyHolder extends ContextSet, CoroutineContext.Element {
}
