package app.core;

import java.util.Collection;

/**
 * String helpers of the selector and text scanners.
 */
public final class StrUtil {
    private StrUtil() {
    }

    /** Whether the text is null, empty or only HTML whitespace (space, tab, LF, FF, CR). */
    public static boolean isBlank(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\f' && c != '\r') {
                return false;
            }
        }
        return true;
    }

    /** The items' texts with separator between them. */
    public static String join(Collection<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(item);
        }
        return sb.toString();
    }

    /** Whether c is an ASCII hex digit, the scanners' hex sequence. */
    public static boolean matchesChar(char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }
}
