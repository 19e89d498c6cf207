package app.core;

/**
 * Text prefixes: the first n characters of a string (a phone number cut to 11 digits, a time zone
 * abbreviation to 4 letters, the hour of "HH:mm"), as Kotlin's String.take does. Open: SuspendContinuationBase
 * extends it.
 */
public class PhoneUtil {
    public PhoneUtil() {
    }

    /** The first n characters of text, or all of it when it is shorter; n must not be negative. */
    public static String takeFirst(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    public static String takePrefix(int n, String text) {
        return takeFirst(n, text);
    }

    public static String truncate(int n, String text) {
        return takeFirst(n, text);
    }
}
