/*
 * JSON parser state over a byte stream. The constructor sets the buffer window and position
 * counters, and currentLocation turns them into a JsonLocation. closeSource and release end the
 * input and hand back pooled resources.
 */
package app.core;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.base.ParserBase;

public final class Utf8StreamParser extends ParserBase {
    public InputStream inputStream;
    public final SymbolTable ioContext;
    public byte[] inputBuffer;
    public final boolean recycleBuffer;

    public Utf8StreamParser(JsonBufferContext jsonBufferContext, int i, InputStream inputStream2, SymbolTable SymbolTable2, byte[] bArr, int i2, int i3, int i4, boolean z) {
        super(jsonBufferContext, i);
        this.inputStream = inputStream2;
        this.ioContext = SymbolTable2;
        this.inputBuffer = bArr;
        this.end = i2;
        this.limit = i3;
        // pointer and offset are set so that offset plus end gives the starting byte position.
        // With i2 10 and i4 4, pointer is 6 and offset is -6, and currentLocation reports byte 4
        // and column 5.
        this.pointer = i2 - i4;
        this.offset = (-i2) + i4;
        this.recycleBuffer = z;
    }

    @Override
    public final JsonLocation currentLocation() {
        // The char count is -1 because only bytes are tracked.
        return new JsonLocation(getSourceRef(), (long) (this.offset + this.end), -1, this.row, (this.end - this.pointer) + 1);
    }

    @Override
    public final void closeSource() throws IOException {
        if (this.inputStream != null) {
            // The stream is closed only when the context flag or AUTO_CLOSE_SOURCE allows it. The
            // reference is dropped either way, so a second call does nothing.
            if (this.bufferContext.enabled || JsonParser.Feature.AUTO_CLOSE_SOURCE.enabledIn(this.features)) {
                this.inputStream.close();
            }
            this.inputStream = null;
        }
    }

    @Override
    public final void release() {
        super.release();
        this.ioContext.mergeIntoParent();
        if (this.recycleBuffer) {
            byte[] bArr = this.inputBuffer;
            if (bArr != null) {
                byte[] bArr2 = TokenizerBase.EMPTY_BYTES;
                // EMPTY_BYTES is swapped in before the array is handed back, so a repeated release
                // does not return the same buffer twice.
                if (bArr != bArr2) {
                    this.inputBuffer = bArr2;
                    this.bufferContext.release(bArr);
                }
            }
        }
    }
}
