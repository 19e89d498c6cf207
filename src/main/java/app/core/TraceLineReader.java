package app.core;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Reads a stream line by line in charset; the end of the stream is an EOFException, so a scan
 * loop needs no end check of its own.
 */
public final class TraceLineReader implements Closeable {
    private final BufferedReader reader;

    public TraceLineReader(InputStream in, Charset charset) {
        this.reader = new BufferedReader(new InputStreamReader(in, charset));
    }

    public String readLine() throws IOException {
        String line = reader.readLine();
        if (line == null) {
            throw new EOFException();
        }
        return line;
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
