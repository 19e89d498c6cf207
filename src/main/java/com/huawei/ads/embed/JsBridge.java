/*
 * Links a WebView page and native code in both directions. The constructor registers a
 * JsBridgeInterface under the name JSBridge, so page scripts can call quit, shareImage, the token
 * refresh and the info getters. quit and shareImage reach native code only after setJsCallback has
 * supplied a callback. Native code calls into the page through callH5DestroyVideo and
 * callH5RefreshUIMode, which post a script to the WebView. release unregisters the interface and
 * drops the callback.
 */
package com.huawei.ads.embed;

import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;

import app.core.StringFormatter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS 和 Native 交互类：<br>
 * H5 显示模式改变通知 {@link #callH5RefreshUIMode()}<br>
 * H5 销毁视频播放器通知 {@link #callH5DestroyVideo()}<br>
 *
 */
public class JsBridge {
    private static final String TAG = "JsBridge";

    /**
     * a string which used as an identifier
     * within a webView window to access {@link JsBridgeInterface}
     */
    private static final String JS_INTERFACE_NAME = "JSBridge";
    private static final String OS_ANDROID = "Android";
    /**
     * The constructor and release use this without a null check, so it must not be null.
     */
    private final WebView mWebView;
    /**
     * Null until setJsCallback is called and again after release; while it is null, page calls to
     * quit and shareImage are ignored.
     */
    private JsCallback mJsCallback;

    public JsBridge(WebView webView) {
        this.mWebView = webView;
        registerJsInterface();
    }

    /**
     * 执行 JavaScript 函数
     *
     * @param jsFunction JS 函数名
     */
    private void executeJs(String jsFunction) {
        // Evaluates only when JavaScript is enabled in the WebView settings; otherwise the call is
        // logged as a warning and dropped.
        if (mWebView != null && mWebView.getSettings().getJavaScriptEnabled()) {
            // Posting queues the evaluation on the view's UI thread, which evaluateJavascript
            // requires.
            mWebView.post(() -> runEvaluate(jsFunction));
        } else {
            Log2.w(TAG, "WebView 未初始化或 JS 未启用，无法执行 JS");
        }
    }

    private static void logResult(String res) {
        Log2.d(TAG, StringFormatter.n("JS 执行结果：",res));
    }

    private void runEvaluate(String jsFunction) {
        // The result callback receives the script's value as a JSON string and only logs it.
        mWebView.evaluateJavascript(jsFunction, JsBridge::logResult);
    }

    /**
     * 注册 JsBridgeInterface
     */
    private void registerJsInterface() {
        // Only the methods marked with JavascriptInterface in the inner class are callable from
        // the page.
        mWebView.addJavascriptInterface(new JsBridgeInterface(), JS_INTERFACE_NAME);
    }

    /**
     * 通知 H5 销毁视频播放器
     */
    public void callH5DestroyVideo() {
        executeJs("javascript:destroyVideo()");
    }

    /**
     * 通知 H5 显示模式改变
     */
    public void callH5RefreshUIMode() {
        executeJs("javascript:refreshUIMode()");
    }

    /**
     * 清理 js 和 webview 关系
     */
    public void release() {
        // Unregisters the JSBridge name and clears the callback; the WebView itself is left
        // untouched.
        mWebView.removeJavascriptInterface(JS_INTERFACE_NAME);
        mJsCallback = null;
    }

    /**
     * 设置 Js 交互回调接口
     *
     * @param jsCallback 接口
     */
    public void setJsCallback(JsCallback jsCallback) {
        mJsCallback = jsCallback;
    }

    /**
     * A interface exposed to web pages to implement JS interaction with android code.
     */
    public class JsBridgeInterface {

        /**
         * Only the enclosing bridge can create this object, and its methods read the outer
         * callback field at call time.
         */
        private JsBridgeInterface() {
        }

        /**
         * H5 请求关闭当前页面
         */
        @JavascriptInterface
        public void quit() {
            if (mJsCallback != null) {
                mJsCallback.quit();
            }
        }

        /**
         * H5 请求原生刷新 token
         */
        @JavascriptInterface
        public void refreshAccessToken() {
            Log2.d(TAG,"call refreshAccessToken");
            // Like every method here, this is invoked on the WebView's JavaScript bridge thread,
            // not the UI thread.
            UserTokenManager.getInstance().refreshAccessToken();
        }

        /**
         * 不做处理
         */
        @JavascriptInterface
        public void setForceDarkAllowed(boolean flag) {
            // do nothing
        }

        /**
         * 通知原生展示分享图片
         */
        @JavascriptInterface
        public void shareImage() {
            if (mJsCallback != null) {
                mJsCallback.shareImage();
            }
        }

        /**
         * 获取 H5 请求所需的 header 信息
         */
        @JavascriptInterface
        public String getReqHeaderInfo() {
            final String ACCESS_TOKEN = "userAccessToken";
            final String C_VEHICLE_ID = "cVehicleId";
            final String VEHICLE_TYPE = "vehicleType";
            final String SOURCE = "source";
            final String VTOKEN = "Authorization";
            final String OS_AGENT = "Agent";
            final String USER_AGENT = "User-Agent";
            final String AUTHORIZATION_MODE = "authorizationMode";
            final String X_CLIENT_TRACE_ID = "X-Client-Trace-Id";
            // Fills one JSON object from the token managers and the config. The agent, user agent,
            // authorization mode and trace id keys are sent as empty strings.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(ACCESS_TOKEN, UserTokenManager.getInstance().getAccessToken());
                jsonObject.put(C_VEHICLE_ID, UAvpConfig.getInstance().getVehicleId());
                jsonObject.put(VEHICLE_TYPE, UAvpConfig.getInstance().getVehicleType());
                jsonObject.put(SOURCE, UAvpConfig.getInstance().getSource());
                jsonObject.put(VTOKEN, VTokenManager.getInstance().syncGetVToken());
                jsonObject.put(OS_AGENT, "");
                jsonObject.put(USER_AGENT, "");
                jsonObject.put(AUTHORIZATION_MODE, "");
                jsonObject.put(X_CLIENT_TRACE_ID, "");
            } catch (JSONException e) {
                Log2.e(TAG, "getReqHeaderInfo failed");
            }
            return jsonObject.toString();
        }

        /**
         * 获取 SDK 与设备信息
         */
        @JavascriptInterface
        public String getSDKInfo() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sdkVersion", "");
                jsonObject.put("appVersion", "");
                jsonObject.put("osType", OS_ANDROID);
                jsonObject.put("osVersion", Build.VERSION.RELEASE);
                jsonObject.put("phoneModel", Build.MODEL);
                // Sends the screen width and height as ScreenUtil reports them, while the status
                // bar height is converted from px to dp.
                jsonObject.put("screenWidth", ScreenUtil.getScreenWidth());
                jsonObject.put("screenHeight", ScreenUtil.getScreenHeight());
                //状态栏的高度
                jsonObject.put("statusBarHeight", DisplayUtils.px2dp(ScreenUtil.getStatusBarHeight()));
            } catch (JSONException e) {
                Log2.e(TAG,"call getSDKInfo");
            }
            return jsonObject.toString();
        }

        /**
         * 获取语种类型
         */
        @JavascriptInterface
        public String getLanguageType() {
            // Returns zh on every call, whatever the device language.
            return "zh";
        }

        /**
         * 获取系统类型
         */
        @JavascriptInterface
        public String getOS() {
            return OS_ANDROID;
        }

        /**
         * 获取黑夜模式状态，用于判断H5页面UI显示模式
         *
         * @return 0表示非黑夜
         */
        @JavascriptInterface
        public int getUIModeIsDark() {
            // Always 0, so the page always uses its non-dark display mode.
            return 0;
        }

        /**
         * 获取设备类型
         */
        @JavascriptInterface
        public int getDeviceType() {
            return 2;
        }

        /**
         * Accepts a size from the page and does nothing with it.
         */
        @JavascriptInterface
        public void resetWebViewSize(int width, int height) {
        }
    }

    /**
     * 本接口用于 H5 通信的场景
     */
    public interface JsCallback {
        /**
         * js 交互接口
         */
        void quit();

        /**
         * js 交互接口，分享图片
         */
        void shareImage();
    }
}
