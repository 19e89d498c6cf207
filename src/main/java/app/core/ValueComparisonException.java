/*
 * ClassCastException for a value that cannot be compared; it keeps the value and puts its
 * String.valueOf text in the message.
 */
package app.core;

public final class ValueComparisonException extends ClassCastException {
    private static final long serialVersionUID = 0;
    final Object value;

    public ValueComparisonException(Object obj) {
        super("Cannot compare value: " + String.valueOf(obj));
        this.value = obj;
    }
}
