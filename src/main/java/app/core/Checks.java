package app.core;

/**
 * The stack-trace trim of Kotlin's own checks, which the library keeps package-private: ChargeSdkUtils trims its own
 * frames with it, so that a trace starts at the caller.
 */
public final class Checks {

    private Checks() {
    }

    public static void sanitizeStackTrace(String classNameToDrop, Throwable throwable) {
        // drops the frames up to and including the last one of the given class, as Kotlin's own checks do
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIndex = -1;
        for (int index = 0; index < stackTrace.length; index++) {
            if (classNameToDrop.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIndex + 1, stackTrace.length));
    }
}
