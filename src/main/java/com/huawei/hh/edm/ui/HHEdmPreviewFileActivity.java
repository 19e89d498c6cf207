/*
 * Shows a document preview inside a web view: it reads the preview bean from the intent and loads
 * its jslibhtml address with JavaScript and DOM storage turned on. It also exposes an HHEdmBridge,
 * built with the bean and this activity as its callback, to the page under the JavaScript name
 * HHEdmBridge. The page reports back through onFinish or onFail, which hide the loading bar and
 * then hide or show the error text. Missing data fails at once, and nothing is loaded.
 */
package com.huawei.hh.edm.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hh.edm.callback.IHHEdmBridgeCallback;
import com.huawei.hh.edm.common.bean.HHEdmPreview;
import com.huawei.hh.edm.common.constant.HHEdmConstant;
import com.huawei.hh.edm.databinding.HhEdmActivityFilePreviewBinding;
import com.huawei.hh.edm.manager.HHEdmBridge;

import app.core.ClickHandler2;

/**
 * Document preview page: loads the preview html (the preview's jslibhtml) in a web view that
 * reads its parameters through {@link HHEdmBridge}; the loading bar hides when the page reports
 * finish, and a failure shows the error text. Back closes the page.
 */
public class HHEdmPreviewFileActivity extends AppCompatActivity implements IHHEdmBridgeCallback {
    private HhEdmActivityFilePreviewBinding binding;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HhEdmActivityFilePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.hhPreviewBack.setOnClickListener(new ClickHandler2(this, 16));
        HHEdmPreview preview = (HHEdmPreview) getIntent().getSerializableExtra(HHEdmConstant.EDM_PREVIEW_FILE_DATA);
        // A null bean or an empty address ends setup here. The web view still exists, so onDestroy
        // can still destroy it.
        if (preview == null || TextUtils.isEmpty(preview.getJslibhtml())) {
            onFail("preview data is empty");
            return;
        }
        WebView webView = binding.hhEdmWebview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps any link the page follows inside this web view, rather than
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new HHEdmBridge(preview, this), "HHEdmBridge");
        // The loading bar is shown before the load starts, so it stays until the bridge calls
        // onFinish or onFail.
        binding.hhLoading.setVisibility(View.VISIBLE);
        webView.loadUrl(preview.getJslibhtml());
    }

    public static void onBackClick(HHEdmPreviewFileActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onFinish(String messageBody) {
        binding.hhLoading.setVisibility(View.GONE);
        binding.hhPreviewError.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String errorBody) {
        binding.hhLoading.setVisibility(View.GONE);
        binding.hhPreviewError.setVisibility(View.VISIBLE);
        binding.hhPreviewError.setText(errorBody);
    }

    @Override
    protected void onDestroy() {
        binding.hhEdmWebview.destroy();
        super.onDestroy();
    }
}
