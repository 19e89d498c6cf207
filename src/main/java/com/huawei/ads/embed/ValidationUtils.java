package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文件校验工具类
 *
 */
public class ValidationUtils {
    // 路径格式正则
    private static final Pattern FILE_PATH_PATTERN = Pattern.compile("^(/(sdcard|storage)/)?[a-zA-Z0-9_\\-.]+"
            + "(/([a-zA-Z0-9_\\-.]+))+/*$");

    // 允许的字符集：英文、数字、中文、下划线、中划线、点
    private static final Pattern INPUT_PATTERN = Pattern.compile("^[A-Za-z0-9\u4e00-\u9fa5-_.]{1,64}$");

    // 用于点的生成
    private static final Pattern POINT_INPUT_PATTERN = Pattern.compile("^[A-Za-z0-9\u4e00-\u9fa5-_.,:{\"]{1,128}$");

    /**
     * Matches one or more ASCII digits; isAllDigits uses matches() so the whole string must be
     * digits, extractContinuousDigits uses find() for the first run only.
     */
    private static final Pattern DIGITAL_PATTERN = Pattern.compile("\\d+");

    /**
     * Unlike the two-argument overload, obj is only the null gate and p is passed to the converter
     * as is, so p may be null when obj is not.
     */
    public static <R, P> R getRIfPNotNull(Object obj, P p, Converter3<R, P> converter) {
        return obj != null && converter != null ? converter.callback(p) : null;
    }

    /**
     * 判断是否为空
     *
     * @param text 字符串至
     * @return true =空，false = 非空
     */
    public static boolean isEmpty(@Nullable String text) {
        return text == null || text.isEmpty();
    }

    /**
     * 判断非空
     *
     * @param text 字符串至
     * @return true = 非空，false 空
     */
    public static boolean isNotEmpty(@Nullable String text) {
        return !isEmpty(text);
    }

    /**
     * 不为空执行方法体。
     *
     * @param content 对象
     * @param box 回调block
     */
    public static void isNotNull(Object content, SimpleCallback2 box) {
        if (content != null && box != null) {
            box.callback();
        }
    }

    /**
     * 验证参数是否为空数据.
     *
     * @param content 参数内容
     * @return true：空数据，false：非空
     */
    public static boolean isNullOrEmpty(String content) {
        // Delegates with a null callback, so blank strings such as "   " also count as empty here,
        // unlike isEmpty.
        return isNullOrEmpty(content, null);
    }

    /**
     * 判断条件是否为真
     *
     * @param condition 判断条件
     * @param box 回调block
     * @return 条件为真且回调非空时返回true，否则返回false。
     */
    public static boolean isOk(boolean condition, SimpleCallback2 box) {
        if (!condition || box == null) {
            return false;
        }
        box.callback();
        return true;
    }

    /**
     * P类型为空，直接返回。不为空返回r类型数据
     *
     * @param data 对象
     * @param convert 回调block
     * @return R 类型数据
     * @param <R> 泛型
     */
    @Nullable
    public static <R, P> R getRIfPNotNull(P data, @NonNull Converter3<R, P> convert) {
        return data != null && convert != null ? convert.callback(data) : null;
    }

    /**
     * 判断空执行方法体
     *
     * @param string 字符串
     * @param box 回调block
     */
    public static void isEmpty(@Nullable String string, SimpleCallback2 box) {
        if (isEmpty(string) && box != null) {
            box.callback();
        }
    }

    /**
     * 判断非空执行方法体
     *
     * @param string 字符串至
     * @param box 回调block
     * @return 非空返回true
     */
    public static boolean isNotEmpty(String string, SimpleCallback2 box) {
        boolean isOk = string != null && !string.isEmpty();
        if (isOk && box != null) {
            box.callback();
        }
        return isOk;
    }

    /**
     * 判断非空执行方法体-p。
     *
     * @param content 对象
     * @param box 回调block
     * @param <P> 执行所带的参数
     */
    public static <P> void isNotNull(P content, Callback3<P> box) {
        if (content != null && box != null) {
            box.callback(content);
        }
    }

    /**
     * 验证指定的内容是否空内容.
     *
     * @param content 指定的内容
     * @param box 当指定内容为空时, 执行的代码块
     * @return true: 空内容, false: 不是空内容
     */
    public static boolean isNullOrEmpty(String content, SimpleCallback2 box) {
        // Whitespace-only text counts as empty: "  " gives true and runs box, while isEmpty("  ")
        // is false.
        boolean result = content == null || content.isEmpty() || content.trim().length() == 0;
        if (result && box != null) {
            box.callback();
        }
        return result;
    }

    /**
     * 判断条件是否为真，有返回
     *
     * @param condition 判断条件
     * @param box 回调block
     * @return R，如果为false返回null
     */
    public static <R> R isOk(boolean condition, Callback2<R> box) {
        // Returns null both when the condition is false and when box is null, so callers cannot
        // tell that apart from a callback that returned null.
        if (!condition || box == null) {
            return null;
        }
        return box.callback();
    }

    /**
     * 判断List空
     *
     * @param collection list
     * @return true 空，false 非空
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断List非空，非空回调
     *
     * @param list list
     * @param box 回调
     * @return 非空返回true，空返回false
     * @param <T> 泛型
     */
    public static <T extends Collection<?>> boolean isNotEmpty(T list, Callback3<T> box) {
        boolean isNotEmpty = !isEmpty(list);
        if (isNotEmpty && box != null) {
            box.callback(list);
        }
        return isNotEmpty;
    }

    /**
     * isNotEmpty.
     *
     * @param collection collection
     * @return boolean
     * @param <T> 泛型
     */
    public static <T extends Collection<?>> boolean isNotEmpty(T collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(@Nullable Map<?, ?> checkMap) {
        return checkMap != null && !checkMap.isEmpty();
    }

    /**
     * isNotValidInput.
     *
     * @param input 文本
     * @return boolean
     */
    public static boolean isNotValidInput(String input) {
        // Null and empty input are invalid, so this returns true for them.
        return !isValidInput(input);
    }

    /**
     * 判断空则为真执行方法体
     *
     * @param content 对象
     * @param box 回调block
     */
    public static void isNull(Object content, SimpleCallback2 box) {
        if (content != null || box == null) {
            return;
        }
        box.callback();
    }

    /**
     * isValidInput.
     *
     * @param input input
     * @return boolean
     */
    public static boolean isValidInput(String input) {
        // 检查空值
        if (isEmpty(input)) {
            return false;
        }
        // 使用正则表达式验证非法字符
        Matcher matcher = INPUT_PATTERN.matcher(input);
        // Allows 1 to 64 characters from ASCII letters, digits, CJK ideographs, underscore, hyphen
        // and dot; any space or other symbol fails.
        return matcher.matches();
    }

    /**
     * isValidPointInput.
     *
     * @param input input
     * @return boolean
     */
    public static boolean isValidPointInput(String input) {
        if (input == null || input.isEmpty()) {
            return false;
        }
        // Like isValidInput but up to 128 characters and also allows comma, colon, open brace and
        // double quote.
        Matcher matcher = POINT_INPUT_PATTERN.matcher(input);
        // 执行匹配
        return matcher.matches();
    }

    /**
     * isVpdSpotType.
     *
     * @param spotType spotType
     * @return boolean
     */
    public static boolean isVpdSpotType(int spotType) {
        // Only these four spot type values count; every other int returns false.
        return spotType == 0
                || spotType == 60
                || spotType == 61
                || spotType == 62;
    }

    /**
     * isValidTaskId.
     *
     * @param taskId taskId
     * @return boolean
     */
    public static boolean isValidTaskId(String taskId) {
        // Trims before comparing, so " 0 " and "-1 " are rejected too; other negative or
        // non-numeric ids still pass.
        return isNotEmpty(taskId) && !"0".equals(taskId.trim()) && !"-1".equals(taskId.trim());
    }

    /**
     * 对于数字的提取。
     *
     * @param input input
     * @return String
     */
    public static String extractContinuousDigits(String input) {
        // Throws on null input. Returns the first digit run, e.g. "ab12cd34" gives "12", and "0"
        // when there are no digits.
        Matcher matcher = ValidationUtils.DIGITAL_PATTERN.matcher(input);
        if (matcher.find()) {
            return matcher.group();
        }
        return "0";
    }

    /**
     * 对象为空执行方法体
     *
     * @param value 对象
     * @param block 回调block
     * @return R 回调
     * @param <R> 泛型
     */
    public static <R> R getR(R value, Callback2<R> block) {
        // The callback only supplies a fallback for a null value; a non-null value is returned
        // without calling it.
        return (value == null && block != null) ? block.callback() : value;
    }

    /**
     * 校验文本，必须全是数字。
     *
     * @param str 文本字符串。
     * @return 为true，全数字。
     */
    public static boolean isAllDigits(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        return ValidationUtils.DIGITAL_PATTERN.matcher(str).matches();
    }

    /**
     * 验证文件路径是否合法
     *
     * @param filePath 待验证的文件路径
     * @return true：路径合法，false：路径非法
     */
    public static boolean isFilePathValid(String filePath) {
        if (isEmpty(filePath)) {
            return false;
        }
        Matcher matcher = FILE_PATH_PATTERN.matcher(filePath);
        boolean isMatch = matcher.matches();
        // Path must be at least two segments, optionally under /sdcard/ or /storage/; e.g. "a/b"
        // matches, "a" and "/x/a/b" do not.
        LogUtil2.info("CheckUtils", "isFilePathValid Validation result: " + isMatch);
        return isMatch;
    }

    /**
     * content非空返回转换后的值，否则返回原始值。
     *
     * @param content 需要检查的内容
     * @param p 原始值
     * @param convert 转换方法
     * @return P类型
     * @param <T> 泛型参数
     */
    public static <T> T isNotNullElseResultParams(Object content, T p, Converter3<T, T> convert) {
        // When content is null or convert is null, p comes back unchanged.
        return content != null && convert != null ? convert.callback(p) : p;
    }

    private ValidationUtils() {
    }
}
