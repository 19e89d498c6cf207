/*
 * Holds one shared accessor for EmptySetContainer's emptySet field.
 */
package app.core;

public abstract class EmptySetHolder {
    public static final FieldAccessor EMPTY_SET_ACCESSOR = FieldAccessors.forField(EmptySetContainer.class, "emptySet");
}
