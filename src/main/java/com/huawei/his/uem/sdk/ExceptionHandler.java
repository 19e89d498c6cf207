package com.huawei.his.uem.sdk;

import android.app.Application;
import android.content.Context;

import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.CrashInitParameter;
import com.huawei.his.uem.sdk.crash.UemCrashCallback;
import com.huawei.his.uem.sdk.task.CrashTask;

import java.io.File;

import xcrash.XCrash;

/**
 * 崩溃信息上报
 *
 */
public class ExceptionHandler {

    private ExceptionHandler(){
    }

    /**
     * Eagerly created singleton; the private constructor keeps it the only instance.
     */
    public static final ExceptionHandler EXCEPTION_HANDLER = new ExceptionHandler();

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static ExceptionHandler getInstance() {
        return EXCEPTION_HANDLER;
    }

    /**
     * 崩溃信息上送初始化
     *
     * @param app    上下文
     * @param config 配置
     */
    public void init(Application app, Config config) {
        Context ctx = app.getApplicationContext();

        // Every xCrash setting below is taken from this object, so it must be non-null.
        CrashInitParameter crashInitParameter = config.getCrashInitParameter();

        //1、en: get the app's data/files/crash dir, set the log dir path
        File logDir = new File(
                app.getFilesDir(),
                "uem"
                        + File.separator
                        + SprefUtils.getAppCfg().getAppkey()
                        + File.separator
                        + "CrashLog");

        //zh: 创建文件夹
        if (!logDir.exists()) {
            // The mkdirs result is not checked. xCrash receives the path either way.
            logDir.mkdirs();
        }

        // en: white lists of the processes whose threads are all dumped
        String[] nativeTemp = null;
        // A null whitelist is passed on as a null array instead of an empty one.
        if(crashInitParameter.getJavaDumpAllThreadsWhiteList() != null){
            nativeTemp = crashInitParameter.getJavaDumpAllThreadsWhiteList().toArray(new String[0]);
        }
        final String[] javaWhiteList = nativeTemp;
        String[] nativeTemp1 = null;
        if(crashInitParameter.getNativeDumpAllThreadsWhiteList() != null){
            nativeTemp1 = crashInitParameter.getNativeDumpAllThreadsWhiteList().toArray(new String[0]);
        }
        final String[]  nativeWhiteList = nativeTemp1;

        D.i("UEM Crash SDK init: start");

        // The values are passed straight to xCrash, so their ranges and defaults are the ones
        // xCrash accepts.
        XCrash.InitParameters parameters = new XCrash.InitParameters()

                // en: set the app version
                .setAppVersion(UemTracker.getCollectorVersion())

                // en: set the log directory path
                .setLogDir(logDir.getAbsolutePath())

                // en: set the log file maintenance count max
                .setPlaceholderCountMax(crashInitParameter.getPlaceholderCountMax())

                // en: set the log file maintenance size max (KB)
                .setPlaceholderSizeKb(crashInitParameter.getPlaceholderSizeKb())

                // en: set the log file maintenance delay
                .setLogFileMaintainDelayMs(crashInitParameter.getLogFileMaintainDelayMs())

                // en: set the java callback interface.
                .setJavaCallback(new UemCrashCallback("java"))

                // en: whether to rethrow the java crash
                .setJavaRethrow(crashInitParameter.isJavaRethrow())

                // en: set the number of java crash log files that need to be reserved.
                .setJavaLogCountMax(crashInitParameter.getJavaLogCountMax())

                // en: only dump all threads info for the white list processes
                .setJavaDumpAllThreadsWhiteList(javaWhiteList)

                // en: set the max count of the dumped threads
                .setJavaDumpAllThreadsCountMax(crashInitParameter.getJavaDumpAllThreadsCountMax())

                // en: set the logcat record line count for the system buffer, events buffer, main buffer
                .setJavaLogcatSystemLines(crashInitParameter.getJavaLogcatSystemLines())
                .setJavaLogcatEventsLines(crashInitParameter.getJavaLogcatEventsLines())
                .setJavaLogcatMainLines(crashInitParameter.getJavaLogcatMainLines())

                // en: control whether to record the open files info
                .setJavaDumpFds(crashInitParameter.isJavaDumpFds())

                // en: control whether to record all threads info
                .setJavaDumpAllThreads(crashInitParameter.isJavaDumpAllThreads())

                // en: control whether to record the network info
                .setJavaDumpNetworkInfo(crashInitParameter.isJavaDumpNetworkInfo())

                // 是否重新抛出
                .setNativeRethrow(crashInitParameter.isNativeRethrow())

                // en: set the native callback interface.
                .setNativeCallback(new UemCrashCallback("native"))

                // en: set the native crash log file maintenance count.
                .setNativeLogCountMax(crashInitParameter.getNativeLogCountMax())

                // en: only dump all threads info for the white list processes
                .setNativeDumpAllThreadsWhiteList(nativeWhiteList)

                // en: set the max count of the dumped threads
                .setNativeDumpAllThreadsCountMax(crashInitParameter.getNativeDumpAllThreadsCountMax())

                // en: set the logcat record line count for the system buffer, events buffer, main buffer
                .setNativeLogcatSystemLines(crashInitParameter.getNativeLogcatSystemLines())
                .setNativeLogcatEventsLines(crashInitParameter.getNativeLogcatEventsLines())
                .setNativeLogcatMainLines(crashInitParameter.getNativeLogcatMainLines())

                // en: control whether to record the open files info
                .setNativeDumpFds(crashInitParameter.isNativeDumpFds())

                // en: control whether to record all threads info
                .setNativeDumpAllThreads(crashInitParameter.isNativeDumpAllThreads())

                // en: record the ELF hash of the loaded libraries.
                .setNativeDumpElfHash(crashInitParameter.isNativeDumpElfHash())

                // en: record the map info.
                .setNativeDumpMap(crashInitParameter.isNativeDumpMap())

                // en: record the network info.
                .setNativeDumpNetwork(crashInitParameter.isNativeDumpNetworkInfo());

        // Each crash handler is on unless the config turns it off.
        if (!crashInitParameter.isEnableJavaCrashHandler()) {
            //  en: disable the java crash handler
            parameters.disableJavaCrashHandler();
        }
        if (!crashInitParameter.isEnableNativeCrashHandler()) {

            //  en: disable the native crash handler

            parameters.disableNativeCrashHandler();
        }

        // en: disable the anr handler
        parameters.disableAnrCrashHandler();
        // The crash upload listener is added before xCrash starts, so it is in place before any
        // crash callback can run.
        CtrlUploadTask.addListener(new CrashTask());
        // en: init xCrash
        XCrash.init(ctx, parameters);
        D.i("UEM xCrash SDK init: end");
    }

}
