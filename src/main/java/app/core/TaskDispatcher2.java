/*
 * Abstract closeable coroutine dispatcher with no members of its own. Its static block only
 * null-checks CoroutineDispatcher.Key and TypeFilterFunction.INSTANCE when the class loads.
 */
package app.core;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class TaskDispatcher2 extends CoroutineDispatcher implements Closeable {
   static {
      CoroutineDispatcher.Key baseKey = CoroutineDispatcher.Key;
      TypeFilterFunction safeCast = TypeFilterFunction.INSTANCE;
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      Intrinsics.checkNotNullParameter(safeCast, "safeCast");
   }
}
