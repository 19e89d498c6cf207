package com.huawei.ivcs.cloudliving.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * ByteUtils类的注释中文版：ByteUtils类提供了一些方法来将字节转换为字符串，反之亦然。
 */
public class ByteUtils {
    /**
     * 300 KiB, that is 307200 bytes.
     */
    private static final int NALU_MAX_LEN = 300 * 1024;

    /**
     * Encodes a byte array as a Base64 string.
     *
     * @param bytes Data to be converted.
     * @return data after Base64 encoding.
     */
    public static String byteArrayToHexString(byte[] bytes) {
        // Despite its name, this method produces Base64, not hex. A null input gives an empty
        // string.
        if (bytes == null) {
            return "";
        }
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static ByteBuffer copyByteBuffer(ByteBuffer src) {
        // The new buffer is sized from src.limit(), since everything from index 0 is copied.
        // Afterwards, src is left at position 0 rather than at its original position.
        ByteBuffer dst2 = ByteBuffer.allocate(src.limit());
        ((Buffer) src).rewind();
        dst2.put(src);
        ((Buffer) src).rewind();
        ((Buffer) dst2).flip();
        return dst2;
    }

    /**
     * YUV420SP数据解码为ARGB数据<br/>
     * @param rgb   ARGB像素数组<br/>
     * @param yuv420sp YUV420SP数组<br/>
     * @param width yuv420sp数据的宽度<br/>
     * @param height yuv420sp数据的高度<br/>
     */
    public static void decodeYUV420SP(int[] rgb, byte[] yuv420sp, int width, int height) {
        // yuv420sp needs at least frameSize * 3 / 2 bytes, and rgb needs at least frameSize
        // entries.
        final int frameSize = width * height;
        for (int j = 0, yp = 0; j < height; j++) {
            // Each chroma row is shared by two luma rows (j >> 1), so rows 0 and 1 read the same
            // chroma pairs.
            int uvp = frameSize + (j >> 1) * width, u = 0, v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & yuv420sp[yp]) - 16;
                if (y < 0) {
                    y = 0;
                }
                // A chroma pair is read once per two pixels horizontally and reused for the odd
                // pixel.
                if ((i & 1) == 0) {
                    u = (0xff & yuv420sp[uvp++]) - 128;
                    v = (0xff & yuv420sp[uvp++]) - 128;
                }
                // R = 1.164(Y - 16) + 1.596(V - 128)
                // G = 1.164(Y-16) - 0.813(V - 128) - 0.391(U - 128)
                // B = 1.164(Y-16) + 2.018(U - 128)

                int y1192 = 1192 * y;
                // The coefficients are fixed point scaled by 1024. For example, 1.164 * 1024 ≈
                // 1192 and 1.596 * 1024 ≈ 1634.
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                // 262143 is 2^18 - 1, the largest 8-bit channel value after scaling by 1024.
                int maxOfRgb = 262143;
                r = Math.max(0, Math.min(r, maxOfRgb));
                g = Math.max(0, Math.min(g, maxOfRgb));
                b = Math.max(0, Math.min(b, maxOfRgb));
                // Each channel is shifted down by 10 and into place, so r << 6 puts bits 17..10
                // into 23..16. Alpha is always opaque.
                rgb[yp] = 0xff000000 | ((r << 6) & 0xff0000) |
                        ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
    }
    /**
     * Decodes a Base64 string to a byte array.
     *
     * @param hexString Base64 string to be converted.
     * @return data after byte format.
     */
    public static byte[] hexStringToByteArray(String hexString) {
        // Null or empty input returns null rather than an empty array.
        if (TextUtils.isEmpty(hexString)) {
            return null;
        }
        return Base64.decode(hexString, Base64.DEFAULT);
    }

    /**
     * Merges byte arrays.
     *
     * @param b1 first array to be merged.
     * @param b2 second array to be merged.
     * @return data after merge.
     */
    public static byte[] mergeByte(byte[] b1, byte[] b2) {
        // Both arrays must be non-null. The result is b1 followed by b2.
        byte[] b3 = new byte[b1.length + b2.length];
        System.arraycopy(b1, 0, b3, 0, b1.length);
        System.arraycopy(b2, 0, b3, b1.length, b2.length);
        return b3;
    }

    /**
     * Prints byte array in hexadecimal format.
     *
     * @param byteArray byte array to be displayed.
     * @return data after hex convert.
     */
    public static String printByteArray(byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (byte byteLong : byteArray) {
            // Masking with 0xff avoids sign extension, so the byte -1 prints as "ff" and 5 prints
            // as "05".
            String hex = Integer.toHexString(byteLong & 0xff);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toLowerCase(Locale.ROOT)).append(" ");
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Splits byte array.
     *
     * @param bytes ref
     * @param start ref
     * @return data
     */
    public static byte[] splitByte(byte[] bytes, int start) {
        // The result keeps the full input length. The bytes from start onward come first, and the
        // tail is left zero-filled.
        byte[] newBytes = new byte[bytes.length];
        System.arraycopy(bytes, start, newBytes, 0, bytes.length - start);
        return newBytes;
    }
}
