package app.core;

/**
 * One named value in the field listing that DiskCacheEditor's toString prints, linked to the next one.
 */
public final class FieldValueNode {
    public String name;
    public final Object value;
    public FieldValueNode next;
    /** An unconditional value is printed even where empty or null values are omitted. */
    public boolean unconditional;

    public FieldValueNode(Object value) {
        this.value = value;
    }
}
