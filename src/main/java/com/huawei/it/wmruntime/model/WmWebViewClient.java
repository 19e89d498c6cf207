/*
 * Extends the platform WebViewClient to log page events and stamp load timings into the attached
 * proxy's performance record. It serves requests through the core bridge and package interceptors,
 * and blocks navigation to URLs the trust list rejects. Timing fields are written only while
 * moduleCreated is empty, so they cover the span until the first finished page. The proxy is set
 * through setInnerProxy and detached by reset. With no proxy, the callbacks only log and defer to
 * the base class. A one-shot flag set by setClearHistoryOnce clears the proxy's history at the
 * next page start.
 */
package com.huawei.it.wmruntime.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmWebInfo;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmWebUrlTrustListManager;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.view.WmTitleBar;

/**
 * web view client
 */
public class WmWebViewClient extends WebViewClient {
    private static final String TAG = "wema:runtime:WmWebViewClient";

    /**
     * Supplies the performance record, the user callbacks and history clearing; it is null until
     * setInnerProxy, and every use checks for null first.
     */
    private IWmInnerProxy mWebProxy;

    /**
     * Consumed only by onPageStarted when a proxy is set; with no proxy the flag waits for a later
     * page start.
     */
    private boolean mClearHistoryOnce = false;

    public WmWebViewClient() {
    }

    /**
     * Undoes the no-permission screen set up in shouldOverrideUrlLoading: it hides the notice,
     * shows the web container and the title bar, then steps the WebView back one history entry.
     */
    public static void restoreAndGoBack(View mNoPermission, View mWebView, WmTitleBar mTitleBar, WebView mWmWebView,
            View mWmWarnView) {
        restoreViewsAndGoBack(mNoPermission, mWebView, mTitleBar, mWmWebView, mWmWarnView);
    }

    private static void restoreViewsAndGoBack(@NonNull View mNoPermission, @NonNull View mWebView,
        WmTitleBar mTitleBar, @NonNull WebView mWmWebView, View mWmWarnView) {
        mNoPermission.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        mTitleBar.setVisibility(View.VISIBLE);
        mWmWebView.goBack();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        WmLog.i(TAG, "onLoadResource " + url);
        super.onLoadResource(view, url);
    }

    /**
     * common web onPageFinished
     */
    @CallSuper
    @Override
    public void onPageFinished(WebView view, String url) {
        WmLog.i(TAG, "onPageFinished " + url);
        super.onPageFinished(view, url);
        // moduleCreated is stamped by the first finished page; later pages see it set and leave it
        // unchanged.
        if (mWebProxy != null && TextUtils.isEmpty(mWebProxy.getPerformance().moduleCreated)) {
            WmLog.d(TAG, "moduleCreated");
            mWebProxy.getPerformance().moduleCreated = String.valueOf(System.currentTimeMillis());
        }
        if (mWebProxy != null && mWebProxy.getUserProxy() != null) {
            WmLog.d(TAG, "onPageEnd");
            mWebProxy.getUserProxy().onPageEnd(mWebProxy, new WmWebInfo(url));
        }
    }

    @CallSuper
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        WmLog.i(TAG, "onPageStarted " + url);
        super.onPageStarted(view, url, favicon);
        // createInstance is rewritten at each page start until the first page finishes, so it
        // holds the start time of the last page that began before moduleCreated was set.
        if (mWebProxy != null && TextUtils.isEmpty(mWebProxy.getPerformance().moduleCreated)) {
            WmLog.d(TAG, "createInstance");
            mWebProxy.getPerformance().createInstance = String.valueOf(System.currentTimeMillis());
        }
        if (mWebProxy != null && mClearHistoryOnce) {
            WmLog.i(TAG, "clearHistory");
            // The flag is cleared before history is cleared, so only one page start acts on it.
            mClearHistoryOnce = false;
            mWebProxy.clearHistory();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        WmLog.e(TAG, "onReceivedError " + request.getUrl() + ", " + error.getErrorCode()
            + ", " + error.getDescription());
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        WmLog.e(TAG, "onReceivedHttpError " + request.getUrl());
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        WmLog.e(TAG, "onReceivedSslError " + error.getUrl());
        // In debug mode certificate errors are accepted and the load continues; otherwise the base
        // handler decides, which by default cancels the load.
        if (WmCore.isDebug()) {
            handler.proceed();
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (mWebProxy == null) {
            WmLog.w(TAG, "transformPath, " + request.getUrl() + " ==> webProxy is null");
            return super.shouldInterceptRequest(view, request);
        }
        // loadResource keeps the time of the first intercepted request, while resourceLoaded below
        // is overwritten by each request. Before the first finish, the two bracket the resource
        // loading.
        if (TextUtils.isEmpty(mWebProxy.getPerformance().moduleCreated)
            && TextUtils.isEmpty(mWebProxy.getPerformance().loadResource)) {
            WmLog.d(TAG, "loadResource");
            mWebProxy.getPerformance().loadResource = String.valueOf(System.currentTimeMillis());
        }
        if (TextUtils.isEmpty(mWebProxy.getPerformance().moduleCreated)) {
            WmLog.d(TAG, "resourceLoaded");
            mWebProxy.getPerformance().resourceLoaded = String.valueOf(System.currentTimeMillis());
        }
        // The bridge interceptor is asked first and the package interceptor second; the first
        // non-null response wins, and if both return null the WebView loads the request itself.
        WebResourceResponse response = WmCore.bridge().interceptRequest(mWebProxy, request);
        if (response != null) {
            return response;
        }
        response = WmCore.pkg().interceptRequest(mWebProxy, request);
        if (response != null) {
            return response;
        }
        WmLog.w(TAG, "transformPath, " + request.getUrl() + " ==> not transform");
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        WmLog.d(TAG, "shouldOverrideUrlLoading " + request.getUrl());
        String url = request.getUrl().toString();
        if (view.getContext() != null) {
            // tel: links open the dialer with the number; returning true stops the WebView from
            // loading them.
            if (url.startsWith("tel:")) {
                view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return true;
            }
        }

        // URLs the trust list rejects are never loaded: true is returned whether or not the
        // no-permission view exists in the parent.
        if (!WmWebUrlTrustListManager.getInstance().canTrustUrl(url)) {
            @SuppressWarnings("ConstantConditions")
            ViewGroup parent = (ViewGroup) view.getParent();
            WmTitleBar mTitleBar;
            final View mNoPermission = parent.findViewById(R.id.wm_url_no_permission);
            final View mWebView = parent.findViewById(R.id.wm_webview);
            mTitleBar = parent.findViewById(R.id.wm_title_bar);
            if (mNoPermission != null) {
                mNoPermission.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
                mTitleBar.setVisibility(View.GONE);
                // The back button restores the views and navigates back from the page that
                // requested the blocked URL.
                mNoPermission.findViewById(R.id.btn_back).setOnClickListener(
                    clicked -> restoreAndGoBack(mNoPermission, mWebView, mTitleBar, view, clicked));
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * This detaches the proxy; page callbacks record no performance data until a new proxy is
     * set.
     */
    public void reset() {
        WmLog.i(TAG, "reset " + getClass().getSimpleName());
        mWebProxy = null;
        mClearHistoryOnce = false;
    }

    /**
     * Takes effect at the next onPageStarted that runs with a proxy set.
     */
    public void setClearHistoryOnce(boolean clearHistoryOnce) {
        mClearHistoryOnce = clearHistoryOnce;
    }

    public void setInnerProxy(IWmInnerProxy webProxy) {
        this.mWebProxy = webProxy;
    }

}
