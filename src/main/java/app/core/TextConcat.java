package app.core;

/**
 * String building under the names the callers use: each method joins its arguments in order, as
 * String.valueOf gives them (a null becomes "null").
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String append(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String joinThree(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinWithIndexes(String first, int index, String second, int other, String third) {
        return concat(first, index, second, other, third);
    }
}
