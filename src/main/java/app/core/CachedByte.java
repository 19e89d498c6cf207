/*
 * Pairs a byte with its two-character hex text, built once by HexCodec and returned by toString;
 * static setup builds an instance for each of the 256 byte values.
 */
package app.core;

public final class CachedByte implements UiEventListener {
    public static final CachedByte ZERO;
    public static final CachedByte ONE;
    public final String hex;
    public final byte value;

    static {
        CachedByte[] cache = new CachedByte[256];
        for (int i = 0; i < 256; i++) {
            // The cast wraps each i above 127 to a negative byte, e.g. 200 becomes -56.
            cache[i] = new CachedByte((byte) i);
        }
        ZERO = cache[0];
        ONE = cache[1];
    }

    public CachedByte(byte value) {
        char[] chars = new char[2];
        HexCodec.writeHexByte(value, chars, 0);
        this.hex = new String(chars);
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.hex;
    }
}
