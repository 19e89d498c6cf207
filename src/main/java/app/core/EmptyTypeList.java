/*
 * Serializable empty multimap singleton backed by an empty map with size zero. Deserialization
 * resolves back to the one instance, so identity checks keep working.
 */
package app.core;

public final class EmptyTypeList extends MapBackedMultimap {
    private static final long serialVersionUID = 0;
    static final EmptyTypeList INSTANCE = new EmptyTypeList();

    private EmptyTypeList() {
        super(ValueMap.of(), 0, null);
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
