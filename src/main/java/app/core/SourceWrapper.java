package app.core;

/**
 * Holds a StreamSource; DEFAULT is a shared empty registry instance.
 */
public final class SourceWrapper implements Marker17 {

    public static final EmptyRegistryHolder DEFAULT = EmptyRegistryHolder.getInstance();
    
    public final StreamSource source;

    public SourceWrapper(StreamSource source) {
        this.source = source;
    }
}
