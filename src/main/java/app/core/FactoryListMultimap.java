/*
 * List multimap whose per-key lists come from a supplied factory, stored over a backing map given
 * to the base class. The factory is transient and serialized by hand. writeObject writes it and
 * then the backing map after the default fields, and readObject must read them back in that same
 * order.
 */
package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FactoryListMultimap extends BaseListMultimap {
    private static final long serialVersionUID = 0L;
    transient ValueSupplier2 factory;

    @Override
    public List<Object> createCollection() {
        return (List) factory.get();
    }

    public FactoryListMultimap(Map<Object, Collection<Object>> map, ValueSupplier2 factory) {
        super(map);
        // Calling getClass rejects a null factory with a NullPointerException before it is stored.
        factory.getClass();
        this.factory = factory;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        factory = (ValueSupplier2) stream.readObject();
        setMap((Map) stream.readObject());
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(factory);
        stream.writeObject(backingMap());
    }

    @Override
    public Map<Object, Collection<Object>> createAsMap() {
        return createMaybeNavigableAsMap();
    }

    @Override
    public Set<Object> createKeySet() {
        return createMaybeNavigableKeySet();
    }
}
