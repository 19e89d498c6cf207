/*
 * Shows a web page in a WebView, set up from a serializable Param passed in the launching intent
 * under the "openParam" extra. onCreate binds the layout and prepares the WebView before loading
 * Param.uri, so the clients and settings are in place for the first load. It then applies the
 * title bar colour, title and visibility, screen-capture protection and status bar colour from
 * Param, and wires the back button. Back steps through the WebView history and finishes the
 * activity only when there is no earlier page.
 */
package com.huawei.it.wmbridge.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.huawei.it.wmbridge.R;
import com.huawei.it.wmbridge.databinding.WmActivityH5Binding;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmColorUtil;

import java.io.Serializable;

/**
 * webview页面
 */
public class WmActivityH5 extends AppCompatActivity {

    private static final String TAG = "wema:bridge:WmActivityH5";
    private WmActivityH5Binding mDataBinding;
    private Param mParam;

    /**
     * 点击返回键操作
     */
    private void goBack(){
        // History is used first. After opening page A and following a link to B, the first press
        // returns to A and the second press finishes the activity.
        if (mDataBinding.webView != null && mDataBinding.webView.canGoBack()) {
            mDataBinding.webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WmLog.i(TAG, "initWebView");
        // JavaScript and DOM storage are enabled here, before onCreate calls loadUrl, so the first
        // page already has them.
        WebSettings settings = mDataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mDataBinding.webView.setWebChromeClient(new InnerWebChromeClient());
        mDataBinding.webView.setWebViewClient(new InnerWebViewClient());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initWebView and every later step, because they all reach
        // their views through mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.wm_activity_h5);
        //获取打开参数
        mParam = (Param) getIntent().getSerializableExtra("openParam");
        //配置WenView
        initWebView();

        //配置titlebar背景色
        Integer color = WmColorUtil.parseColorOrNull(mParam.titleBarBgColor);
        // If parseColorOrNull cannot read titleBarBgColor as a colour, a fixed opaque grey is used
        // instead.
        if(color!=null){
            mDataBinding.wmH5Bar.setBackgroundColor(color);
        }else{
            mDataBinding.wmH5Bar.setBackgroundColor(Color.parseColor("#ff757575"));
        }

        //配置titlebar title
        mDataBinding.wmH5Title.setText(mParam.title);

        //webview调整
        mDataBinding.webView.loadUrl(mParam.uri);

        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays. Both
        // branches set the flag explicitly to match Param.
        if (mParam.isPrivacyMode) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // GONE is used instead of INVISIBLE so that a hidden bar takes no layout space.
        if(mParam.isShowTitleBar){
            mDataBinding.wmH5Bar.setVisibility(View.VISIBLE);
        }else{
            mDataBinding.wmH5Bar.setVisibility(View.GONE);
        }
        //返回键
        mDataBinding.wmH5BackButton.setOnClickListener(this::onBackButtonClicked);
        //沉浸式状态栏颜色
        if (mParam.navigationBarBgColor != null) {
            // navigationBarBgColor is already a colour int. When it is null, the status bar keeps
            // its theme colour.
            getWindow().setStatusBarColor(mParam.navigationBarBgColor);
        }
    }

    /**
     * This static entry point takes the activity explicitly and runs the same back handling as the
     * title bar button.
     */
    public static void onBackClicked(WmActivityH5 activity, View view) {
        activity.onBackButtonClicked(view);
    }

    private void onBackButtonClicked(View v) {
        goBack();
    }

    /**
     * All fields are read once, in onCreate. uri, title and the two flags are applied directly,
     * and the colour fields are optional.
     */
    public static class Param implements Serializable {

        public String uri;
        public boolean isShowTitleBar;
        public boolean isPrivacyMode;
        @Nullable public Integer navigationBarBgColor;
        public String title;
        public String titleBarBgColor;
    }

    /**
     * webview加载监听
     */
    public static class InnerWebViewClient extends WebViewClient {

        /**
         * These overrides only delegate to the base class, so page start and finish follow the
         * default WebViewClient behaviour.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (WmCore.isDebug()) {
                handler.proceed();
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }
    }

    /**
     * WebChromeClient
     */
    public static class InnerWebChromeClient extends WebChromeClient {

        /**
         * Progress is passed straight to the base class and is not shown anywhere on the page.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

}
