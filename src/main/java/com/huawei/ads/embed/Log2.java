package com.huawei.ads.embed;

import android.database.SQLException;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.core.StringConcat;

import java.io.FileNotFoundException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.MissingResourceException;
import java.util.jar.JarException;

/**
 * The type Log.
 */
public class Log2 {
    private static final int DEFAULT_FILTER_COUNT = 5;
    private static final int DEFAULT_FILTER_RATIO = 10;
    private static final List<Class<?>> BANNED_EXCEPTIONS = initBannedClass();

    protected Log2() {
    }

    /**
     * 日志中插入/分割手机号姓名等信息，需要脱敏<br>
     * 此处判空、截取、替换等操作，在调用方传入参数不需要处理
     *
     * @param s 需要处理的字符串
     * @return 脱敏后的字符串
     */
    public static String anonymizeString(String s) {
        if (ValidationUtils.isEmpty(s)) {
            return "";
        }

        int len = s.length();
        // 向上取整做脱敏
        int left = (int) Math.ceil(s.length() * 0.1);
        int right = (int) Math.ceil(s.length() * 0.1);
        // 过短姓名等，不做处理
        if (left + right >= len) {
            return s;
        }

        String firstPart = s.substring(0, left);
        String endPart = s.substring(len - right);
        String centerPart = new String(new char[len - left - right]).replace('\0','*');
        return StringConcat.concatThree(firstPart, centerPart, endPart);
    }

    /**
     * 日志中插入/分割手机号姓名等信息，需要脱敏<br>
     * 此处判空、截取、替换等操作，在调用方传入参数不需要处理
     *
     * @param s 需要处理的字符串
     * @return 脱敏后的字符串
     */
    public static String anonymizeStringStrictly(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }
        int length = s.length();
        if (length <= 6) {
            return s;
        }
        int left = 3;
        int right = 3;
        String firstPart = s.substring(0, left);
        String endPart = s.substring(length - right);
        return StringConcat.concatThree(firstPart, "***", endPart);
    }

    /**
     * 高频日志，过滤日志输出  默认为 5
     *
     * @param level 日志级别
     * @param count 计数
     * @param tag log tag
     * @param msg 消息
     */
    public static void filterCount(String level, long count, String tag, Object... msg) {
        filterCount(level,DEFAULT_FILTER_COUNT,count,tag,msg);
    }

    /**
     * 高频日志过滤
     * @param level 日志级别
     * @param length 过滤间隔，计数为其整数倍时输出日志
     * @param count 计数
     * @param tag log tag
     * @param msg 消息
     */
    public static void filterCount(String level, int length, long count,String tag, Object... msg) {
        if (count % length != 0) {
            return;
        }
        if ("v".equalsIgnoreCase(level)) {
            v(tag, concat(msg), " count = ", count);
        } else if ("d".equalsIgnoreCase(level)) {
            d(tag, concat(msg), " count = ", count);
        } else if ("i".equalsIgnoreCase(level)) {
            i(tag, concat(msg), " count = ", count);
        }
    }

    @NonNull
    private static String concat(@NonNull Object... msg) {
        if (msg.length == 1) {
            return String.valueOf(msg[0]);
        }
        if (msg.length > 1) {
            return concatMsg(msg);
        }
        return "";
    }

    private static String concatMsg(Object[] msg) {
        StringBuilder sb = new StringBuilder();
        for (Object part : msg) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * D.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void d(String tag, Object... msg) {
        FileLogger.d(tag, concat(msg));
    }

    /**
     * E.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void e(String tag, Object... msg) {
        FileLogger.e(tag, concat(msg));
    }

    /**
     * exception Logs
     *
     * @param tag the tag
     * @param throwable the exception
     * @param msg the msg
     */
    public static void ex(String tag,Throwable throwable, Object... msg) {
        for (Class clazz : BANNED_EXCEPTIONS) {
            if (throwable == null || clazz.isInstance(throwable)) {
                FileLogger.e(tag, concat(msg));
                return;
            }
        }
        FileLogger.e(tag, concat(msg) + ", cause:" + throwable.getMessage());
    }

    /**
     * I.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void i(String tag, Object... msg) {
        FileLogger.i(tag, concat(msg));
    }

    private static List<Class<?>> initBannedClass() {
        List<Class<?>> bannedClass = new ArrayList<>();
        bannedClass.add(FileNotFoundException.class);
        bannedClass.add(JarException.class);
        bannedClass.add(MissingResourceException.class);
        bannedClass.add(ConcurrentModificationException.class);
        bannedClass.add(BindException.class);
        bannedClass.add(OutOfMemoryError.class);
        bannedClass.add(StackOverflowError.class);
        bannedClass.add(SQLException.class);
        bannedClass.add(SQLException.class);
        return bannedClass;
    }

    public static void info(String tag, Object... msg) {
        i(tag, msg);
    }

    public static void error(String tag, Object... msg) {
        e(tag, msg);
    }

    public static void warn(String tag, Object... msg) {
        w(tag, msg);
    }

    public static void debug(String tag, Object... msg) {
        d(tag, msg);
    }

    public static void logException(String tag, Throwable throwable, Object... msg) {
        ex(tag, throwable, msg);
    }

    /**
     * V.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void v(String tag, Object... msg) {
    }

    /**
     * W.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void w(String tag, Object... msg) {
        FileLogger.w(tag, concat(msg));
    }

    /**
     * 根据几率输出日志
     * @param level 输出日志级别
     * @param key 过滤基数，数值越大输出概率越小
     * @param tag log tag
     * @param msg   消息体
     */
    public static void filterRandom(String level,int key,String tag, Object... msg) {
        int percent = key;
        if (key < DEFAULT_FILTER_RATIO) {
            percent = DEFAULT_FILTER_RATIO;
        }
        long l = System.currentTimeMillis() % percent;
        if (l >= 2) {
            return;
        }
        if ("v".equalsIgnoreCase(level)) {
            v(tag, msg);
        } else if ("d".equalsIgnoreCase(level)) {
            d(tag, msg);
        } else if ("i".equalsIgnoreCase(level)) {
            i(tag, msg);
        }

    }

    /**
     * 从对象中取出指定字段，生成用于日志输出的 json
     * <p>
     * 建议：
     *  1. 不要传复杂对象
     *  2. 不要传原始json字符串，必须是可转为 JsonObject 的对象
     *
     * @param object   待过滤对象
     * @param keyList 需要输出的字段的keyList
     * @return json 格式的输出日志
     */
    public static String filterSensitiveKey(Object object, List<String> keyList) {
        if (object == null || ValidationUtils.isEmpty(keyList)) {
            return "";
        }
        JsonObject filterObject = new JsonObject();
        try {
            JsonObject originObject = new Gson().toJsonTree(object).getAsJsonObject();
            for (String sensitiveKey : keyList) {
                filterObject.add(sensitiveKey, originObject.get(sensitiveKey));
            }
        } catch (Exception exception) {
            e("uavpbase.log", "filterSensitiveKey Exception:", exception.getMessage());
        }
        return filterObject.toString();
    }
}
