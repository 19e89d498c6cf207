/*
 * Static helpers that convert between big-endian byte arrays and int, long or hex text, build a
 * MediaFormat from session parameters, read a window's display size, find a connected socket's
 * peer IP and check dotted-quad IPv4 text. The methods keep no shared mutable state; the only
 * static object is the precompiled address pattern, so callers need no particular call order.
 * Range errors in the byte conversions are logged and answered with -1. Empty input gives an empty
 * string or false, and a missing window manager gives an empty Optional. getMediaFormat and
 * getRealDisplayMetrics dereference their argument with no null check.
 */
package com.huawei.hmsauto.castlibrary.utils;

import static com.huawei.hmsauto.castlibrary.utils.LogUtils.debug;
import static com.huawei.hmsauto.castlibrary.utils.LogUtils.error;
import static com.huawei.hmsauto.castlibrary.utils.LogUtils.info;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.huawei.hmsauto.castlibrary.media.MediaFormats;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */
public class CommonUtil {
    private static final String TAG = "CommonUtil";
    /**
     * Masking with 0xFF reads a byte as unsigned, so (byte) 0xF0 becomes 240 instead of the
     * sign-extended -16 before it is shifted into place.
     */
    private static final int INT_TO_BYTE = 0xFF;
    private static final int BYTE_TO_BIT_OFFSET = 8;
    private static final int TWO_BYTE_TO_BIT_OFFSET = 16;
    private static final int THREE_BYTE_TO_BIT_OFFSET = 24;
    private static final int FOUR_BYTE_TO_BIT_OFFSET = 32;
    private static final int BYTE_TO_INT = 0xff;
    private static final int BYTE_TO_HEX_STRING_LENGTH = 2;
    private static final int ONE_BYTE = 1;
    private static final int TWO_BYTE = 2;
    private static final int THREE_BYTE = 3;
    private static final int FOUR_BYTE = 4;
    private static final int FIVE_BYTE = 5;
    private static final int LENGTH_OF_LONG = 8;
    /**
     * The first octet must be 1 to 255 without leading zeros, and the other three must be 0 to
     * 255. A leading zero is accepted only before a single digit, so "05" and "005" match but
     * "010" does not.
     */
    private static final String IP_REG =
        "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)"
            + "\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
    /**
     * Compiled once, because Pattern instances are immutable and can be shared by concurrent
     * callers.
     */
    private static final Pattern PATTERN = Pattern.compile(IP_REG);

    /**
     * 判断字符序列是否为空或者内容长度为0
     *
     * @param target 字符序列
     * @return true 为空或者内容长度为0; false 不为空并且内容长度不为0
     */
    public static boolean isEmpty(CharSequence target) {
        return (target == null || target.length() == 0);
    }

    /**
     * 判断字符数组是否为空或者内容长度为0
     *
     * @param data 字符数组
     * @return true 为空或者内容长度为0; false 不为空并且内容长度不为0
     */
    public static boolean isEmpty(char[] data) {
        return (data == null || data.length == 0);
    }

    /**
     * 判断字节数组是否为空或者内容长度为0
     *
     * @param data 字节数组
     * @return true 为空或者内容长度为0; false 不为空并且内容长度不为0
     */
    public static boolean isEmpty(byte[] data) {
        return (data == null || data.length == 0);
    }

    /**
     * byteArray to int
     *
     * @param data        字节数组
     * @param startIndex  起始位置
     * @param lengthToUse 使用长度
     * @return {@link Integer}
     */
    public static int byteArrayToInt(byte[] data, int startIndex, int lengthToUse) {
        // Arguments are checked before the array, so a negative start or a non-positive length
        // returns -1 without touching data.
        if (startIndex < 0 || lengthToUse <= 0) {
            error(TAG, "byteArrayToInt error, invalid param startIndex: {}, length: {}", startIndex, lengthToUse);
            return -1;
        }
        // The sum check keeps every index read below inside data.
        if (data == null || (startIndex + lengthToUse) > data.length) {
            error(TAG, "byteArrayToInt error, byteArray length is not enough");
            return -1;
        }
        // Bytes are combined most significant first, so {0x01, 0x02} with length 2 gives 0x0102 =
        // 258.
        switch (lengthToUse) {
            case ONE_BYTE:
                return data[startIndex] & INT_TO_BYTE;
            case TWO_BYTE:
                return ((data[startIndex] & INT_TO_BYTE) << BYTE_TO_BIT_OFFSET)
                    + (data[startIndex + 1] & INT_TO_BYTE);
            case THREE_BYTE:
                return ((data[startIndex] & INT_TO_BYTE) << TWO_BYTE_TO_BIT_OFFSET)
                    + ((data[startIndex + 1] & INT_TO_BYTE) << BYTE_TO_BIT_OFFSET)
                    + (data[startIndex + 2] & INT_TO_BYTE);
            case FOUR_BYTE:
                // The first byte is shifted into the sign bit, so {0x80, 0, 0, 0} gives
                // Integer.MIN_VALUE, a negative result.
                return ((data[startIndex] & INT_TO_BYTE) << THREE_BYTE_TO_BIT_OFFSET)
                    + ((data[startIndex + 1] & INT_TO_BYTE) << TWO_BYTE_TO_BIT_OFFSET)
                    + ((data[startIndex + 2] & INT_TO_BYTE) << BYTE_TO_BIT_OFFSET)
                    + (data[startIndex + 3] & INT_TO_BYTE);
            // Five or more bytes do not fit this switch and are rejected with -1.
            default:
                error(TAG, "byteArrayToInt error, length {} is not supported now.", lengthToUse);
                return -1;
        }
    }

    /**
     * byteArray to long
     *
     * @param data        字节数组
     * @param startIndex  起始位置
     * @param lengthToUse 使用长度
     * @return {@link long}
     */
    public static long byteArrayToLong(byte[] data, int startIndex, int lengthToUse) {
        // Up to eight bytes are accepted, which is the size of a long.
        if (startIndex < 0 || lengthToUse <= 0 || lengthToUse > LENGTH_OF_LONG) {
            error(TAG, "byteArrayToLong error, invalid param startIndex: {}, length: {}", startIndex, lengthToUse);
            return -1;
        }
        if (data == null || (startIndex + lengthToUse) > data.length) {
            error(TAG, "byteArrayToLong error, byteArray length is not enough");
            return -1;
        }
        byte[] longByte = new byte[LENGTH_OF_LONG];
        if (lengthToUse == LENGTH_OF_LONG) {
            System.arraycopy(data, startIndex, longByte, 0, lengthToUse);
        } else {
            // Shorter input is right-aligned in the zeroed buffer so the high bytes stay zero,
            // e.g. {0x01, 0x00} with length 2 fills the last two slots and reads as 256.
            System.arraycopy(data, startIndex, longByte, LENGTH_OF_LONG - lengthToUse, lengthToUse);
        }
        // A wrapped ByteBuffer reads big-endian by default, matching byteArrayToInt.
        return ByteBuffer.wrap(longByte).getLong();
    }

    /**
     * byte to hex string
     *
     * @param src 字节数组
     * @return {@link String}
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder builder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return builder.toString();
        }
        for (byte item : src) {
            int value = item & BYTE_TO_INT;
            String hex = Integer.toHexString(value);
            int length = hex.length();
            // Values below 0x10 give one hex digit, so a '0' is prefixed and every byte takes two
            // characters, e.g. 0x0A becomes "0a".
            if (length < BYTE_TO_HEX_STRING_LENGTH) {
                builder.append(0);
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    /**
     * 根据参数信息获取MediaFormat
     *
     * @param paramInfo 参数信息
     * @return {@link MediaFormat}
     */
    public static MediaFormat getMediaFormat(ParamInfo paramInfo) {
        // paramInfo and its media formats must be non-null, because they are used without a check.
        MediaFormats medias = paramInfo.getMediaFormats();
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setString(MediaFormat.KEY_MIME, medias.getVideoCodecType());
        mediaFormat.setInteger(MediaFormat.KEY_WIDTH, medias.getVideoWidth());
        mediaFormat.setInteger(MediaFormat.KEY_HEIGHT, medias.getVideoHeight());
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, paramInfo.getVideoFps());
        // 每秒视频FPS除以GOP就是I帧间隔
        mediaFormat.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, (float) paramInfo.getVideoFps() / paramInfo.getVideoGop());
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, paramInfo.getVideoBitrate());
        info(TAG, "Set MediaFormat, width: {} height: {} fps: {} gop: {} bit-rate: {}", medias.getVideoWidth(),
            medias.getVideoHeight(), paramInfo.getVideoFps(), paramInfo.getVideoGop(), paramInfo.getVideoBitrate());
        return mediaFormat;
    }

    /**
     * 获取会发会话的显示屏尺寸
     *
     * @param context 会话的Context
     * @return 显示屏尺寸
     */
    public static Optional<DisplayMetrics> getRealDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // "window" is the value of Context.WINDOW_SERVICE, and the instanceof test below also
        // rejects a null service.
        Object systemService = context.getSystemService("window");
        if (!(systemService instanceof WindowManager)) {
            return Optional.empty();
        }
        WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
        if (windowManager == null) {
            error(TAG, "window manager is null");
            return Optional.empty();
        }
        // From API 30, only width and height are filled from the current window bounds, and the
        // other DisplayMetrics fields keep their defaults. Older versions fill the whole object
        // from the default display's real metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect rect = windowManager.getCurrentWindowMetrics().getBounds();
            metrics.widthPixels = rect.width();
            metrics.heightPixels = rect.height();
        } else {
            Display display = windowManager.getDefaultDisplay();
            display.getRealMetrics(metrics);
        }
        info(TAG, "commonUtil width:{}, height:{} ", metrics.widthPixels, metrics.heightPixels);
        return Optional.of(metrics);
    }

    /**
     * 获取socket对端ip
     *
     * @param socket 套接字
     * @return 对端ip；socket非法时返回空串
     */
    public static String getRemoteIp(Socket socket) {
        // Unconnected or null sockets are answered with the empty string before any address
        // lookup.
        if (socket == null || !socket.isConnected()) {
            error(TAG, "ERROR : getRemoteIp with illegal socket");
            return Constant.EMPTY_STR;
        }

        String ip = null;
        SocketAddress socketAddress = socket.getRemoteSocketAddress();
        if (socketAddress != null && socketAddress instanceof InetSocketAddress) {
            InetSocketAddress inetSocketAddress = (InetSocketAddress) socketAddress;
            InetAddress inetAddress = inetSocketAddress.getAddress();
            if (inetAddress instanceof Inet4Address) {
                Inet4Address inet4Address = (Inet4Address) inetAddress;
                ip = inet4Address.getHostAddress();
                debug(TAG, "getRemoteIp, we got an Inet4Address");
            } else if (inetAddress instanceof Inet6Address) {
                Inet6Address inet6Address = (Inet6Address) inetAddress;
                ip = inet6Address.getHostAddress();
                debug(TAG, "getRemoteIp, we got an Inet6Address");
            } else {
                debug(TAG, "ERROR: Not an IP address.");
            }
        } else {
            error(TAG, "ERROR:Not an internet protocol socket.");
        }
        return ip;
    }

    /**
     * int to byte array
     *
     * @param value 要转换的整数
     * @return {@link byte[]}
     */
    public static byte[] intToByteArray(int value) {
        // Most significant byte first, the inverse of byteArrayToInt with length 4, e.g. 258
        // becomes {0, 0, 1, 2}.
        byte[] result = new byte[4];
        result[0] = (byte) ((value >> 24) & 0xff);
        result[1] = (byte) ((value >> 16) & 0xff);
        result[2] = (byte) ((value >> 8) & 0xff);
        result[3] = (byte) (value & 0xff);
        return result;
    }

    /**
     * 判断是否为IP地址
     *
     * @param ip ip
     * @return true 合法ip
     */
    public static boolean isIpLegal(String ip) {
        if (isEmpty(ip)) {
            return false;
        }
        // The pattern is anchored with ^ and $, so find() here succeeds only when the whole string
        // matches.
        Matcher matcher = PATTERN.matcher(ip);
        return matcher.find();
    }
}
