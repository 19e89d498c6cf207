/*
 * Hosts a mini-program in a WebView, with a title bar, a loading panel and a watermark inflated
 * from one data-binding layout, and drives the load from options to a rendered page. loadWm resets
 * the view, stores the options and asks the package loader for the app, passing a WmLoadCallback
 * tagged with a fresh UUID. That callback moves each event to the UI thread. It acts only while
 * its UUID is still the current one and the load state fits; it then records app info, wires the
 * inner proxy, bridge manager and WebView settings, and loads the main URL. Host lifecycle, back
 * presses, configuration changes and size changes reach the bridge manager once it exists, and
 * reset or destroy take that chain apart again.
 */
package com.huawei.it.wmruntime.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.MutableContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmGlobalError;
import com.huawei.it.wmcore.beans.WmLaunchOptions;
import com.huawei.it.wmcore.beans.WmLaunchReferrerInfo;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.beans.WmPerformance;
import com.huawei.it.wmcore.callback.IWmBackProcess;
import com.huawei.it.wmcore.callback.IWmBridgeManager;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmcore.callback.IWmUserProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmErrorManager;
import com.huawei.it.wmcore.manager.WmLoadInfoManager;
import com.huawei.it.wmcore.manager.WmTransferManager;
import com.huawei.it.wmcore.manager.WmWebUrlTrustListManager;
import com.huawei.it.wmcore.manager.WmWhiteListManager;
import com.huawei.it.wmcore.utils.WmArrayUtil;
import com.huawei.it.wmcore.utils.WmJsonUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.it.wmcore.utils.WmUemTrackUtil;
import com.huawei.it.wmcore.utils.WmUtil;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.constant.WmRuntimeLoadState;
import com.huawei.it.wmruntime.databinding.WmSandboxBinding;
import com.huawei.it.wmruntime.model.WmBackProcessProxy;
import com.huawei.it.wmruntime.model.WmInnerProxy;
import com.huawei.it.wmruntime.model.WmUserProxyContainer;
import com.huawei.it.wmruntime.model.WmWebChromeClient;
import com.huawei.it.wmruntime.model.WmWebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 小程序渲染容器（沙盒），单独一个能力。
 */
@Keep
public class WmSandbox extends FrameLayout {
    private static final String TAG = "wema:runtime:WmSandbox";

    /**
     * Owns the inflated layout. It is set in init and cleared only by destroy; after that, the
     * getters for web view, title bar, loading panel and watermark can no longer be used.
     */
    private WmSandboxBinding mDataBinding;
    /**
     * Both clients are created once per sandbox and kept across loads. reset clears them, and
     * initData hands them the inner proxy of the new load.
     */
    private WmWebChromeClient mWebChromeClient = new WmWebChromeClient();
    private WmWebViewClient mWebViewClient = new WmWebViewClient();

    /**
     * Built in initData for each started app and shared with the clients, title bar, bridge
     * manager and user proxy callbacks. reset destroys it and sets it to null.
     */
    private WmInnerProxy mWebProxy;

    private WmOptions mOptions;
    private WmAppInfo mAppInfo;

    /**
     * Read in init before any custom suffix is added. Each load appends its suffix to this
     * original string, so suffixes from earlier loads do not pile up.
     */
    private String mUserAgent;
    /**
     * Token of the latest load request. WmLoadCallback drops any event whose token differs, so
     * results of an older load cannot overwrite a newer one.
     */
    private String mCurrLoadUUID;

    private WmUserProxyContainer mUserProxyContainer = new WmUserProxyContainer();

    private IWmBridgeManager mBridgeManager;

    private WmRuntimeLoadState mLoadState = new WmRuntimeLoadState();
    /**
     * onResume sets this to 1, onPause to 2, and switchToDetached back to 0.
     */
    private int mLifecycleState = 0;

    /**
     * Last night mode and orientation sent to the bridge. Null means nothing has been sent yet, so
     * the next configuration change always notifies.
     */
    private Boolean mIsDarkMode = null;
    private Boolean mIsLandscape = null;

    /**
     * Last size sent to the bridge. Both are null until the first layout, so the first layout
     * always sends a resize.
     */
    private Integer mWidth = null;
    private Integer mHeight = null;

    /**
     * Millisecond timestamps, stored as strings, for startup tracking. init stamps web view
     * creation; loadWmImpl and initData stamp their steps only while moduleCreated is empty.
     */
    public WmPerformance wmPerformance = new WmPerformance();

    public WmSandbox(@NonNull Context context) {
        super(context);
        // Every constructor ends in init, so the layout and WebView exist before any other method
        // runs.
        init();
    }

    public WmSandbox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WmSandbox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WmSandbox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private String getCurrLoadUUID() {
        return mCurrLoadUUID;
    }

    /**
     * Maps the activity's orientation to 0 for portrait and 1 for landscape. It returns -1 for any
     * other value or when no activity is attached. The result goes into the main URL query.
     */
    private int getCurrOrientation() {
        Activity activity = getActivity();
        if (activity == null) {
            return -1;
        }

        int orientation = activity.getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return 0;
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return 1;
        }

        return -1;
    }

    /**
     * Fallback for the failure screen. If a stored package exists for the current id, it is
     * started at once with no network load. Otherwise nothing changes and the failure screen
     * stays.
     */
    private void getLocalWm() {
        WmAppInfo localWmAppInfo = WmCore.pkg().getLocalWmAppInfo(mOptions.getWmId());

        if (localWmAppInfo != null) {
            setAppInfo(localWmAppInfo);
            initData();
            notifyLoadSuccess();
        }
    }

    private String getMainUrl() {
        StringBuilder stringBuilder = new StringBuilder(mAppInfo.getIndexURL()
                .replace("h5://", getMainDomain()));
        stringBuilder.append("?orientation=").append(getCurrOrientation());

        if (!TextUtils.isEmpty(mOptions.getParams())) {
            stringBuilder.append("&").append(mOptions.getParams());
        }

        if (!TextUtils.isEmpty(mOptions.getPagePath())) {
            stringBuilder.append("#").append(mOptions.getPagePath());
        }

        return stringBuilder.toString();
    }

    /**
     * Order matters here. The binding must be inflated before getWebView can work, and the stock
     * user agent is read before initWeb and any later load change the settings. The state ends at
     * 1, which hides the loading panel.
     */
    private void init() {
        WmLog.i(TAG, "init");
        WmLog.d(TAG, "createWebview");
        wmPerformance.createWebview = String.valueOf(System.currentTimeMillis());
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wm_sandbox, this, true);
        mUserAgent = getWebView().getSettings().getUserAgentString();
        initWeb();
        WmLog.d(TAG, "webviewIsCreated");
        wmPerformance.webviewIsCreated = String.valueOf(System.currentTimeMillis());
        initUI();
        setLoadState(1);
    }

    /**
     * Runs once app info is known. The inner proxy is created first because the clients, title bar
     * and bridge manager all take it. Settings are applied before the bridge starts, and the main
     * URL loads last, after everything it may call into is wired.
     */
    private void initData() {
        mWebProxy = new WmInnerProxy(this);
        mWebChromeClient.setInnerProxy(this, mWebProxy);
        mWebViewClient.setInnerProxy(mWebProxy);

        WmTitleBar titleBar = getTitleBar();
        titleBar.setInnerProxy(mWebProxy);
        titleBar.setTitleBar(mAppInfo);


        initWebViewSettingsAfterLoaded();
        mBridgeManager = WmCore.bridge().initBridgeManager(mWebProxy);

        // Skipped once moduleCreated has been set; reset clears moduleCreated for the next load.
        if (TextUtils.isEmpty(wmPerformance.moduleCreated)) {
            WmLog.d(TAG, "appIsCreated");
            wmPerformance.appIsCreated = String.valueOf(System.currentTimeMillis());
        }

        loadMainUrl();
        WmUemTrackUtil.trackStartUpWeCodeInfo(wmPerformance, mAppInfo);
    }

    /**
     * Both buttons check the load state themselves, so clicks outside the failure screen do
     * nothing.
     */
    private void initUI() {
        getLoading().getRetryView().setOnClickListener(this::handleRetryClick);
        getLoading().getLocalWmBtn().setOnClickListener(this::handleLocalWmClick);
    }

    private void initWeb() {
        WebView webView = getWebView();
        WebSettings webSettings = webView.getSettings();
        initWebViewSettings(webSettings);
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebViewClient);
        setWebUrlTrustList();
    }

    /**
     * Baseline settings applied once at construction: scripts and DOM storage on, file access and
     * geolocation off, zoom off, a wide viewport fitted to the screen, and default caching.
     * Force-dark is then matched to the current night mode.
     */
    private void initWebViewSettings(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        setDarkMode(webSettings);
    }

    /**
     * Per-load settings that depend on the options and app info, so it must run after both are
     * set. Scroll bars follow the options, and media gesture rules follow the app info.
     */
    private void initWebViewSettingsAfterLoaded() {
        WebView webView = getWebView();
        webView.setHorizontalScrollBarEnabled(mOptions.isScrollBarAccess());
        webView.setVerticalScrollBarEnabled(mOptions.isScrollBarAccess());

        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString(mUserAgent + mOptions.getCustomUserAgent());
        webSettings.setMediaPlaybackRequiresUserGesture(mAppInfo.isMediaPlayGestureAccess());
        WmLog.d(TAG, "Custom User-Agent: " + webSettings.getUserAgentString());
    }

    /**
     * Returns null rather than false when no app info has been set yet.
     */
    private Boolean isKeepLoading() {
        return getAppInfo() == null ? null : getAppInfo().isKeepLoading();
    }

    /**
     * Retries with a new UUID, so any late callback from the failed attempt is ignored.
     */
    private void handleRetryClick(View v) {
        if (getLoadState().isFailure()) {
            loadWmImpl(UUID.randomUUID().toString());
        }
    }

    private void handleLocalWmClick(View v) {
        if (getLoadState().isFailure()) {
            getLocalWm();
        }
    }

    /**
     * Registers the current app info and options with the load info manager before navigating. It
     * also picks a transparent or white background from the options.
     */
    private void loadMainUrl() {
        String mainUrl = getMainUrl();
        WmLog.d(TAG, "mainUrl: " + mainUrl);
        WmLoadInfoManager.getInstance().setLoadInfo(mAppInfo, mOptions);
        WebView webView = getWebView();
        webView.setBackgroundColor(mOptions.isTransparentBackground() ? Color.TRANSPARENT : Color.WHITE);
        // Set before loadUrl, so the client's one-time history clear applies to this navigation.
        mWebViewClient.setClearHistoryOnce(true);
        webView.loadUrl(mainUrl);
    }

    /**
     * Sets state 2, which shows the loading panel built from mOptions, so mOptions must already be
     * set. The UUID is stored before the load starts, so callbacks from this request pass the
     * token check. getActivity may return null here when the view is not attached to an activity.
     */
    private void loadWmImpl(String uuid) {
        WmLog.i(TAG, "loadWmImpl: " + uuid + ", " + mOptions.getWmId() + ", " + mOptions.getWmPath());

        if (TextUtils.isEmpty(wmPerformance.moduleCreated)) {
            WmLog.d(TAG, "createApp");
            wmPerformance.createApp = String.valueOf(System.currentTimeMillis());
        }

        setLoadState(2);
        setCurrLoadUUID(uuid);

        WmCore.pkg().load(getActivity(), mOptions, new WmLoadCallback(this, uuid));
    }

    /**
     * Returns false when no bridge manager exists yet, so the caller handles the back press
     * itself. Otherwise it returns whatever the bridge reports for delivering the event. The
     * lambda runs later with the page's answer.
     */
    private boolean notifyH5PressBack(IWmBackProcess backProcess) {
        WmLog.i(TAG, "notifyH5PressBack");

        if (null == mBridgeManager) {
            WmLog.i(TAG, "mBridgeManager is null");
            return false;
        }

        return mBridgeManager.onBackPress(result -> {
            WmLog.i(TAG, "H5 onBackPress result " + result);
            // Only a result of exactly "false" counts as intercepted. Any other value, including
            // null, lets the back press continue.
            boolean isIntercept = TextUtils.equals(result, "false");
            WmLog.i(TAG, "isIntercept " + isIntercept);

            if (!isIntercept) {
                backProcess.onWmBackProcess();
            }
        });
    }

    private void notifyLoadFailure(WmOptions wmOptions, WmError error) {
        IWmUserProxy userProxy = getUserProxy();

        if (userProxy != null) {
            userProxy.onWmLoadFailure(wmOptions, error);
        }
    }

    private void notifyUnload() {
        IWmUserProxy userProxy = getUserProxy();

        if (userProxy != null) {
            userProxy.onWmUnload(mWebProxy);
        }
    }

    /**
     * WebView history comes first; the caller's handler runs only when there is nothing left to go
     * back to.
     */
    private void onBackPressedContinue(WmBackProcessProxy backProcess) {
        WmLog.i(TAG, "onBackPressedContinue");
        WebView webView = getWebView();

        if (webView.canGoBack()) {
            WmLog.i(TAG, "webView goBack");
            webView.goBack();
        } else {
            WmLog.i(TAG, "not goBack, notify caller");
            backProcess.onWmBackProcess();
        }
    }

    private void setAppInfo(WmAppInfo appInfo) {
        mAppInfo = appInfo;
    }

    /**
     * Has an effect only when the view was created with a MutableContextWrapper; for any other
     * context this does nothing, and attach or detach cannot swap the base.
     */
    private void setBaseContext(Context context) {
        Context baseContext = getContext();

        if (baseContext instanceof MutableContextWrapper) {
            ((MutableContextWrapper) baseContext).setBaseContext(context);
        }
    }

    private void setCurrLoadUUID(String uuid) {
        mCurrLoadUUID = uuid;
    }

    /**
     * Does nothing below Android Q, or when the WebView lacks either force-dark feature. Otherwise
     * force-dark is turned on or off to match the night-mode bits of the current configuration.
     */
    private void setDarkMode(WebSettings webSettings) {
        if (webSettings == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }

        if (!WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)
                || !WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            return;
        }

        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON);
        } else {
            WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF);
        }

        WebSettingsCompat.setForceDarkStrategy(webSettings, 1);
    }

    private void setLoadMsg(String msg) {
        mDataBinding.wmLoading.setMsg(msg);
    }

    /**
     * State 2 shows the loading panel with the options, 1 and 3 hide it, and 4 shows the failure
     * view. Any other value is only logged and leaves the panel as it was.
     */
    private void setLoadState(int state) {
        mLoadState.setState(state);

        switch (mLoadState.getState()) {
            case 2:
                mDataBinding.wmLoading.loading(mOptions);
                break;
            case 1:
            case 3:
                mDataBinding.wmLoading.over();
                break;
            case 4:
                mDataBinding.wmLoading.failure();
                break;
            default:
                WmLog.e(TAG, "error state " + mLoadState.getState());
                break;
        }
    }

    /**
     * Registers a one-entry trust list holding the same fixed domain that getMainDomain falls back
     * to.
     */
    private void setWebUrlTrustList() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("https://portal.corp.example/");

        WmWebUrlTrustListManager.getInstance().setUrlPermissionList(arrayList);
    }

    /**
     * 添加JavaScript接口，用于H5调用本地方法的接口
     *
     * @param jsApi    被调用方法所在的对象
     * @param jsApi_ID WEB，标识JavaScript中的对象名字
     * @see WebView#addJavascriptInterface(Object, String)
     */
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object jsApi, String jsApi_ID) {
        WebView webView = getWebView();
        webView.addJavascriptInterface(jsApi, jsApi_ID);
    }

    /**
     * 同{@link WebView#clearHistory()}
     */
    public void clearHistory() {
        WebView webView = getWebView();
        webView.clearHistory();
    }

    /**
     * 销毁Sandbox
     */
    public void destroy() {
        // Unload is reported before reset so the user proxy still gets the current inner proxy
        // rather than null. The user proxy is cleared next so no later event reaches it. The
        // binding is unbound last, after the WebView is destroyed, because the getters read it.
        WmLog.i(TAG, "destroy " + getClass().getSimpleName());
        notifyUnload();
        reset();
        setUserProxy(null);
        WebView webView = getWebView();
        webView.destroy();

        if (mDataBinding != null) {
            getTitleBar().destroy();
            getLoading().destroy();
            mDataBinding.unbind();
            mDataBinding = null;
        }
    }

    /**
     * 同{@link WebView#evaluateJavascript(String, ValueCallback)}
     *
     * @param script   待执行的JavaScript环境
     * @param callback 将JavaScript的返回值导出给Java调用
     * @see WebView#evaluateJavascript(String, ValueCallback)
     */
    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        WebView webView = getWebView();
        webView.evaluateJavascript(script, callback);
    }

    /**
     * Sandbox的activity容器
     */
    public Activity getActivity() {
        // Returns an activity only when the base context is one; for example, after
        // switchToDetached the base is the application context and this returns null.
        Context baseContext = getBaseContext();

        if (baseContext instanceof Activity) {
            return (Activity) baseContext;
        }

        return null;
    }

    /**
     * Sandbox的应用信息
     */
    public WmAppInfo getAppInfo() {
        return mAppInfo;
    }

    /**
     * 获得baseContext
     */
    public Context getBaseContext() {
        // Activity is checked first because an Activity is itself a ContextWrapper; without that
        // check, a view created on an activity would return the activity's own base instead.
        Context context = getContext();

        if (context instanceof Activity) {
            return context;
        } else if (context instanceof ContextWrapper) {
            return ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    /**
     * 获取BridgeManager对象，可能为null。
     */
    public IWmBridgeManager getBridgeManager() {
        return mBridgeManager;
    }

    /**
     * 获取小程序的启动信息
     */
    public WmLaunchOptions getLaunchOptions() {
        // Returns empty launch options when the options are missing or invalid.
        WmLaunchOptions launchOptions = new WmLaunchOptions();

        if (mOptions == null || !mOptions.isValid()) {
            return launchOptions;
        }

        // Scene priority is referrer info first, then a non-empty id, then a non-empty path. If
        // none applies, no scene is set.
        if (mOptions.getReferrerInfo() != null) {
            launchOptions.setScene(103);
        } else if (!TextUtils.isEmpty(mOptions.getWmId())) {
            launchOptions.setScene(101);
        } else if (!TextUtils.isEmpty(mOptions.getWmPath())) {
            launchOptions.setScene(102);
        } else {
            WmLog.e(TAG, "unknow scene");
        }

        // Entries keyed by instance id are taken with getAndRemove, so each is handed out once; a
        // second call sees them only if new entries were stored in between.
        if (WmTransferManager.getInstance().has(mOptions.getInstanceId() + ":referrerInfo")) {
            WmLog.i(TAG, "getLaunchOptions has referrerInfo info");
            launchOptions.setReferrerInfo(WmTransferManager.getInstance().getAndRemove(
                    mOptions.getInstanceId() + ":referrerInfo", WmLaunchReferrerInfo.class));
        }

        if (WmTransferManager.getInstance().has(mOptions.getInstanceId() + ":params")) {
            WmLog.i(TAG, "getLaunchOptions has params info");
            launchOptions.setParams(WmTransferManager.getInstance().getAndRemove(
                    mOptions.getInstanceId() + ":params", String.class));
        }

        return launchOptions;
    }

    /**
     * 当前生命周期状态
     *
     * @return 0-未知，1-onResume，2-onPause
     */
    public int getLifecycleState() {
        return mLifecycleState;
    }

    /**
     * 获取加载状态
     *
     * @see WmRuntimeLoadState
     */
    public WmRuntimeLoadState getLoadState() {
        return mLoadState;
    }

    /**
     * 加载界面
     */
    public WmLoading getLoading() {
        return mDataBinding.wmLoading;
    }

    /**
     * 获取M业务域名,给H5使用
     */
    public String getMainDomain() {
        // Falls back to the fixed domain when options are missing, when no custom domain is set,
        // or when the custom domain is rejected.
        if (mOptions == null) {
            WmLog.e(TAG, "getMainDomain mOptions is null");
            return "https://portal.corp.example/";
        }

        String customDomain = mOptions.getCustomDomain();

        if (TextUtils.isEmpty(customDomain)) {
            return "https://portal.corp.example/";
        }

        // A custom domain is accepted if it equals the content domain, or if it is an https host
        // of word characters, dots or hyphens under the fixed suffix, ending with a slash. The
        // same host without the final slash fails the pattern and falls back.
        if (TextUtils.equals(customDomain, WmUtil.getContentDomain())
                || customDomain.matches("https://[\\w.-]+\\.corp\\.example/")) {
            return customDomain;
        }

        WmLog.e(TAG, "getMainDomain error customDomain " + customDomain);
        return "https://portal.corp.example/";
    }

    /**
     * 打开小程序初始化options
     */
    public WmOptions getOptions() {
        return mOptions;
    }

    /**
     * 获取Sandbox状态
     *
     * @return 0-未知，1-context为Activity，2-context为ContextWrapper但其baseContext不是Activity，3-context为ContextWrapper且其baseContext为Activity
     */
    public int getSandboxState() {
        // Activity is checked before ContextWrapper for the same reason as in getBaseContext.
        Context context = getContext();

        if (context instanceof Activity) {
            return 1;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();

            if (baseContext instanceof Activity) {
                return 3;
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    /**
     * 顶部标题栏
     */
    public WmTitleBar getTitleBar() {
        return mDataBinding.wmTitleBar;
    }

    /**
     * 获得外置代理
     */
    public IWmUserProxy getUserProxy() {
        return mUserProxyContainer.getProxy();
    }

    /**
     * 水印XML容器
     */
    public WmWatermark getWatermark() {
        return mDataBinding.wmWatermark;
    }

    /**
     * 网页视图
     */
    public WebView getWebView() {
        return mDataBinding.wmWebview;
    }

    public void loadOver() {
        // Ends loading with state 3, the same state that progress reaching 200 sets in
        // showLoadingProgress.
        setLoadState(3);
    }

    public void loadWm(WmOptions options) {
        WmLog.w(TAG, "=======>> loadWm " + options);

        // Invalid options are rejected before reset, so a bad request leaves the current app
        // running.
        if (options == null || !options.isValid()) {
            WmLog.e(TAG, "options is null or invalid");
            return;
        }

        // reset sets mOptions to null, but the parameter still holds the reference. That is why
        // reloadWm can pass mOptions here and still have it restored on the next line.
        this.reset();
        mOptions = options;
        loadWmImpl(UUID.randomUUID().toString());
    }

    /**
     * Public so getLocalWm and the success callback share it. It passes the current inner proxy,
     * so it must run after initData.
     */
    public void notifyLoadSuccess() {
        IWmUserProxy userProxy = getUserProxy();

        if (userProxy != null) {
            userProxy.onWmLoadSuccess(mWebProxy);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        WmLog.i(TAG, "onAttachedToWindow");
    }

    public void onBackPressed(IWmBackProcess backProcess) {
        WmLog.i(TAG, "onBackPressed");
        // The caller's handler is wrapped once, and both continuation paths below use that same
        // wrapper.
        WmBackProcessProxy backProcessProxy = new WmBackProcessProxy(backProcess);

        boolean notifyH5PressBackIsSuccess = notifyH5PressBack(() -> {
            WmLog.i(TAG, "H5 not intercept, so continue");
            onBackPressedContinue(backProcessProxy);
        });

        // On success the decision is left to the page's reply, which continues through the lambda
        // above only if the page does not intercept.
        if (notifyH5PressBackIsSuccess) {
            WmLog.i(TAG, "notify H5 success");
        } else {
            WmLog.i(TAG, "notify H5 fail, so continue");
            onBackPressedContinue(backProcessProxy);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WmLog.i(TAG, "onConfigurationChanged newConfig " + WmJsonUtil.toJson(newConfig));
        // Boxed so that equals against a null field works; the first call after construction or
        // detach therefore always notifies.
        Boolean isDarkMode = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        if (!isDarkMode.equals(mIsDarkMode)) {
            WmLog.i(TAG, "isDarkMode changed " + isDarkMode);
            mIsDarkMode = isDarkMode;

            if (mBridgeManager != null) {
                mBridgeManager.onUiMode(isDarkMode);
            }
        }

        Boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (!isLandscape.equals(mIsLandscape)) {
            WmLog.i(TAG, "isLandscape changed " + isLandscape);
            mIsLandscape = isLandscape;

            if (mBridgeManager != null) {
                mBridgeManager.onOrientation(isLandscape);
            }
        }

        // Force-dark is applied again on every configuration change, so a night-mode switch
        // reaches the page's rendering as well as the bridge.
        WebView webView = getWebView();

        if (webView != null) {
            setDarkMode(webView.getSettings());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WmLog.i(TAG, "onDetachedFromWindow");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width and height come from the layout bounds. Example: left 0, right 1080, top 0, bottom
        // 1920 gives 1080 by 1920. A resize is sent only when either value differs from the last
        // one sent.
        Integer width = Integer.valueOf(right - left);
        Integer height = Integer.valueOf(bottom - top);

        WmLog.i(TAG, "onLayout width: " + width + ", height: " + height);

        if (!width.equals(mWidth) || !height.equals(mHeight)) {
            mWidth = width;
            mHeight = height;

            if (mBridgeManager != null) {
                mBridgeManager.onResize(mWidth, mHeight);
            }
        }
    }

    public void onPause() {
        WmLog.i(TAG, "onPause");
        // Recorded even before a bridge exists, so getLifecycleState reflects the host from the
        // start.
        mLifecycleState = 2;

        if (mBridgeManager != null) {
            mBridgeManager.onHide();
        }
    }

    public void onResume() {
        WmLog.i(TAG, "onResume");
        mLifecycleState = 1;

        if (mBridgeManager != null) {
            mBridgeManager.onShow();
        }

        // Clears launch data that getLaunchOptions did not consume, so it cannot reach a later
        // read. mOptions must be set here because its instance id builds the keys.
        WmTransferManager.getInstance().removeIfHas(mOptions.getInstanceId() + ":referrerInfo");
        WmTransferManager.getInstance().removeIfHas(mOptions.getInstanceId() + ":params");
        // Asks the title bar to restore its status bar colour if needed, now that the host is
        // visible again.
        getTitleBar().resumeStatusBarColorIfNeed();
    }

    /**
     * 在WebView中打开指定地址
     *
     * @param url H5资源全路径
     */
    public void openWebview(String url) {
        WebView webView = getWebView();
        webView.loadUrl(url);
    }

    /**
     * 重新加载首页
     *
     * @param options 加载选项，可以更新，可以只是引用
     */
    public boolean reloadMainUrl(WmOptions options) {
        // Only a successfully loaded app can be reloaded this way. New options update only params
        // and page path, and the app package is kept.
        if (!getLoadState().isSuccess()) {
            return false;
        }

        if (options != null) {
            updateOptions(options);
        }

        WmLog.i(TAG, "reloadMainUrl");
        loadMainUrl();
        return true;
    }

    public void reloadWm() {
        WmLog.i(TAG, "reloadWm");
        loadWm(mOptions);
    }

    public void removeJavascriptInterface(String jsApi_ID) {
        WebView webView = getWebView();
        webView.removeJavascriptInterface(jsApi_ID);
    }

    /**
     * Tears down everything tied to the current load and keeps the WebView and binding for reuse.
     * The bridge manager is destroyed first so it sends nothing while the rest is cleared.
     */
    public void reset() {
        WmLog.i(TAG, "reset " + getClass().getSimpleName());

        if (null != mBridgeManager) {
            mBridgeManager.destroy();
            mBridgeManager = null;
        }

        mWebChromeClient.reset();
        mWebViewClient.reset();
        WmTitleBar titleBar = getTitleBar();
        titleBar.reset();
        getLoading().reset();
        // The web view creation stamps are kept because the WebView survives a reset; only the
        // per-load stamps are cleared.
        wmPerformance.loadResource = null;
        wmPerformance.resourceLoaded = null;
        wmPerformance.createApp = null;
        wmPerformance.appIsCreated = null;
        wmPerformance.makePageInitialData = null;
        wmPerformance.initialDataIsReady = null;
        wmPerformance.setInitialData = null;
        wmPerformance.createInstance = null;
        wmPerformance.moduleCreated = null;
        mOptions = null;

        // The log module is closed by app id before app info is dropped, since the id is read from
        // it.
        if (mAppInfo != null) {
            WmCore.wmLogManager().closeModule(mAppInfo.getAppId());
            mAppInfo = null;
        }

        if (mWebProxy != null) {
            mWebProxy.destroy();
            mWebProxy = null;
        }

        WebView webView = getWebView();
        webView.stopLoading();
        webView.clearHistory();
        webView.removeAllViews();
        // Back to state 1, which hides the loading panel, ready for the next loadWm.
        setLoadState(1);
    }

    /**
     * 设置外置代理
     */
    public void setUserProxy(IWmUserProxy proxy) {
        mUserProxyContainer.setProxy(proxy);
    }

    /**
     * 显示加载进度
     *
     * @param newProgress 加载进度，达到200且无需保持加载时结束加载
     */
    public void showLoadingProgress(int newProgress) {
        // newProgress runs on a scale where 200 means done, and the message shows half of it.
        // Example: 150 gives 75 in the tip text. Loading ends at 200 or more unless the app info
        // asks to keep loading.
        WmLog.i(TAG, "isKeepLoading " + isKeepLoading() + ", progress " + newProgress);
        mDataBinding.wmLoading.setProgress(newProgress);
        setLoadMsg(WmCore.getApplicationContext().getString(R.string.wm_loading_tips, newProgress / 2));

        if (newProgress >= 200 && !isKeepLoading()) {
            setLoadState(3);
        }
    }

    /**
     * 转变为attachedSandbox，替换baseContext。
     *
     * @param activity 新的baseContext
     */
    public void switchToAttached(Context activity) {
        // Moves the view to a new host by replacing the base of its MutableContextWrapper. This
        // works only when the view was created with one.
        setBaseContext(activity);
    }

    /**
     * Reports unload to the current user proxy, moves the base context to the application, and
     * forgets the lifecycle, night mode, orientation and size sent so far. The next host's events
     * are then all reported as changes. The user proxy is dropped last, after it has been
     * notified.
     */
    public void switchToDetached() {
        notifyUnload();
        setBaseContext(WmCore.getApplicationContext());
        mLifecycleState = 0;
        mIsDarkMode = null;
        mIsLandscape = null;
        mWidth = null;
        mHeight = null;
        setUserProxy(null);
    }

    /**
     * 更新加载选项中的params与pagePath
     *
     * @param options 加载选项，可以更新，可以只是引用
     */
    public void updateOptions(WmOptions options) {
        // Copies only params and page path into the stored options. The change shows up only after
        // the next loadMainUrl, for example through reloadMainUrl.
        if ((!getLoadState().isSuccess()) || options == null) {
            WmLog.e(TAG, "updateOptions fail, loadState is " + getLoadState());
            return;
        }

        WmLog.i(TAG, "updateOptions");
        mOptions.setParams(options.getParams());
        mOptions.setPagePath(options.getPagePath());
    }

    /**
     * 小程序加载回调
     */
    public static class WmLoadCallback implements IWmLoadCallback {
        /**
         * Held weakly, so a pending load does not keep a discarded sandbox alive; events that
         * arrive after collection are dropped.
         */
        private WeakReference<WmSandbox> mSandboxRef;

        private String mUuid;

        public WmLoadCallback(WmSandbox sandbox, String uuid) {
            mSandboxRef = new WeakReference<>(sandbox);
            mUuid = uuid;
        }

        /**
         * 检查当前回调能否及是否需要执行
         *
         * @param mustBeLoading 检查时的加载状态，为true时，必须处于加载状态才能执行；为false时，必须处于加载状态或加载成功状态才能执行
         * @return WmSandbox实例，为空时，不继续执行操作
         */
        private WmSandbox checkAndGetSandbox(boolean mustBeLoading) {
            // Returns the sandbox only if it is still alive, its current token equals this
            // callback's token, and its state fits the event. Example: after a retry, the old
            // callback's token differs and it returns null. With mustBeLoading false, a success
            // event that arrives after the load finished still passes.
            WmSandbox sandbox = getSandbox();

            if (sandbox == null) {
                WmLog.e(TAG, "sandbox has been release");
                return null;
            }

            if (!TextUtils.equals(sandbox.getCurrLoadUUID(), mUuid)) {
                WmLog.w(TAG, "skip history load");
                return null;
            }

            if (mustBeLoading && (!sandbox.getLoadState().isLoading())) {
                WmLog.w(TAG, "loadState is not loading");
                return null;
            }

            if ((!mustBeLoading)
                    && (!(sandbox.getLoadState().isLoading() || sandbox.getLoadState().isSuccess()))) {
                WmLog.w(TAG, "loadState is not loading or success");
                return null;
            }

            return sandbox;
        }

        private WmSandbox getSandbox() {
            return mSandboxRef.get();
        }

        /**
         * Static entry points that forward to the private dispatch method of the given callback
         * instance.
         */
        static void dispatchCheckForUpdate(WmLoadCallback callback, WmCheckResult result) {
            callback.dispatchCheckForUpdate(result);
        }

        static void dispatchFailure(WmLoadCallback callback, WmError e) {
            callback.dispatchFailure(e);
        }

        static void dispatchFetchWmAppDetail(WmLoadCallback callback, WmAppInfo appInfo) {
            callback.dispatchFetchWmAppDetail(appInfo);
        }

        static void dispatchProgress(WmLoadCallback callback, int progress) {
            callback.dispatchProgress(progress);
        }

        static void dispatchSuccess(WmLoadCallback callback, WmAppInfo appInfo) {
            callback.dispatchSuccess(appInfo);
        }

        static void dispatchUpdateFailed(WmLoadCallback callback) {
            callback.dispatchUpdateFailed();
        }

        static void dispatchUpdateReady(WmLoadCallback callback) {
            callback.dispatchUpdateReady();
        }

        private void dispatchCheckForUpdate(WmCheckResult result) {
            WmSandbox sandbox = checkAndGetSandbox(false);

            if (sandbox == null) {
                WmLog.w(TAG, "loadCallback onCheckForUpdate expired: " + mUuid);
                return;
            }

            IWmBridgeManager bridgeManager = sandbox.getBridgeManager();

            if (bridgeManager != null) {
                bridgeManager.onCheckForUpdate(result);
            }
        }

        /**
         * Needs the loading state, so a failure arriving after success or after another failure is
         * ignored. The message joins the code, the error text and the retry tip, then switches to
         * the failure view.
         */
        private void dispatchFailure(WmError e) {
            WmSandbox sandbox = checkAndGetSandbox(true);

            if (sandbox == null) {
                WmLog.w(TAG, "loadCallback onFailure expired: " + mUuid);
                return;
            }

            sandbox.setLoadMsg(e.getCode() + ", " + e.getMessage()
                    + ", " + WmCore.getApplicationContext().getString(R.string.wm_try_again_tips));
            sandbox.setLoadState(4);

            // For code -1 only, the local-package button is shown or hidden depending on whether a
            // stored package exists for the current id. Other codes leave the button as it was.
            if (e.getCode() == -1) {
                if (WmCore.pkg().getLocalWmAppInfo(sandbox.mOptions.getWmId()) != null) {
                    sandbox.mDataBinding.wmLoading.showLoadLocalBtn();
                } else {
                    sandbox.mDataBinding.wmLoading.hideLoadLocalBtn();
                }
            }

            sandbox.notifyLoadFailure(sandbox.getOptions(), e);
            // Besides the user proxy, every accepted failure is reported globally under module
            // "runtime"; a null message becomes an empty string.
            WmGlobalError error = new WmGlobalError();
            error.setCode(e.getCode());
            error.setMessage(e.getMessage() == null ? "" : e.getMessage());
            error.setModule("runtime");
            WmErrorManager.getInstance().error(error);
        }

        /**
         * Also accepted after success. It replaces the stored app info, and an app with domains
         * gets its domain whitelist set under its app id.
         */
        private void dispatchFetchWmAppDetail(WmAppInfo appInfo) {
            WmSandbox sandbox = checkAndGetSandbox(false);

            if (sandbox == null) {
                WmLog.w(TAG, "loadCallback onFetchWmAppDetail expired: " + mUuid);
                return;
            }

            sandbox.setAppInfo(appInfo);
            String[] domains = appInfo.getDomains();

            if (!WmArrayUtil.isEmpty(domains)) {
                WmWhiteListManager.getInstance().setWmWhiteList(appInfo.getAppId(), domains);
            }
        }

        private void dispatchProgress(int progress) {
            WmSandbox sandbox = checkAndGetSandbox(true);

            if (sandbox == null) {
                WmLog.w(TAG, "loadCallback onProgress expired: " + mUuid);
                return;
            }

            sandbox.showLoadingProgress(progress);
        }

        private void dispatchSuccess(WmAppInfo appInfo) {
            WmSandbox sandbox = checkAndGetSandbox(true);

            if (sandbox == null) {
                WmLog.w(TAG, "loadCallback onSuccess expired: " + mUuid);
                return;
            }

            // Stores the app info before initData, because initData builds the title bar, settings
            // and URL from it.
            sandbox.setAppInfo(appInfo);
            // a package loaded from its folder gets no detail from the platform: its manifest's domains are its list
            String[] domains = appInfo.getDomains();
            if (!WmArrayUtil.isEmpty(domains)) {
                WmWhiteListManager.getInstance().setWmWhiteList(appInfo.getAppId(), domains);
            }
            // Page setup runs before the user proxy hears of success, so the proxy receives a
            // fully wired inner proxy.
            sandbox.initData();
            sandbox.notifyLoadSuccess();
        }

        /**
         * Update events reach the page only through the bridge; before initData has created the
         * bridge they are dropped.
         */
        private void dispatchUpdateFailed() {
            WmSandbox sandbox = checkAndGetSandbox(false);

            if (sandbox == null) {
                WmLog.w(TAG, "loadCallback onUpdateFailed expired: " + mUuid);
                return;
            }

            IWmBridgeManager bridgeManager = sandbox.getBridgeManager();

            if (bridgeManager != null) {
                bridgeManager.onUpdateFailed();
            }
        }

        private void dispatchUpdateReady() {
            WmSandbox sandbox = checkAndGetSandbox(false);

            if (sandbox == null) {
                WmLog.w(TAG, "loadCallback onUpdateReady expired: " + mUuid);
                return;
            }

            IWmBridgeManager bridgeManager = sandbox.getBridgeManager();

            if (bridgeManager != null) {
                bridgeManager.onUpdateReady();
            }
        }

        //////////////////////////////////////////////////////// IWmLoadCallback ////////////////////////////////////////////////////////

        @Override
        public void onCheckForUpdate(WmCheckResult result) {
            // Each interface method logs the event on its calling thread, then posts a runnable to
            // the UI thread, because every dispatch path touches views.
            WmLog.i(TAG, "loadCallback onCheckForUpdate: " + mUuid + ", " + WmJsonUtil.toJson(result));
            WmThreadUtil.runOnUiThread(new LoadCallbackDispatchRunnable(0, this, result));
        }

        @Override
        public void onFailure(WmError error) {
            WmLog.e(TAG, "loadCallback onFailure: " + mUuid + ", " + error.getCode() + ", " + error.getMessage());
            WmThreadUtil.runOnUiThread(new LoadCallbackDispatchRunnable(1, this, error));
        }

        @Override
        public void onFetchWmAppDetail(WmAppInfo appInfo) {
            WmLog.i(TAG, "loadCallback onFetchWmAppDetail: " + mUuid + ", " + WmJsonUtil.toJson(appInfo));
            WmThreadUtil.runOnUiThread(new LoadCallbackInfoRunnable(this, appInfo, 0));
        }

        @Override
        public void onProgress(int progress) {
            WmLog.i(TAG, "loadCallback onProgress: " + mUuid + ", " + progress);
            WmThreadUtil.runOnUiThread(new CallbackDispatcher(this, progress, 0));
        }

        @Override
        public void onSuccess(WmAppInfo appInfo) {
            WmLog.i(TAG, "loadCallback onSuccess: " + mUuid + ", " + WmJsonUtil.toJson(appInfo));
            WmThreadUtil.runOnUiThread(new LoadCallbackInfoRunnable(this, appInfo, 1));
        }

        @Override
        public void onUpdateFailed() {
            WmLog.i(TAG, "loadCallback onUpdateFailed: " + mUuid);
            WmThreadUtil.runOnUiThread(new LoadCallbackRunnable(this, 1));
        }

        @Override
        public void onUpdateReady() {
            WmLog.i(TAG, "loadCallback onUpdateReady: " + mUuid);
            WmThreadUtil.runOnUiThread(new LoadCallbackRunnable(this, 0));
        }
    }
}
