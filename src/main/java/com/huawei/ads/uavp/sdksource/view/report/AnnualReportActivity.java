/*
 * Full-screen activity that loads a report page into a WebView, using the URL held by
 * AnnualReportViewModel, and lets the user share a capture of it. onCreate sets an edge-to-edge
 * window, inflates the data binding, then wraps the binding's WebView in a WebShareController.
 * share(), activity results and the controller callbacks all go through that controller. The
 * controller is released either when back leaves the activity or in onDestroy, and each use checks
 * it for null first.
 */
package com.huawei.ads.uavp.sdksource.view.report;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.WebShareController;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.sdksource.databinding.FragmentNewYearReportBinding;
import com.huawei.ads.uavp.sdksource.view.AnnualReportViewModel;

import app.core.MessageFormatting;
import app.core.ReportActivityAction;
import core.StringFormatter;

/**
 * 年终报告详情页
 *
 */
public class AnnualReportActivity extends AppCompatActivity {

    private static final String TAG = "AnnualReportActivity-AnnualReport";

    private FragmentNewYearReportBinding mBinding;

    private String mVideoUrl;

    private WebShareController mWebController;

    private final WebShareCB mWebShareCB = new WebShareCB();

    static {
        // Must run before any WebView is created; it makes WebViews draw the whole document rather
        // than only the visible part, so a capture can include off-screen content.
        WebView.enableSlowWholeDocumentDraw();
    }

    private void initWebController() {
        mWebController = new WebShareController(this, mBinding.webView);
        mWebController.setControllerCallback(mWebShareCB);
        AnnualReportViewModel viewModel = ViewModelFactory.getViewModel(AnnualReportViewModel.class);
        // Without the view model the controller stays wired up, but no page is loaded.
        if (viewModel == null) {
            LogUtil2.e(TAG, "cannot get AnnualReportViewModel");
            return;
        }
        mVideoUrl = viewModel.getVideoUrl().getValue();
        mWebController.loadUrl(mVideoUrl);
    }

    private void setWindowImmerse() {
        // Lets content draw behind the system bars under a transparent status bar; light status
        // bars mean dark status icons.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);
    }

    /**
     * Needs mBinding already inflated, since both steps read it.
     */
    public void initViewBinding() {
        setBackBtnClick();
        initWebController();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil2.d(TAG, MessageFormatting.formatPair("onActivityResult requestCode=", requestCode, " resultCode=", resultCode));
        if (mWebController != null) {
            // Only the request and result codes are forwarded; the Intent data is not.
            mWebController.onActivityResult(requestCode, resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. Only when that is empty does it leave and release
        // the controller, which onDestroy then skips because the field is null.
        if (mBinding.webView.canGoBack()) {
            LogUtil2.d(TAG, "onBackPressed webView.canGoBack");
            mBinding.webView.goBack();
        } else {
            LogUtil2.d(TAG, "onBackPressed");
            super.onBackPressed();
            if (mWebController != null) {
                mWebController.release();
                mWebController = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil2.d(TAG, "onCreate");
        setWindowImmerse();
        mBinding = FragmentNewYearReportBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViewBinding();
    }

    @Override
    public void onDestroy() {
        LogUtil2.d(TAG, "onDestroy");
        if (mWebController != null) {
            mWebController.release();
            mWebController = null;
        }
        super.onDestroy();
    }

    public void setBackBtnClick() {
        // Binding this activity as the layout variable v lets layout expressions reach it, and the
        // lifecycle owner keeps bound LiveData updating.
        mBinding.setLifecycleOwner(this);
        mBinding.setV(this);
    }

    public void share() {
        LogUtil2.i(TAG, "share");
        if (mWebController != null) {
            mWebController.captureAndShareWebView("分享网页长图");
        }
    }

    /**
     * Share and quit requests are both posted to the main thread as ReportActivityAction objects
     * for this activity, differing only in the int argument. Cancel and failure show a toast.
     */
    public class WebShareCB implements WebShareController.ControllerCallback {
        private WebShareCB() {
        }

        @Override
        public void doShare() {
            LogUtil2.i(TAG, "doShare");
            ThreadUtils.runOnMain(new ReportActivityAction(AnnualReportActivity.this, 1));
        }

        @Override
        public void onH5CallRefreshUIMode() {
            LogUtil2.i(TAG, "onH5CallRefreshUIMode");
        }

        @Override
        public void onShareCanceled() {
            LogUtil2.i(TAG, "onShareCanceled");
            ToastUtil.showUiToast("分享已取消");
        }

        @Override
        public void onShareFailed() {
            LogUtil2.i(TAG, "onShareFailed");
            ToastUtil.showUiToast("分享失败，请重试");
        }

        @Override
        public void onShareSuccess() {
            LogUtil2.i(TAG, "onShareSuccess");
        }

        @Override
        public void onWebLoadFinished(String url) {
            LogUtil2.i(TAG, StringFormatter.format("onWebLoadFinished url=", url));
        }

        @Override
        public void quit() {
            ThreadUtils.runOnMain(new ReportActivityAction(AnnualReportActivity.this, 0));
        }
    }
}
