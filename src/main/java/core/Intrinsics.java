package core;

/**
 * Kotlin's parameter null check under the name these files call; hands on to
 * {@link kotlin.jvm.internal.Intrinsics}.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void i(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
