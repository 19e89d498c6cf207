package app.core;

/**
 * Throwable helpers of the project's Rx copy.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** Rethrows an Error as is, returns a RuntimeException as is, and wraps any other throwable. */
    public static RuntimeException propagate(Throwable t) {
        return io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(t);
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
