/*
 * Stores values keyed by field descriptors in a sorted field map and supplies the protocol-buffer
 * wire helpers for them: encoded sizes, a check that a value's Java type fits its field type, and
 * writing a tag and value to a coded output. Values enter through setField, which type-checks them
 * and copies repeated lists. makeImmutable3 then freezes the map, its repeated lists and nested
 * StreamSource values. clone rebuilds a mutable copy through setField. equals and hashCode both
 * come from the map's contents, so they agree.
 */
package app.core;

import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FieldValueSet {
    static {
        new FieldValueSet(0);
    }

    /**
     * Set by makeImmutable3 and never cleared. Once it is true, later makeImmutable3 calls return
     * at once.
     */
    public boolean immutable;
    public final SortedFieldMap fields;

    /**
     * Mutable set; this is the form clone builds.
     */
    public FieldValueSet() {
        this.fields = new SortedFieldMap(16);
    }

    /**
     * Builds an empty set that is frozen before the constructor returns. The argument is ignored.
     */
    public FieldValueSet(int unused) {
        SortedFieldMap smallSortedMap = new SortedFieldMap(0);
        this.fields = smallSortedMap;
        makeImmutable3();
        makeImmutable3();
    }

    public static int computeFieldSize(WireFormat.FieldType type, int fieldNumber, Object value) {
        // Tag size depends only on the field number. A group is framed by a start tag and an end
        // tag, hence the doubling: a field whose tag takes one byte costs 2 tag bytes plus the
        // body.
        int tagSize = CodedOutput.computeTagSize(fieldNumber);
        if (type == WireFormat.FieldType.GROUP) {
            tagSize *= 2;
        }
        return computeElementSize(type, value) + tagSize;
    }

    /**
     * Size of a value without its tag. Fixed-width types return constants, varint types defer to
     * CodedOutput, and length-delimited types add a varint length prefix. The value must already
     * have the Java type checkType demands, or a ClassCastException follows.
     */
    public static int computeElementSize(WireFormat.FieldType type, Object value) {
        switch (type) {
            case DOUBLE:
                return 8;
            case FLOAT:
                return 4;
            case INT64:
                return CodedOutput.computeUInt64SizeNoTag(((Long) value).longValue());
            case UINT64:
                return CodedOutput.computeUInt64SizeNoTag(((Long) value).longValue());
            case INT32:
                return CodedOutput.computeInt32SizeNoTag(((Integer) value).intValue());
            case FIXED64:
                return 8;
            case FIXED32:
                return 4;
            case BOOL:
                return 1;
            case GROUP:
                // A group body has no length prefix; its end tag is counted in computeFieldSize
                // instead.
                return ((MessageDefault) value).getSerializedSize();
            case MESSAGE:
                // A nested message is length-prefixed. A 300-byte body needs a 2-byte varint
                // prefix, giving 302.
                int serializedSize = ((MessageDefault) value).getSerializedSize();
                return CodedOutput.computeUInt32SizeNoTag(serializedSize) + serializedSize;
            case STRING:
                // A string field may hold a ByteString, which is sized as raw bytes; otherwise it
                // must be a String.
                if (value instanceof ByteString) {
                    return CodedOutput.computeBytesSizeNoTag((ByteString) value);
                }
                return CodedOutput.computeStringSizeNoTag((String) value);
            case BYTES:
                if (value instanceof ByteString) {
                    return CodedOutput.computeBytesSizeNoTag((ByteString) value);
                }
                int serializedSize2 = ((byte[]) value).length;
                return CodedOutput.computeUInt32SizeNoTag(serializedSize2) + serializedSize2;
            case UINT32:
                return CodedOutput.computeUInt32SizeNoTag(((Integer) value).intValue());
            case SFIXED32:
                return 4;
            case SFIXED64:
                return 8;
            case SINT32:
                // Zigzag encoding maps signed values to unsigned so small negatives stay short: -1
                // becomes 1 and 1 becomes 2, each taking one varint byte.
                int intValue = ((Integer) value).intValue();
                return CodedOutput.computeUInt32SizeNoTag((intValue >> 31) ^ (intValue << 1));
            case SINT64:
                long longValue = ((Long) value).longValue();
                return CodedOutput.computeUInt64SizeNoTag((longValue >> 63) ^ (longValue << 1));
            case ENUM:
                // An enum value may be an EnumValue, sized by its number, or a plain Integer.
                return CodedOutput.computeInt32SizeNoTag(value instanceof EnumValue ? ((EnumValue) value).getNumber() : ((Integer) value).intValue());
            default:
                // Reached only for a field type not listed above.
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }

    /**
     * Checks the value against the field type's Java type and throws IllegalArgumentException on a
     * mismatch. Byte fields accept ByteString or byte[]; enum fields accept Integer or EnumValue.
     */
    public static void checkType(WireFormat.FieldType type, Object value) {
        Charset charset = Util.UTF_8;
        // Dereferencing the value makes a null throw NullPointerException before any type test.
        value.getClass();
        boolean isValid = false;
        switch (type.getJavaType()) {
            case INT:
                isValid = value instanceof Integer;
                break;
            case LONG:
                isValid = value instanceof Long;
                break;
            case FLOAT:
                isValid = value instanceof Float;
                break;
            case DOUBLE:
                isValid = value instanceof Double;
                break;
            case BOOLEAN:
                isValid = value instanceof Boolean;
                break;
            case STRING:
                isValid = value instanceof String;
                break;
            case BYTE_STRING:
                isValid = (value instanceof ByteString) || (value instanceof byte[]);
                if (isValid) {
                    return;
                }
                break;
            case ENUM:
                isValid = (value instanceof Integer) || (value instanceof EnumValue);
                if (isValid) {
                    return;
                }
                break;
            case MESSAGE:
                isValid = value instanceof MessageDefault;
                break;
        }
        if (!isValid) {
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
        }
    }

    public static void writeField(CodedOutput codedOutput, WireFormat.FieldType type, int fieldNumber, Object value) throws IOException {
        // A group is written as a start-group tag (wire type 3), the message body, then an
        // end-group tag (wire type 4), with no length prefix.
        if (type == WireFormat.FieldType.GROUP) {
            MessageDefault messageDefault = (MessageDefault) value;
            codedOutput.writeTag(fieldNumber, 3);
            messageDefault.writeTo(codedOutput);
            codedOutput.writeTag(fieldNumber, 4);
            return;
        }
        // Every other type writes one tag with its wire type, then the untagged value below. Value
        // classes must match as in checkType.
        codedOutput.writeTag(fieldNumber, type.getWireType());
        switch (type) {
            case DOUBLE:
                // Floating-point values are written as their raw IEEE bit patterns in fixed width.
                codedOutput.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case FLOAT:
                codedOutput.writeFixed32NoTag(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case INT64:
            case UINT64:
                codedOutput.writeUInt64NoTag(((Long) value).longValue());
                return;
            case INT32:
                codedOutput.writeInt32NoTag(((Integer) value).intValue());
                return;
            case FIXED64:
                codedOutput.writeFixed64NoTag(((Long) value).longValue());
                return;
            case FIXED32:
                codedOutput.writeFixed32NoTag(((Integer) value).intValue());
                return;
            case BOOL:
                // A boolean takes one byte: 1 for true, 0 for false.
                byte byteVal = (byte) (((Boolean) value).booleanValue() ? 1 : 0);
                codedOutput.writeByte(byteVal);
                return;
            case GROUP:
                ((MessageDefault) value).writeTo(codedOutput);
                return;
            case MESSAGE:
                codedOutput.writeMessageNoTag((MessageDefault) value);
                return;
            case STRING:
                if (value instanceof ByteString) {
                    codedOutput.writeBytesNoTag((ByteString) value);
                    return;
                } else {
                    codedOutput.writeStringNoTag((String) value);
                    return;
                }
            case BYTES:
                if (value instanceof ByteString) {
                    codedOutput.writeBytesNoTag((ByteString) value);
                    return;
                } else {
                    byte[] bArr = (byte[]) value;
                    codedOutput.writeByteArrayNoTag(bArr.length, bArr);
                    return;
                }
            case UINT32:
                codedOutput.writeUInt32NoTag(((Integer) value).intValue());
                return;
            case SFIXED32:
                codedOutput.writeFixed32NoTag(((Integer) value).intValue());
                return;
            case SFIXED64:
                codedOutput.writeFixed64NoTag(((Long) value).longValue());
                return;
            case SINT32:
                int intValue = ((Integer) value).intValue();
                // Same zigzag transform as computeElementSize, so the computed size matches the
                // bytes written.
                codedOutput.writeUInt32NoTag((intValue >> 31) ^ (intValue << 1));
                return;
            case SINT64:
                long longValue = ((Long) value).longValue();
                codedOutput.writeUInt64NoTag((longValue >> 63) ^ (longValue << 1));
                return;
            case ENUM:
                codedOutput.writeInt32NoTag(value instanceof EnumValue ? ((EnumValue) value).getNumber() : ((Integer) value).intValue());
                return;
            default:
                return;
        }
    }

    /**
     * Freezes in this order: StreamSource values in array entries, then repeated-field lists
     * wrapped unmodifiable in both array and overflow entries, then the overflow maps, then the
     * map's flag and this set's flag. The map's own flag guards the list and map steps, so a map
     * that is already frozen is not wrapped again.
     */
    public final void makeImmutable3() {
        if (this.immutable) {
            return;
        }
        SortedFieldMap smallSortedMap = this.fields;
        for (int i = 0; i < smallSortedMap.entryList.size(); i++) {
            Map.Entry entry = smallSortedMap.getArrayEntryAt(i);
            if (entry.getValue() instanceof StreamSource) {
                ((StreamSource) entry.getValue()).makeImmutable();
            }
        }
        if (!smallSortedMap.immutable) {
            for (int i2 = 0; i2 < smallSortedMap.entryList.size(); i2++) {
                Map.Entry entry2 = smallSortedMap.getArrayEntryAt(i2);
                if (((FieldDescriptor) entry2.getKey()).repeated) {
                    entry2.setValue(Collections.unmodifiableList((List) entry2.getValue()));
                }
            }
            for (Map.Entry entry3 : (Iterable<Map.Entry>) smallSortedMap.getOverflowEntries()) {
                if (((FieldDescriptor) entry3.getKey()).repeated) {
                    entry3.setValue(Collections.unmodifiableList((List) entry3.getValue()));
                }
            }
        }
        if (!smallSortedMap.immutable) {
            // An empty overflow map is replaced by the shared empty map; a non-empty one is
            // wrapped read-only.
            smallSortedMap.overflowEntries = smallSortedMap.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(smallSortedMap.overflowEntries);
            smallSortedMap.overflowEntriesDescending = smallSortedMap.overflowEntriesDescending.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(smallSortedMap.overflowEntriesDescending);
            smallSortedMap.immutable = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // Copies through setField rather than the map, so every value is type-checked again and
        // each repeated list becomes a new ArrayList. Element objects and single values stay
        // shared with the original. The copy is mutable even when this set is frozen.
        FieldValueSet newInstance = new FieldValueSet();
        for (int i = 0; i < this.fields.entryList.size(); i++) {
            Map.Entry entry = this.fields.getArrayEntryAt(i);
            newInstance.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry2 : (Iterable<Map.Entry>) this.fields.getOverflowEntries()) {
            newInstance.setField((FieldDescriptor) entry2.getKey(), entry2.getValue());
        }
        return newInstance;
    }

    public final void setField(FieldDescriptor id, Object value) {
        // A repeated field needs a List. The list is copied into a new ArrayList and each element
        // is checked, so later changes to the caller's list do not reach this set. A non-List
        // value for a repeated field throws IllegalArgumentException.
        if (id.repeated) {
            if (value instanceof List) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((List) value);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    checkType(id.fieldType, obj);
                }
                value = arrayList;
            } else {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
        } else {
            // A single value is checked, then stored by reference.
            checkType(id.fieldType, value);
        }
        this.fields.put(id, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldValueSet) {
            // Only another FieldValueSet can be equal. The comparison is by map contents, so the
            // immutable flag plays no part.
            return this.fields.contentEquals(((FieldValueSet) obj).fields);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Content-based, matching equals.
        return this.fields.contentHashCode();
    }
}
