/*
 * Writes the metadata map through a ProtoWriter with default key and value specs and one reused
 * MapEntryWriter. getSerializedSize returns the stored size field rather than computing it.
 */
package app.core;

import java.util.Map;

public final class EncodedMessage extends StreamEncoder {
    public static final ThreadPolicy EMPTY_KEY_A = MapEntryWriter.createPolicy();
    public static final ThreadPolicy EMPTY_KEY_B = MapEntryWriter.createPolicy();
    public Map metadata;
    public int size;
    public final MapEntryWriter writer = new MapEntryWriter();

    @Override
    public final int getSerializedSize() {
        return this.size;
    }

    @Override
    public final void writeContent(ProtoWriter protoWriter) {
        MapEntryWriter writer = this.writer;
        // The writer is reused, so its index and count are zeroed first; otherwise each write
        // would continue from where the last call stopped.
        writer.index = 0;
        writer.count = 0;
        protoWriter.writeMapWithSchema(MapKeySpec.DEFAULT, this.metadata, MapValueSpec.DEFAULT, writer, EMPTY_KEY_B);
    }
}
