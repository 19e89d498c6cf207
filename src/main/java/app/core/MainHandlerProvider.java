/*
 * Shared no-argument function that builds a new Handler on the main looper at every call, so
 * callers never share one Handler instance.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider extends Lambda implements Function0 {
   public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

   public MainHandlerProvider() {
      super(0);
   }

   @Override
   public final Handler invoke() {
      return new Handler(Looper.getMainLooper());
   }
}
