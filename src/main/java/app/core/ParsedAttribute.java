/*
 * Base for attribute matchers holding a key and a value, both required non-empty; Validate throws
 * IllegalArgumentException otherwise.
 */
package app.core;

import org.jsoup.helper.Validate;

public abstract class ParsedAttribute extends ElementMatcher {

    public final String key;
    public final String value;

    public ParsedAttribute(String key, String value, boolean allowUppercase) {
        Validate.notEmpty(key);
        Validate.notEmpty(value);

        this.key = ChargeSdkUtils.normalize(key);
        boolean isQuoted;
        // Quoted means wrapped in matching single or double quotes, and such values go through
        // StringConcat.unquote. Unquoted values, and any value when allowUppercase is true, use
        // normalize; only quoted values with allowUppercase false use lowercaseOrEmpty.
        if (value.startsWith("'") && value.endsWith("'") || value.startsWith("\"") && value.endsWith("\"")) {
            isQuoted = true;
        } else {
            isQuoted = false;
        }

        if (isQuoted) {
            value = StringConcat.unquote(value, 1, 1);
        }
        if (allowUppercase || !isQuoted) {
            this.value = ChargeSdkUtils.normalize(value);
        } else {
            this.value = ChargeSdkUtils.lowercaseOrEmpty(value);
        }
    }

}
