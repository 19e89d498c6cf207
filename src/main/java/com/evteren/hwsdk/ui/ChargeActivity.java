/*
 * Opens a web page inside an in-app WebView. It takes its settings from the launching intent: a
 * title, a url, and the code, verifier, phoneNum, qrcode and vins extras. If the url is missing
 * the activity finishes; otherwise the phone number goes into the static SessionStore. The
 * remaining extras are bundled into WebViewParams and handed to a JsBridge registered as
 * "NativeBridge", together with a BleConnector. The user agent gets extra tokens and the page is
 * loaded last. Back presses walk the WebView history before closing the screen.
 */
package com.evteren.hwsdk.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evteren.hwsdk.base.ui.BaseVbActivity;
import com.evteren.hwsdk.databinding.EnActivityPrivateChargeBinding;
import com.evteren.hwsdk.model.WebViewParams;

import com.huawei.ads.embed.AppContextHolder;
import app.core.DispatchCallbacks;
import app.core.JsBridge;
import app.core.AppInfo2;
import app.core.BleConnector;
import app.core.ChargeSdkConfig;
import app.core.ChargeSdkLogger;
import core.ChargeWebChromeClient;
import app.core.SessionStore;

import java.util.ArrayList;

public final class ChargeActivity extends BaseVbActivity<EnActivityPrivateChargeBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is started; results go to a DispatchCallbacks built with this activity and 2.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    public Uri photoUri;
    public ValueCallback<Uri[]> fileUploadCallback;

    public ChargeActivity() {
        ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallbacks(this, 2));
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        TextView textView = getBinding().tvTitle;

        Intent intent = getIntent();

        // Each intent read is guarded against null; a missing title passes null, which TextView
        // shows as empty text.
        textView.setText(intent != null ? intent.getStringExtra("title") : null);

        Intent intent2 = getIntent();

        String url = intent2 != null ? intent2.getStringExtra("url") : null;

        String openMsg = "open url => " + url;
        if (ChargeSdkConfig.logEnabled) {
            ChargeSdkLogger.debug("[ChargeSDK] " + openMsg);
        }

        Intent intent3 = getIntent();

        String code = intent3 != null ? intent3.getStringExtra("code") : null;

        Intent intent4 = getIntent();

        String verifier = intent4 != null ? intent4.getStringExtra("verifier") : null;

        Intent intent5 = getIntent();

        String phoneNum = intent5 != null ? intent5.getStringExtra("phoneNum") : null;

        Intent intent6 = getIntent();

        String qrcode = intent6 != null ? intent6.getStringExtra("qrcode") : null;

        Intent intent7 = getIntent();

        ArrayList<String> vins = intent7 != null ? intent7.getStringArrayListExtra("vins") : null;

        // Only url is required: null or "" finishes the activity before any WebView setup, while
        // every other extra may stay null.
        if (url == null || url.length() == 0) {
            finish();
            return;
        }

        // A static store, so the value stays visible to other code after this screen closes and is
        // overwritten, even with null, on each launch.
        SessionStore.phoneNum = phoneNum;

        // All five values may be null here; the bridge below receives them as one object.
        WebViewParams params = new WebViewParams(code, verifier, phoneNum, qrcode, vins);

        Resources system = Resources.getSystem();
        // Looks up the platform status bar height in pixels; getDimensionPixelSize throws
        // Resources.NotFoundException if the identifier lookup returns 0.
        int statusBarHeight = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"));

        // Appends space-separated Key/value tokens to the default agent so the page can read
        // layout and host details; for a 63 px bar the text gains "StatusHeight/63
        // BundleId/<package name> Version/<app version>", then the SDK version and a fixed
        // trailing marker.
        String txt = getBinding().webview.getSettings().getUserAgentString() + " StatusHeight/" + statusBarHeight + " BundleId/" + AppContextHolder.getApp().getPackageName() + " Version/" + AppInfo2.getVersionName() + " SDK_Version/1.0.4" + " examplecorp";

        android.util.Log.d("jdoe", "UserAgent-->" + txt);

        // Set before loadUrl so the very first request already carries the extended agent.
        getBinding().webview.getSettings().setUserAgentString(txt);

        WebView webView = getBinding().webview;

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // Enable JS windows
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // always load from network
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDatabaseEnabled(true);

        getBinding().webview.getSettings().setSavePassword(true);
        getBinding().webview.getSettings().setUseWideViewPort(true);//设置webview推荐使用的窗口
        getBinding().webview.getSettings().setBuiltInZoomControls(true);//显示webview 缩放按钮
        getBinding().webview.getSettings().setDomStorageEnabled(true);// 开启 DOM storage  API功能
        getBinding().webview.getSettings().setAllowFileAccess(true);
        getBinding().webview.getSettings().setLoadsImagesAutomatically(true);//支持自动加载图片
        getBinding().webview.getSettings().setUseWideViewPort(true);
        // An HTTPS page loaded here cannot pull in HTTP subresources.
        getBinding().webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        getBinding().webview.requestFocus();
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        getBinding().webview.setWebViewClient(new WebViewClient());
        getBinding().webview.setWebChromeClient(new ChargeWebChromeClient(this));

        // Exposed to the page's JavaScript as "NativeBridge"
        getBinding().webview.addJavascriptInterface(new JsBridge(this, getBinding().webview, params, new BleConnector(this)), "NativeBridge");

        // Loading comes last so the settings, agent, clients and NativeBridge are in place before
        // the page's scripts run; an interface added after loadUrl is not seen until the next page
        // load.
        getBinding().webview.loadUrl(url);

    }

    @Override
    public final void onBackPressed() {
        // Steps back through in-page history first, and finishes only when the WebView has nowhere
        // to go back to.
        if (getBinding().webview.canGoBack()) {
            getBinding().webview.goBack();
        } else {
            finish();
        }
    }
}
