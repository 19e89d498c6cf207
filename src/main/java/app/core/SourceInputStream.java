/*
 * Adapts one of two byte sources to InputStream, and kind picks the behavior in every method. Kind
 * 0 reads source as an okio Buffer directly. Any other kind treats it as a RealSource that refills
 * its own buffer from the wrapped source, 8192 bytes at a time, when the buffer runs dry. Only the
 * RealSource form checks closed and passes close on.
 */
package app.core;
import okio.Buffer;

import java.io.IOException;
import java.io.InputStream;

/**
 *
 * 从 Source 读取数据的 InputStream
 */
public final class SourceInputStream extends InputStream {
    public final BufferPool source;

    public final int kind;

    @Override public int read() throws IOException {
        switch (kind) {
            case 0:{
                Buffer buffer = ((Buffer) source);
                return (buffer.size() > 0L) ? buffer.readByte() & 0xff /* 和 0xFF 做与运算，剔除符号影响，使得最终结果等于1个字节 */ : -1/* 无可读数据 */;
            }
            default:{
                RealSource realSource = ((RealSource) source);
                if (realSource.closed) throw new IOException("closed");
                Buffer buffer = realSource.buffer;
                // An empty buffer is refilled by one read of up to 8192 bytes; -1 from that read
                // means end of stream, so read returns -1.
                return (buffer.size() != 0L || realSource.source.read(buffer, 8192L) != -1L) ? buffer.readByte() & 0xff : -1;
            }
        }
    }

    @Override public int read(byte[] sink, int offset, int byteCount) throws IOException {
        switch (kind) {
            case 0: {
                // okio's Buffer.read returns -1 when the buffer is empty and otherwise copies at
                // most byteCount bytes.
                return ((Buffer) source).read(sink, offset, byteCount);
            }
            default: {
                RealSource realSource = ((RealSource) source);
                if (realSource.closed) throw new IOException("closed");
                AppHolder.checkOffsetAndCount(sink.length, offset, byteCount);
                Buffer buffer = realSource.buffer;
                // Refills only when the buffer is empty, then copies what it holds up to
                // byteCount, so a call can return fewer bytes than asked for.
                return (buffer.size() == 0L && realSource.source.read(buffer, 8192L) == -1L) ? -1 : buffer.read(sink, offset, byteCount);
            }
        }

    }

    @Override public int available() throws IOException {
        switch (kind) {
            case 0: {
                // Counts only buffered bytes, clamped so the long size fits an int; no upstream
                // read happens.
                return (int) Math.min(((Buffer) source).size(), Integer.MAX_VALUE);
            }
            default: {
                RealSource realSource = ((RealSource) source);
                if (realSource.closed) throw new IOException("closed");
                return (int) Math.min(realSource.buffer.size(), Integer.MAX_VALUE);
            }
        }
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 0:{
                // Closing a plain Buffer does nothing, so it stays readable.
                break;
            }
            default:{
                RealSource realSource = ((RealSource) source);
                realSource.close();
            }
        }
    }

    public String toString() {
        switch (kind) {
            case 0:{
                Buffer buffer = ((Buffer) source);
                return buffer + ".inputStream()";
            }
            default:{
                RealSource realSource = ((RealSource) source);
                return realSource + ".inputStream()";
            }
        }
    }

    public SourceInputStream(BufferPool bufferPool, int which) {
        this.kind = which;
        this.source = bufferPool;
    }
}
