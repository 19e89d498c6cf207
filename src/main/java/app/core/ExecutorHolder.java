/*
 * Holds a static lock object, a static slot for a shared ExecutorService, and a per-instance
 * executor field.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
   public static final Object lock = new Object();
   public static ExecutorService sharedService;
   public Executor executor;

   public ExecutorHolder(ExecutorOptions options) {
   }
}
