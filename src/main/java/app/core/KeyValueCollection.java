/*
 * Declares a key-to-values container: get returns a Collection for a key, while put, remove and
 * containsEntry each act on one key and value pair.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface KeyValueCollection {
    int size();

    boolean isEmpty();

    boolean containsKey(Object object);

    boolean containsEntry(Object object1, Object object2);

    Collection get(Object object);

    boolean put(Object object1, Object object2);

    boolean remove(Object object1, Object object2);

    void clear();

    Set keySet();

    Collection entries();

    Collection values();

    Map asMap();
}
