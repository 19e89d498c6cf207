/*
 * Turns WebView load progress into timing stamps on the inner proxy's performance object and
 * passes progress on to the sandbox's loading indicator. makePageInitialData is set on the first
 * progress event, while initialDataIsReady and setInitialData are set when progress reaches 100.
 * The references come from setInnerProxy and are dropped by reset. File chooser and console
 * messages use WebChromeClient's default handling.
 */
package com.huawei.it.wmruntime.model;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmruntime.view.WmSandbox;

public class WmWebChromeClient extends WebChromeClient {
    private static final String TAG = "wema:runtime:WmWebChromeClient";

    /**
     * Both fields are null until setInnerProxy and again after reset; every use checks them first.
     */
    private WmSandbox mSandbox;
    private IWmInnerProxy mWebProxy;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WmLog.d(TAG, "onProgressChanged, progress: " + newProgress);
        super.onProgressChanged(view, newProgress);

        // Stamped only once: the first progress event that finds the field empty records the
        // current time in milliseconds, and later events leave it alone.
        if (mWebProxy != null && TextUtils.isEmpty(mWebProxy.getPerformance().makePageInitialData)) {
            WmLog.d(TAG, "makePageInitialData");
            mWebProxy.getPerformance().makePageInitialData = String.valueOf(System.currentTimeMillis());
        }

        if (mWebProxy != null && newProgress == 100) {
            // Only the first load to reach 100 while initialDataIsReady is empty records it;
            // setInitialData is taken straight after, from a second clock read.
            if (TextUtils.isEmpty(mWebProxy.getPerformance().initialDataIsReady)) {
                WmLog.d(TAG, "initialDataIsReady");
                mWebProxy.getPerformance().initialDataIsReady = String.valueOf(System.currentTimeMillis());

                WmLog.d(TAG, "setInitialData");
                mWebProxy.getPerformance().setInitialData = String.valueOf(System.currentTimeMillis());
            }
        }
        if (mSandbox != null) {
            mSandbox.showLoadingProgress(newProgress + 100);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * 设置来自WmSandbox的内部代理对象
     */
    public void setInnerProxy(WmSandbox fromSandbox, IWmInnerProxy innerProxy) {
        mSandbox = fromSandbox;
        mWebProxy = innerProxy;
    }

    /**
     * Drops both references; progress callbacks after this record and show nothing.
     */
    public void reset() {
        WmLog.i(TAG, "reset " + this.getClass().getSimpleName());
        mSandbox = null;
        mWebProxy = null;
    }
}
