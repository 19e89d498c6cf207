/*
 * Login through a web page. onCreate turns on JavaScript and DOM storage, installs a WebViewClient
 * and loads the configured URL. Each finished page is checked for an "mToken" query parameter. The
 * first token found is saved and starts the web auto login, whose outcome closes the page with an
 * HHWebLoginInfo result. A main-frame load error shows the error view, and the reload view hides
 * it and reloads the page.
 */
package com.huawei.hh.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.bean.HHUser;
import com.huawei.hh.login.bean.HHWebLoginInfo;
import com.huawei.hh.login.config.HHLoginProperty;
import com.huawei.hh.login.databinding.HhWebLoginActivityBinding;
import com.huawei.hh.login.manager.web.HHWebLogin;
import com.huawei.hh.login.storage.HHLoginStorage;
import com.huawei.hh.tools.common.callback.IHHCallBack;

import app.core.ClickHandler2;

/**
 * Web login page: shows the configured login web page; when the page lands on a URL carrying the
 * "mToken" parameter, the token is stored and the web auto login fetches the user, returned under
 * "web_user_info" (code 1 on success, {@link HHWebLoginInfo#CODE_FAILED} on failure). A page that
 * fails to load shows the error view; reload tries again.
 */
public class HHWebLoginActivity extends AppCompatActivity {
    private static final String TAG = "hh:login:HHWebLoginActivity";

    private static final int CODE_SUCCESS = 1;

    private HhWebLoginActivityBinding binding;

    /**
     * Makes sure only the first token found is saved and starts a login, even if later pages also
     * carry mToken.
     */
    private boolean loginStarted;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HhWebLoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvReload.setOnClickListener(new ClickHandler2(this, 19));
        WebView webView = binding.hhWebview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Every finished page is checked, not only the first one, so a redirect that lands
                // on the token URL is caught.
                checkLoginUrl(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the main page shows the error view; failed subresources such
                // as images are ignored.
                if (request.isForMainFrame()) {
                    binding.llError.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.loadUrl(HHLoginProperty.getLoginWebUrl());
    }

    public static void onReloadClick(HHWebLoginActivity activity, View view) {
        // The error view is hidden before reloading; onReceivedError shows it again if the reload
        // also fails.
        activity.binding.llError.setVisibility(View.GONE);
        activity.binding.hhWebview.reload();
    }

    private void checkLoginUrl(String url) {
        // For example, a URL ending in "?mToken=abc" gives "abc". A URL without the parameter
        // gives null and is ignored.
        String token = TextUtils.isEmpty(url) ? null : Uri.parse(url).getQueryParameter("mToken");
        if (TextUtils.isEmpty(token) || loginStarted) {
            return;
        }
        // The flag is set before the asynchronous login starts, so another page finishing while it
        // waits does not start a second one.
        loginStarted = true;
        // The token is saved before webAutoLogin is called.
        HHLoginStorage.getInstance().saveMToken(token);
        HHWebLogin.getInstance().webAutoLogin(new IHHCallBack<HHUser>() {
            @Override
            public void onSuccess(HHUser user) {
                finishWithResult(new HHWebLoginInfo(CODE_SUCCESS, user));
            }

            @Override
            public void onFailure(int errorCode, String data) {
                HHLogger.e(TAG, "web login fail " + errorCode + ", " + data);
                finishWithResult(new HHWebLoginInfo(HHWebLoginInfo.CODE_FAILED, null));
            }
        });
    }

    private void finishWithResult(HHWebLoginInfo info) {
        Intent data = new Intent();
        data.putExtra("web_user_info", info);
        // Both outcomes return RESULT_OK; the code inside HHWebLoginInfo tells success from
        // failure.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        binding.hhWebview.destroy();
        super.onDestroy();
    }
}
