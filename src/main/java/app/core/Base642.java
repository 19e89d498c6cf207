/*
 * Encodes bytes as Base64 text using a 64-byte alphabet the caller chooses, standard or URL-safe.
 * The final group is padded with '=', so the output length is always a multiple of four.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okio.ByteString;

public abstract class Base642 {
    public static final byte[] STANDARD_ALPHABET;
    public static final byte[] URL_SAFE_ALPHABET;

    static {
        ByteString.Companion.getClass();
        STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
        URL_SAFE_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").getData$okio();
    }

    public static final String encode(byte[] bArr, byte[] bArr2) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        Intrinsics.checkNotNullParameter(bArr2, "map");
        // The output has four characters for each started group of three bytes: 5 input bytes give
        // (5 + 2) / 3 * 4 = 8.
        byte[] bArr3 = new byte[(((bArr.length + 2) / 3) * 4)];
        int length = bArr.length;
        // length2 is the largest multiple of three that is not above the input length, so the loop
        // handles only full groups.
        int length2 = length - (length % 3);
        int i = 0;
        int i2 = 0;
        while (i < length2) {
            int i3 = i + 1;
            byte b = bArr[i];
            int i4 = i3 + 1;
            byte b2 = bArr[i3];
            i = i4 + 1;
            byte b3 = bArr[i4];
            bArr3[i2] = bArr2[(b & 255) >> 2];
            bArr3[i2 + 1] = bArr2[((b & 3) << 4) | ((b2 & 255) >> 4)];
            bArr3[i2 + 2] = bArr2[((b2 & 15) << 2) | ((b3 & 255) >> 6)];
            bArr3[i2 + 3] = bArr2[b3 & 63];
            i2 += 4;
        }
        int length3 = bArr.length - length2;
        if (length3 != 1) {
            if (length3 == 2) {
                byte b4 = bArr[i];
                byte b5 = bArr[i + 1];
                bArr3[i2] = bArr2[(b4 & 255) >> 2];
                bArr3[i2 + 1] = bArr2[((b4 & 3) << 4) | ((b5 & 255) >> 4)];
                bArr3[i2 + 2] = bArr2[(b5 & 15) << 2];
                bArr3[i2 + 3] = 61;
            }
        } else {
            // 61 is '='. For the single byte 'M' (0x4D), the top six bits give index 19 ('T') and
            // the low two bits shifted left by four give 16 ('Q'), which yields "TQ==".
            byte b6 = bArr[i];
            bArr3[i2] = bArr2[(b6 & 255) >> 2];
            bArr3[i2 + 1] = bArr2[(b6 & 3) << 4];
            bArr3[i2 + 2] = 61;
            bArr3[i2 + 3] = 61;
        }
        return new String(bArr3, Charsets.UTF_8);
    }
}
