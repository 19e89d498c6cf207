/*
 * Holds protobuf fields that a parser did not recognise, as parallel arrays of tags and values in
 * arrival order. mergeFieldFrom reads one field by wire type from a CodedInput and appends it
 * through storeField, building a nested set for groups. getSerializedSize computes the encoded
 * length and caches it, and writeTo writes the fields back in stored order. Only mutable sets
 * accept stores, and EMPTY is built immutable. merge concatenates two sets into a new mutable one.
 * Equality and hashing look only at the first count entries.
 */
package app.core;

import com.google.protobuf.Writer;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {

    /**
     * EMPTY has zero-length arrays and is not mutable, so any store into it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    public int[] tags;
    public Object[] objects;
    /**
     * -1 marks a size not yet computed.
     */
    public int memoizedSize = -1;

    public UnknownFieldSet() {
        // A new set starts with room for 8 entries and no fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    public static UnknownFieldSet merge(UnknownFieldSet first, UnknownFieldSet second) {
        // Example: 2 fields followed by 3 fields give a 5-field set, with the first set's fields
        // first. The arrays are copied, but the value objects are shared with the inputs.
        int size = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, size);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, size);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSet(size, tags, objects, true);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void ensureCapacity(int minNumEntries) {
        if (minNumEntries > this.tags.length) {
            int newCount = this.count;
            // Growth is half as much again as count, at least minNumEntries, and at least 8. A
            // full set of 8 that needs 9 grows to 12.
            newCount = newCount / 2 + newCount;

            if (newCount < minNumEntries) {
                newCount = minNumEntries;
            }

            if (newCount < 8) {
                newCount = 8;
            }

            this.tags = Arrays.copyOf(this.tags, newCount);
            this.objects = Arrays.copyOf(this.objects, newCount);
        }
    }

    public final int getSerializedSize() {
        int result = this.memoizedSize;

        // A cached size is returned without walking the fields again.
        if (result != -1) {
            return result;
        }
        result = 0;

        for (int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            // a tag holds the field number above the three wire-type bits
            int number = tag >>> 3;
            // Example: tag 26 is field 3 with wire type 2, a length-delimited field.
            int tagWireType = tag & 7;

            switch (tagWireType) {
                case 0: // varint
                    result += CodedOutput.computeInt64Size(number, (Long) this.objects[i]);
                    continue;
                case 1: // fixed64
                    ((Long) this.objects[i]).longValue();
                    result += CodedOutput.computeFixed64Size(number);
                    continue;
                case 2: // length-delimited
                    result += CodedOutput.computeBytesSize(number, (ByteString) this.objects[i]);
                    continue;
                case 3: // group start
                    // A group costs its start and end tags, which are the same size because they
                    // share a field number, plus the nested fields.
                    result += CodedOutput.computeTagSize(number) * 2 + ((UnknownFieldSet) this.objects[i]).getSerializedSize();
                    continue;
                case 5: // fixed32
                    ((Integer) this.objects[i]).intValue();
                    result += CodedOutput.computeFixed32Size(number);
                    continue;
                default:
                    // Wire types 4, 6 and 7 reach this branch and raise an exception.
                    throw new IllegalStateException(ProtoErrors.invalidWireType());
            }
        }
        this.memoizedSize = result;
        return result;
    }

    public final boolean mergeFieldFrom(int tag, CodedInput input) throws IOException {
        this.checkMutable();
        // The field number is used only to check the group's closing tag.
        int number = tag >>> 3;

        switch (tag & 7) {
            case 0: // varint
                this.storeField(tag, input.readInt64());
                return true;
            case 1: // fixed64
                this.storeField(tag, input.readFixed64());
                return true;
            case 2: // length-delimited
                this.storeField(tag, input.readBytes());
                return true;
            case 3: // group start
                UnknownFieldSet fieldSet = new UnknownFieldSet();

                int endtag;

                do {
                    // Nested fields are read until the input ends (tag 0) or a group-end tag makes
                    // the nested mergeFieldFrom return false.
                    endtag = input.readTag();
                } while (endtag != 0 && fieldSet.mergeFieldFrom(endtag, input));

                // the group must be closed by a group-end tag of the same field
                input.checkLastTagWas(number << 3 | 4);
                // For field 5 the required closing tag is 5 << 3 | 4 = 44. The nested set is
                // stored under the start tag only once that check passes.
                this.storeField(tag, fieldSet);
                return true;
            case 4: // group end
                // Returning false tells an enclosing group's read loop that its group has closed;
                // nothing is stored.
                return false;
            case 5: // fixed32
                this.storeField(tag, input.readFixed32());
                return true;
            default:
                throw ProtoErrors.invalidWireType();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            if (!(obj instanceof UnknownFieldSet)) {
                return false;
            }
            UnknownFieldSet other = (UnknownFieldSet) obj;

            // Tags and values are compared position by position, so the same fields in a different
            // order count as unequal.
            if (this.count == other.count) {
                int[] thisTags = this.tags;
                int[] otherTags = other.tags;

                for (int i = 0; i < this.count; i++) {
                    if (thisTags[i] != otherTags[i]) {
                        return false;
                    }
                }
                Object[] thisObjects = this.objects;
                Object[] otherObjects = other.objects;
                int j = this.count;

                for (int i = 0; i < j; i++) {
                    if (!thisObjects[i].equals(otherObjects[i])) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public final void storeField(int tag, Object value) {
        this.checkMutable();
        // Capacity is ensured first, so the slot at count exists before it is written.
        this.ensureCapacity(this.count + 1);
        this.tags[this.count] = tag;
        this.objects[this.count] = value;
        this.count++;
    }

    public final void writeTo(ProtoFieldWriter writer) throws IOException {
        // An empty set writes nothing.
        if (this.count != 0) {

            ProtoFieldWriter fieldWriter = writer;
            Writer.FieldOrder order = Writer.FieldOrder.ASCENDING;

            for (int i = 0; i < this.count; ++i) {
                int number = this.tags[i];
                Object value = this.objects[i];
                int field = number >>> 3;
                int wire_type = number & 7;

                switch (wire_type) {
                    case 0: // varint
                        fieldWriter.writeVarint64(field, (Long) value);
                        break;
                    case 1: // fixed64
                        fieldWriter.writeFixed64(field, (Long) value);
                        break;
                    case 2: // length-delimited
                        fieldWriter.writeBytes(field, (ByteString) value);
                        break;
                    case 3: // group, written between start and end tags
                        Writer.FieldOrder groupOrder = Writer.FieldOrder.ASCENDING;
                        // Group start and end tags (wire types 3 and 4) go straight to the
                        // CodedOutput that the writer targets. The nested fields are written
                        // through the same writer between them.
                        CodedOutput output = (CodedOutput) fieldWriter.target;
                        output.writeTag(field, 3);
                        ((UnknownFieldSet) value).writeTo(writer);

                        output.writeTag(field, 4);
                        break;
                    case 5: // fixed32
                        fieldWriter.writeFixed32(field, (Integer) value);
                        break;
                    default:
                        throw new RuntimeException(ProtoErrors.invalidWireType());
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Count, tags and values are folded with a multiplier of 31, and each sequence starts from
        // 17. An empty set hashes to ((527 * 31) + 17) * 31 + 17 = 506991.
        int hashCode = (527 + this.count) * 31;

        int[] tags = this.tags;
        int hashCoda = 17;
        int i = 0;
        int end = this.count;
        while (i < end) {
            hashCoda = (hashCoda * 31) + tags[i];
            i++;
        }
        hashCode = (hashCode + hashCoda) * 31;

        Object[] objList = this.objects;
        hashCoda = 17;
        i = this.count;
        for (int j = 0; j < i; j++) {
            hashCoda = (hashCoda * 31) + objList[j].hashCode();
        }
        return hashCode + hashCoda;
    }
}
