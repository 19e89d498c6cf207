/*
 * Collects bytes and decodes them as text in the owner's charset, dropping one trailing carriage
 * return. For example, "ok\r" becomes "ok".
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteStream extends ByteArrayOutputStream {
    public final StreamOwner owner;

    public CharsetByteStream(StreamOwner streamOwner, int i) {
        super(i);
        this.owner = streamOwner;
    }

    @Override
    public final String toString() {
        // count is the number of valid bytes, and buf may be longer than that.
        int i = this.count;
        // drop a trailing carriage return
        if (i > 0 && this.buf[i - 1] == 13) {
            i--;
        }
        try {
            return new String(this.buf, 0, i, this.owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
