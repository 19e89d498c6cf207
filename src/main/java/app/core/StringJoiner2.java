/*
 * Two StringBuilder shortcuts: one appends three strings to a given buffer and returns it for
 * chaining, the other starts a buffer with a text.
 */
package app.core;

/**
 * String building shortcuts.
 */
public final class StringJoiner2 {
    private StringJoiner2() {
    }

    public static StringBuilder appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        return sb.append(first).append(second).append(third);
    }

    public static StringBuilder newBuilderWith(String start) {
        return new StringBuilder(start);
    }
}
