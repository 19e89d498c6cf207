package core;

import android.content.SharedPreferences;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageTransaction;

import java.util.Collection;

/**
 * String building for log lines and toString texts (parts joined by their string forms), the start
 * of a page-transaction builder, and a string preference write.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Joins the string forms of all parts, so ("a=", 1) gives "a=1". */
    public static String concat(Object... parts) {
        return append(new StringBuilder(), parts).toString();
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String formatPair(Object first, Object second) {
        return concat(first, second);
    }

    public static String concatInt(String prefix, int value) {
        return concat(prefix, value);
    }

    public static String concatString(Object first, Object second) {
        return concat(first, second);
    }

    public static String concatIntString(int value, String suffix) {
        return concat(value, suffix);
    }

    public static StringBuilder newBuilder(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder newBuilderPair(Object first, Object second) {
        return newBuilder(first, second);
    }

    /** Appends value and suffix to builder and gives the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String formatBuilder(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String formatParts(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finishWith(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendLong(StringBuilder builder, long value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** Appends the value (a list shows its elements) to builder and gives the whole text. */
    public static String appendAndBuild(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    public static String join(Object value, StringBuilder builder) {
        return appendAndBuild(value, builder);
    }

    /** Appends the collection's size to builder and gives the whole text. */
    public static String appendSize(Collection<?> items, StringBuilder builder) {
        return builder.append(items.size()).toString();
    }

    /** A page-transaction builder that starts from state. */
    public static RdaPageTransaction.Builder newPageBuilder(RdaPageState state) {
        return app.core.StringFormatter.newPageTransaction(state);
    }

    /** Writes the string in the background (apply). */
    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        app.core.StringFormatter.putPreference(preferences, key, value);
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
