package app.core;

/**
 * Kotlin's parameter null check under the two names these files call; each hands on to the library member.
 */
public final class ParamCheck {

    private ParamCheck() {
    }

    public static void notNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
