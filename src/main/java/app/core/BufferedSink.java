/*
 * Declares a buffered byte sink that is also a WritableByteChannel. Its write methods return a
 * BufferedSink, so calls can be chained, while emit, emitCompleteSegments and flush push buffered
 * bytes onward.
 */
package app.core;
import okio.Buffer;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {

    Buffer buffer();
    BufferedSink write(byte[] source);
    BufferedSink writeDecimalLong(long v);
    BufferedSink emit();
    BufferedSink writeInt(int i);
    BufferedSink writeUtf8(String string);
    BufferedSink writeShort(int s);
    BufferedSink emitCompleteSegments();
    BufferedSink writeHexadecimalLong(long v);
    /**
     * Unlike the other write methods, this one returns a long count instead of a sink.
     */
    long writeAllFrom(CacheSource source);

    /**
     * Offset and byteCount come before the source array in this signature.
     */
    BufferedSink writeRange(int offset, int byteCount, byte[] source);
    BufferedSink writeByteString(ByteSequence byteString);
    BufferedSink writeByte(int b);

    SinkTimeout timeout2();


    @Override
    void flush();
}
