/*
 * Forwards each JavaScript console message from a web page to the app's logger at a log level
 * matching the console level, then returns the base WebChromeClient's result. Logging is gated by
 * the shared HHWebViewConfig flag, which is read on every message, so switching it on or off
 * applies to the next message without recreating the client.
 */
package com.huawei.hh.tools.webview;

import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;

/**
 * H5 chrome
 */
@Keep
public class HHWebChromeClient extends WebChromeClient {
    private static final String TAG = "hh:tools:HHWebChromeClient";

    private String tag = TAG;

    public HHWebChromeClient(String tag) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one keeps the class
        // TAG.
        if (!TextUtils.isEmpty(tag)) {
            this.tag = tag;
        }
    }

    private void printfConsoleMessage(ConsoleMessage consoleMessage) {
        if (!HHWebViewConfig.getInstance().isPrintfWebConsole()) {
            return;
        }
        if (consoleMessage == null) {
            HHLogger.e(tag, "message is null");
            return;
        }

        switch (consoleMessage.messageLevel()) {
            case DEBUG:
                HHLogger.d(tag, "onConsoleMessage, " + consoleMessage.message());
                break;
            case WARNING:
                HHLogger.w(tag, "onConsoleMessage, " + consoleMessage.message());
                break;
            case ERROR:
                HHLogger.e(tag, "onConsoleMessage, " + consoleMessage.message());
                break;
            // TIP, LOG and any level not listed above all go to info logging.
            case TIP:
            case LOG:
            default:
                HHLogger.i(tag, "onConsoleMessage, " + consoleMessage.message());
                break;
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        printfConsoleMessage(consoleMessage);
        // Leaves the return value to the base class, so default console handling is unchanged.
        return super.onConsoleMessage(consoleMessage);
    }
}
