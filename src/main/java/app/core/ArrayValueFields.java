/*
 * Holds one shared FieldKey named "values", built from the numbers 1 and 10.
 */
package app.core;

public abstract class ArrayValueFields {
    public static final FieldKey valuesRange = FieldKey.of(1, 10, "values");
}
