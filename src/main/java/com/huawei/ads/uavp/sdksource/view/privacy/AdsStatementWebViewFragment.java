/*
 * Shows one statement page in a WebView with JavaScript and DOM storage enabled. setWebView must
 * supply the URL before the view is bound, because initWebView loads it at that point. Back,
 * whether from the button or the system, first walks the WebView history and only leaves the
 * fragment once no history remains.
 */
package com.huawei.ads.uavp.sdksource.view.privacy;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.AdsStatementWebViewLayoutBinding;
import com.huawei.releaseadssdk.R;

public class AdsStatementWebViewFragment extends BaseBindingFragment<AdsStatementWebViewLayoutBinding> {
    private static final String TAG = "AdsStatementWebViewFragment";

    private String mUrl;

    @Override
    public int initLayoutId() {
        return R.layout.ads_statement_web_view_layout;
    }

    @Override
    public void initViewBinding() {
        mBinding.setHost(this);

        initWebView();

        setBackBtnClick();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);

        mBinding.webView.getSettings().setDomStorageEnabled(true);

        mBinding.webView.setWebViewClient(new WebViewClient() {
            // URL of the page most recently started, compared against each navigation request.
            private String startUrl = "";

            @Override
            public void onPageStarted(WebView view, String urlChild, Bitmap favicon) {
                super.onPageStarted(view, urlChild, favicon);
                startUrl = urlChild;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A request for the page that is now loading is loaded into this WebView
                // explicitly and consumed. Any other request gets the default handling.
                if (startUrl != null && startUrl.equals(request.getUrl().toString())) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }
        });

        mBinding.webView.loadUrl(mUrl);
    }

    @Override
    public void onBackPressed() {
        // Uses WebView history first, so one press steps back one page instead of closing the
        // statement.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the fragment's own teardown runs.
        mBinding.webView.destroy();
        super.onDestroy();
    }

    public void setBackBtnClick() {
        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Static variant that takes the fragment and the clicked view; the view is ignored.
     */
    public static void onBackClick(AdsStatementWebViewFragment fragment, android.view.View view) {
        fragment.onBackPressed();
    }

    public void setWebView(String url) {
        mUrl = url;
    }
}
