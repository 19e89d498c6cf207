package core;

/**
 * Kotlin's null and equality checks (and the few other checks these files call) under the name the files use; each hands on to the library member that does the work.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
