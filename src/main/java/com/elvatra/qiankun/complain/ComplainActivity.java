/*
 * Shows a complaint web page in the shared WebActivity screen. initListener turns the launching
 * Intent's sceneId, subSceneId and additionalContext extras into a ComplainInfo, and loadUrl hands
 * that object to the page through a JavaScript interface before loading a URL read from string
 * resources. For the page to receive the extras, initListener must run before loadUrl, because
 * loadUrl reads complainInfo at the moment it registers the interface; binding supplies the layout
 * whose webView loadUrl uses.
 */
package com.elvatra.qiankun.complain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import app.core.AppHolder;
import app.core.ComplainInfo;
import app.core.ComplainJsInterface;
import app.core.IASSDKManager;

import com.huawei.business.basebiz.IvcsEnv;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import com.elvatra.qiankun.digitalkey.R;

public final class ComplainActivity extends WebActivity {
    /**
     * Null until initListener assigns it; loadUrl passes whatever this holds at call time to
     * ComplainJsInterface.
     */
    public ComplainInfo complainInfo;

    @Override
    public final void initListener(Bundle intentBundle, Intent intent) {
        super.initListener(intentBundle, intent);
        String sceneId = intent.getStringExtra("sceneId");
        // str is first the empty fallback for both ids and is only then overwritten with
        // additionalContext; moving that overwrite earlier would make a missing id default to the
        // context text. Example: sceneId "A", no subSceneId and additionalContext "ctx" give
        // ComplainInfo("A", "", "ctx").
        String str = "";
        if (sceneId == null) {
            sceneId = str;
        }
        String subSceneId = intent.getStringExtra("subSceneId");
        if (subSceneId == null) {
            subSceneId = str;
        }
        String additionalContext = intent.getStringExtra("additionalContext");
        if (additionalContext != null) {
            str = additionalContext;
        }
        this.complainInfo = new ComplainInfo(sceneId, subSceneId, str);
    }

    /* The passed url is ignored; the complain page url comes from resources. */
    @Override
    public final void loadUrl(String url) {
        H5WebActivityBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            WebView webView = viewBinding.webView;
            ComplainInfo complainInfo2 = this.complainInfo;
            // Android exposes an added interface only to pages loaded after it is registered, so
            // this must come before super.loadUrl; scripts reach it as complainJSInterface.
            webView.addJavascriptInterface(new ComplainJsInterface(complainInfo2), "complainJSInterface");
        }
        IvcsEnv ivcsEnv = IASSDKManager.ivcsEnv;
        String complainUrl = "";
        // All three branches read the same complain_url resource, so the environment does not
        // change the URL, and each leaves complainUrl empty when getResources() returns null.
        // Switching on a null ivcsEnv throws NullPointerException, so IASSDKManager.ivcsEnv must
        // be set before this runs.
        switch (ivcsEnv) {
            case GAMMA: {
                int resId = R.string.complain_url;
                Context context = AppHolder.mApplication;
                if (context.getResources() == null) {
                    break;
                }
                complainUrl = AppHolder.mApplication.getString(resId);
                break;
            }
            case COMMERCIAL: {
                int resId = R.string.complain_url;
                Context context2 = AppHolder.mApplication;
                if (context2.getResources() == null) {
                    break;
                }
                complainUrl = AppHolder.mApplication.getString(resId);
                break;
            }
            default: {
                int resId = R.string.complain_url;
                Context context3 = AppHolder.mApplication;
                if (context3.getResources() == null) {
                    break;
                }
                complainUrl = AppHolder.mApplication.getString(resId);
                break;
            }
        }
        super.loadUrl(complainUrl);
    }

    /**
     * Inflates a new H5WebActivityBinding on each call; loadUrl later reads the webView field of
     * the binding it gets from getViewBinding.
     */
    @Override
    public final H5WebActivityBinding binding(LayoutInflater inflater) {
        H5WebActivityBinding inflate = H5WebActivityBinding.inflate(inflater);
        return inflate;
    }
}
