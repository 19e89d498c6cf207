/*
 * Base activity for the SDK screens. onCreate fetches the shared AppViewModel, requires a
 * ViewParams controller from the subclass and sets the content from its layout id. It then calls
 * initViews and the abstract initPage. TransactionListener callbacks go to the controller's
 * listener, and back presses first notify the visible top fragment. onResume sends a one-time KPI
 * report when a background marker is stored.
 */
package com.elvatra.ads.qiankun.userservice.common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elvatra.ads.qiankun.userservice.FragmentUtils;
import com.elvatra.ads.qiankun.userservice.KpiReportViewModel;
import com.elvatra.ads.qiankun.userservice.MessageException;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.ScreenUtils;
import com.elvatra.ads.qiankun.userservice.TokenStore;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionListener;
import com.elvatra.ads.qiankun.userservice.model.kpi.dto.FailureReasonPropertiesDto;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSErrorActivity;
import com.elvatra.ads.qiankun.userservice.utils.ClickUtil;
import com.elvatra.ads.qiankun.userservice.utils.FragmentUtil$OnBackClickListener;
import com.elvatra.ads.qiankun.userservice.utils.SharedPreferencesUtil;

public abstract class BaseActivity extends AppCompatActivity implements TransactionListener, FragmentUtil$OnBackClickListener {

    /**
     * Layout and listener settings; may be assigned before onCreate, otherwise getViewController
     * fills it, and it must be non-null once onCreate has passed its check.
     */
    public ViewParams controller;
    public AppViewModel viewModel;

    /**
     * 防止App内预览图片时系统字体大小对布局影响
     *
     * @param context 原Context
     */
    @Override
    public final void attachBaseContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1;
        context = context.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    /**
     * Hook called after the content view is set and before initPage; empty by default.
     */
    public void initViews() {

    }

    public boolean isErrorPage() {
        return this instanceof ADSErrorActivity;
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The fragment's onCanBackClick result is ignored; the default back handling always runs
     * afterwards.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment visibleFragment = FragmentUtils.findTopFragment(fragmentManager, null, true);

        // Only a fragment that is resumed, visible and flagged visible to the user is notified, so
        // hidden or paused fragments left in the stack are skipped.
        if (visibleFragment != null
                && visibleFragment.isResumed()
                && visibleFragment.isVisible()
                && visibleFragment.getUserVisibleHint()) {
            if (visibleFragment instanceof FragmentUtil$OnBackClickListener) {
                ((FragmentUtil$OnBackClickListener) visibleFragment).onCanBackClick();
            }
        }
        super.onBackPressed();
    }

    /**
     * Handles the back press itself and always reports it as consumed.
     */
    @Override
    public boolean onCanBackClick() {
        onBackPressed();
        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ScreenUtils.setRotatable(this, ScreenUtils.isTablet(newConfig));
    }

    /**
     * Order matters: requestFeature runs before any setContentView call, as Android requires for
     * window features, and the views exist before initViews and initPage run.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化viewModel
        viewModel = ViewModelHelper.getAppViewModel(getApplication());

        // 无TitleBar
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        if (this.controller == null) {
            this.controller = getViewController();
        }

        if (this.controller == null) {
            throw new MessageException("ViewController必须设置!");
        }

        // A nonzero layout is inflated through data binding when observeBinding is set, which
        // BaseBindActivity relies on to find its binding; layout 0 gets an empty View as content.
        int layoutId = this.controller.layoutId;
        if (layoutId != 0) {
            if (this.controller.observeBinding) {
                DataBindingUtil.setContentView(this, layoutId);
            } else {
                setContentView(layoutId);
            }
        } else {
            setContentView(new View(this));
        }

        initViews();

        // ADSErrorActivity draws under a transparent status bar with dark status-bar icons.
        if (isErrorPage()) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT); //设置透明
        }

        //设置状态状态栏字体为灰色
        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(true);

        initPage(savedInstanceState);

        // Rotation is allowed only when the device counts as a tablet; onConfigurationChanged
        // applies the same rule again for the new configuration.
        ScreenUtils.setRotatable(this, ScreenUtils.isTablet(this));

    }

    public abstract void initPage(final Bundle savedInstanceState);

    public abstract ViewParams getViewController();

    /**
     * These three callbacks read controller, which onCreate has made non-null.
     */
    @Override
    public void onFailure(int httpCode, @Nullable String errCode, String msg, @Nullable View.OnClickListener reloadEvent) {
        controller.transactionListener.onFailure(httpCode, errCode, msg, reloadEvent);
    }

    @Override
    public void onLoading() {
        controller.transactionListener.onLoading();
    }

    /**
     * Final, so no subclass can skip ClickUtil.reset on a pause.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ClickUtil.reset();
    }

    @Override
    public void onResume() {
        super.onResume();

        // app 从后台返回时上报KPI事件并清除后台标记
        String appIsBackgroundState;
        // The TokenStore class lock covers only the read; a missing or empty value means nothing
        // is reported.
        synchronized (TokenStore.class) {
            appIsBackgroundState = SharedPreferencesUtil.getString("app_is_background_state");
        }
        if (!TextUtils.isEmpty(appIsBackgroundState)) {
            FailureReasonPropertiesDto dto = new FailureReasonPropertiesDto();
            dto.setFailureReason(0);
            String result = ResourceUtils.getString(R.string.adsc_common_kpi_report_success);
            KpiReportViewModel.report("10114", dto, result);
            // Clearing the marker right after reporting limits event 10114 to one report per
            // stored marker.
            TokenStore.clearBackgroundState();
        }

    }

    @Override
    public void onSuccess() {
        controller.transactionListener.onSuccess();
    }

}
