/*
 * Declares a writer of byte arrays, ints and longs whose put methods each return a ByteWriter, so
 * calls can be chained.
 */
package app.core;

public interface ByteWriter {
    ByteWriter putBytes(byte[] bArr);

    ByteWriter putInt(int i);

    ByteWriter putLong(long j);
}
