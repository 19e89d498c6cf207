package com.huawei.businessui.baseui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.huawei.businessui.baseui.utils.OnViewFreqClickListener;
import com.huawei.businessui.baseui.widget.TitleBar;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.core.WebViewRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * CommonWebView
 */
public class CommonWebViewActivity extends BaseActivity {
    private static final String TAG = "CommonWebViewActivity";

    public static final String EXTRA_TITLE = "title";

    /**
     * intent extra 的key, value为boolean类型，表示是否支持js
     */
    public static final String EXTRA_OPEN_JS = "open_JS";

    /**
     * intent extra 的key, value为 String类型，表示url
     */
    public static final String EXTRA_HTML_URL = "html_url";

    /**
     * intent extra 的key, value为 boolean类型，是则显示返回按钮，反之是关闭按钮
     */
    public static final String EXTRA_IS_BACK = "isBack";

    /**
     * intent extra 的key, value为 boolean类型，表示是否为jac版本
     */
    public static final String EXTRA_JAC = "is_jac";

    /**
     * Assigned only in getTheme, so initDataFromIntent depends on getTheme having run before it.
     */
    private boolean isJac;

    /**
     * 标题栏
     */
    protected TitleBar titleBar;

    /**
     * 加载动画
     */
    protected Dialog loadingDialog;

    /**
     * webview
     */
    protected WebView webView;

    /**
     * url
     */
    protected String redirectUrl;

    /**
     * 正在加载进度条布局
     */
    private View loadingProgress;

    /**
     * 加载失败布局
     */
    private View networkAbnormalLayout;

    /**
     * 加载失败标志
     */
    private boolean isError = false;

    @Override
    public Resources.Theme getTheme() {
        // Re-reads the extra on every call, and the extra white style is applied only when it is
        // true.
        isJac = getIntent().getBooleanExtra(EXTRA_JAC, false);
        if (isJac) {
            Resources.Theme theme = super.getTheme();
            theme.applyStyle(R.style.baseui_white_theme, true);
            return theme;
        }
        return super.getTheme();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baseui_activity_web_view);
        // initView must come before initFromIntent, because initDataFromIntent writes into
        // titleBar.
        initView();
        initFromIntent();
        initWebViewCommonSettings();
        initCustomDialog();
        if (checkUrlSchemeValid()) {
            // Line separators are stripped before loading, so a URL passed with an embedded line
            // break still loads as one address.
            redirectUrl = redirectUrl.replace(System.lineSeparator(), "");
            webView.loadUrl(redirectUrl);
        }
    }

    /**
     * 校验url是否有效
     *
     * @return 校验结果
     */
    private boolean checkUrlSchemeValid() {
        return redirectUrl.startsWith("https");
    }

    /**
     * this method can be modify if you want to change dialog
     */
    public void initCustomDialog() {
    }

    /**
     * this method can be overridden to control content access of the web view
     */
    public boolean isAllowContentAccess() {
        return true;
    }

    /**
     * 是否跳外界&&不在白名单
     *
     * @param url url
     * @return 是否白名单 true表示不在白名单 false表示在白名单或者不需要判断时
     */
    public boolean isFromOuterAndUrlHostNotMatchWhitelist(String url) {
        return false;
    }

    @Override
    public void onDestroy() {
        // Stops loading and disables JavaScript before destroy so no script runs during teardown.
        // The downloaded temp file is deleted only inside this branch, and a SecurityException is
        // logged without stopping super.onDestroy.
        if (webView != null) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            try {
                File tmpDownloadFile = new File(Utils.getApp().getCacheDir(), tempFileName);
                if (tmpDownloadFile.exists()) {
                    if (tmpDownloadFile.delete()) {
                        Logger.i(TAG, "delete success");
                    } else {
                        Logger.i(TAG, "delete failed");
                    }
                }
            } catch (SecurityException e) {
                Logger.e(TAG, e.toString());
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and closes the activity only once no earlier page
        // is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public void close() {
        finish();
    }

    public boolean shouldOverrideUrlLoadingInner(WebView view, String url) {
        return false;
    }

    public void showCustomDialog() {
    }

    public void showFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
    }

    private void configDownloadSetting() {
        // Only a Content-Disposition starting with "attachment", ignoring case and surrounding
        // spaces, triggers a download. For example, "Attachment; filename=a.pdf" downloads, while
        // "inline" or a missing header is only logged.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (contentDisposition != null && contentDisposition.trim().regionMatches(true, 0, "attachment", 0, "attachment".length())) {
                showLoading();
                downloadUrl(url);
            } else {
                // 非附件下载，仅记录日志
                Logger.w(TAG, "[LoadUrl]contentDisposition:" + contentDisposition);
            }
        });
    }

    /**
     * 下载临时文件名
     */
    private String tempFileName = "download.html";

    private void downloadUrl(String url) {
        ThreadPool.getInstance().execute(new WebViewRunnable(this, url, 0));
    }

    public static void runLoadUrl(CommonWebViewActivity activity, String url) {
        activity.hideLoading();
        activity.webView.loadUrl(url);
    }

    /**
     * Makes a blocking OkHttp call, so it must run off the main thread, where Android forbids
     * network access. It copies the body to the cache file in 4096-byte chunks; on an IOException
     * it hides the loading indicator and shows the error layout on the UI thread and returns
     * without loading anything. On success, loadUrl posts the file URL to the UI thread.
     */
    public static void runDownloadUrl(CommonWebViewActivity activity, String downLoadUrl) {
        OkHttpClient httpClient = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(downLoadUrl);
        Request request = requestBuilder.build();
        File tmpDownFile = new File(Utils.getApp().getCacheDir(), activity.tempFileName);
        String url = "file:///" + tmpDownFile.getAbsolutePath();
        InputStream is = null;
        try (FileOutputStream fos = new FileOutputStream(tmpDownFile)) {
            int byteRead;
            byte[] bytes = new byte[4096];
            is = httpClient.newCall(request).execute().body().byteStream();
            while ((byteRead = is.read(bytes)) != -1) {
                fos.write(bytes, 0, byteRead);
            }
            is.close();
        } catch (IOException e) {
            Logger.e(TAG, e.toString());
            activity.runOnUiThread(() -> {
                activity.hideLoading();
                activity.showErrorStatus();
            });
            return;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                Logger.e(TAG, e.toString());
            }
        }
        activity.loadUrl(url);
    }

    /**
     * Skipped once the activity is finishing or destroyed, because a late download or page
     * callback would otherwise touch dead windows. Dismisses the dialog if it is showing, and
     * otherwise hides the inline progress.
     */
    private void hideLoading() {
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            } else {
                loadingProgress.setVisibility(View.GONE);
            }
        }
    }

    private void initFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        initDataFromIntent(intent);
        initWebViewSettingsFromIntent(intent);
    }

    private void initLoadingProgress() {
        loadingProgress = findViewById(R.id.awv_loading_progress);
        TextView tv_desc = findViewById(R.id.tv_desc);
        tv_desc.setText(R.string.baseui_loading_text);
        // Checks the application's package name rather than the EXTRA_JAC flag, so the description
        // text is hidden for the JAC_PACKET_NAME package whatever the intent says.
        tv_desc.setVisibility(Utils.getApp().getPackageName().equalsIgnoreCase(BaseActivity.JAC_PACKET_NAME) ? View.GONE : View.VISIBLE);
    }

    private void initView() {
        webView = findViewById(R.id.awv_webview);
        networkAbnormalLayout = findViewById(R.id.awv_network_abnormal);
        View button = findViewById(R.id.btn_refresh);
        titleBar = findViewById(R.id.title_bar);
        initLoadingProgress();
        webView.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setOnBackBtnClickListener(new OnViewFreqClickListener() {
            @Override
            public void onViewClick(View view) {
                close();
            }
        });
        // Hides the error layout and reloads redirectUrl under the same https check used in
        // onCreate.
        button.setOnClickListener(new OnViewFreqClickListener() {
            @Override
            public void onViewClick(View view) {
                isError = true;
                networkAbnormalLayout.setVisibility(View.INVISIBLE);
                webView.setVisibility(View.VISIBLE);
                if (checkUrlSchemeValid()) {
                    webView.loadUrl(redirectUrl);
                }
            }
        });
    }

    private void initWebViewCommonSettings() {
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setGeolocationEnabled(false);
        webView.getSettings().setAllowContentAccess(isAllowContentAccess());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new AppWebClient());
        webView.setWebChromeClient(new AppWebChromeClient());
        configDownloadSetting();
    }

    public void initDataFromIntent(Intent intent) {
        redirectUrl = intent.getStringExtra(EXTRA_HTML_URL);
        String title = intent.getStringExtra(EXTRA_TITLE);
        titleBar.updateTitle(title);
        boolean isBack = intent.getBooleanExtra(EXTRA_IS_BACK, false);
        // Icon choice: isJac always gives the black close icon; otherwise EXTRA_IS_BACK picks back
        // over close, and close is the default.
        titleBar.setLeftBtn(isJac ? R.drawable.baseui_black_icon_close : (isBack ? R.drawable.baseui_icon_back : R.drawable.baseui_icon_close));
        if (isJac) {
            titleBar.setTitleColor(R.color.baseui_color_212121);
        }
    }

    public void initWebViewSettingsFromIntent(Intent intent) {
        boolean isOpenJs = intent.getBooleanExtra(EXTRA_OPEN_JS, false);
        // JavaScript stays off unless EXTRA_OPEN_JS is true.
        webView.getSettings().setJavaScriptEnabled(isOpenJs);
    }

    private void loadUrl(String url) {
        runOnUiThread(new WebViewRunnable(this, url, 1));
    }

    private void showErrorStatus() {
        isError = true;
        // Loading about:blank clears the failed page, and isError keeps the WebView hidden when
        // that blank page finishes loading.
        webView.loadUrl("about:blank");
        networkAbnormalLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    private void showLoading() {
        if (!isFinishing() && !isDestroyed()) {
            // Falls back to the inline progress when no dialog exists or one is already showing;
            // otherwise it defers to the showCustomDialog hook.
            if (loadingDialog == null || loadingDialog.isShowing()) {
                loadingProgress.setVisibility(View.VISIBLE);
            } else {
                showCustomDialog();
            }
        }
    }

    public class AppWebClient extends WebViewClient {
        private AppWebClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldOverrideUrlLoadingInner(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A subclass that reports the URL as outside its whitelist gets the load stopped and
            // the error layout shown before any content appears.
            if (isFromOuterAndUrlHostNotMatchWhitelist(url)) {
                view.stopLoading();
                showErrorStatus();
            } else {
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!isError) {
                webView.setVisibility(View.VISIBLE);
            }
            hideLoading();
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Reacts only to errors on the main redirectUrl, so a failing image or script on the
            // page does not replace the whole page with the error layout.
            if (request.getUrl().toString().equals(redirectUrl)) {
                hideLoading();
                showErrorStatus();
            }
        }
    }

    public class AppWebChromeClient extends WebChromeClient {
        /**
         * Makes showLoading run once per load cycle. For example, progress 10 shows the indicator,
         * 50 does nothing, and 100 hides it and resets the flag for the next load.
         */
        private boolean isFirstProgress = true;

        private AppWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                hideLoading();
                isFirstProgress = true;
            } else if (isFirstProgress) {
                showLoading();
                isFirstProgress = false;
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's own title is used only when the intent supplied none.
            if (TextUtils.isEmpty(titleBar.getTitle())) {
                titleBar.updateTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            showFileChooser(webView, filePathCallback, fileChooserParams);
            // Returning true tells WebView the request is handled, so an overriding
            // showFileChooser is responsible for invoking filePathCallback.
            return true;
        }
    }
}
