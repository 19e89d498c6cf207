package ias;

/**
 * Kotlin's null and equality checks (and the few other checks these files call) under the name the files use; each hands on to the library member that does the work.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
