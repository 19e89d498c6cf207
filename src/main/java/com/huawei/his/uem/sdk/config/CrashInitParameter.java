/*
 * Holds the crash capture options as mutable serializable fields, with getters and setters
 * generated by Lombok. The Java and native groups carry matching options with equal defaults, and
 * only the native side has ElfHash and Map dumps. Each side is read separately, so changing one
 * does not affect the other.
 */
package com.huawei.his.uem.sdk.config;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * xCrash settings handed on by ExceptionHandler; defaults are xCrash's own. The handler is only
 * installed when enableCrashHandler is set.
 */
@Getter
@Setter
public class CrashInitParameter implements Serializable {
    /**
     * Changing this value makes copies written earlier with Java serialization unreadable.
     */
    private static final long serialVersionUID = 6321840531179930145L;

    private boolean enableCrashHandler = false;
    private boolean enableJavaCrashHandler = true;
    private boolean enableNativeCrashHandler = true;

    private int placeholderCountMax = 0;
    private int placeholderSizeKb = 128;
    private int logFileMaintainDelayMs = 5000;

    private boolean javaRethrow = true;
    private int javaLogCountMax = 10;
    /**
     * Both white lists start as null, which is no list at all.
     */
    private List<String> javaDumpAllThreadsWhiteList;
    private int javaDumpAllThreadsCountMax = 0;
    private int javaLogcatSystemLines = 50;
    private int javaLogcatEventsLines = 50;
    private int javaLogcatMainLines = 200;
    private boolean javaDumpFds = true;
    private boolean javaDumpAllThreads = true;
    private boolean javaDumpNetworkInfo = true;

    private boolean nativeRethrow = true;
    private int nativeLogCountMax = 10;
    private List<String> nativeDumpAllThreadsWhiteList;
    private int nativeDumpAllThreadsCountMax = 0;
    private int nativeLogcatSystemLines = 50;
    private int nativeLogcatEventsLines = 50;
    private int nativeLogcatMainLines = 200;
    private boolean nativeDumpFds = true;
    private boolean nativeDumpAllThreads = true;
    private boolean nativeDumpElfHash = true;
    private boolean nativeDumpMap = true;
    private boolean nativeDumpNetworkInfo = true;
}
