package app.core;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * The hex digits, and a coroutine's completion state as a Result.
 */
public final class Coroutines {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private Coroutines() {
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
}
