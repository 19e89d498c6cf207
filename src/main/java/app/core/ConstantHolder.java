package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The string helpers of the base UI: joining lists, emptiness checks, letters, and splitting names into their units
 * (pinyin syllables separated by spaces, or the characters of a Chinese name).
 */
public final class ConstantHolder {
    private ConstantHolder() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNullOrEmpty(String str) {
        return isEmpty(str);
    }

    /** Whether the text starts with a Latin letter. */
    public static boolean isAlpha(String str) {
        if (isEmpty(str)) {
            return false;
        }
        char first = str.charAt(0);
        return (first >= 'A' && first <= 'Z') || (first >= 'a' && first <= 'z');
    }

    /** The items' texts with separator between them; "" for none. */
    public static String join(Iterable<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        if (items == null) {
            return "";
        }
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    /** The space-separated words of text, e.g. the syllables of "zhang san". */
    public static String[] split(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new String[0];
        }
        return text.trim().split("\\s+");
    }

    /** The units of text: its words when it has spaces, otherwise each of its characters. */
    public static String[] splitUnits(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new String[0];
        }
        if (text.trim().matches(".*\\s.*")) {
            return split(text);
        }
        String trimmed = text.trim();
        List<String> units = new ArrayList<>();
        for (int i = 0; i < trimmed.length(); ) {
            int codePoint = trimmed.codePointAt(i);
            units.add(new String(Character.toChars(codePoint)));
            i += Character.charCount(codePoint);
        }
        return units.toArray(new String[0]);
    }
}
