package app.core;

/**
 * The hex tables of the image cache: the digits that the disk-cache key digest is written in, and the buffer that
 * DiskCacheKeyGenerator fills with a SHA-256 digest's 64 hex characters.
 */
public final class HexChars {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
    public static final char[] CHARS = hexDigits;
    public static final char[] sha256Chars = new char[64];

    private HexChars() {
    }
}
