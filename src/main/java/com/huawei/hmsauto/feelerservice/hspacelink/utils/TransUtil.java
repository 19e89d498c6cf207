/*
 * Converts between byte arrays, hex text, big-endian integers and SHA-256 hex digests, and splits,
 * joins and scans byte buffers. Multi-byte numbers are read and written most significant byte
 * first. The hash methods and the List<Byte> overload all end in byte2Hex(byte[]), so every hex
 * string they produce is two lowercase digits per byte before any uppercasing. Bad input mostly
 * yields an empty string or array, 0 or -1, often with an error log, rather than an exception.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 数据转换的工具类
 *
 */
public class TransUtil {
    private static final String TAG = "TransUtil";
    private static final int RADIX_16 = 16;
    private static final int FF_MASK = 0xFF;
    private static final int BIT_0 = 0;
    private static final int BIT_1 = 1;
    private static final int BIT_2 = 2;
    private static final int BIT_3 = 3;
    private static final int LENGTH_FOUR = 0x04;
    private static final int OFFSET_8 = 0x08;
    private static final int OFFSET_16 = 0x10;
    private static final int OFFSET_24 = 0x18;

    /**
     * byte转Hex
     *
     * @param bt byte
     * @return String
     */
    public static String byte2Hex(byte[] bt) {
        StringBuilder hexString = new StringBuilder();
        String stmp;
        if (bt == null) {
            return "";
        }
        for (byte b : bt) {
            // Masking with 0xFF turns the signed byte into 0..255, so (byte) 0xAB, which is -85,
            // gives "ab" instead of "ffffffab".
            stmp = Integer.toHexString(b & FF_MASK);
            // Values below 16 produce one digit and get a leading zero, so 0x0A becomes "0a" and
            // each byte always takes exactly two characters.
            if (stmp.length() == 1) {
                hexString.append("0");
            }
            hexString.append(stmp);
        }
        return hexString.toString();
    }

    /**
     * byte转int
     *
     * @param readValue byte
     * @return int
     */
    public static int byteArrayToInt(byte[] readValue) {
        if (readValue == null) {
            HSLog.error(TAG, "byteArrayToInt, byte array is 0");
            return 0;
        }
        int value = 0;
        // The length picks how many leading bytes to combine, big-endian; {0x01, 0x02} gives
        // 0x0102 = 258, and arrays longer than four use only their first four bytes. With four
        // bytes and a high first bit, the result is negative.
        switch (readValue.length) {
            case 0:
                value = 0;
                break;
            case 1:
                value |= (readValue[BIT_0] & 0xFF);
                break;
            case 2:
                value |= ((readValue[BIT_0] & 0xFF) << OFFSET_8) | (readValue[BIT_1] & 0xFF);
                break;
            case 3:
                value |= ((readValue[BIT_0] & 0xFF) << OFFSET_16) | ((readValue[BIT_1] & 0xFF) << OFFSET_8)
                        | (readValue[BIT_2] & 0xFF);
                break;
            default:
                value |= ((readValue[BIT_0] & 0xFF) << OFFSET_24) | ((readValue[BIT_1] & 0xFF) << OFFSET_16)
                        | ((readValue[BIT_2] & 0xFF) << OFFSET_8) | (readValue[BIT_3] & 0xFF);
                break;
        }
        return value;
    }

    /**
     * int再转byte
     *
     * @param value 待转换的值
     * @return 4字节的byte数组（高位在前）
     */
    public static byte[] getIntegerBytes(int value) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < bytes.length; i++) {
            // Step i shifts right by i*8 and stores the low byte from the end backwards, so
            // 0x01020304 becomes {01, 02, 03, 04}.
            bytes[bytes.length - 1 - i] = (byte) (value >> (i * 8));
        }
        return bytes;
    }

    /**
     * int再转byte
     *
     * @param value 待转换的值
     * @param width int再转byte数组的宽度
     * @return byte数组（高位在前）
     */
    public static byte[] getIntegerBytes(int value, int width) {
        byte[] bytes = new byte[width];
        for (int i = 0; i < bytes.length; i++) {
            // Same big-endian layout over the given width; value 0x0102 with width 2 gives {01,
            // 02}, and widths below 4 keep only the low-order bytes.
            bytes[bytes.length - 1 - i] = (byte) (value >> (i * 8));
        }
        return bytes;
    }

    /**
     * List<byte>转Hex
     *
     * @param bt List<Byte>
     * @return String
     */
    public static String byte2Hex(List<Byte> bt) {
        if (bt == null) {
            return "";
        }
        // Unboxes into a plain array so the array overload does the hex formatting.
        byte[] arrayByte = new byte[bt.size()];
        for (int i = 0; i < bt.size(); i++) {
            arrayByte[i] = bt.get(i);
        }
        return byte2Hex(arrayByte);
    }

    /**
     * byte对应的值
     *
     * @param byteValue byte字节
     * @param offset    位置
     * @param lenBytes  长度
     */
    public static int byteArrayToInt(byte[] byteValue, int offset, int lenBytes) {
        // Rejects a null array, a range running past the end, or more than four bytes; all of
        // these return 0, which a valid all-zero range also returns.
        if (byteValue == null || (offset + lenBytes) > byteValue.length || lenBytes > LENGTH_FOUR) {
            HSLog.error(TAG, "byteArrayToInt, byte array is 0 or len illegal");
            return 0;
        }
        int index = offset;
        int value = 0;
        switch (lenBytes) {
            case 0:
                value = 0;
                break;
            case 1:
                value |= (byteValue[index] & 0xFF);
                break;
            case 2:
                // Java evaluates operands left to right, so index++ walks forward; {0x00, 0x12,
                // 0x34, 0x56} with offset 1 and length 2 gives 0x1234 = 4660.
                value |= ((byteValue[index++] & 0xFF) << OFFSET_8) | (byteValue[index] & 0xFF);
                break;
            case 3:
                value |= ((byteValue[index++] & 0xFF) << OFFSET_16) | ((byteValue[index++] & 0xFF) << OFFSET_8)
                        | (byteValue[index] & 0xFF);
                break;
            default:
                value |= ((byteValue[index++] & 0xFF) << OFFSET_24) | ((byteValue[index++] & 0xFF) << OFFSET_16)
                        | ((byteValue[index++] & 0xFF) << OFFSET_8) | (byteValue[index] & 0xFF);
                break;
        }
        return value;
    }

    /**
     * byte数组转long 位运算
     *
     * @param arr        原数组
     * @param startIndex 从哪里开始
     * @return 8字节组成的long值，参数非法时返回-1
     */
    public static long byteArrayToLong(byte[] arr, int startIndex) {
        if (arr == null || (startIndex + 8) > arr.length) {
            HSLog.error(TAG, "arr is null or startIndex illegal");
            return -1;
        }
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // The cast to long comes before the shift because an int shift only uses the low five
            // bits of its count, so shifting by 56 on an int would not reach the top byte; i = 0
            // fills bits 56..63.
            value |= (((long) (arr[startIndex + i] & 0xff)) << ((7 - i) * 8));
        }
        return value;
    }

    /**
     * 获取字节流的Sha256HashCode 16进制字符串
     *
     * @param bt 字节流
     */
    public static String byteToSha256(byte[] bt) {
        if (bt == null) {
            return "";
        }
        MessageDigest messageDigest;
        String encodeStr = "";
        try {
            // The 32-byte digest becomes 64 hex characters, uppercased at the end; if the
            // algorithm is unavailable, encodeStr stays "" and that is returned.
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bt);
            encodeStr = byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            HSLog.error(TAG, e);
        }
        return encodeStr.toUpperCase(Locale.getDefault());
    }

    /**
     * 将byte数组转字符串
     *
     * @param bytes 待转换的byte数组
     * @return 以空格分隔的16进制字符串
     */
    public static String bytesToString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            // Each byte is written as two lowercase digits, with single spaces between bytes and
            // none trailing, so {0x0A, 0xFF} gives "0a ff", the format hexStringArrayToBytes reads
            // back.
            stringBuilder.append(String.format(Locale.ENGLISH, "%02x", bytes[i] & 0xff));
            if (i != bytes.length - 1) {
                stringBuilder.append(" ");
            }
        }
        return stringBuilder.toString();
    }

    public static byte[] concatenateByteArrays(byte[]... arrays) {
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            // Arrays are appended in argument order and null entries are skipped; if the stream
            // write fails, an empty array is returned.
            for (byte[] array : arrays) {
                if (array != null) {
                    outputStream.write(array);
                }
            }
            return outputStream.toByteArray();
        } catch (IOException e) {
            LogUtil.info(TAG, "Concatenate ByteArrays fail:{}", e.getMessage());
        }
        return new byte[0];
    }

    /**
     * 获取截取后的byte的0位置
     *
     * @param byteArray 待截取数组
     * @param length 截取长度
     * @return List<Integer>
     */
    public static List<Integer> getZeroBitPositions(byte[] byteArray, int length) {
        if (byteArray == null || byteArray.length == 0) {
            return new ArrayList<>();
        }
        List<Integer> result = new ArrayList<>();
        // The count is capped at the available bits, and a negative length leaves the list empty.
        int maxLength = Math.min(length, byteArray.length * 8);
        for (int i = 0; i < maxLength; i++) {
            int byteIndex = i / 8;
            // Bits are numbered from the most significant bit of the first byte, so {0xF0} with
            // length 8 gives [4, 5, 6, 7].
            int bitIndexInByte = 7 - (i % 8);
            if (((byteArray[byteIndex] >> bitIndexInByte) & 1) == 0) {
                result.add(i);
            }
        }
        return result;
    }

    public static byte[] hexStringArrayToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }
        // Tokens are split on single spaces and each is parsed in base 16; the byte cast keeps the
        // low eight bits, so "ff" becomes -1.
        String[] hexStrings = hexString.split(" ");
        byte[] bytes = new byte[hexStrings.length];
        for (int i = 0; i < hexStrings.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexStrings[i], 16);
        }
        return bytes;
    }

    /**
     * hex字符串转byte数组
     *
     * @param hexString hex16进制字符串
     */
    public static byte[] hexToBytes(String hexString) {
        byte[] bytesLoad = new byte[0];
        if (TextUtils.isEmpty(hexString)) {
            return bytesLoad;
        }

        // An odd-length string gets a leading "0", so "abc" is read as "0abc" and gives {0x0a,
        // 0xbc}.
        if ((hexString.length() % 2) != 0) {
            hexString = "0" + hexString.toLowerCase(Locale.ENGLISH);
        } else {
            hexString = hexString.toLowerCase(Locale.ENGLISH);
        }

        byte[] bytes = new byte[hexString.length() >> 1];
        // j indexes the output byte and i the input pair, advancing two characters per byte: the
        // first digit is the high nibble, the second the low.
        for (int i = 0, j = 0; j < hexString.length(); j++) {
            if (i > (hexString.length() - 1)) {
                return bytes;
            }
            bytes[j] = (byte) (((Character.digit(hexString.charAt(i), RADIX_16) & 0xFF) << 4) |
                    (byte) (Character.digit(hexString.charAt(i + 1), RADIX_16) & 0xFF));
            i += 2;
        }
        return bytes;
    }

    /**
     * List<Byte>转byte数组
     *
     * @param listBytes List<Byte>
     * @return byte[]
     */
    public static byte[] listToByte(List<Byte> listBytes) {
        // Null and empty lists are treated the same and both give an empty array.
        if (listBytes == null || listBytes.size() == 0) {
            HSLog.error(TAG, "data is invalid");
            return new byte[0];
        }
        byte[] bytes = new byte[listBytes.size()];
        for (int i = 0; i < listBytes.size(); i++) {
            bytes[i] = listBytes.get(i);
        }
        return bytes;
    }

    /**
     * 根据num的长度，将数据转换为对应的byte数组
     *
     * @param num 数据
     * @param width 宽度
     * @return byte[]
     */
    public static byte[] numToBytes(long num, int width) {
        byte[] bs = new byte[width];
        for (int i = bs.length - 1; i >= 0; i--) {
            // Position i takes the byte shifted right by 8 times its distance from the end, so num
            // 0x010203 with width 4 gives {00, 01, 02, 03}; shifting a long keeps widths up to 8
            // distinct.
            bs[i] = (byte) ((num) >> (OFFSET_8 * ((bs.length - 1) - i)));
        }
        return bs;
    }

    /**
     * 通过传入的大小，将byte[] 拆包
     *
     * @param sendData byte[]
     * @param blockSize 大小
     * @return List<byte[]>
     */
    public static List<byte[]> splitBytes(byte[] sendData, int blockSize) {
        List<byte[]> byteList = new ArrayList<>();
        int begin = 0;
        while (begin < sendData.length) {
            // currentBlockSize holds the exclusive end index, not a size, so 10 bytes with
            // blockSize 4 give chunks of 4, 4 and 2.
            int currentBlockSize = Math.min(begin + blockSize, sendData.length);
            byteList.add(Arrays.copyOfRange(sendData, begin, currentBlockSize));
            begin = currentBlockSize;
        }
        return byteList;
    }

    /**
     * 获取String的Sha256HashCode
     *
     * @param str 需要转换的字符
     */
    public static String stringToSha256(String str) {
        HSLog.info(TAG, "stringToSha256");
        if (str == null) {
            return "";
        }
        MessageDigest messageDigest;
        String encodeStr = "";
        // Encoding as UTF-8 fixes the bytes hashed for a given string regardless of the device's
        // default charset.
        byte[] bt = str.getBytes(StandardCharsets.UTF_8);
        if (bt == null) {
            HSLog.error(TAG, "bt is null");
            return "";
        }
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bt);
            encodeStr = byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            HSLog.error(TAG, "NoSuchAlgorithmException:{}", e.getMessage());
        }
        return encodeStr.toUpperCase(Locale.getDefault());
    }
}
