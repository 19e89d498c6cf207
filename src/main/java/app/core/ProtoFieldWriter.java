/*
 * Writes protobuf-style fields, or balances rope byte strings, depending on which constructor
 * built it. The CodedOutput form registers itself as the output's writer, and every write method
 * forwards to that output. The no-argument form holds a stack that pushRope uses to merge
 * byte-string pieces into a balanced rope. The write methods cast the target to CodedOutput, so
 * they work only on an instance built over an output.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public final class ProtoFieldWriter {
    public final Object target;

    public ProtoFieldWriter(CodedOutput codedOutput) {
        Util.checkNotNull(codedOutput, "output");
        this.target = codedOutput;
        // Registering as the output's writer lets writeGroup hand nested messages back to this
        // writer.
        codedOutput.writer = this;
    }

    public ProtoFieldWriter() {
        this.target = new ArrayDeque();
    }

    /**
     * Pushes a piece onto the stack so that pieces lower down stay at least as long as the depth
     * table requires. Non-balanced rope nodes are split into left and right and pushed
     * recursively, so only balanced pieces ever land on the stack.
     */
    public final void pushRope(ByteString byteString) {
        if (byteString.isBalanced()) {
            int size = byteString.size();
            int[] iArr = RopeNode.minLengthByDepth;
            int binarySearch = Arrays.binarySearch(iArr, size);
            if (binarySearch < 0) {
                // When the size is not in the table, binarySearch returns -(insertion point)-1.
                // This turns that into insertion point - 1, the index of the largest entry at or
                // below the size.
                binarySearch = -(binarySearch + 1) - 1;
            }
            int minLength = RopeNode.minLength(binarySearch + 1);
            ArrayDeque arrayDeque = (ArrayDeque) this.target;
            // If the top of the stack is shorter than the next depth's minimum, smaller pieces are
            // merged under the new one. Otherwise the piece is simply pushed.
            if (!arrayDeque.isEmpty() && ((ByteString) arrayDeque.peek()).size() < minLength) {
                int minLength2 = RopeNode.minLength(binarySearch);
                ByteString byteString2 = (ByteString) arrayDeque.pop();
                // Short pieces are joined right-to-left with the popped top, which keeps the
                // original byte order, before the new piece is attached on the right.
                while (!arrayDeque.isEmpty() && ((ByteString) arrayDeque.peek()).size() < minLength2) {
                    byteString2 = new RopeNode((ByteString) arrayDeque.pop(), byteString2, null);
                }
                RopeNode ropeNode2 = new RopeNode(byteString2, byteString, null);
                // Keeps folding the merged node into pieces below it while they are shorter than
                // the minimum for the node's own size. It stops at the first piece that is long
                // enough.
                while (!arrayDeque.isEmpty()) {
                    int size2 = ropeNode2.size();
                    int binarySearch2 = Arrays.binarySearch(iArr, size2);
                    if (binarySearch2 < 0) {
                        binarySearch2 = -(binarySearch2 + 1) - 1;
                    }
                    int i = binarySearch2 + 1;
                    int minLength3 = RopeNode.minLength(i);
                    if (((ByteString) arrayDeque.peek()).size() < minLength3) {
                        ropeNode2 = new RopeNode((ByteString) arrayDeque.pop(), ropeNode2, null);
                    } else {
                        break;
                    }
                }
                arrayDeque.push(ropeNode2);
                return;
            }
            arrayDeque.push(byteString);
        } else if (byteString instanceof RopeNode) {
            RopeNode ropeNode3 = (RopeNode) byteString;
            pushRope(ropeNode3.left);
            pushRope(ropeNode3.right);
        } else {
            // Any piece that is neither balanced nor a rope node is rejected.
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + byteString.getClass());
        }
    }

    public final void writeBool(int i, boolean zValue) throws IOException {
        ((CodedOutput) this.target).writeBool(i, zValue);
    }

    public final void writeBytes(int i, ByteString byteString) throws IOException {
        ((CodedOutput) this.target).writeBytes(i, byteString);
    }

    /**
     * Doubles go on the wire as their raw IEEE bits in a fixed 64-bit field. Floats below do the
     * same in 32 bits.
     */
    public final void writeDouble(int i, double dValue) throws IOException {
        ((CodedOutput) this.target).writeFixed64(i, Double.doubleToRawLongBits(dValue));
    }

    public final void writeInt32(int i, int iValue) throws IOException {
        ((CodedOutput) this.target).writeInt32(i, iValue);
    }

    public final void writeFixed32(int i, int iValue) throws IOException {
        ((CodedOutput) this.target).writeFixed32(i, iValue);
    }

    public final void writeFixed64(int i, long jValue) throws IOException {
        ((CodedOutput) this.target).writeFixed64(i, jValue);
    }

    public final void writeFloat(int i, float fValue) throws IOException {
        ((CodedOutput) this.target).writeFixed32(i, Float.floatToRawIntBits(fValue));
    }

    public final void writeGroup(int i, MessageSchema messageSchema, Object obj) throws IOException {
        CodedOutput codedOutput = (CodedOutput) this.target;
        MessageDefault messageDefault = (MessageDefault) obj;
        // Wire types 3 and 4 are the start-group and end-group tags. The group body is written
        // between them through the output's registered writer.
        codedOutput.writeTag(i, 3);
        messageSchema.writeTo(messageDefault, codedOutput.writer);
        codedOutput.writeTag(i, 4);
    }

    public final void writeUInt32(int i, int iValue) throws IOException {
        ((CodedOutput) this.target).writeUInt32(i, iValue);
    }

    public final void writeVarint64(int i, long jValue) throws IOException {
        ((CodedOutput) this.target).writeUInt64(i, jValue);
    }

    public final void writeMessage(int i, MessageSchema messageSchema, Object obj) throws IOException {
        ((CodedOutput) this.target).writeMessage(i, (MessageDefault) obj, messageSchema);
    }

    public final void writeSFixed32(int i, int iValue) throws IOException {
        ((CodedOutput) this.target).writeFixed32(i, iValue);
    }

    public final void writeSFixed64(int i, long jValue) throws IOException {
        ((CodedOutput) this.target).writeFixed64(i, jValue);
    }

    /**
     * Zigzag encoding maps small negative values to small unsigned ones. -1 becomes 1, 1 becomes 2
     * and -2 becomes 3, which keeps their varints short.
     */
    public final void writeSInt32(int i, int iValue) throws IOException {
        ((CodedOutput) this.target).writeUInt32(i, (iValue >> 31) ^ (iValue << 1));
    }

    public final void writeSInt64(int i, long jValue) throws IOException {
        ((CodedOutput) this.target).writeUInt64(i, (jValue >> 63) ^ (jValue << 1));
    }

    /**
     * Enums are written as unsigned 32-bit varints of their number.
     */
    public final void writeEnum(int i, int iValue) throws IOException {
        ((CodedOutput) this.target).writeUInt32(i, iValue);
    }

    public final void writeUInt64(int i, long jValue) throws IOException {
        ((CodedOutput) this.target).writeUInt64(i, jValue);
    }
}
