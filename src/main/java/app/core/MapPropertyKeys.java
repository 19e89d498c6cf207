package app.core;

import com.google.common.collect.ImmutableMultimap;

public abstract class MapPropertyKeys {
    /**
     * Property keys for the map and size fields of ImmutableMultimap.
     */
    public static final PropertyKey mapProperty = GestureListenerBase.createPropertyKey(ImmutableMultimap.class, "map");
    public static final PropertyKey sizeProperty = GestureListenerBase.createPropertyKey(ImmutableMultimap.class, "size");
}
