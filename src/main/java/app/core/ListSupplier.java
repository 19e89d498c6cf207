/*
 * Keyed collection whose get returns a List for the given key.
 */
package app.core;

import java.util.List;

public interface ListSupplier extends KeyValueCollection {
    List get(Object obj);
}
