/*
 * Builds an Okio codec around a new Buffer: mode 1 reads raw deflate data from that buffer through
 * an Inflater, and other modes compress into it through a Deflater. close ends whichever stream
 * the mode selects.
 */
package app.core;
import okio.Okio;
import okio.Buffer;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import okio.DeflaterSink;

/**
 * Pairs a Buffer with a raw deflate engine, either as an inflating source or a deflating sink.
 */
public final class ZipCodec implements Closeable {
    // 1 builds an inflating source, anything else a deflating sink
    public final int mode;
    public final Buffer buffer;
    public final Object engine;
    public final boolean noWrap;
    public final Closeable stream;

    public ZipCodec(boolean z, int i) {
        this.mode = i;
        if (i == 1) {
            this.noWrap = z;
            Buffer buffer = new Buffer();
            this.buffer = buffer;
            // true makes the Inflater expect raw deflate data with no zlib header or trailer.
            Inflater inflater = new Inflater(true);
            this.engine = inflater;
            // The source reads through a buffered view of the buffer, so bytes written into buffer
            // become its input.
            this.stream = new InflaterSource(Okio.buffer(buffer), inflater);
            return;
        }
        this.noWrap = z;
        Buffer buffer2 = new Buffer();
        this.buffer = buffer2;
        // -1 selects the default compression level, and true leaves out the zlib header and
        // checksum.
        Deflater deflater = new Deflater(-1, true);
        this.engine = deflater;
        this.stream = new DeflaterSink(buffer2, deflater);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Mode 0 closes the deflater sink, which writes the remaining compressed data into the
        // buffer; other modes close the inflater source.
        int i = this.mode;
        Closeable closeable = this.stream;
        switch (i) {
            case 0:
                ((DeflaterSink) closeable).close();
                return;
            default:
                ((InflaterSource) closeable).close();
                return;
        }
    }
}
