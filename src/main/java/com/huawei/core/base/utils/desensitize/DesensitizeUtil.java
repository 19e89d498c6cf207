package com.huawei.core.base.utils.desensitize;

import java.util.List;

/**
 * @ClassName: DesensitizeUtil
 */
public class DesensitizeUtil {
    /**
     * 替换字符串.
     */
    static final String REPLACE_STR = "***";

    /**
     * 脱敏模式
     */
    private static DesensitizeMode desensitizeMode = DesensitizeMode.None;

    /**
     * 对json串脱敏
     *
     * @param str 要脱敏的字符串
     * @return 脱敏字符串
     */
    public static String desensitizeJson(String str) {
        // In None mode strings are returned unchanged. Every other mode masks or replaces them.
        if (getDesensitizeMode() == DesensitizeMode.None) {
            return str;
        }
        return JsonDesensitizeUtil.desensitize(str);
    }

    /**
     * 对普通字符串脱敏
     *
     * @param str 要脱敏的字符串
     * @return 脱敏字符串
     */
    public static String desensitizeStr(String str) {
        if (getDesensitizeMode() == DesensitizeMode.None) {
            return str;
        }
        return StringDesensitizeUtil.desensitize(str);
    }

    /**
     * 对文件路径脱敏, as a plain string is masked
     *
     * @param path 文件路径
     * @return 脱敏路径
     */
    public static String desensitizePath(String path) {
        return desensitizeStr(path);
    }

    /**
     * 获得脱敏模式
     *
     * @return 目前的脱敏模式
     */
    public static DesensitizeMode getDesensitizeMode() {
        return desensitizeMode;
    }

    /**
     * 初始化json脱敏黑名单列表
     *
     * @param list json 串key列表
     */
    public static void initJsonKeyBlackList(List<String> list) {
        // A null or empty list leaves the current black list as it was.
        JsonDesensitizeUtil.initJsonKeyBlackList(list);
    }

    /**
     * 设置脱敏模式
     *
     * @param mode 指定的脱敏模式
     */
    public static void setDesensitizeMode(DesensitizeMode mode) {
        // The mode is a single static value shared by all callers, and it is read on each
        // desensitize call.
        desensitizeMode = mode;
    }

    /**
     * 脱敏模式
     */

    public enum DesensitizeMode {
        /**
         * 不脱敏
         */
        None, // 不脱敏

        /**
         * 模糊脱敏
         */
        Fuzzy, // 模糊脱敏

        /**
         * 去除敏感信息
         */
        Remove, // 去除敏感信息
    }
}
