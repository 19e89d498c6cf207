/*
 * Contract for handling one message type: parsing from a field reader or from a byte range,
 * writing and sizing, equality and hashing, merging, freezing, initialization checks and creating
 * new instances.
 */
package app.core;

import java.io.IOException;

/**
 * Reads, writes, compares and builds messages of one type.
 */
public interface MessageSchema {
    void mergeFrom(Object message, ProtoFieldReader input, ExtensionRegistry extensionRegistry)
            throws IOException;

    void makeImmutable(Object message);

    boolean equalsMessage(Object message, Object otherMessage);

    int computeHashCode(Object message);

    void writeTo(Object message, ProtoFieldWriter writer) throws IOException;

    int getSerializedSize(Object message);

    boolean isInitialized(Object message);

    Object newInstance();

    /**
     * Unlike the reader overload, this byte-array overload reports bad input with
     * InvalidMessageException rather than a general IOException.
     */
    void mergeFrom(
            Object message, byte[] data, int position, int limit, ValueHolder2 extensions)
            throws InvalidMessageException;

    void merge(Object message, Object other);
}
