/*
 * Serializes an ImmutableMap. Through readResolve, deserialization yields that map's values
 * collection in place of this object.
 */
package app.core;

import com.google.common.collect.ImmutableMap;
import java.io.Serializable;

public final class SerializedValues implements Serializable {
    private static final long serialVersionUID = 0;
    final ImmutableMap map;

    public SerializedValues(ImmutableMap valueMap) {
        this.map = valueMap;
    }

    public Object readResolve() {
        return this.map.values();
    }
}
