package app.core;

public abstract class MapPropertyKeys {
    /**
     * Property keys for the map and size fields of MapView2.
     */
    public static final PropertyKey mapProperty = GestureListenerBase.createPropertyKey(MapView2.class, "map");
    public static final PropertyKey sizeProperty = GestureListenerBase.createPropertyKey(MapView2.class, "size");
}
