package app.core;

import android.os.Bundle;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * String building for log lines and keys (the parts are joined by their string forms), small
 * substring and hash helpers, one-entry bundles, and the hand-off of an error code and message to
 * an {@link ICallback} as a {@link BasicError}.
 */
public final class StringConcat {
    private StringConcat() {
    }

    // ---- joined strings ----

    /** Joins the string forms of all parts, so ("a", 1, true) gives "a1true". */
    public static String concat(Object... parts) {
        return append(new StringBuilder(), parts).toString();
    }

    public static String concatTwo(Object first, Object second) {
        return concat(first, second);
    }

    public static String concatThree(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String concatMessage(Object... parts) {
        return concat(parts);
    }

    public static String concatMixed(Object... parts) {
        return concat(parts);
    }

    public static String concatString(Object... parts) {
        return concat(parts);
    }

    public static String concatBoolean(Object... parts) {
        return concat(parts);
    }

    public static String withBoolean(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String g(Object... parts) {
        return concat(parts);
    }

    /** Three parts joined, e.g. a resource name from prefix, number and suffix. */
    public static String build(String prefix, int value, String suffix) {
        return concat(prefix, value, suffix);
    }

    /** A buffer with five parts, for the caller to append more. */
    public static StringBuilder build(String first, int second, String third, int fourth, String fifth) {
        return newBuilder(first, second, third, fourth, fifth);
    }

    // ---- buffers the caller appends to ----

    public static StringBuilder newBuilder(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder newBuilderWith(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder builder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder of(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder startConcat(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder concatBuilder(Object... parts) {
        return newBuilder(parts);
    }

    /** Appends value and the closing character to builder and gives the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String appendField(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String appendToString(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Appends the three parts to builder and gives the whole text. */
    public static String appendThree(StringBuilder builder, Object first, Object second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third,
            String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Appends text[start, end) and then separator to builder. */
    public static void appendSubstring(String text, int start, int end, StringBuilder builder, String separator) {
        builder.append(text, start, end).append(separator);
    }

    public static void appendRange(String text, int start, int end, StringBuilder builder, String separator) {
        appendSubstring(text, start, end, builder, separator);
    }

    /** Appends text from start to its end to builder and gives the whole text. */
    public static String appendSubstring(String text, int start, StringBuilder builder) {
        return builder.append(text.substring(start)).toString();
    }

    public static String appendTailToString(String text, int start, StringBuilder builder) {
        return appendSubstring(text, start, builder);
    }

    public static String appendFromAndBuild(String text, int start, StringBuilder builder) {
        return appendSubstring(text, start, builder);
    }

    public static String appendSuffix(String text, int start, StringBuilder builder) {
        return appendSubstring(text, start, builder);
    }

    // ---- substrings ----

    /** text without its last dropFromEnd characters, starting at start: ("\"ab\"", 1, 1) gives "ab". */
    public static String substring(String text, int dropFromEnd, int start) {
        return text.substring(start, text.length() - dropFromEnd);
    }

    public static String unquote(String text, int dropFromEnd, int start) {
        return substring(text, dropFromEnd, start);
    }

    public static String trimEnd(String text, int dropFromEnd, int start) {
        return substring(text, dropFromEnd, start);
    }

    public static String truncate(String text, int dropFromEnd, int start) {
        return substring(text, dropFromEnd, start);
    }

    // ---- hashes and sizes ----

    /** One step of a field-by-field hash: result * multiplier plus the value's hash (0 for null). */
    public static int addHash(Object value, int result, int multiplier) {
        return result * multiplier + (value == null ? 0 : value.hashCode());
    }

    public static int addStringHash(Object value, int result, int multiplier) {
        return addHash(value, result, multiplier);
    }

    /**
     * Adds one length-delimited field to a serialized size: the tag, the varint of the length, and
     * the content itself.
     */
    public static int combineSizes(int length, int contentSize, int tagSize, int result) {
        return result + tagSize + varintSize(length) + contentSize;
    }

    private static int varintSize(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    // ---- bundles ----

    /** A bundle holding one string. */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key, String value) {
        return createBundle(key, value);
    }

    // ---- errors to callbacks ----

    /** Hands code and message to the callback as a business error. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void notifyError(int code, String message, ICallback callback) {
        callback.onBusinessError(new BasicError(code, message));
    }

    @SuppressWarnings("rawtypes")
    public static void notifyFail(int code, String message, ICallback callback) {
        notifyError(code, message, callback);
    }

    @SuppressWarnings("rawtypes")
    public static void reportError(int code, String message, ICallback callback) {
        notifyError(code, message, callback);
    }

    @SuppressWarnings("rawtypes")
    public static void notifyBusinessError(int code, String message, ICallback callback) {
        notifyError(code, message, callback);
    }

    private static StringBuilder append(StringBuilder builder, Object... parts) {
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        return builder;
    }
}
