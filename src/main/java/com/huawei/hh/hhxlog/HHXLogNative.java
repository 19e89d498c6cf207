package com.huawei.hh.hhxlog;

import android.util.Pair;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;

/**
 * HHXLog底层接口
 */
@Keep
public class HHXLogNative {
    private final static String HHXLOG_LIB_NAME = "hhxlog";
    private final static String NATIVEXLOG_LIB_NAME = "hhlog";

    static {
        // hhlog is loaded before hhxlog; keep this order.
        System.loadLibrary(NATIVEXLOG_LIB_NAME);
        System.loadLibrary(HHXLOG_LIB_NAME);
    }

    /**
     * 关闭模块
     *
     * @param moduleName 模块名
     * @return int 0-success, -1 else
     */
    public static native int close(String moduleName);

    /**
     * 压缩文件回调接口
     */
    @Keep
    public interface CompressCallback {
        /**
         * 完成压缩
         *
         * @param files 压缩的文件列表
         */
        void onCompressComplete(List<String> files);
    }

    /**
     * 把指定的多个文件压缩保存到zipPath文件
     *
     * @param files 待压缩的文件列表全路径
     * @param zipPath 压缩文件全路径
     * @param callback 压缩文件回调接口
     * @return int 0-success, other else
     */
    public static native int compressFiles(List<String> files, String zipPath, CompressCallback callback);

    /**
     * 删除多个日志文件
     *
     * @param files 日志文件列表，完整路径
     * @return int 0-success, -1 else
     */
    public static native int deleteFiles(List<String> files);

    /**
     * 获取文件回调接口
     */
    @Keep
    public interface GetFilesCallback {
        /**
         * 把已经存储的文件按模块保存
         *
         * @param files 文件列表
         */
        void getLogFiles(Map<String, List<Pair<String, Integer>>> files);
    }

    /**
     * 获取日志文件列表
     *
     * @param callback 回调接口
     * @return int 0-success, -1 else
     */
    public static native int getLogFiles(GetFilesCallback callback);

    /**
     * Logger初始化
     *
     * @param config Logger初始化配置信息
     * @return int 0-success, negative-else
     */
    public static native int init(HHXLogConfig config);

    /**
     * 使能HHXLog的console日志
     */
    public static native void openNativeConsoleLog();

    /**
     * 注册日志过滤词
     *
     * @param words 过滤词列表，待过滤的关键字全部放到列表中
     * @return int 0-success, -1 else
     */
    public static native int registerFilterWords(List<String> words);

    /**
     * 设置过滤选项
     *
     * @param option HHXLogConfig.Filter 中定义的选项值，若要设置多个，做或运算
     * @return int 0-success, -1 else
     */
    public static native int setFilterOption(int option);

    /**
     * 写入日志
     *
     * @param moduleName 模块名
     * @param message 日志信息
     * @return int 0-success, -1 else
     */
    public static native int write(String moduleName, String message);

    /**
     * 写入日志
     *
     * @param moduleName 模块名
     * @param priorityTag 日志头：日期时间、线程ID、日志等级、日志tag
     * @param message 日志信息
     * @return int 0-success, -1 else
     */
    public static native int write2(String moduleName, String priorityTag, String message);
}
