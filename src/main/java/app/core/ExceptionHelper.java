/*
 * Null-check and exception helpers shared by callers. SENTINEL is one shared ImmutableSentinel
 * created at class load.
 */
package app.core;

public abstract class ExceptionHelper {
    public static final ImmutableSentinel SENTINEL = new ImmutableSentinel();

    public static NullPointerException createNullPointerException(String str) {
        // The fixed note is appended after the caller's text, so str must be non-null or concat
        // itself throws.
        return new NullPointerException(str.concat(" Null values are generally not allowed in 3.x operators and sources."));
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw createNullPointerException(str);
        }
    }

    /**
     * Errors are thrown directly, but other throwables are returned, so the caller has to throw
     * the result itself.
     */
    public static RuntimeException propagate(Throwable th) {
        if (th instanceof Error) {
            throw ((Error) th);
        }
        if (th instanceof RuntimeException) {
            return (RuntimeException) th;
        }
        return new RuntimeException(th);
    }
}
