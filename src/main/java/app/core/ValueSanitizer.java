/*
 * Keeps a nullable double only when it falls inside a fixed range.
 */
package app.core;

public abstract class ValueSanitizer {
    /**
     * Passes the value only if it is between 0 and 10,000,000 inclusive: for example, -0.5 and
     * 1.5E7 give null, while 1.0E7 is kept. NaN fails both comparisons and is returned unchanged.
     */
    public static Double sanitize(Double d) {
        if (d == null) {
            return null;
        }
        if (d.doubleValue() < 0.0d || d.doubleValue() > 1.0E7d) {
            return null;
        }
        return d;
    }
}
