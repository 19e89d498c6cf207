/*
 * Web page screen built on the shared web view activity. It disables content access, shows a back
 * icon in the title bar, reapplies a dark status bar on each resume, and replaces the base loading
 * dialog with one lazily created dialog.
 */
package com.huawei.ias.business.webview;

import android.os.Bundle;

import com.huawei.businessui.baseui.activity.CommonWebViewActivity;
import com.huawei.businessui.baseui.utils.StatusBarUtil;
import com.huawei.ias.business.dialog.IASLoadingDialog;
import com.velleria.sdk.R;

import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ValueSupplier3;

public final class IASWebViewActivity extends CommonWebViewActivity {

    /**
     * Created on first access with this activity as its context, so both dialog hooks below share
     * one instance.
     */
    private final Lazy iasLoadingDialogDelegate = LazyFactory.lazy(new ValueSupplier3() {
        @Override public final IASLoadingDialog invoke() {
            return new IASLoadingDialog(IASWebViewActivity.this, true);
        }
    });

    private final IASLoadingDialog getIasLoadingDialog() {
        return (IASLoadingDialog) iasLoadingDialogDelegate.getValue();
    }

    @Override
    public boolean isAllowContentAccess() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.titleBar.setLeftBtn(R.mipmap.ic_back);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void initCustomDialog() {
        this.loadingDialog = getIasLoadingDialog();
    }

    @Override
    public void showCustomDialog() {
        // Shows the shared dialog with a fixed loading text and no extra message.
        getIasLoadingDialog().showLoadingWithoutMsg("正在加载...");
    }
}
