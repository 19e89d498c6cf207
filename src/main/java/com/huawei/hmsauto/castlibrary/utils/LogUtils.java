package com.huawei.hmsauto.castlibrary.utils;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Log utils，日志消息只做格式化，不实际输出
 */
public class LogUtils {
    public static final long AV_PRINT_INTERVAL = 1_000_000_000L;

    private static final String LOG_FORMAT = "%s: %s";

    private static final String TAG = "Cast_library";

    private static final String PLACEHOLDER = "\\{\\}";

    private static final String BASE_FORMAT = "%s [%s] %s";

    private static final String EXECUTE_COMMAND = "getprop debug.carlink.dataplane";

    private static boolean isDebugCarlinkDataPlane = false;

    /**
     * info
     *
     * @param tag     tag
     * @param format  format
     * @param objects 参数
     * @param <T>     任意类型
     */
    @SuppressWarnings("unchecked")
    public static <T> void info(String tag, String format, T... objects) {
        // Each {} placeholder is turned into %s before formatting. A literal % in the format text,
        // or too few arguments, makes String.format throw.
        format = format.replaceAll(PLACEHOLDER, "%s");
        // The formatted text is built and then thrown away, so nothing is ever output. Formatting
        // still costs time and can still throw.
        String.format(Locale.ROOT, BASE_FORMAT, tag, Thread.currentThread().getName(),
            String.format(Locale.ROOT, format, objects));
    }

    /**
     * debug
     *
     * @param tag     tag
     * @param format  format
     * @param objects 参数
     * @param <T>     任意类型
     */
    @SuppressWarnings("unchecked")
    public static <T> void debug(String tag, String format, T... objects) {
        format = format.replaceAll(PLACEHOLDER, "%s");
        String.format(Locale.ROOT, BASE_FORMAT, tag, Thread.currentThread().getName(),
            String.format(Locale.ROOT, format, objects));
    }

    /**
     * error
     *
     * @param tag       tag
     * @param throwable throwable
     */
    public static void error(String tag, Throwable throwable) {
    }

    /**
     * error
     *
     * @param tag     tag
     * @param format  format
     * @param objects 参数
     * @param <T>     任意类型
     */
    @SuppressWarnings("unchecked")
    public static <T> void error(String tag, String format, T... objects) {
        format = format.replaceAll(PLACEHOLDER, "%s");
        String.format(Locale.ROOT, BASE_FORMAT, tag, Thread.currentThread().getName(),
            String.format(Locale.ROOT, format, objects));
    }

    /**
     * byteData
     *
     * @param tag    tag
     * @param format format
     * @param data   data
     */
    public static void byteData(String tag, String format, byte[] data) {
        // Hex conversion is skipped unless the data-plane switch is on, which keeps large buffers
        // from being converted.
        if (!isDebugCarlinkDataPlane) {
            return;
        }
        String hexStringData = CommonUtil.bytesToHexString(data);
        String.format(Locale.ENGLISH, LOG_FORMAT, tag, format + hexStringData);
    }

    /**
     * data
     *
     * @param tag       tag
     * @param hexStream hexStream
     */
    public static void data(String tag, String hexStream) {
        if (!isDebugCarlinkDataPlane) {
            return;
        }
        String.format(Locale.ENGLISH, LOG_FORMAT, tag, hexStream);
    }

    /**
     * warn
     *
     * @param tag     tag
     * @param format  format
     * @param objects objects
     * @param <T>     任意类型
     */
    @SuppressWarnings("unchecked")
    public static <T> void warn(String tag, String format, T... objects) {
        format = format.replaceAll(PLACEHOLDER, "%s");
        String.format(Locale.ROOT, BASE_FORMAT, tag, Thread.currentThread().getName(),
            String.format(Locale.ROOT, format, objects));
    }

    /**
     * 执行命令，返回命令字符串
     *
     * @return 命令执行期间提供的任何控制台输出
     */
    private static String excuteCommand() {
        StringBuilder sb = new StringBuilder();
        BufferedReader stdoutReader = null;
        Process process = null;
        String line;
        try {
            // This runs a shell command as a new process. Any stdout is collected with a line
            // separator after each line, so one-line output of "true" becomes "true" plus the
            // separator.
            process = Runtime.getRuntime().exec(EXECUTE_COMMAND);
            stdoutReader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            while ((line = stdoutReader.readLine()) != null) {
                sb.append(line);
                sb.append(System.lineSeparator());
            }
        } catch (IOException ex) {
            error(TAG, "excute command exception");
            return Constant.EMPTY_STR;
        } finally {
            if (stdoutReader != null) {
                try {
                    stdoutReader.close();
                } catch (IOException ex) {
                    error(TAG, "stdoutReader.close() exception");
                }
            }
            if (process != null) {
                process.destroy();
            }
        }

        return sb.toString();
    }

    /**
     * 获取数据面debug开关状态
     *
     * @return 开关状态
     */
    public static boolean getDataDebugSwitch() {
        return isDebugCarlinkDataPlane;
    }

    /**
     * 初始化调试开关，默认是关闭状态；需要开启，在adb shell中使用如下命令：
     * adb shell setprop debug.carlink.dataplane true
     *
     */
    public static void initDebugSwitch() {
        // The exact output is compared, so "TRUE" or extra lines leave the switch off. This is
        // read once, so later property changes need another call.
        isDebugCarlinkDataPlane = excuteCommand().equals("true" + System.lineSeparator());
        // This is a string concatenation with no placeholder, so the state is not passed as an
        // argument.
        info("TAG_LOG", "get carlink dataplane debug switch state:" + isDebugCarlinkDataPlane);
    }

    /**
     * 判断是否达到周期打印时间间隔
     *
     * @param lastPrintTime  上次打印的时间戳
     * @param intervalNanos  周期打印时间间隔
     * @return 达到周期打印时间间隔
     */
    public static boolean isTimedPrintReady(long lastPrintTime, long intervalNanos) {
        // lastPrintTime must come from System.nanoTime. The subtraction stays correct even if the
        // nanoTime values overflow.
        return (System.nanoTime() - lastPrintTime) >= intervalNanos;
    }
}
