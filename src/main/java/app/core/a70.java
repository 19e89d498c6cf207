package app.core;

/**
 * Kotlin's null and equality checks (and the few other checks these files call) under the name the files use; each hands on to the library member that does the work.
 */
public final class a70 {

    private a70() {
    }

    public static void A(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean d(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void h(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static <T> java.util.Set<T> y(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
