/*
 * Activity that shows a web page in a RootWebView under an app toolbar, with JavaScript bridges,
 * downloads, sharing and reloads driven by login state. Intent extras supply the URL, title, item
 * id and creator id. loadUrl records the page in currentUrl, and a login-state observer reloads
 * that same URL after its first emission. Back presses from the toolbar icon and from the system
 * dispatcher both go through finishOrGoBack, which steps back through web history before closing.
 * Lifecycle callbacks pass resume and pause to the WebView and tear it down on destroy.
 */
package com.elvatra.qiankun.h5;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import com.elvatra.qiankun.h5.view.RootWebView;
import com.elvatra.qiankun.model.account.AccountApi;
import com.huawei.it.wmcore.utils.WmAndroidBug5497Workaround;

import java.nio.charset.StandardCharsets;

import app.core.AgreementChecker;
import app.core.AppHelper;
import app.core.ClickListenerWrapper2;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import kotlin.LazyKt;
import app.core.Logger2;
import app.core.WebShareLambda;
import app.core.NavigateBackAction;
import app.core.NetworkUtils2;
import app.core.TokenUpdateCallback;
import app.core.ShareCallbackAdapter;
import app.core.ShareResultAction;
import app.core.JsBridgeTarget;
import app.core.StringConcat;
import app.core.SynchronizedLazy;
import app.core.WebActivityAnimatorListener;
import app.core.WebActivityChromeClient;
import app.core.WebActivityClient;
import app.core.WebDownloadListener;
import app.core.WebFocusRequester;
import app.core.WebJsBridge;
import app.core.WebLayoutListenerFactory;
import app.core.WebPlatformInterface;
import app.core.WebViewAction;
import app.core.WebViewRefresher;
import app.core.WeiboShareHelper;

public class WebActivity extends BindingActivity<H5WebActivityBinding> implements JsBridgeTarget, Observer {
    public static final int DEFAULT_FLAG;
    /**
     * When true, a back press finishes the activity at once instead of stepping back through web
     * history.
     */
    public boolean closing;
    /**
     * Holds the last URL passed to loadUrl. It starts empty and is the URL a login change reloads.
     */
    public String currentUrl = "";
    /**
     * Starts true so the login observer can skip its first delivery, then stays false for the life
     * of the activity.
     */
    public boolean firstLoginPending = true;
    public final SynchronizedLazy helperLazy = LazyFactory.lazy(new WebFocusRequester(this));
    public String itemId;
    /**
     * Lazy so that initView and onDestroy get the same listener instance on SDK 28 and below; a
     * fresh instance could not be removed.
     */
    public final kotlin.Lazy layoutListener = LazyKt.lazy(new WebLayoutListenerFactory(this));
    /**
     * Fades the toolbar in; it is kept so setImmersive can cancel it before hiding or showing the
     * toolbar.
     */
    public ObjectAnimator toolbarAnimator;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public boolean launcherEnable() {
        return true;
    }

    @Override
    public final String[] permissions() {
        // Coarse location pairs with the geolocation setting that initView enables on the WebView.
        return new String[]{"android.permission.ACCESS_COARSE_LOCATION"};
    }

    @Override
    public final void setTitle(CharSequence title) {
        AppToolbar appToolbar;
        // Updates both the activity title and the toolbar title. Before the binding exists, only
        // the activity title changes.
        super.setTitle(title);
        H5WebActivityBinding h5WebActivityBinding = getViewBinding();
        if (h5WebActivityBinding != null) {
            appToolbar = h5WebActivityBinding.toolbar;
        } else {
            appToolbar = null;
        }
        if (appToolbar != null) {
            appToolbar.setTitle(title);
        }
    }

    @Override
    public void initListener(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        H5WebActivityBinding h5WebActivityBinding = getViewBinding();
        if (h5WebActivityBinding != null) {
            View view = h5WebActivityBinding.toolbar.getBinding().ivNavigation;
            Intrinsics.checkNotNullExpressionValue(view, "toolbar.binding.ivNavigation");
            // The toolbar's navigation icon and the system back dispatcher both end in
            // finishOrGoBack, so the two paths behave the same.
            view.setOnClickListener(new ClickListenerWrapper2(new NavigateBackAction(this), 1));
            getOnBackPressedDispatcher().addCallback(getBind_2(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    WebActivity.finishOrGoBack(WebActivity.this);
                }
            });
            AccountApi accountApi = AccountApi.INSTANCE;
            // The activity is its own observer, so each login-state emission arrives in onChanged.
            accountApi.getAccountViewModel().loginState().observe(getBind_2(), this);
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initData(savedInstanceState, intent);
        this.itemId = intent.getStringExtra("id");
        setTitle(intent.getStringExtra("title"));
        String stringExtra = intent.getStringExtra("url");
        // A missing url extra becomes an empty string, which still goes through loadUrl and
        // becomes currentUrl.
        if (stringExtra == null) {
            stringExtra = "";
        }
        loadUrl(stringExtra);
        String str = this.itemId;
        // Only pages opened with an id get the detail toolbar and its menu button; creatorId may
        // be null here.
        if (str != null) {
            setupDetailToolbar(str, intent.getStringExtra("creatorId"));
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initView(savedInstanceState, intent);
        BaseSupportActivity bind_2 = getBind_2();
        Intrinsics.checkNotNullParameter(bind_2, "activity");
        WmAndroidBug5497Workaround.assistActivity(bind_2);
        H5WebActivityBinding h5WebActivityBinding = getViewBinding();
        if (h5WebActivityBinding != null) {
            AppToolbar toolbar = h5WebActivityBinding.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            // The toolbar's top margin is adjusted here and again in onConfigurationChanged, so it
            // follows rotation and other configuration changes.
            AppHelper.adjustTopMargin(0, toolbar);
            // The fade runs from transparent to 80% opacity over 600 ms. This method only builds
            // it, and the two listeners differ only in their second argument.
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(h5WebActivityBinding.toolbar, "alpha", 0.0f, 0.8f).setDuration(600L);
            Intrinsics.checkNotNullExpressionValue(objectAnimatorOfFloat, "initView$lambda$10$lambda$2");
            objectAnimatorOfFloat.addListener(new WebActivityAnimatorListener(this, 0));
            objectAnimatorOfFloat.addListener(new WebActivityAnimatorListener(this, 1));
            this.toolbarAnimator = objectAnimatorOfFloat;
            RootWebView rootWebView = h5WebActivityBinding.webView;
            Intrinsics.checkNotNullExpressionValue(rootWebView, "webView");
            WebSettings settings = rootWebView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            settings.setLoadWithOverviewMode(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            // JavaScript must be on for the two bridges added at the end of this method to be
            // callable from pages. DOM storage and the database keep page storage available across
            // loads.
            settings.setCacheMode(-1);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setDefaultTextEncodingName(StandardCharsets.UTF_8.name());
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setBlockNetworkImage(false);
            settings.setJavaScriptEnabled(true);
            settings.setGeolocationEnabled(true);
            settings.setAllowContentAccess(true);
            settings.setAllowFileAccess(true);
            rootWebView.setScrollBarStyle(0);
            rootWebView.setWebViewClient(new WebActivityClient(this));
            rootWebView.setWebChromeClient(new WebActivityChromeClient(this));
            // On SDK 28 and below, a global layout listener is attached and later removed in
            // onDestroy; newer versions only request focus for the WebView.
            if (Build.VERSION.SDK_INT <= 28) {
                rootWebView.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this.layoutListener.getValue());
            } else {
                rootWebView.requestFocus();
            }
            h5WebActivityBinding.webView.setDownloadListener(new WebDownloadListener(this, h5WebActivityBinding));
            RootWebView rootWebView2 = h5WebActivityBinding.webView;
            Intrinsics.checkNotNullExpressionValue(rootWebView2, "webView");
            // The JavaScript interfaces are added only if the agreement was accepted when this
            // view is set up. Accepting later does not add them to this WebView.
            if (AgreementChecker.INSTANCE.isAgreed()) {
                rootWebView2.addJavascriptInterface(new WebJsBridge(this), "JsBridge");
                rootWebView2.addJavascriptInterface(new WebPlatformInterface(getBind_2()), "jsInterface");
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        H5WebActivityBinding h5WebActivityBinding = getViewBinding();
        if (h5WebActivityBinding != null) {
            AppToolbar appToolbar = h5WebActivityBinding.toolbar;
            Intrinsics.checkNotNullExpressionValue(appToolbar, "toolbar");
            AppHelper.adjustTopMargin(0, appToolbar);
        }
    }

    /**
     * Hides the status and navigation bars while a page's custom view (a video) is fullscreen, and
     * shows them again when it closes.
     */
    public final void setFullScreen(boolean fullScreen) {
        androidx.core.view.WindowInsetsControllerCompat controller = androidx.core.view.WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (fullScreen) {
            controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        }
    }

    /**
     * Returns null before the binding exists, so every caller checks the result.
     */
    public final RootWebView getWebView() {
        H5WebActivityBinding h5WebActivityBinding = getViewBinding();
        if (h5WebActivityBinding != null) {
            return h5WebActivityBinding.webView;
        }
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        RootWebView webView = getWebView();
        if (webView != null) {
            // The WebView resumes after the activity, then a WebViewAction is posted so it runs on
            // the view's queue after the current work.
            webView.onResume();
            webView.post(new WebViewAction(webView, 0));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Weibo authorization results are checked before share results. A result that matches
        // neither gets only the superclass handling.
        if (WeiboShareHelper.isAuthorizeResult(requestCode, resultCode, data)) {
            BaseSupportActivity bind_2 = getBind_2();
            Intrinsics.checkNotNullParameter(bind_2, "activity");
            WeiboShareHelper.getWbApi().authorizeCallback(bind_2, requestCode, resultCode, data);
        } else if (WeiboShareHelper.isShareResult(requestCode, resultCode, data)) {
            WeiboShareHelper.getWbApi().doResultIntent(data, new ShareCallbackAdapter(new ShareResultAction(this)));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        RootWebView webView = getWebView();
        if (webView != null) {
            // Before posting the pause-side WebViewAction, this changes the layer type and calls
            // the page's own onPause JavaScript function with no result callback.
            webView.setLayerType(1, null);
            webView.evaluateJavascript("javascript:onPause()", null);
            webView.post(new WebViewAction(webView, 1));
        }
    }

    @Override
    public final void onDestroy() {
        ViewGroup viewGroup;
        RootWebView webView = getWebView();
        if (webView != null) {
            // Uses the same SDK condition as initView, so the listener is removed only where it
            // was added.
            if (Build.VERSION.SDK_INT <= 28) {
                webView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this.layoutListener.getValue());
            }
            // The WebView is detached from its parent, its history is cleared and it is destroyed
            // before super.onDestroy runs. clearCache(false) leaves the disk cache files in place.
            ViewParent parent = webView.getParent();
            if (!(parent instanceof ViewGroup)) {
                viewGroup = null;
            } else {
                viewGroup = (ViewGroup) parent;
            }
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.clearCache(false);
            webView.clearHistory();
            webView.destroy();
        }
        super.onDestroy();
    }

    public static final void finishOrGoBack(WebActivity webActivity) {
        // Decision order: the closing flag finishes at once; otherwise a WebView with history goes
        // back one page; otherwise the activity finishes. If the page can go back but the binding
        // is gone on the second read, nothing happens.
        if (webActivity.closing) {
            webActivity.finish();
            return;
        }
        H5WebActivityBinding h5WebActivityBinding = webActivity.getViewBinding();
        if (h5WebActivityBinding != null) {
            RootWebView rootWebView = h5WebActivityBinding.webView;
            if (rootWebView != null && rootWebView.canGoBack()) {
                H5WebActivityBinding h5WebActivityBinding2 = webActivity.getViewBinding();
                if (h5WebActivityBinding2 != null) {
                    RootWebView rootWebView2 = h5WebActivityBinding2.webView;
                    if (rootWebView2 != null) {
                        rootWebView2.goBack();
                        return;
                    }
                    return;
                }
                return;
            }
        }
        webActivity.finish();
    }

    @Override
    public final void onChanged(Object loginState) {
        String[] strArr = new String[2];
        strArr[0] = "onChanged()";
        // The value is unboxed to boolean, so anything other than a non-null Boolean throws here.
        boolean booleanValue = (Boolean) loginState;
        Logger2 logger2 = Logger2.INSTANCE;
        strArr[1] = StringConcat.concat("loginState=", booleanValue);
        logger2.debug("WebActivity", strArr);
        // The first emission is the current state on subscribe, not a change
        if (this.firstLoginPending) {
            this.firstLoginPending = false;
            return;
        }
        // After the first emission, each login change reloads currentUrl through
        // loadUrlWithCallback with a TokenUpdateCallback that holds a WebViewRefresher. Without a
        // binding or WebView, the change is only logged.
        WebViewRefresher webViewRefresher = new WebViewRefresher(this);
        H5WebActivityBinding h5WebActivityBinding = getViewBinding();
        if (h5WebActivityBinding != null) {
            RootWebView rootWebView = h5WebActivityBinding.webView;
            if (rootWebView != null) {
                rootWebView.loadUrlWithCallback(this.currentUrl, true, new TokenUpdateCallback(false, this, webViewRefresher));
            }
        }
    }

    public final void setImmersive(boolean immersive) {
        H5WebActivityBinding h5WebActivityBinding = getViewBinding();
        if (h5WebActivityBinding != null) {
            ObjectAnimator objectAnimator = this.toolbarAnimator;
            if (objectAnimator != null) {
                // Cancelling first stops a running fade from changing the toolbar's alpha while it
                // is being hidden or shown.
                objectAnimator.cancel();
            }
            // Immersive mode hides the toolbar (GONE), darkens the background and passes false to
            // the status and navigation bar color setters. Leaving it restores the toolbar and the
            // white background and passes true.
            h5WebActivityBinding.toolbar.setVisibility(immersive ? 8 : 0);
            h5WebActivityBinding.getRoot().setBackgroundColor(ContextCompat.getColor(getBind_2(), immersive ? R.color.black_a90 : R.color.white));
            boolean z = !immersive;
            setStatusBarColor(z, statusBarColor());
            setNavigationBarColor(z, navigationBarColor());
            // Immersive and normal modes set different system UI visibility flag values on the
            // decor view.
            getWindow().getDecorView().setSystemUiVisibility(immersive ? 1792 : 1024);
        }
    }

    public final void setupDetailToolbar(String str, String str2) {
        this.itemId = str;
        H5WebActivityBinding h5WebActivityBinding = getViewBinding();
        if (h5WebActivityBinding != null) {
            // A fixed title replaces the toolbar title that setTitle set from the title extra in
            // initData.
            h5WebActivityBinding.toolbar.setTitle("\u8be6\u60c5");
            h5WebActivityBinding.toolbar.getBinding().ivMenu.setVisibility(0);
            // The menu shows the more icon when the creator is the current account and the share
            // icon otherwise. The same flag and the item id go to the click handler.
            boolean zIsMe = AccountApi.INSTANCE.isMe(str2);
            h5WebActivityBinding.toolbar.getBinding().ivMenu.setImageResource(zIsMe ? R.mipmap.ic_more : R.mipmap.ic_share);
            View view = h5WebActivityBinding.toolbar.getBinding().ivMenu;
            Intrinsics.checkNotNullExpressionValue(view, "toolbar.binding.ivMenu");
            view.setOnClickListener(new ClickListenerWrapper2(new WebShareLambda(this, str, zIsMe), 1));
        }
    }

    @Override
    public void loadUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // currentUrl is stored before the binding check, so a later login change reloads this URL
        // even if nothing was loaded.
        this.currentUrl = str;
        H5WebActivityBinding h5WebActivityBinding = getViewBinding();
        if (h5WebActivityBinding != null) {
            h5WebActivityBinding.webView.loadUrl(str);
            View emptyView = h5WebActivityBinding.emptyView;
            SynchronizedLazy synchronizedLazy = NetworkUtils2.lazyValue;
            int visibility;
            // The page load starts regardless of network state. Without a network, the empty view
            // shows the network error text; when a network is available, it is hidden.
            if (NetworkUtils2.isNetworkAvailable(getBind_2())) {
                visibility = 8;
            } else {
                h5WebActivityBinding.emptyView.setText(R.string.network_error);
                visibility = 0;
            }
            emptyView.setVisibility(visibility);
        }
    }
}
