/*
 * Abstract multimap base that only passes its key-to-collection map up to MapBasedMultimap.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

public abstract class AbstractCollectionMultimap extends MapBasedMultimap {
    public AbstractCollectionMultimap(Map<Object, Collection<Object>> map) {
        super(map);
    }
}
