package com.huawei.hh.hhxlog;

import android.content.Context;

import androidx.annotation.Keep;

import java.io.IOException;
import java.util.List;

/**
 * 日志工具类
 **/
@Keep
public class HHLogger {
    private static final String MODULE_DFT = "App";
    /**
     * Levels follow android.util.Log numbering. The default of ERROR means only e() and log() get
     * past the checks until setLogLevel is called.
     */
    private static int logLevel = HHLogger.ERROR;
    /**
     * Only stored and returned; nothing shown here reads it to route output.
     */
    private static boolean logConsole = false;
    /**
     * Module name passed with every level method; closeModule resets it to "App".
     */
    private static String module = MODULE_DFT;
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

    /**
     * 日志：调试
     *
     * @param tag 日志Tag
     * @param msg 日志消息
     */
    public static void d(String tag, String msg) {
        // A message passes when its level is at or above logLevel; each method compares logLevel
        // with its own level.
        if (logLevel > DEBUG) {
            return;
        }
        HHXLogRunning.getInstance().write(module, tag, DEBUG, msg, null);
    }

    /**
     * 日志：错误
     *
     * @param tag 日志Tag
     * @param msg 日志消息
     */
    public static void e(String tag, String msg) {
        // Only a logLevel above 6 drops error messages.
        if (logLevel > ERROR) {
            return;
        }
        HHXLogRunning.getInstance().write(module, tag, ERROR, msg, null);
    }

    /**
     * 日志：信息
     *
     * @param tag 日志Tag
     * @param msg 日志消息
     */
    public static void i(String tag, String msg) {
        if (logLevel > INFO) {
            return;
        }
        HHXLogRunning.getInstance().write(module, tag, INFO, msg, null);
    }

    /**
     * 日志：冗长
     *
     * @param tag 日志Tag
     * @param msg 日志消息
     */
    public static void v(String tag, String msg) {
        if (logLevel > VERBOSE) {
            return;
        }
        HHXLogRunning.getInstance().write(module, tag, VERBOSE, msg, null);
    }

    /**
     * 日志：警告
     *
     * @param tag 日志Tag
     * @param msg 日志消息
     */
    public static void w(String tag, String msg) {
        if (logLevel > WARN) {
            return;
        }
        HHXLogRunning.getInstance().write(module, tag, WARN, msg, null);
    }

    /**
     * 日志：调试
     *
     * @param tag 日志Tag
     * @param msg 日志消息
     * @param tr  异常对象
     */
    public static void d(String tag, String msg, Throwable tr) {
        if (logLevel > DEBUG) {
            return;
        }
        HHXLogRunning.getInstance().write(module, tag, DEBUG, msg, tr);
    }

    /**
     * 日志：错误
     *
     * @param tag 日志标签
     * @param msg 日志消息
     * @param tr  异常对象
     */
    public static void e(String tag, String msg, Throwable tr) {
        if (logLevel > ERROR) {
            return;
        }
        HHXLogRunning.getInstance().write(module, tag, ERROR, msg, tr);
    }

    /**
     * 日志：信息
     *
     * @param tag 日志Tag
     * @param msg 日志消息
     * @param tr  异常对象
     */
    public static void i(String tag, String msg, Throwable tr) {
        if (logLevel > INFO) {
            return;
        }
        HHXLogRunning.getInstance().write(module, tag, INFO, msg, tr);
    }

    /**
     * 日志：冗长
     *
     * @param tag 日志Tag
     * @param msg 日志消息
     * @param tr  异常对象
     */
    public static void v(String tag, String msg, Throwable tr) {
        if (logLevel > VERBOSE) {
            return;
        }
        HHXLogRunning.getInstance().write(module, tag, VERBOSE, msg, tr);
    }

    /**
     * 日志：警告
     *
     * @param tag 日志标签
     * @param msg 日志消息
     * @param tr  异常对象
     */
    public static void w(String tag, String msg, Throwable tr) {
        if (logLevel > WARN) {
            return;
        }
        HHXLogRunning.getInstance().write(module, tag, WARN, msg, tr);
    }

    /**
     * 写入指定模块日志
     *
     * @param module_name 模块名
     * @param tag 日志Tag
     * @param level 日志级别
     * @param msg 日志消息
     * @param tr  异常对象
     */
    public static void log(final String module_name, String tag, int level, String msg, Throwable tr) {
        // Filters on ERROR, not on the level argument, so messages of any level are written for
        // the given module unless logLevel is above ERROR.
        if (logLevel > ERROR) {
            return;
        }
        HHXLogRunning.getInstance().write(module_name, tag, level, msg, tr);
    }

    /**
     * HHXLog初始化
     *
     * @param config HHXLog 初始化配置信息
     * @return int 0-success, negative-else
     */
    public static int intializeWithConfig(HHXLogConfig config) {
        // Returns the native init result unchanged: 0 on success, negative otherwise.
        return HHXLogRunning.getInstance().initializeWithConfig(config);
    }

    /**
     * HHXLog使用默认配置初始化
     *
     * @param context Android上下文
     * @return int 0-success, -1-else
     */
    public static int initialize(Context context) {
        // Only an IOException from resolving the log directory becomes -1; the native init result
        // from initialize is discarded, so 0 does not mean the native side started.
        try {
            HHXLogRunning.getInstance().initialize(context);
        } catch (IOException e) {
            return -1;
        }
        return 0;
    }

    /**
     * 注册注入处理日志接口
     *
     * @param impInter 注入处理日志接口
     * @return int 0-success, -1 else
     */
    public static int addLogImp(HHXLogImp impInter) {
        // Returns -1 if the same listener is already registered, so duplicates are rejected.
        return HHXLogRunning.getInstance().addImp(impInter);
    }

    /**
     * 删除注入处理日志接口
     *
     * @param impInterface 注入处理日志接口
     */
    public static void delLogImp(HHXLogImp impInterface) {
        HHXLogRunning.getInstance().delImp(impInterface);
    }

    /**
     * 关闭模块，若为当前模块则恢复为默认模块
     *
     * @param module_name 模块名
     */
    public static void closeModule(final String module_name) {
        HHXLogRunning.getInstance().closeModule(module_name);
        // Compares with module; throws NullPointerException if module_name is null.
        if (module.compareTo(module_name) == 0) {
            module = MODULE_DFT;
        }
    }

    /**
     * 使能HHXLog的console日志
     */
    public static void openNativeConsoleLog() {
        HHXLogNative.openNativeConsoleLog();
    }

    /**
     * 设置日志存储过滤选项
     *
     * 定义在HHXLogConfig.Filter中
     *
     * @param option Filter中选项值，若要设置多个，做或运算
     */
    public static void setFilterOption(int option) {
        HHXLogNative.setFilterOption(option);
    }

    /**
     * 注册日志过滤词
     *
     * @param words 过滤词列表，待过滤的关键字全部放到列表中
     */
    public static void registerFilterWord(List<String> words) {
        HHXLogNative.registerFilterWords(words);
    }

    /**
     * 获取日志等级, VERBOSE = 2;DEBUG = 3; INFO = 4; WARN = 5; ERROR = 6;
     */
    public static int getLogLevel() {
        return logLevel;
    }

    /**
     * 设置日志等级, VERBOSE = 2;DEBUG = 3; INFO = 4; WARN = 5; ERROR = 6;
     */
    public static void setLogLevel(int logLevel) {
        // The value is not checked against the 2 to 6 range.
        HHLogger.logLevel = logLevel;
    }

    /**
     * 是否设置日志控制台输出
     */
    public static boolean isLogConsole() {
        return logConsole;
    }

    /**
     * 设置日志控制台输出
     */
    public static void setLogConsole(boolean logConsole) {
        HHLogger.logConsole = logConsole;
    }

    /**
     * 获取日志模块
     */
    public static String getModule() {
        return module;
    }

    public static void setModule(String module) {
        HHLogger.module = module;
    }
}
