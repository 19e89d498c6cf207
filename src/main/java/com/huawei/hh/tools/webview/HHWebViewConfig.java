/*
 * Holds one process-wide switch that both web clients read before logging console messages and
 * load errors. It starts off, and the setter logs every change.
 */
package com.huawei.hh.tools.webview;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;

/**
 * HHWebView Config
 */
@Keep
public class HHWebViewConfig {
    private static final String TAG = "hh:tools:HHWebViewConfig";
    /**
     * Static, so every caller sees the same value even though access goes through the singleton
     * instance.
     */
    private static boolean isPrintfWebConsole = false;

    private HHWebViewConfig() {
    }

    public static HHWebViewConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isPrintfWebConsole() {
        return isPrintfWebConsole;
    }

    public void setPrintfWebConsole(boolean isPrintfWebConsole) {
        HHLogger.i(TAG, "isPrintfWebConsole = " + isPrintfWebConsole);
        HHWebViewConfig.isPrintfWebConsole = isPrintfWebConsole;
    }

    /**
     * INSTANCE is created once, when the JVM first initializes this holder class.
     */
    public static class SingletonHolder {
        private static final HHWebViewConfig INSTANCE = new HHWebViewConfig();

        private SingletonHolder() {
        }
    }
}
