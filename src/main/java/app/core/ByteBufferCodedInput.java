/*
 * Decodes a binary message of tagged fields straight from a ByteBuffer's memory, reading each byte
 * by absolute address through UnsafeHolder.ACCESSOR instead of the buffer's get methods. bufferPos
 * is the read cursor and bufferEnd the stop point, both as addresses. pushLimit and
 * setCurrentLimit pull bufferEnd in to the end of a nested message through
 * recomputeBufferSizeAfterLimit, so every bounds check also respects the current limit. The typed
 * readers reduce to three primitives: varint decoding, little-endian fixed reads, and
 * length-prefixed copies for bytes and strings. readTag stores lastTag so skipField and
 * checkLastTagWas can match a group's end tag.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferCodedInput extends CodedInput {
    /**
     * Native address of the buffer's first byte, read from the field at BUFFER_ADDRESS_OFFSET;
     * subtracting it from a cursor address gives a buffer index.
     */
    public final long bufferAddress;
    /**
     * Address of the buffer's position at construction; byte counts and limits are measured from
     * here, not from index 0.
     */
    public final long initialPos;
    public final ByteBuffer buffer;
    /**
     * Bytes between the current limit and the real end that are cut off bufferEnd;
     * recomputeBufferSizeAfterLimit adds them back before it applies a new limit.
     */
    public int bufferSizeAfterLimit;
    /**
     * Tag last returned by readTag, or 0 at end of input; checkLastTagWas compares against it.
     */
    public int lastTag;
    /**
     * Limit as a byte count from initialPos; Integer.MAX_VALUE means no limit is in force.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Address one past the last readable byte: the buffer's limit or the current limit, whichever
     * comes first.
     */
    public long bufferEnd;
    /**
     * Address of the next byte to read; this class never moves the ByteBuffer's own position.
     */
    public long bufferPos;

    /**
     * The buffer's position and limit are taken once as addresses, so later changes to them are
     * not seen by this reader.
     */
    public ByteBufferCodedInput(ByteBuffer byteBuffer, boolean z) {
        this.buffer = byteBuffer;
        this.bufferAddress = UnsafeHolder.ACCESSOR.getLong(byteBuffer, UnsafeHolder.BUFFER_ADDRESS_OFFSET);
        this.bufferEnd = byteBuffer.limit() + this.bufferAddress;
        long jPosition = byteBuffer.position() + this.bufferAddress;
        this.bufferPos = jPosition;
        this.initialPos = jPosition;
    }

    @Override
    public final int readInt32() throws ProtocolException {
        return readRawVarint32();
    }

    @Override
    public final boolean skipField(int tag) throws IOException {
        // The low three bits of a tag hold the wire type; the bits above hold the field number.
        int wireType = tag & 7;
        int i = 0;
        // Wire type 0 is a varint: every byte but the last has its top bit set, so the first byte
        // that reads as non-negative ends it.
        if (wireType == 0) {
            // Enough bytes left for a full varint, so no end check per byte.
            if ((int) (this.bufferEnd - this.bufferPos) >= 10) {
                while (i < 10) {
                    long j = this.bufferPos;
                    this.bufferPos = 1 + j;
                    if (UnsafeHolder.ACCESSOR.getByteAt(j) >= 0) {
                        return true;
                    }
                    i++;
                }
                throw ProtocolException.malformedVarint();
            }
            // Near the end of the buffer, each byte is checked against bufferEnd first; ten bytes
            // all with the top bit set are malformed on either path.
            while (i < 10) {
                long j2 = this.bufferPos;
                if (j2 == this.bufferEnd) {
                    throw ProtocolException.truncatedMessage();
                }
                this.bufferPos = 1 + j2;
                if (UnsafeHolder.ACCESSOR.getByteAt(j2) >= 0) {
                    return true;
                }
                i++;
            }
            throw ProtocolException.malformedVarint();
        }
        if (wireType != 1) {
            if (wireType != 2) {
                if (wireType != 3) {
                    // Wire type 4 ends a group; returning false tells the caller to stop skipping
                    // rather than read on.
                    if (wireType == 4) {
                        return false;
                    }
                    // Wire type 5 is four fixed bytes; types 6 and 7 are rejected.
                    if (wireType != 5) {
                        throw ProtocolException.invalidWireType();
                    }
                    skipRawBytes(4);
                    return true;
                }
                // Wire type 3 starts a group, so afterwards the last tag must be the matching end
                // tag: same field number, wire type 4. For tag 19 (field 2, type 3) that is (2 <<
                // 3) | 4 = 20.
                skipGroup();
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            }
            // Wire type 2 is length-delimited: a varint byte count followed by that many bytes.
            skipRawBytes(readRawVarint32());
            return true;
        }
        // Wire type 1 is eight fixed bytes.
        skipRawBytes(8);
        return true;
    }

    @Override
    public final int readTag() throws ProtocolException {
        // At the end of input or of the current limit, the result is 0 and lastTag is cleared, so
        // a pending end-group check then fails.
        if (isAtEnd()) {
            this.lastTag = 0;
        } else {
            int rawVarint32 = readRawVarint32();
            this.lastTag = rawVarint32;
            // A tag with field number 0 is rejected, so 0 is returned only at the end.
            if (rawVarint32 >>> 3 != 0) {
                return rawVarint32;
            }
            throw ProtocolException.invalidTag();
        }
        return 0;
    }

    public final int readRawLittleEndian32() throws ProtocolException {
        long j = this.bufferPos;
        // The length check comes before any read, so a short tail throws without moving bufferPos.
        if (this.bufferEnd - j < 4) {
            throw ProtocolException.truncatedMessage();
        }
        this.bufferPos = 4 + j;
        UnsafeAccessor2 unsafeAccessorInstance = UnsafeHolder.ACCESSOR;
        // Each byte is masked with 255 to undo sign extension and placed least significant first:
        // bytes 01 02 03 04 give 0x04030201.
        return (unsafeAccessorInstance.getByteAt(j) & 255) | ((unsafeAccessorInstance.getByteAt(j + 1) & 255) << 8) | ((unsafeAccessorInstance.getByteAt(2 + j) & 255) << 16) | ((unsafeAccessorInstance.getByteAt(j + 3) & 255) << 24);
    }

    public final long readRawLittleEndian64() throws ProtocolException {
        long j = this.bufferPos;
        if (this.bufferEnd - j < 8) {
            throw ProtocolException.truncatedMessage();
        }
        this.bufferPos = 8 + j;
        UnsafeAccessor2 unsafeAccessorInstance = UnsafeHolder.ACCESSOR;
        // Same assembly over eight bytes; the long masks make each term a long, so shifts of 32 to
        // 56 bits are not wrapped as int shifts.
        return (unsafeAccessorInstance.getByteAt(j) & 255L) | ((unsafeAccessorInstance.getByteAt(j + 1) & 255L) << 8) | ((unsafeAccessorInstance.getByteAt(2 + j) & 255L) << 16) | ((unsafeAccessorInstance.getByteAt(3 + j) & 255L) << 24) | ((unsafeAccessorInstance.getByteAt(4 + j) & 255L) << 32) | ((unsafeAccessorInstance.getByteAt(5 + j) & 255L) << 40) | ((unsafeAccessorInstance.getByteAt(j + 6) & 255L) << 48) | ((unsafeAccessorInstance.getByteAt(j + 7) & 255L) << 56);
    }

    public final int readRawVarint32() throws ProtocolException {
        long j2 = this.bufferPos;
        // With no bytes left, control drops to the slow path, which throws truncatedMessage.
        if (this.bufferEnd != j2) {
            long j3 = j2 + 1;
            UnsafeAccessor2 unsafeAccessorInstance = UnsafeHolder.ACCESSOR;
            byte byteAt = unsafeAccessorInstance.getByteAt(j2);
            // A first byte without its top bit is a whole one-byte value, the commonest case.
            if (byteAt >= 0) {
                this.bufferPos = j3;
                return byteAt;
            }
            // Fast path: at least ten bytes are left, so no end check per byte.
            if (this.bufferEnd - j3 >= 9) {
                long j4 = j2 + 2;
                // Each further byte is shifted into place and XORed in, and the sign of the result
                // shows whether the byte just added had its continuation bit. The XOR constants
                // then cancel the sign-extended bits left by earlier bytes. For bytes 0xAC 0x02:
                // -84 ^ (2 << 7) is negative, XOR with -128 gives 300, and bufferPos moves two
                // bytes.
                int byteAt2 = (unsafeAccessorInstance.getByteAt(j3) << 7) ^ byteAt;
                int result;
                if (byteAt2 < 0) {
                    result = byteAt2 ^ (-128);
                } else {
                    long j5 = j2 + 3;
                    int byteAt3 = byteAt2 ^ (unsafeAccessorInstance.getByteAt(j4) << 14);
                    if (byteAt3 >= 0) {
                        result = byteAt3 ^ 16256;
                        j4 = j5;
                    } else {
                        j4 = j2 + 4;
                        int byteAt4 = byteAt3 ^ (unsafeAccessorInstance.getByteAt(j5) << 21);
                        if (byteAt4 < 0) {
                            result = (-2080896) ^ byteAt4;
                        } else {
                            j5 = j2 + 5;
                            byte byteAt5 = unsafeAccessorInstance.getByteAt(j4);
                            // Only the low four bits of the fifth byte fit into an int; its higher
                            // bits shift out.
                            result = (byteAt4 ^ (byteAt5 << 28)) ^ 266354560;
                            if (byteAt5 < 0) {
                                // Skip the upper bytes of a value that does not fit in 32 bits.
                                j4 = j2 + 6;
                                if (unsafeAccessorInstance.getByteAt(j5) < 0) {
                                    j5 = j2 + 7;
                                    if (unsafeAccessorInstance.getByteAt(j4) >= 0) {
                                        j4 = j5;
                                    } else {
                                        j4 = j2 + 8;
                                        if (unsafeAccessorInstance.getByteAt(j5) < 0) {
                                            long j6 = j2 + 9;
                                            if (unsafeAccessorInstance.getByteAt(j4) >= 0) {
                                                j4 = j6;
                                            } else {
                                                j4 = j2 + 10;
                                                if (unsafeAccessorInstance.getByteAt(j6) < 0) {
                                                    // All ten bytes carry the top bit. bufferPos was
                                                    // never advanced, so the slow path rereads from the
                                                    // start of the varint and throws malformedVarint.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                j4 = j5;
                            }
                        }
                    }
                }
                this.bufferPos = j4;
                return result;
            }
        }
        // With fewer than ten bytes left, decoding goes byte by byte with end checks, and only the
        // low 32 bits of the result are kept.
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Same scheme as readRawVarint32, but bytes past the fourth add value bits above 32, so from
     * the fifth byte the shifts are done in long.
     */
    public final long readRawVarint64() throws ProtocolException {
        long j2 = this.bufferPos;
        if (this.bufferEnd != j2) {
            long j3 = j2 + 1;
            UnsafeAccessor2 unsafeAccessorInstance = UnsafeHolder.ACCESSOR;
            byte byteAt = unsafeAccessorInstance.getByteAt(j2);
            if (byteAt >= 0) {
                this.bufferPos = j3;
                return byteAt;
            }
            // Fast path: at least ten bytes are left, so no end check per byte.
            if (this.bufferEnd - j3 >= 9) {
                long j4 = j2 + 2;
                int byteAt2 = (unsafeAccessorInstance.getByteAt(j3) << 7) ^ byteAt;
                long j;
                if (byteAt2 >= 0) {
                    long j5 = j2 + 3;
                    int byteAt3 = byteAt2 ^ (unsafeAccessorInstance.getByteAt(j4) << 14);
                    if (byteAt3 >= 0) {
                        j = byteAt3 ^ 16256;
                        j4 = j5;
                    } else {
                        j4 = j2 + 4;
                        int byteAt4 = byteAt3 ^ (unsafeAccessorInstance.getByteAt(j5) << 21);
                        if (byteAt4 < 0) {
                            j = (-2080896) ^ byteAt4;
                        } else {
                            j5 = j2 + 5;
                            long byteAt5 = byteAt4 ^ ((long) unsafeAccessorInstance.getByteAt(j4) << 28);
                            if (byteAt5 < 0) {
                                j4 = j2 + 6;
                                long byteAt6 = byteAt5 ^ ((long) unsafeAccessorInstance.getByteAt(j5) << 35);
                                if (byteAt6 < 0) {
                                    j = -34093383808L ^ byteAt6;
                                } else {
                                    j5 = j2 + 7;
                                    byteAt5 = byteAt6 ^ ((long) unsafeAccessorInstance.getByteAt(j4) << 42);
                                    if (byteAt5 >= 0) {
                                        j = 4363953127296L ^ byteAt5;
                                        j4 = j5;
                                    } else {
                                        j4 = j2 + 8;
                                        byteAt6 = byteAt5 ^ ((long) unsafeAccessorInstance.getByteAt(j5) << 49);
                                        if (byteAt6 >= 0) {
                                            long j6 = j2 + 9;
                                            j = byteAt6 ^ ((long) unsafeAccessorInstance.getByteAt(j4) << 56) ^ 71499008037633920L;
                                            // A negative value means the ninth byte's continuation
                                            // bit landed in bit 63, so a tenth byte is consumed.
                                            // If that byte continues too, the slow path rereads
                                            // from the unmoved bufferPos and throws
                                            // malformedVarint.
                                            if (j < 0) {
                                                j4 = j2 + 10;
                                                if (unsafeAccessorInstance.getByteAt(j6) < 0) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                j4 = j6;
                                            }
                                        } else {
                                            j = -558586000294016L ^ byteAt6;
                                        }
                                    }
                                }
                            } else {
                                j = 266354560L ^ byteAt5;
                                j4 = j5;
                            }
                        }
                    }
                } else {
                    j = byteAt2 ^ (-128);
                }
                this.bufferPos = j4;
                return j;
            }
        }
        return readRawVarint64SlowPath();
    }

    /**
     * Reads at most ten bytes of seven value bits each, lowest group first, as i goes 0, 7, ...,
     * 63. It throws truncatedMessage if bufferEnd comes first and malformedVarint if the tenth
     * byte still has its top bit set. bufferPos advances byte by byte, so on an exception it rests
     * past the bytes consumed.
     */
    public final long readRawVarint64SlowPath() throws ProtocolException {
        long j = 0;
        for (int i = 0; i < 64; i += 7) {
            long j2 = this.bufferPos;
            if (j2 == this.bufferEnd) {
                throw ProtocolException.truncatedMessage();
            }
            this.bufferPos = 1 + j2;
            byte byteAt = UnsafeHolder.ACCESSOR.getByteAt(j2);
            // Masking with Byte.MAX_VALUE, 127, strips the continuation bit before the group is
            // shifted in.
            j |= ((long) (byteAt & Byte.MAX_VALUE)) << i;
            if ((byteAt & 128) == 0) {
                return j;
            }
        }
        throw ProtocolException.malformedVarint();
    }

    /**
     * Restores the bytes hidden by the previous limit, then hides whatever lies past currentLimit.
     * With 100 bytes from initialPos and currentLimit 40, bufferSizeAfterLimit becomes 60 and
     * bufferEnd sits at initialPos + 40. Setting the limit back to Integer.MAX_VALUE adds the 60
     * back and resets the count to 0.
     */
    public final void recomputeBufferSizeAfterLimit() {
        this.bufferEnd += this.bufferSizeAfterLimit;
        int i = (int) (this.bufferEnd - this.initialPos);
        int i2 = this.currentLimit;
        if (i > i2) {
            this.bufferSizeAfterLimit = i - i2;
            this.bufferEnd -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    @Override
    public final void checkLastTagWas(int i) throws ProtocolException {
        // Called after a group to confirm that the tag which ended it was the expected end tag.
        if (this.lastTag != i) {
            throw ProtocolException.invalidEndTag();
        }
    }

    @Override
    public final boolean isAtEnd() {
        // Because bufferEnd is pulled in by the current limit, this also reports the end of a
        // nested message.
        return this.bufferPos == this.bufferEnd;
    }

    @Override
    public final void setCurrentLimit(int i) {
        this.currentLimit = i;
        recomputeBufferSizeAfterLimit();
    }

    @Override
    public final boolean readBool() throws ProtocolException {
        // Reading all 64 bits means a value whose only set bits lie above bit 31 still counts as
        // true.
        return readRawVarint64() != 0;
    }

    @Override
    public final ByteString readBytes() throws ProtocolException {
        // Checks run in order. A positive length that fits is copied, and 0 gives
        // ByteString.EMPTY. A negative length, which is what a count above Integer.MAX_VALUE
        // becomes, throws negativeSize. A positive length past bufferEnd throws truncatedMessage.
        int rawVarint32 = readRawVarint32();
        if (rawVarint32 > 0) {
            long j = rawVarint32;
            if (j <= (int) (this.bufferEnd - this.bufferPos)) {
                byte[] bArrCopyOf = new byte[rawVarint32];
                // The bytes go into a fresh array of exactly that length, which ByteString.wrap
                // then holds.
                UnsafeHolder.ACCESSOR.copyMemory(this.bufferPos, bArrCopyOf, j);
                this.bufferPos += j;
                return ByteString.wrap(bArrCopyOf);
            }
        }
        if (rawVarint32 == 0) {
            return ByteString.EMPTY;
        }
        if (rawVarint32 < 0) {
            throw ProtocolException.negativeSize();
        }
        throw ProtocolException.truncatedMessage();
    }

    @Override
    public final double readDouble() throws ProtocolException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final int readEnum() throws ProtocolException {
        return readRawVarint32();
    }

    @Override
    public final int readSFixed32() throws ProtocolException {
        return readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() throws ProtocolException {
        return readRawLittleEndian64();
    }

    @Override
    public final float readFloat() throws ProtocolException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final int getTotalBytesRead() {
        // Counts from the buffer's position at construction, not from index 0; pushLimit measures
        // lengths from this base.
        return (int) (this.bufferPos - this.initialPos);
    }

    /**
     * Turns a byte length relative to the read position into a limit counted from initialPos and
     * refuses one that reaches past the current limit. It returns the old limit for the caller to
     * restore with setCurrentLimit. After 10 bytes read with no limit, pushLimit(20) sets
     * currentLimit to 30 and returns Integer.MAX_VALUE.
     */
    @Override
    public final int pushLimit(int i) throws ProtocolException {
        if (i >= 0) {
            int totalBytesRead = i + getTotalBytesRead();
            int i2 = this.currentLimit;
            if (totalBytesRead <= i2) {
                this.currentLimit = totalBytesRead;
                recomputeBufferSizeAfterLimit();
                return i2;
            }
            throw ProtocolException.truncatedMessage();
        }
        throw ProtocolException.negativeSize();
    }

    @Override
    public final String readStringRequireUtf8() throws ProtocolException {
        int rawVarint32 = readRawVarint32();
        // Same length rules as readString, but the bytes are decoded where they lie, without a
        // copy first.
        if (rawVarint32 > 0 && rawVarint32 <= (int) (this.bufferEnd - this.bufferPos)) {
            // Index of the read position within the buffer, found as the difference of two
            // addresses.
            int i = (int) (this.bufferPos - this.bufferAddress);
            Utf8Processor processor = Utf8Holder.PROCESSOR;
            ByteBuffer byteBuffer = this.buffer;
            String strDecode;
            if (byteBuffer.hasArray()) {
                // A heap buffer is decoded from its backing array, shifted by where the buffer
                // starts inside that array.
                strDecode = processor.decodeArray(byteBuffer.arrayOffset() + i, rawVarint32, byteBuffer.array());
            } else if (byteBuffer.isDirect()) {
                // A processor of kind 0 passes direct buffers to BufferUtils; any other kind
                // decodes inline below.
                switch (processor.kind) {
                    case 0:
                        strDecode = BufferUtils.decodeUtf8(byteBuffer, i, rawVarint32);
                        break;
                    default: {
                        // ORing the index, the length and the room left after them gives a
                        // negative number if any one is negative, so a range past the limit is
                        // caught in one test.
                        if ((i | rawVarint32 | byteBuffer.limit() - i - rawVarint32) < 0) {
                            throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d",
                                    Integer.valueOf(byteBuffer.limit()), Integer.valueOf(i), Integer.valueOf(rawVarint32)));
                        }
                        long address = UnsafeHolder.ACCESSOR.getLong(byteBuffer, UnsafeHolder.BUFFER_ADDRESS_OFFSET) + i;
                        long end = rawVarint32 + address;
                        // One char per byte is enough: one-, two- and three-byte sequences each
                        // yield one char, and a four-byte sequence yields two.
                        char[] chars = new char[rawVarint32];
                        int count = 0;
                        // Leading ASCII run.
                        while (address < end) {
                            byte byteAt = UnsafeHolder.ACCESSOR.getByteAt(address);
                            if (!Utf8DecodeUtil.isOneByte(byteAt)) {
                                break;
                            }
                            address += 1L;
                            chars[count] = (char) byteAt;
                            count++;
                        }
                        while (address < end) {
                            long next = address + 1L;
                            UnsafeAccessor2 unsafeAccessorInstance = UnsafeHolder.ACCESSOR;
                            byte byteAt = unsafeAccessorInstance.getByteAt(address);
                            if (Utf8DecodeUtil.isOneByte(byteAt)) {
                                int index = count + 1;
                                chars[count] = (char) byteAt;
                                while (next < end) {
                                    byte byteAt2 = UnsafeHolder.ACCESSOR.getByteAt(next);
                                    if (!Utf8DecodeUtil.isOneByte(byteAt2)) {
                                        break;
                                    }
                                    next += 1L;
                                    chars[index] = (char) byteAt2;
                                    index++;
                                }
                                count = index;
                                address = next;
                            } else if (byteAt < -32) {
                                if (next >= end) {
                                    throw ProtocolException.invalidUtf8();
                                }
                                address += 2L;
                                Utf8DecodeUtil.handleTwoBytes(byteAt, unsafeAccessorInstance.getByteAt(next), chars, count);
                                count++;
                            } else if (byteAt < -16) {
                                if (next >= end - 1L) {
                                    throw ProtocolException.invalidUtf8();
                                }
                                long third = address + 2L;
                                byte byteAt2 = unsafeAccessorInstance.getByteAt(next);
                                address += 3L;
                                Utf8DecodeUtil.handleThreeBytes(byteAt, byteAt2, unsafeAccessorInstance.getByteAt(third), chars, count);
                                count++;
                            } else {
                                if (next >= end - 2L) {
                                    throw ProtocolException.invalidUtf8();
                                }
                                byte byteAt2 = unsafeAccessorInstance.getByteAt(next);
                                long fourth = address + 3L;
                                byte byteAt3 = unsafeAccessorInstance.getByteAt(address + 2L);
                                address += 4L;
                                Utf8DecodeUtil.handleFourBytes(byteAt, byteAt2, byteAt3, unsafeAccessorInstance.getByteAt(fourth), chars, count);
                                count += 2;
                            }
                        }
                        // Only the chars actually written are used, since count can be smaller
                        // than the byte length.
                        strDecode = new String(chars, 0, count);
                        break;
                    }
                }
            } else {
                strDecode = BufferUtils.decodeUtf8(byteBuffer, i, rawVarint32);
            }
            // bufferPos moves only after decoding returns, so a decoding exception leaves it at
            // the start of the string bytes.
            this.bufferPos += (long) rawVarint32;
            return strDecode;
        }
        if (rawVarint32 == 0) {
            return "";
        }
        // Only a negative length reaches this check, since 0 returned above.
        if (rawVarint32 <= 0) {
            throw ProtocolException.negativeSize();
        }
        throw ProtocolException.truncatedMessage();
    }

    @Override
    public final long readUInt64() throws ProtocolException {
        return readRawVarint64();
    }

    @Override
    public final long readInt64() throws ProtocolException {
        return readRawVarint64();
    }

    @Override
    public final long readFixed64() throws ProtocolException {
        return readRawLittleEndian64();
    }

    @Override
    public final long readSInt64() throws ProtocolException {
        return decodeZigZag64(readRawVarint64());
    }

    @Override
    public final int readFixed32() throws ProtocolException {
        return readRawLittleEndian32();
    }

    @Override
    public final int readSInt32() throws ProtocolException {
        return decodeZigZag32(readRawVarint32());
    }

    @Override
    public final String readString() throws ProtocolException {
        int rawVarint32 = readRawVarint32();
        if (rawVarint32 > 0) {
            long j = rawVarint32;
            if (j <= (int) (this.bufferEnd - this.bufferPos)) {
                byte[] bArr = new byte[rawVarint32];
                UnsafeHolder.ACCESSOR.copyMemory(this.bufferPos, bArr, j);
                // The bytes are copied first and decoded with the String constructor using
                // Util.UTF_8, unlike readStringRequireUtf8, which decodes in place.
                String str = new String(bArr, Util.UTF_8);
                this.bufferPos += j;
                return str;
            }
        }
        if (rawVarint32 == 0) {
            return "";
        }
        if (rawVarint32 < 0) {
            throw ProtocolException.negativeSize();
        }
        throw ProtocolException.truncatedMessage();
    }

    @Override
    public final int readUInt32() throws ProtocolException {
        return readRawVarint32();
    }

    /**
     * Moves bufferPos forward without reading anything; the room is measured to bufferEnd, so a
     * skip cannot pass the current limit.
     */
    public final void skipRawBytes(int i) throws ProtocolException {
        if (i >= 0) {
            long j = i;
            if (j <= (int) (this.bufferEnd - this.bufferPos)) {
                this.bufferPos += j;
                return;
            }
        }
        if (i < 0) {
            throw ProtocolException.negativeSize();
        }
        throw ProtocolException.truncatedMessage();
    }
}
