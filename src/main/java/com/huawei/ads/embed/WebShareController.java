package com.huawei.ads.embed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.RestoreScaleCallback;

import java.io.File;

/**
 * Controller for a WebView page: WebView setup, JS bridge interaction, and screenshot sharing.
 */
public class WebShareController {
    private static final String TAG = "WebShareController";

    /** Callback interface for controller events. */
    public interface ControllerCallback {
        /** Called when the page finishes loading. */
        default void onWebLoadFinished(String url) {}

        /** Called when H5 requests to refresh UI mode. */
        default void onH5CallRefreshUIMode() {}

        /** Called when user requests to quit. */
        default void quit() {}

        /** Called when H5 requests to share an image. */
        default void doShare() {}

        /** Called when share operation is successful. */
        default void onShareSuccess() {}

        /** Called when share operation is cancelled. */
        default void onShareCanceled() {}

        /** Called when share operation is failed. */
        default void onShareFailed() {}
    }

    private final Context mContext;
    private final WebView mWebView;
    private final JsBridge mJsBridge;
    private final ShareManager mShareManager;
    /**
     * No-op default, so the callbacks can be invoked before a callback is set.
     */
    private ControllerCallback mCallback = new ControllerCallback() {};
    private final JsBridge.JsCallback mJsCallback = new JsCallbackImpl();

    /**
     * Create a controller.
     *
     * @param context Context for the controller
     * @param webView WebView instance
     */
    public WebShareController(Context context, WebView webView) {
        mContext = context;
        mWebView = webView;

        // The WebView is configured before the bridge, share manager and client are attached to
        // it.
        WebViewConfig.initWebView(webView);

        mJsBridge = new JsBridge(webView);
        initJsBridgeCallback();

        mShareManager = new ShareManager(context);
        initShareManagerCallback();
        initWebLoadListener();
    }

    /**
     * Safely get Activity from Context.
     *
     * @return Activity or null
     */
    private Activity getSafeHostActivity() {
        // Returns null for non-Activity contexts. Sharing then reports failure instead of
        // throwing.
        return mContext instanceof Activity ? (Activity) mContext : null;
    }

    /** Initialize JS bridge callback. */
    private void initJsBridgeCallback() {
        mJsBridge.setJsCallback(mJsCallback);
    }

    private void initShareManagerCallback() {
        ShareManager.ShareResultCallback callback =
                new ShareManager.ShareResultCallback() {
                    @Override
                    public void onShareSuccess() {
                        mCallback.onShareSuccess();
                    }

                    @Override
                    public void onShareCanceled() {
                        mCallback.onShareCanceled();
                    }

                    @Override
                    public void onShareFailed() {
                        mCallback.onShareFailed();
                    }
                };
        mShareManager.setShareResultCallback(callback);
    }

    private void initWebLoadListener() {
        mWebView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        LogUtil2.info(TAG, "onPageFinished url=" + url);
                        mCallback.onWebLoadFinished(url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        LogUtil2.info(TAG, "shouldOverrideUrlLoading url=" + url);
                        view.loadUrl(url);
                        return true;
                    }

                    // No special error handling, use WebViewClient default behavior
                });
    }

    /**
     * Set controller callback.
     *
     * @param callback Callback instance
     */
    public void setControllerCallback(ControllerCallback callback) {
        if (callback != null) {
            mCallback = callback;
        }
    }

    /**
     * Load URL.
     *
     * @param url URL to load
     */
    public void loadUrl(String url) {
        // Null or empty URLs are only logged and never loaded.
        if (url == null || url.isEmpty()) {
            LogUtil2.info(TAG, "loadUrl failed");
            return;
        }

        LogUtil2.info(TAG, "loadUrl=" + url);
        mWebView.loadUrl(url);
    }

    private void onShareSuccessFromCapture() {
        mCallback.onShareSuccess();
    }

    /**
     * Capture WebView screenshot and share.
     *
     * @param title Share title
     */
    public void captureAndShareWebView(String title) {
        Activity activity = getSafeHostActivity();
        File screenshotFile =
                WebViewScreenshotUtils.captureWebViewLongScreenshot(activity, mWebView);
        boolean canShare = activity != null && screenshotFile != null;
        if (canShare) {
            mShareManager.shareImage(activity, screenshotFile, title, new RestoreScaleCallback(this, 0));
        } else {
            mCallback.onShareFailed();
        }
    }

    /**
     * Handle onActivityResult for share operation.
     *
     * @param requestCode Request code
     * @param resultCode Result code
     * @return True if handled
     */
    public boolean onActivityResult(int requestCode, int resultCode) {
        if (mShareManager != null) {
            return mShareManager.onActivityResult(requestCode, resultCode);
        }
        return false;
    }

    /** Notify share success from external screenshot logic. */
    public static void notifyShareSuccess(WebShareController controller) {
        controller.onShareSuccessFromCapture();
    }

    /** Call H5 to destroy video. */
    public void callH5DestroyVideo() {
        mJsBridge.callH5DestroyVideo();
    }

    /** Call H5 to refresh UI mode. */
    public void callH5RefreshUIMode() {
        mJsBridge.callH5RefreshUIMode();
    }

    /** Release all resources. */
    public void release() {
        if (mJsBridge != null) {
            mJsBridge.release();
        }
        if (mShareManager != null) {
            mShareManager.release();
        }
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.stopLoading();
            mWebView.destroy();
        }
        WebViewScreenshotUtils.recycleReusableBitmap();
        mCallback = null;
    }

    /** JsCallback interface implementation. */
    public class JsCallbackImpl implements JsBridge.JsCallback {
        @Override
        public void quit() {
            LogUtil2.debug(TAG, "JSCallback quit");
            mCallback.quit();
        }

        @Override
        public void shareImage() {
            LogUtil2.debug(TAG, "JSCallback shareImage");
            mCallback.doShare();
        }
    }
}
