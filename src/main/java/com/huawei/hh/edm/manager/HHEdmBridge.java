package com.huawei.hh.edm.manager;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.hh.edm.callback.IHHEdmBridgeCallback;
import com.huawei.hh.edm.common.bean.HHEdmPreview;
import com.huawei.hh.edm.config.HHEdmProperty;
import com.huawei.hh.tools.common.utils.HHThreadUtil;

/**
 * Edm组件的JS回调管理类
 */
@Keep
public class HHEdmBridge {
    /**
     * Every getter reads from this preview bean, so values returned to the page are those given at
     * construction.
     */
    private final HHEdmPreview params;

    private final IHHEdmBridgeCallback bridgeCall;

    private final Gson gson;

    public HHEdmBridge(@NonNull HHEdmPreview params, @NonNull IHHEdmBridgeCallback bridgeCall) {
        gson = new Gson();
        this.params = params;
        this.bridgeCall = bridgeCall;
    }

    static void runFinishCallback(HHEdmBridge bridge, String msg) {
        bridge.notifyFinish(msg);
    }

    static void runFailCallback(HHEdmBridge bridge, String msg) {
        bridge.notifyFail(msg);
    }

    private void notifyFinish(String msg) {
        bridgeCall.onFinish(msg);
    }

    private void notifyFail(String msg) {
        bridgeCall.onFail(msg);
    }

    /**
     * 应用id
     *
     * @return app id
     */
    @JavascriptInterface
    public String getAppId() {
        return params.getAppId();
    }

    /**
     * 文档预览的基础地址
     *
     * @return base url
     */
    @JavascriptInterface
    public String getBaseUrl() {
        return params.getBaseUrl();
    }

    /**
     * 文档预览文件的文件id
     *
     * @return Doc id
     */
    @JavascriptInterface
    public String getDocId() {
        return params.getDocId();
    }

    /**
     * 文档预览文件的文件名称
     *
     * @return doc name
     */
    @JavascriptInterface
    public String getDocName() {
        return params.getDocName();
    }

    /**
     * 文档预览文件的文件版本
     *
     * @return doc version
     */
    @JavascriptInterface
    public String getDocVersion() {
        return params.getDocVersion();
    }

    /**
     * 文档预览的end point
     *
     * @return end point
     */
    @JavascriptInterface
    public String getEndPoint() {
        return params.getEndPoint();
    }

    /**
     * 文档预览环境，从hh_edm配置读取
     *
     * @return env
     */
    @JavascriptInterface
    public String getEnv() {
        // Read from the hh_edm properties file on each call, not from params, so
        // setEdmFilePreviewEnv changes take effect on the next read.
        return HHEdmProperty.getInstance().getEdmFilePreviewEnv();
    }

    /**
     * jslibhtml 参数
     *
     * @return js lib html
     */
    @JavascriptInterface
    public String getJsLibHtml() {
        return params.getJslibhtml();
    }

    /**
     * 语言
     *
     * @return lang
     */
    @JavascriptInterface
    public String getLang() {
        return params.getLang();
    }

    /**
     * 水印样式 layerWmStyle
     *
     * @return json string
     */
    @JavascriptInterface
    public String getLayerWmStyle() {
        // Gson output is passed to the page as a JSON string; a null style serialises to the text
        // "null".
        return gson.toJson(params.getLayerWmStyle());
    }

    /**
     * networkType
     *
     * @return network
     */
    @JavascriptInterface
    public String getNeWork() {
        return params.getNetwork();
    }

    /**
     * permission
     *
     * @return permission
     */
    @JavascriptInterface
    public String getPermission() {
        return params.getPermission();
    }

    /**
     * token请求的方式
     *
     * @return method
     */
    @JavascriptInterface
    public String getRequestMethod() {
        return params.getTokenMethod();
    }

    /**
     * 沙箱属性
     *
     * @return sandbox
     */
    @JavascriptInterface
    public String getSandbox() {
        return params.getSandbox();
    }

    /**
     * 加载预览 js 文件的 scriptUrl 地址，从hh_edm配置读取
     *
     * @return script url
     */
    @JavascriptInterface
    public String getScriptUrl() {
        // Taken from the hh_edm properties file on each call rather than from params.
        return HHEdmProperty.getInstance().getEdmFilePreviewUrl();
    }

    /**
     * 请求的 SDK 的域名
     *
     * @return sdk domain
     */
    @JavascriptInterface
    public String getSdkDomain() {
        return params.getSdkDomain();
    }

    /**
     * SDK 域名对应请求的 header 参数
     *
     * @return json string
     */
    @JavascriptInterface
    public String getSdkDomainHeader() {
        return gson.toJson(params.getSdkDomainHeader());
    }

    /**
     * SDK 域名对应请求的参数
     *
     * @return json string
     */
    @JavascriptInterface
    public String getSdkDomainParam() {
        return gson.toJson(params.getSdkDomainParams());
    }

    /**
     * 水印样式 styles
     *
     * @return styles
     */
    @JavascriptInterface
    public Object getStyles() {
        // Returns the raw object rather than JSON, unlike the other style getters.
        return params.getStyles();
    }

    /**
     * text 参数
     *
     * @return text
     */
    @JavascriptInterface
    public String getText() {
        return params.getText();
    }

    /**
     * 文字属性 textStyle
     *
     * @return json string
     */
    @JavascriptInterface
    public String getTextStyle() {
        return gson.toJson(params.getTextStyle());
    }

    /**
     * 自定义工具栏
     *
     * @return json string
     */
    @JavascriptInterface
    public String getToolBars() {
        return gson.toJson(params.getToolBars());
    }

    /**
     * 用户账号
     *
     * @return user id
     */
    @JavascriptInterface
    public String getUserId() {
        return params.getUserId();
    }

    /**
     * 水印内容的展示类型
     *
     * @return wm type
     */
    @JavascriptInterface
    public String getWMType() {
        return params.getWmType();
    }

    /**
     * checkCode 参数
     *
     * @return check code
     */
    @JavascriptInterface
    public String isCheckCode() {
        // Despite the is prefix this returns the check code string, not a boolean; the page calls
        // it by this name, so renaming breaks the script side.
        return params.getCheckCode();
    }

    /**
     * 是否以https加载
     *
     * @return is https
     */
    @JavascriptInterface
    public boolean isHttps() {
        return params.isHttps();
    }

    /**
     * pagePreview 参数
     *
     * @return is page preview
     */
    @JavascriptInterface
    public boolean isPagePreview() {
        return params.isPagePreview();
    }

    /**
     * showRotate
     *
     * @return is show rotate
     */
    @JavascriptInterface
    public boolean isShowRotate() {
        return params.isShowRotate();
    }

    /**
     * Edm组件JS接入失败回调，在UI线程通知
     *
     * @param msg 失败信息
     */
    @JavascriptInterface
    public void onFail(String msg) {
        // JavaScript interface methods are called on a WebView background thread; posting to the
        // UI thread lets the callback touch views.
        HHThreadUtil.runOnUiThread(new CallbackRunnable(1, this, msg));
    }

    /**
     * Edm组件JS接入成功回调，在UI线程通知
     *
     * @param msg 成功信息
     */
    @JavascriptInterface
    public void onFinish(String msg) {
        // Same thread hop as onFail so onFinish handlers run on the UI thread.
        HHThreadUtil.runOnUiThread(new CallbackRunnable(0, this, msg));
    }

    /**
     * 是否显示翻转按钮
     *
     * @return is show flip
     */
    @JavascriptInterface
    public boolean showFlip() {
        // Script-facing name lacks the is prefix; keep it in step with the page.
        return params.isShowFlip();
    }
}
