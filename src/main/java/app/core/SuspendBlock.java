/*
 * Base type for a suspending step that takes a value and a continuation and returns a coroutine
 * state marker.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public abstract class SuspendBlock {
   public abstract CoroutineSingletons runSuspend(Object value, Continuation continuation);
}
