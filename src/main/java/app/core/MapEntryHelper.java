/*
 * Sizes and writes one protobuf map entry, using a metadata record that holds the key and value
 * wire types. The size sum and the write sequence must use the same field numbers and types.
 * Otherwise a reader would see a length that does not match the bytes written.
 */
package app.core;

import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class MapEntryHelper {
    public final MapEntryMetadata entryMetadata;
    public Object key;
    public Object value;

    public MapEntryHelper(WireFormat.FieldType keyType, WireFormat.FieldType valueType) {
        entryMetadata = new MapEntryMetadata(keyType, "", valueType, "");
    }

    // A map entry encodes its key as field 1 and its value as field 2.
    public static int computeSerializedSize(MapEntryMetadata metadata, Object key, Object value) {
        int keySize = ProtoFieldSet.computeElementSize((WireFormat.FieldType) metadata.keyType, 1, key);
        return ProtoFieldSet.computeElementSize((WireFormat.FieldType) metadata.valueType, 2, value) + keySize;
    }

    public static void writeTo(CodedOutput output, MapEntryMetadata metadata, Object key, Object value) throws IOException {
        ProtoFieldSet.writeElement(output, (WireFormat.FieldType) metadata.keyType, 1, key);
        ProtoFieldSet.writeElement(output, (WireFormat.FieldType) metadata.valueType, 2, value);
    }
}
