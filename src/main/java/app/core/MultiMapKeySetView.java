/*
 * Presents the keys of a map from keys to value collections as a set view. It stays in step with a
 * CollectionsHelper, whose totalSize counts the values. Reads go straight to the map, so size and
 * isEmpty count keys, not values.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultiMapKeySetView extends SetHolder {
	public final CollectionsHelper owner;
	public final Map map;

	public MultiMapKeySetView(CollectionsHelper collectionsHelper, Map map) {
		super(1);
		this.owner = collectionsHelper;
		// Calling getClass makes a null map fail here with a NullPointerException.
		map.getClass();
		this.map = map;
	}

    @Override
    public final void clear() {
        GestureListenerBase.clearIterator(iterator());
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new OwnerIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        // Removing a key also clears its collection and subtracts that size from totalSize. It
        // returns true only when values were dropped, so a key with an empty collection is removed
        // but reports false.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        collection.clear();
        this.owner.totalSize -= size;
        return size > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
