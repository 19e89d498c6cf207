/*
 * Shows an agreement page in a WebView loaded from the url argument, remembering that url so the
 * back key can tell when the user is one step past it. Setup follows the payment page, but cached
 * copies come before the network and no custom user agent is set. The static client lets the
 * WebView load http and https links itself and ignores every other scheme. Back presses walk the
 * web history until the previous entry is the initial page or no history is left, then leave the
 * fragment; closing the view destroys the WebView and posts a RefreshFragment result to the parent
 * manager.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentPayPrivacyContentBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.releaseadssdk.R;

import app.core.DispatchClickListener;

import java.util.List;
import java.util.Objects;

/**
 * 隐私协议页面
 */
public class PayPrivacyContentFragment extends BaseBindingFragment<FragmentPayPrivacyContentBinding> {
    public static final String DETAIL_URL = "url";
    private static final String TAG = "PayPrivacyContentFragment";
    private static final int DEFAULT_TEXT_SIZE = 100;
    /**
     * Set only when a non-empty url is loaded; otherwise it stays null for the check in
     * onBackPressed.
     */
    private String mLoadUrl;

    /**
     * Dispatches the back button click to the given fragment
     */
    public static void handleBackClick(PayPrivacyContentFragment fragment, View view) {
        // Static bridge that lets a dispatcher outside the class reach the private onBackClick.
        fragment.onBackClick(view);
    }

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
        webSettings.setDisplayZoomControls(false);
        // A cached copy is used whenever one exists, even if expired, and the network only when
        // there is none.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setGeolocationEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(false);
        // Static client: it needs no fragment state, because it only logs and filters schemes.
        mBinding.webView.setWebViewClient(new AdsWebViewClient());
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_pay_privacy_content;
    }

    @Override
    public void initViewBinding() {
        Bundle bundle = getArguments();
        // Without arguments the WebView is neither configured nor loaded, and the back and refresh
        // listeners are not set.
        if (bundle == null) {
            LogUtil2.info(TAG, ContextResources.getString(R.string.ads_pay_order_require_path_failure));
            return;
        }
        initWebViewSetting();
        String loadUrl = bundle.getString(DETAIL_URL, "");
        if (ValidationUtils.isNotEmpty(loadUrl)) {
            mLoadUrl = loadUrl;
            mBinding.webView.loadUrl(loadUrl);
        } else {
            LogUtil2.warn(TAG, "url is empty!");
        }
        mBinding.llWebview.setBackgroundColor(ContextResources.getColor(R.color.agreement_content_color));
        mBinding.payPrivacyFlBack.setOnClickListener(new DispatchClickListener(this, 1));
        mBinding.payPrivacyDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
    }

    @Override
    public void initDataBinding(List<BaseViewModel> viewModelList) {
        // no viewModel
    }

    /**
     * Goes back in the web history, leaving the page when the previous entry is the initially loaded url
     */
    @Override
    public void onBackPressed() {
        // With no history to go back to, the fragment is left at once.
        if (!mBinding.webView.canGoBack()) {
            super.onBackPressed();
            return;
        }
        WebBackForwardList webBackForwardList = mBinding.webView.copyBackForwardList();
        int currentIndex = webBackForwardList.getCurrentIndex();
        // Example: with history [initial, B, C] at index 2, the previous entry B is not the
        // initial url, so it goes back to B; at B, index 1, the previous entry is the initial url,
        // so the fragment closes instead of showing it again.
        if (currentIndex > 0 && Objects.equals(webBackForwardList.getItemAtIndex(currentIndex - 1).getUrl(),
                mLoadUrl)) {
            super.onBackPressed();
            return;
        }
        mBinding.webView.goBack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed only after the base class has run its own view teardown.
        mBinding.webView.destroy();
        Bundle bundle = new Bundle();
        // Posts the same RESULT_FROM value as the payment page, 'PayOrderWebFragment', under the
        // RefreshFragment key.
        bundle.putString(ParkingpayConstants.RESULT_FROM, "PayOrderWebFragment");
        getParentFragmentManager().setFragmentResult("RefreshFragment", bundle);
    }

    /**
     * Process related functions in WebViewClient
     */
    public static class AdsWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            LogUtil2.warn(TAG, "onReceivedError ", error != null ? error.getDescription() : "");
            super.onReceivedError(webView, request, error);
        }

        @Override
        @SuppressLint("WebViewClientOnReceivedSslError")
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
            LogUtil2.warn(TAG, "onReceivedSslError ", error);
            // Cancels loading of the resource whose certificate failed, after logging the error.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null request or url returns false, leaving the WebView to handle it.
            if (request == null || request.getUrl() == null) {
                LogUtil2.error(TAG, "shouldOverrideUrlLoading getUrl failed");
                return false;
            }
            String url = request.getUrl().toString();
            // Returning true for any other scheme stops the load with nothing opened, so a 'tel:'
            // link, for example, does nothing.
            if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                LogUtil2.warn(TAG, "loadUrl not startsWith http or https!");
                return true;
            }
            // false lets the WebView load http and https links itself, with no extra headers.
            return false;
        }
    }
}
