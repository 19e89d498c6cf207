package app.core;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Helpers for coroutines and bounded buffers, each handing on to kotlinx.coroutines or RxJava.
 */
public final class Coroutines {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private Coroutines() {
    }

    /**
     * Returns value when it is positive; else throws IllegalArgumentException naming paramName.
     */
    public static int requirePositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }

    public static int checkCapacity(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }

    /**
     * Turns a coroutine's completion state into a Result: a CompletedExceptionally state becomes a
     * failure with its cause, any other state is the value itself.
     */
    public static Object toState(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    public static void cancelCoroutine(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /**
     * Runs block in a new scope that waits for all its children (kotlinx coroutineScope).
     */
    public static Object runCoroutine(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * Starts block in scope. Bit 1 of defaults leaves out context, as Kotlin's default-argument
     * mask does; the start mode is always the default one.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static CompletableJob newSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CoroutineScope newScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancelScope(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
