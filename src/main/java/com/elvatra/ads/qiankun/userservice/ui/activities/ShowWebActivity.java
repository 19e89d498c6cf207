/*
 * Shows a web page in a WebView with a title bar, a loading panel and an error panel.
 * initViewBinding reads the URL, title, local resource and stub prefix from the launch intent and
 * configures the WebView. It loads the URL only when the network is up and AppUtil.isTrustedUrl
 * accepts it. AdsWebViewClient switches the panels by posting AdsWebViewRunnable to the main
 * thread on page start, finish and main-frame error, and it consumes every navigation request. The
 * loadError flag is shared between these steps so that a later finish cannot hide the error panel.
 * AdsWebChromeClient swaps the WebView's grandparent for a full-screen custom view and back,
 * keeping that view and its callback in activity fields.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.ContextProvider;
import com.elvatra.ads.qiankun.userservice.DensityUtils;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.MainHandlerUtils;
import com.elvatra.ads.qiankun.userservice.NetworkUtils;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.ScreenUtils;
import com.elvatra.ads.qiankun.userservice.ToastUtils;
import com.elvatra.ads.qiankun.userservice.UrlCategory;
import com.elvatra.ads.qiankun.userservice.UrlUtils;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.WebViewConfigurator;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.databinding.AdscCommonActivityShowWebBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ShowWebActivity extends BaseBindActivity<AdscCommonActivityShowWebBinding> {

    /**
     * Intent extra keys: all four are read in initViewBinding, and launch writes DETAIL_URL and
     * H5_TITLE.
     */
    public static final String DETAIL_URL = "url";
    public static final String H5_TITLE = "h5_title";
    public static final String LOCAL_HTML_RES = "local_resource";
    public static final String JUMP_STUB_URL = "jump_stub_url";
    /**
     * Set when a back step goes into WebView history. A navigation with a user gesture clears it,
     * and a back-navigated request for the alipay render path consumes it by stepping back once
     * more.
     */
    public boolean navigatingBack= false;
    /**
     * Set by a main-frame error and cleared by retryLoad and showPageLoading. While it is set,
     * showPageContent leaves the panels alone.
     */
    public boolean loadError = false;
    /**
     * An asset reference starting with "file" or a filesystem path. It is loaded in place of any
     * request whose URL starts with jumpStubUrl.
     */
    public String localResource;
    public String jumpStubUrl;


    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_common_activity_show_web);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        String url = null;
        String h5Title = null;
        Intent fromIntent = getIntent();
        if (fromIntent != null) {
            url = fromIntent.getStringExtra(DETAIL_URL);
            h5Title = fromIntent.getStringExtra(H5_TITLE);
            localResource = fromIntent.getStringExtra(LOCAL_HTML_RES);
            jumpStubUrl = fromIntent.getStringExtra(JUMP_STUB_URL);
        }
        // The padding lifts the loading and error panels above centre. Example: content height
        // 2000px and 56dp = 168px at density 3 give aboveHeight (2000-168)/2 = 916 and
        // bottomPadding (int)(2000*0.667f) - 916 = 1334 - 916 = 418px.
        int actionBarHeight = DensityUtils.dpToPx(56.0f);
        int screenHeight = ScreenUtils.getContentHeight();
        int aboveHeight = (screenHeight - actionBarHeight) / 2;
        int bottomPadding = (int)(screenHeight * 0.667f) - aboveHeight;

        binding.llLoading.setPadding(0,0,0,bottomPadding);
        binding.errorView.getRoot().setPadding(0,0,0,bottomPadding);


        // These settings are applied after WebViewConfigurator.configure, so any value both of
        // them set ends up as the one set here.
        WebViewConfigurator.configure(binding.webView);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        WebSettings settings = binding.webView.getSettings();
        // Compatibility mode lets an HTTPS page load some insecure subresources instead of
        // blocking all mixed content.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);


        settings.setBlockNetworkLoads(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setGeolocationEnabled(false);


        // With a wide viewport and overview mode, the page is laid out at its viewport width and
        // first shown zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //WebView文本缩放
        settings.setTextZoom(100);
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);


        //其他
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        settings.setGeolocationEnabled(false);//是否使用 Geolocation API，开启了定位的同事，注意动态判断权限问题
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持Javascript打开窗口
        settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");  //设置编码格式


        // Both clients are attached before the first loadUrl below, so the first page start,
        // finish and any errors reach them.
        binding.webView.setWebViewClient(new AdsWebViewClient());
        binding.webView.setWebChromeClient(new AdsWebChromeClient());
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The WebView reports each URL with its UrlCategory through this callback, which is routed
        // to handleUrlCategory.
        setupWebViewCallback();

        binding.ivBack.setOnClickListener(view -> onBackClick3(view));

        if (!TextUtils.isEmpty(h5Title)) {
            binding.actTvTitle.setText(h5Title);
        }


        // This only fills in the error message and the tap-to-retry handler for this URL. It does
        // not change visibility, so the panel stays hidden until showNetworkError runs.
        showNoNetwork(url);

        // 加载页面
        if (url != null) {
            // When offline, the error panel is shown and nothing loads. Tapping the panel calls
            // retryLoad with the same URL.
            if (!NetworkUtils.isNetworkAvailable()) {
                showNetworkError();
                return;
            }
            Log.i("ShowWebActivity", "initViewBinding loadUrl ", AppUtil.maskString(url,3,"***",3));

            // A URL rejected by isTrustedUrl is never loaded.
            if (AppUtil.isTrustedUrl(url)) {
                binding.webView.loadUrl(url);
            }
        }
    }


    @Override
    public final boolean isErrorPage() {
        return true;
    }

    /**
     * Does nothing while offline, so the error panel stays. If the WebView has no URL yet, as
     * after an offline launch, it loads the given URL when that URL is trusted. Otherwise it
     * reloads the current page. An empty WebView URL with an untrusted or empty argument loads
     * nothing and leaves the loading panel showing.
     */
    public final void retryLoad(String url,View v) {
        if (!NetworkUtils.isNetworkAvailable()){
            return;
        }
        loadError=false;
        binding.llLoading.setVisibility(View.VISIBLE);
        binding.errorView.getRoot().setVisibility(View.GONE);
        if (TextUtils.isEmpty(binding.webView.getUrl()) && !TextUtils.isEmpty(url) && AppUtil.isTrustedUrl(url)){
            binding.webView.loadUrl(url);
        }else {
            if (!TextUtils.isEmpty(binding.webView.getUrl())){
                binding.webView.reload();
            }
        }
    }

    /**
     * The full-screen view added by onShowCustomView and the callback that ends it. Both are
     * cleared when the view is hidden.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;    // 自定义view回调

    @Override
    public final void onBackPressed() {
        // The back key walks WebView history first and only closes the activity once there is no
        // history left.
        if (binding.webView.canGoBack()) {
            navigatingBack = true;
            binding.webView.goBack();
        } else
            super.onBackPressed();
    }

    /**
     * Handler for the title-bar back arrow. With no history it goes through onBackPressed, which
     * checks again and then finishes.
     */
    public final void onBackClick3(View v) {
        if (binding.webView.canGoBack()) {
            navigatingBack = true;
            binding.webView.goBack();
        } else
            onBackPressed();
    }

    public final void setupWebViewCallback() {
        binding.webView.setWebViewLoadCallBack(this::handleUrlCategory);
    }

    /**
     * Starts any app that handles ACTION_VIEW for the URL and shows a toast when none exists.
     * finish runs in both cases, so the activity always closes.
     */
    public final void openInExternalBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.postMessage(0,
                ResourceUtils.getString2(R.string.adsc_common_no_browser));
        }
        finish();
    }

    /**
     * HTTP_URL, URL_NOT_IN_WHITE_LIST and OTHER prompt for an external browser. Other categories are
     * ignored here.
     */
    public final void handleUrlCategory(String url, UrlCategory category) {
        // Categories other than these three fall through with no effect, and the page keeps
        // loading.
        switch (category) {
            case HTTP_URL:
            case URL_NOT_IN_WHITE_LIST:
            case OTHER:
                // The spinner is hidden before the dialog appears. Confirming opens the browser
                // and then finishes, and declining finishes, so either choice closes the activity.
                binding.llLoading.setVisibility(View.GONE);
                DialogHelper.showConfirmDialog(this,
                    ResourceUtils.getString2(R.string.adsc_common_open_webpage_by_browser),
                    () -> openInExternalBrowser(url),
                    this::finish
                );
                break;
        }
    }

    public class AdsWebViewClient extends WebViewClient {

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("ShowWebActivity", "onPageStarted ");
            // Posting with zero delay runs the panel switch after this callback returns, on the
            // main thread.
            MainHandlerUtils.postDelayedToMain(new AdsWebViewRunnable(1), 0);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            Log.i("ShowWebActivity", "onPageFinished ");

            // A finish reported while progress is below 100 is ignored. Otherwise the content is
            // revealed 500 ms later, unless loadError is set by then.
            if (binding.webView.getProgress() == 100) {
                MainHandlerUtils.postDelayedToMain(new AdsWebViewRunnable(2), 500);
            }
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.w("ShowWebActivity", "onReceivedSslError ", error);
            // Any certificate error cancels the request instead of proceeding.
            handler.cancel();
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.w("ShowWebActivity", "onReceivedError ", error != null ? error.getDescription() : "");
            super.onReceivedError(view, request, error);

            // Only a failure of the main document switches to the error panel; a failed image or
            // script leaves the page showing. loadError is set before posting so that the delayed
            // showPageContent returns early.
            if (request.isForMainFrame()) {
                loadError = true;
                MainHandlerUtils.postDelayedToMain(new AdsWebViewRunnable(0), 0);
            }
        }


        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {


            Log.i("ShowWebActivity", "shouldOverrideUrlLoading url = ",
                AppUtil.maskString(request.getUrl().toString(), 3, "***", 3));

            // When a stub prefix is given and the request starts with it, the navigation is
            // replaced by the local resource. The request is consumed even when the resource does
            // not exist.
            if (!TextUtils.isEmpty(jumpStubUrl) && request.getUrl() != null) {
                String reqUrl = request.getUrl().toString();

                if (!TextUtils.isEmpty(reqUrl) && reqUrl.startsWith(jumpStubUrl)) {
                    boolean hasRedirect = false;
                    if (localResource.startsWith("file")) {
                        int index = localResource.lastIndexOf("/");
                        String fileName = localResource.substring(index + 1);
                        Context appContext = AppUtil.app;
                        // The application context from AppUtil is preferred, with
                        // ContextProvider's context as the fallback.
                        AssetManager assetManager = (appContext == null ? ContextProvider.getContext() : appContext).getAssets();
                        try {
                            InputStream inputStream = assetManager.open(fileName);
                            inputStream.close();
                            hasRedirect = true;

                        } catch (IOException e) {
                            hasRedirect = false;
                        }
                        if (hasRedirect)
                            view.loadUrl(localResource);
                    } else {
                        // Any other value is treated as a filesystem path and loaded as a file URI
                        // only if the file exists.
                        File file = new File(localResource);
                        hasRedirect = file.exists();
                        if (hasRedirect) {
                            view.loadUrl(Uri.fromFile(file).toString());
                        }
                    }
                    Log.i("ShowWebActivity", "redirectToLocalUri ", localResource, " ", hasRedirect);
                    return true;
                }

            }

            // An untrusted URL skips this block and reaches the final return, so it is blocked
            // without any message.
            String urlString = request.getUrl().toString();
            if (AppUtil.isTrustedUrl(urlString)) {
                // Pages on these two domains are not loaded here. The user is asked to open them
                // externally, and both answers finish the activity.
                if (UrlUtils.matchesDomain(urlString,
                    new String[]{"toutiao.com", "zhihu.com"})) {
                    DialogHelper.showConfirmDialog(ShowWebActivity.this,
                        ResourceUtils.getString2(R.string.adsc_common_open_webpage_by_browser),
                        () -> openExternal(urlString),
                        ShowWebActivity.this::finish
                    );
                    return true;
                } else {
                    // A user tap clears the back flag, so a page the user chose is never undone by
                    // the check below.
                    if (request.hasGesture()) {
                        navigatingBack = false;
                    }
                    // During a back navigation, a request for this path is cancelled and the
                    // WebView steps back one more entry. The flag is cleared first, so this
                    // happens only once per back press.
                    if (navigatingBack && urlString.contains("render.alipay.com/p/yuyan")) {
                        navigatingBack = false;
                        view.goBack();
                        return true;
                    }
                    // A trusted navigation is reloaded explicitly and the original request is
                    // still consumed, so the WebView never follows a link on its own.
                    binding.webView.loadUrl(urlString);
                }
            }

            // 表示拦截 false表示不拦截
            return true;
        }

        // 0：错误页，1：加载中，2：显示内容
        class AdsWebViewRunnable implements Runnable {
            /**
             * Chooses the panel: 0 error, 1 loading, 2 content. Any other value does nothing.
             */
            private final int typeType;

            AdsWebViewRunnable(int typeType) {
                this.typeType = typeType;
            }

            @Override
            public void run() {
                switch (typeType) {
                    case 0:
                        showErrorPage();
                        break;
                    case 1:
                        showPageLoading();
                        break;
                    case 2:
                        showPageContent();
                        break;
                }
            }
        }

        public final void showPageContent() {
            try {
                // The early return keeps the error panel when an error arrived before this delayed
                // reveal.
                if (loadError){
                    Log.i("ShowWebActivity", "onPageFinished error");
                    return;
                }
                binding.llLoading.setVisibility(View.GONE);
                binding.errorView.getRoot().setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.e("ShowWebActivity", "onPageFinished error", e.getMessage());
            }
        }

        public final void showPageLoading() {
            try {
                // A new page start clears an earlier error, so the next finish can reveal the
                // content.
                loadError = false;
                binding.llLoading.setVisibility(View.VISIBLE);
                binding.errorView.getRoot().setVisibility(View.GONE);
                binding.webView.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                Log.e("ShowWebActivity", "onPageStarted error", e.getMessage());
            }
        }

        /**
         * Every main-frame error, whatever its cause, shows the same no-network panel.
         */
        public final void showErrorPage() {
            try {
                showNetworkError();
            } catch (Exception e) {
                Log.e("ShowWebActivity", "onReceivedError error", e.getMessage());
            }
        }


        /**
         * Same behaviour as openInExternalBrowser: opens a viewer, shows a toast if none exists,
         * and finishes either way.
         */
        public final void openExternal(String url) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.postMessage(0,
                    ResourceUtils.getString2(R.string.adsc_common_no_browser));
            }
            finish();
        }


    }

    public class AdsWebChromeClient extends WebChromeClient {


        @Override
        public final void onHideCustomView() {
            super.onHideCustomView();
            if (customView == null) {
                return;
            }
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            //处理上面调用进入全屏时把状态栏设置为全屏的情况
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (customView != null && customView.getParent() != null
                && customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
                if (binding.webView.getParent().getParent() instanceof ViewGroup) {
                    ((ViewGroup) binding.webView.getParent().getParent()).setVisibility(View.VISIBLE);
                }
            }
            customView = null;
        }


        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // While an earlier callback is still held, this call only ends that callback and
            // returns, so the new view is not shown.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
                return;
            }
            //全屏播放时把状态栏设置为全屏的情况
            getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The layout is assumed to nest the WebView two levels deep. The grandparent is hidden
            // and the custom view is added to its parent at full size. If that parent is not a
            // ViewGroup, the view is still recorded but never added.
            ViewParent parents = binding.webView.getParent().getParent();
            if (parents instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) parents;
                parent.setVisibility(View.GONE);
                if (parent.getParent() instanceof ViewGroup) {
                    ((ViewGroup) parent.getParent())
                        .addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            customView = view;
            customViewCallback = callback;
        }
    }

    /**
     * Shows the error panel and hides the loading panel. The WebView is made INVISIBLE rather than
     * GONE, so it keeps its layout size.
     */
    public final void showNetworkError() {
        binding.llLoading.setVisibility(View.GONE);
        int unset = NetworkUtils.UNSET;
        String text = ResourceUtils.getString2(R.string.adsc_common_no_network);
        SpannableString spanned = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_blue_main));
        ForegroundColorSpan span1 = new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_blue_main));
        // Both spans use the same colour and together cover characters 0 to 18. setSpan throws
        // IndexOutOfBoundsException if the message resource is shorter than 18 characters.
        spanned.setSpan(span, 14, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanned.setSpan(span1, 0, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        binding.errorView.tvErrorMsg.setText(spanned);
        binding.errorView.errLoading.setImageResource(R.mipmap.adsc_common_error_network_large);
        binding.errorView.getRoot().setVisibility(View.VISIBLE);

        binding.webView.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the same coloured message as showNetworkError without changing visibility. Tapping the
     * error panel retries with finalUrl.
     */
    public final void showNoNetwork(String finalUrl) {
        int unset = NetworkUtils.UNSET;
        String text = ResourceUtils.getString2(R.string.adsc_common_no_network);
        SpannableString spanned = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_blue_main));
        ForegroundColorSpan span1 = new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_blue_main));
        spanned.setSpan(span, 14, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanned.setSpan(span1, 0, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.errorView.tvErrorMsg.setText(spanned);

        binding.errorView.getRoot().setOnClickListener(v -> retryLoad(finalUrl,v));
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String url = null;
        Intent fromIntent = getIntent();
        if (fromIntent != null) {
            url = fromIntent.getStringExtra(DETAIL_URL);
        }

        if (TextUtils.isEmpty(url)) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = null;
        Intent fromIntent = getIntent();
        if (fromIntent != null) {
            url = fromIntent.getStringExtra(DETAIL_URL);
        }

        if (TextUtils.isEmpty(url)) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the activity's own teardown and must not be used after
        // this.
        binding.webView.destroy();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows a start from a non-activity Context such as the application.
     * An empty title is not stored, so the layout's title stays.
     */
    public static void launch(Context context, String url, @Nullable String h5title) {
        Intent intent = new Intent(context, ShowWebActivity.class);
        intent.putExtra(DETAIL_URL, url);
        if (!TextUtils.isEmpty(h5title)) {
            intent.putExtra(H5_TITLE, h5title);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
