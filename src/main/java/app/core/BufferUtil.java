/*
 * Helpers over an okio Buffer: a lowercase hex digit table, a line reader that also consumes the
 * line terminator, and a trie-driven matcher. The matcher reads across the buffer's circular
 * segment list through raw positions and never consumes bytes, so a caller that wants to take the
 * matched bytes must skip them itself.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;

public abstract class BufferUtil {
    public static final byte[] HEX_DIGITS;

    static {
        // The 16 ASCII bytes are in nibble order, so HEX_DIGITS[n] is the hex digit for the value
        // n (0 to 15).
        byte[] bytes = "0123456789abcdef".getBytes(TextCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Reads j bytes as a line, dropping a trailing "\r\n" or "\n"
    public static final String readLine(Buffer buffer, long j) {
        String readString;
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // The j > 0 guard keeps an empty line from reading the byte at index -1. A precondition is
        // that a terminator byte sits at index j, since the skip after reading consumes it.
        if (j > 0) {
            long j2 = j - 1;
            // Example: for "ab\r\ncd" with j = 3, the byte at 2 is 13, so "ab" is read and 2 bytes
            // are skipped, leaving "cd". Without the '\r', j bytes are read and 1 is skipped.
            if (buffer.getByte(j2) == ((byte) 13)) {
                readString = buffer.readString(j2, TextCharsets.UTF_8);
                buffer.skip(2L);
                return readString;
            }
        }
        readString = buffer.readString(j, TextCharsets.UTF_8);
        buffer.skip(1L);
        return readString;
    }

    // Walks the options trie across the buffer's segments; returns the matched index,
    // the last prefix index, or -2 when the buffer ends mid-match and z is set
    public static final int select(Buffer buffer, RandomAccessItemList options, boolean z) {
        int i;
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        BufferSegment segment = buffer.head;
        // -2 is the "more input could change the answer" result, returned only when z is set.
        int i2 = -2;
        if (segment == null) {
            return z ? i2 : -1;
        }
        byte[] bArr = segment.data;
        int i3 = segment.pos;
        int i4 = segment.limit;
        int[] iArr = options.trie;
        // i5 holds the index of the last option that is a full prefix of the bytes seen so far. It
        // stays -1 if there is none, and it is the result on a mismatch.
        int i5 = -1;
        BufferSegment segment2 = segment;
        int i6 = 0;
        loop0: while (true) {
            int i7 = i6 + 1;
            // Each trie node starts with a header, then a prefix index: the header value i8 and
            // iArr[i7], which is -1 when the node completes no option.
            int i8 = iArr[i6];
            int i9 = i7 + 1;
            int i10 = iArr[i7];
            if (i10 != -1) {
                i5 = i10;
            }
            // segment2 becomes null once the walk wraps back to the head segment, meaning every
            // byte was read. The node's prefix index is still recorded before stopping.
            if (segment2 == null) {
                break;
            }
            if (i8 < 0) {
                // A negative header marks a scan node: -i8 literal bytes follow that must all
                // match in order, then a single next value.
                int i11 = -i8;
                int i12 = i9 + i11;
                while (true) {
                    int i13 = i3 + 1;
                    i = bArr[i3] & 255;
                    int i14 = i9 + 1;
                    if (i != iArr[i9]) {
                        return i5;
                    }
                    boolean z2 = i14 == i12;
                    // At the end of a segment the walk moves to next. Reaching the head again
                    // means the buffer ran out, and stopping before the last literal byte of the
                    // scan is the undecided case.
                    if (i13 == i4) {
                        Intrinsics.checkNotNull(segment2);
                        BufferSegment segment3 = segment2.next;
                        Intrinsics.checkNotNull(segment3);
                        int i15 = segment3.pos;
                        i4 = segment3.limit;
                        bArr = segment3.data;
                        if (segment3 == segment) {
                            if (!z2) {
                                break loop0;
                            }
                            i3 = i15;
                            segment2 = null;
                        } else {
                            segment2 = segment3;
                            i3 = i15;
                        }
                    } else {
                        i3 = i13;
                    }
                    // After the final literal byte, the value right after the bytes is either a
                    // result or the next node.
                    if (z2) {
                        i = iArr[i14];
                        break;
                    }
                    i9 = i14;
                }
            } else {
                // A positive header marks a select node with i8 candidate bytes followed by i8
                // next values. For example, with i8 = 2 and a match at i9, the next value is
                // iArr[i9 + 2].
                int i16 = i3 + 1;
                int i17 = bArr[i3] & 255;
                int i18 = i9 + i8;
                while (true) {
                    if (i9 == i18) {
                        return i5;
                    }
                    if (i17 == iArr[i9]) {
                        i = iArr[i9 + i8];
                        if (i16 == i4) {
                            BufferSegment segment4 = segment2.next;
                            Intrinsics.checkNotNull(segment4);
                            i16 = segment4.pos;
                            i4 = segment4.limit;
                            bArr = segment4.data;
                            if (segment4 == segment) {
                                segment2 = null;
                            } else {
                                segment2 = segment4;
                            }
                        }
                        break;
                    } else {
                        i9++;
                    }
                }
                i3 = i16;
            }
            // A non-negative value is a completed option index. A negative one is the negated trie
            // offset of the next node to visit.
            if (i >= 0) {
                return i;
            }
            i6 = -i;
        }
        // The input ended at a node boundary. With z set, the caller is told more bytes are
        // needed; otherwise the best prefix seen is returned.
        if (z) {
            return i2;
        }
        return i5;
    }
}
