package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds a protobuf-lite message; DEFAULT is a shared empty registry instance.
 */
public final class SourceWrapper implements Marker17 {

    public static final EmptyRegistryHolder DEFAULT = EmptyRegistryHolder.getInstance();
    
    public final GeneratedMessageLite source;

    public SourceWrapper(GeneratedMessageLite source) {
        this.source = source;
    }
}
