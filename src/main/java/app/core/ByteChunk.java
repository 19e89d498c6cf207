/*
 * Pairs an integer type with a byte payload, both fixed at construction.
 */
package app.core;

public final class ByteChunk {
    public final byte[] payload;
    public final int type;

    public ByteChunk(int i, byte[] bArr) {
        this.type = i;
        this.payload = bArr;
    }
}
