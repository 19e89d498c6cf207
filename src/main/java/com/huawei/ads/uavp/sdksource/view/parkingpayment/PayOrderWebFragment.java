/*
 * Shows a payment page in a WebView, taking its address and an order id from the fragment
 * arguments. initViewBinding configures the WebView, reports the order id through KpiReporter,
 * loads the url and sets the back button and refresh-token listeners. The inner client keeps http
 * and https navigation in the same WebView with a Referer header, offers other schemes to
 * installed apps, and cancels resources with certificate errors. When the view is destroyed, the
 * WebView is destroyed and a RefreshFragment result is posted to the parent fragment manager for a
 * listener there to refresh.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentPayOrderWebBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.servicecommon.core.net.WebUrl;
import com.huawei.releaseadssdk.R;

import app.core.CommonUtils2;
import app.core.DispatchClickListener;
import core.StringFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缴费webview页面
 */
public class PayOrderWebFragment extends BaseBindingFragment<FragmentPayOrderWebBinding> {
    /**
     * Argument key for the page address; a missing or empty value leaves the WebView blank.
     */
    public static final String DETAIL_URL = "url";
    private static final String TAG = "PayOrderWebFragment";
    private static final int DEFAULT_TEXT_SIZE = 100;
    /**
     * Argument key for the order id, which only goes to KpiReporter and defaults to an empty
     * string.
     */
    public static final String ORDER_ID = "orderId";

    /**
     * Dispatches the back button click to the given fragment
     */
    public static void handleBackClick(PayOrderWebFragment fragment, View view) {
        // Static bridge that lets a dispatcher outside the class reach the private onBackClick.
        fragment.onBackClick(view);
    }

    /**
     * Runs from initViewBinding after the arguments check and before the first loadUrl, so the
     * first page already uses these settings and the custom client.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSetting() {
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(DEFAULT_TEXT_SIZE);
        // 设置是否支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        // Cached content is used only as the usual cache rules allow, so a reload shows the
        // current state from the network.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setGeolocationEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // file: URLs cannot be loaded in this WebView.
        webSettings.setAllowFileAccess(false);
        setUserAgentInfo(webSettings);
        // Without this client, link clicks would not pass through shouldOverrideUrlLoading below
        // and would get no Referer header.
        mBinding.webView.setWebViewClient(new AdsWebViewClient());
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Keeps the platform user agent and marks it with an ads-webview token: a default such as
     * 'Mozilla/5.0 X' is joined by concatTwo with ' ads-webview', while an empty default is
     * replaced by 'ads-webview' alone.
     */
    private static void setUserAgentInfo(@NonNull WebSettings webSettings) {
        String defaultUa = webSettings.getUserAgentString();
        LogUtil2.info(TAG, StringFormatter.concat("WebView default UA: ", defaultUa));
        String customUa = ValidationUtils.isEmpty(defaultUa)
                ? "ads-webview" : CommonUtils2.concatTwo(defaultUa, " ads-webview");
        webSettings.setUserAgentString(customUa);
        // Reads the value back from the settings, so the log shows what the WebView holds.
        LogUtil2.info(TAG, "WebView UA updated to: " + webSettings.getUserAgentString());
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_pay_order_web;
    }

    @Override
    public void initViewBinding() {
        Bundle bundle = getArguments();
        // Without arguments the method returns before any WebView setup, so no page loads and the
        // back button gets no listener.
        if (bundle == null) {
            LogUtil2.info(TAG, ContextResources.getString(R.string.ads_pay_order_require_path_failure));
            return;
        }
        initWebViewSetting();
        String url = bundle.getString(DETAIL_URL, "");
        String orderId = bundle.getString(ORDER_ID, "");
        // The KPI report and the load happen only for a non-empty url; the listeners below are set
        // either way.
        if (!ValidationUtils.isEmpty(url)) {
            LogUtil2.info(TAG, "initViewBinding loadUrl ", url);
            KpiReporter.handlePayOrderKpi(orderId);
            mBinding.webView.loadUrl(url);
        }
        mBinding.ivBack.setOnClickListener(new DispatchClickListener(this, 0));
        mBinding.flPayOrderWeb.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
    }

    @Override
    public void initDataBinding(List<BaseViewModel> viewModelList) {
        // no viewModel
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed only after the base class has run its own view teardown.
        mBinding.webView.destroy();
        Bundle bundle = new Bundle();
        // The RESULT_FROM tag tells the listener under the RefreshFragment key which page closed.
        bundle.putString(ParkingpayConstants.RESULT_FROM, "PayOrderWebFragment");
        getParentFragmentManager().setFragmentResult("RefreshFragment", bundle);
    }

    /**
     * Process related functions in WebViewClient
     */
    public class AdsWebViewClient extends WebViewClient {
        /**
         * Non-static inner class so its navigation code can use the fragment's binding,
         * startActivity and onBackPressed; this method only logs the description, or an empty
         * string when error is null, then keeps the default handling.
         */
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            LogUtil2.warn(TAG, "onReceivedError ", error != null ? error.getDescription() : "");
            super.onReceivedError(webView, request, error);
        }

        @Override
        @SuppressLint("WebViewClientOnReceivedSslError")
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
            LogUtil2.warn(TAG, "onReceivedSslError ", error);
            // cancel stops loading the resource whose certificate failed, after the error has been
            // logged.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // With no usable url, false leaves the navigation to the WebView's default handling.
            if (request == null || request.getUrl() == null) {
                LogUtil2.error(TAG, "shouldOverrideUrlLoading getUrl failed");
                return false;
            }
            String url = request.getUrl().toString();
            if (url.startsWith("http:") || url.startsWith("https:")) {
                Map<String, String> extraHeaders = new HashMap<>();
                // Reloading here with explicit headers is what gives every in-page navigation the
                // Referer from WebUrl.getTsUrl().
                extraHeaders.put("Referer", WebUrl.getTsUrl());
                mBinding.webView.loadUrl(url, extraHeaders);
            } else {
                LogUtil2.info(TAG, "loadUrl not startsWith http or https!");
                // Other schemes are offered through ACTION_VIEW to any installed app that can open
                // them.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Only a missing handler for a weixin: link shows a toast and closes the page;
                    // other schemes with no handler are dropped silently.
                    if (request.getUrl().toString().startsWith("weixin:")) {
                        String tipStr = ContextResources.getString(R.string.ads_pay_order_download_wechat);
                        ToastUtil.showUiToast(tipStr);
                        onBackPressed();
                    }
                }
            }
            // true in both branches stops the WebView from loading the url itself, since it was
            // already reloaded with headers or passed to another app.
            return true;
        }
    }
}
