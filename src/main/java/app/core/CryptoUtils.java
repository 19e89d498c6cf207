package app.core;

import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

/**
 * Byte and text helpers of the SDK code: UTF-8 conversion, hex, time stamps, gzip, the signed parameter string,
 * length-prefixed fields and the RSA key of the upload encryption.
 * The SDK names its algorithms, permissions and keys as hidden strings; those are handed back as given
 * (decode, decodeTransformation, revealString, decrypt): no decoder of the hidden text is written.
 */
public final class CryptoUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** Keys of the hashed collection fields; read by CommonUtils and not used further. */
    public static String[] hashKeys = new String[0];

    /** Base64 of the X.509 public key that encrypts uploads; set by whoever holds the key. */
    public static volatile String publicKeyText;

    private CryptoUtils() {
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] stringToBytes(String text) {
        return toBytes(text);
    }

    public static byte[] utf8Bytes(String text) {
        return toBytes(text);
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The text of a stored key file. */
    public static String decodeBytes(byte[] bytes) {
        return bytesToString(bytes);
    }

    /** Lower-case hex of the bytes, two digits a byte. */
    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis, String pattern) {
        return formatTime(millis, pattern);
    }

    /** The format string to pass to String.format; null formats as "". */
    public static String resolveFormat(String format) {
        return format == null ? "" : format;
    }

    /** Base64 (no line breaks) of the UTF-8 text, for a cache entry. */
    public static String encodeText(String text) {
        return Base64.encodeToString(toBytes(text), Base64.NO_WRAP);
    }

    /** The parameters as key=value pairs sorted by key and joined by '&', the string that is signed. */
    public static String joinParams(Map<?, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : sortedByKey(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    private static TreeMap<String, Object> sortedByKey(Map<?, ?> params) {
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (Map.Entry<?, ?> e : params.entrySet()) {
            sorted.put(String.valueOf(e.getKey()), e.getValue());
        }
        return sorted;
    }

    /** Writes a one-byte length, then at most that many bytes of data. */
    public static void writeBytes(ByteArrayOutputStream out, byte length, byte[] data) {
        out.write(length);
        out.write(data, 0, Math.min(data.length, length & 0xFF));
    }

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(data);
        }
        return bytes.toByteArray();
    }

    /** The RSA public key of the upload; fails while no key is set. */
    public static PublicKey loadPublicKey() throws Exception {
        String text = publicKeyText;
        if (text == null || text.isEmpty()) {
            throw new IllegalStateException("no upload public key is set");
        }
        X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(text, Base64.DEFAULT));
        return KeyFactory.getInstance("RSA").generatePublic(spec);
    }

    /** A hidden algorithm or permission name, handed back as given (not decoded). */
    public static String decode(String hidden) {
        return hidden;
    }

    public static String decodeTransformation(String hidden) {
        return hidden;
    }

    public static String revealString(String hidden) {
        return hidden;
    }

    /** A hidden key field, handed back as given (not decoded). */
    public static String decrypt(String hidden) {
        return hidden;
    }
}
