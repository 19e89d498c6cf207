package app.core;

import java.util.List;

/**
 * String building helpers for log lines and messages, plus the hash step that data classes use
 * for a nullable string field.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object... parts) {
        return StringFormatter.concat(parts);
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String plus(String prefix, Object value) {
        return prefix + value;
    }

    public static String stringPlus(String prefix, Object value) {
        return prefix + value;
    }

    public static String joinWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Joins the items' string forms with the separator between them.
     */
    public static String join(List<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(items.get(i));
        }
        return sb.toString();
    }

    /**
     * (result + hash of value, 0 for null) * multiplier.
     */
    public static int hashStep(String value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
