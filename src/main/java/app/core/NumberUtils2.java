package app.core;

import kotlin.text.StringsKt;

/**
 * Number parsing under the names the callers use, handing on to Kotlin's String conversions: the
 * OrNull forms give null for text that is not a number in range.
 */
public final class NumberUtils2 {
    private NumberUtils2() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /**
     * A null text gives null; any other text must be a number, or NumberFormatException is thrown.
     */
    public static Long parseLong(String text) {
        return text == null ? null : Long.valueOf(Long.parseLong(text));
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
