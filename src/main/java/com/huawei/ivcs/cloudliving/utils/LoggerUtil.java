/*
 * Provides a string masking helper and the logging entry points. error and info only build a
 * caller prefix and discard it, and debug does nothing, so none of them produces output.
 */
package com.huawei.ivcs.cloudliving.utils;

public class LoggerUtil {
    private static String TAG_PREFIX = ">>>>>cloudLiving>>>>";

    /**
     * 脱敏字符串：加*
     *
     * @param str 需要脱敏的字符串
     * @return 脱敏后的字符串
     */
    public static String anonymizeString(String str) {
        String ret = str;
        // The first three characters become asterisks, so "abcdef" gives "***def". Null and
        // strings shorter than three characters are returned unchanged.
        if ((str != null) && (str.length() >= 3)) {
            char[] arr = str.toCharArray();
            for (int i = 0; i < 3; i++) {
                arr[i] = '*';
            }
            ret = new String(arr);
        }
        return ret;
    }

    public static void error(String tag, String msg, Exception e) {
        getLogPathname();
    }

    public static void info(String tag, String msg, Exception e) {
        getLogPathname();
    }

    private static String getLogPathname() {
        // Frame 4 is read as the code that called error or info, so this must be called directly
        // from those methods. The result looks like "Foo.bar(12): ".
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf('.') + 1);
        String methodName = caller.getMethodName();
        int line = caller.getLineNumber();
        return new StringBuilder(callerClazzName).append(".").append(methodName).append("(").append(line)
                .append("): ").toString();
    }

    public static void debug(String tag, String msg) {

    }

    public static void error(String tag, String msg) {
        getLogPathname();
    }

    public static void info(String tag, String msg) {
        getLogPathname();
    }

    public static void debug(String tag, String msg, Exception e) {

    }
}
