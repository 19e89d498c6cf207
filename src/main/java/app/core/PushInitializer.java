/*
 * Runs a task right away or after a delay, using three lazily created holders: a Handler, an
 * executor and a scheduled executor. With a positive delay, z picks the Handler's postDelayed and
 * false picks the scheduled executor. Without a delay, z true runs inline on the main looper and
 * posts to the Handler elsewhere. Without a delay, z false sends the task to the executor from the
 * main looper and runs it inline elsewhere.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

public final class PushInitializer {
    public static final Lazy mainHandlerLazy = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    public static final Lazy asyncExecutorLazy = LazyKt.lazy(AsyncExecutorProvider.INSTANCE);
    public static final Lazy asyncScheduledExecutorLazy = LazyFactory.lazy(SingleThreadSchedulerFactory.INSTANCE);

    public static void runOn$default(Runnable runnable, boolean z, int i) {
        // Bit 2 of the mask forces z to false; the delay passed on is always 0.
        if ((i & 2) != 0) {
            z = false;
        }
        runOn(runnable, z, 0L);
    }

    public static void runOn(Runnable runnable, boolean z, long j) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        Lazy lazy = mainHandlerLazy;
        // A positive delay always defers, even when the caller is already on the target thread;
        // zero or negative takes the paths below.
        if (j > 0) {
            if (z) {
                ((Handler) lazy.getValue()).postDelayed(runnable, j);
                return;
            } else {
                Object value = asyncScheduledExecutorLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-asyncScheduledExecutor>(...)");
                ((ScheduledExecutorService) value).schedule(runnable, j, TimeUnit.MILLISECONDS);
                return;
            }
        }
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            if (z) {
                runnable.run();
                return;
            } else {
                Object value2 = asyncExecutorLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "<get-asyncExecutor>(...)");
                ((ExecutorService) value2).execute(runnable);
                return;
            }
        }
        // Off the main looper, z posts to the Handler; otherwise the task runs on the calling
        // thread.
        if (z) {
            ((Handler) lazy.getValue()).post(runnable);
        } else {
            runnable.run();
        }
    }
}
