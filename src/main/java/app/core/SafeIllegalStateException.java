/*
 * IllegalStateException subtype with two static constants: a zero-length stack trace array and a
 * set of three class names, one of which is this class.
 */
package app.core;

public class SafeIllegalStateException extends IllegalStateException {

    static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    static final SetLike EXCLUDED_CLASS_NAMES =
            SetLike.of(
                    CallSiteTracker.class.getName(),
                    SafeIllegalStateException.class.getName(),
                    CallSiteRecord.class.getName());

    public SafeIllegalStateException(CallSiteRecord first, CallSiteRecord second) {
        super();
        throw null;
    }
}
