/*
 * Declares a buffered byte source over an okio Buffer, also usable as a ReadableByteChannel. It
 * reads text, numbers, byte strings and raw bytes, and offers look-ahead through peek, peekSource,
 * request, require and exhausted.
 */
package app.core;
import okio.Buffer;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A readable source that is backed by a buffer.
 */
public interface BufferPool extends CacheSource, ReadableByteChannel {
    Buffer buffer();

    Buffer peekBuffer();

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    void readInto(Buffer sink, long byteCount) throws EOFException;

    void require(long byteCount) throws EOFException;

    ByteStringCompanion readByteString(long byteCount) throws EOFException;

    byte[] readByteArray();

    boolean exhausted();

    long indexOf(ByteStringCompanion bytes);

    long readAll(Buffer sink);

    int select(RandomAccessItemList options);

    String readString(Charset charset);

    ByteStringCompanion readAllByteString() throws EOFException;

    long readDecimalLong() throws EOFException;

    SourceInputStream peekSource();

    PeekedSource peek();

    int read(byte[] sink);

    byte readByte() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    /**
     * request returns a boolean and declares no EOFException, unlike require, so callers can test
     * availability without catching.
     */
    boolean request(long byteCount);

    void skip(long byteCount) throws EOFException;
}
