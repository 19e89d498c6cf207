/*
 * Base activity for the app's screens: it shows and dismisses a shared LoadingDialog, registers
 * each instance with AppActivityManager on create and removes it on destroy, and pins the font
 * scale at 1.0 through getResources. onSaveInstanceState stores the process id, and
 * checkIfNeedRestartApp compares it on recreation to relaunch the app after its process was
 * killed. When the running package equals JAC_PACKET_NAME, a receiver registered through
 * LiveDataBus applies the chosen language and recreates the screen. Status bar styling is set in
 * initSystemStyleSet and again on every resume, and FLAG_SECURE is added in onStart and cleared in
 * onStop whenever canShotScreen returns false.
 */
package com.huawei.businessui.baseui.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.businessui.baseui.customizedialog.LoadingDialog;
import com.huawei.businessui.baseui.utils.AndroidWorkaround;
import com.huawei.businessui.baseui.utils.JacLanguageUtil;
import com.huawei.businessui.baseui.utils.StatusBarUtil;
import com.huawei.core.base.utils.AppActivityManager;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.vcloud.ivcs.base.utils.ScreenShotUtil;
import com.velleria.sdk.R;

import java.util.Locale;

/**
 * baseui基础activity类
 */
public class BaseActivity extends BasisActivity {
    /**
     * 是否忽略当前Activity，不添加到任务栈中
     */
    protected boolean isIgnoreCurrentActivity = false;

    /**
     * jac包名
     */
    public static final String JAC_PACKET_NAME = "com.jac.global";

    private static final String TAG = "BaseActivity";

    private LoadingDialog loadingDialog;

    /**
     * Bundle key pairing onSaveInstanceState with checkIfNeedRestartApp.
     */
    private static final String PROCESS_ID = "Process_id";

    /**
     * 接收语言变化的Receiver
     */
    private BroadcastReceiver baseBroadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            Logger.i(TAG, "[onReceive] action= " + action);
            if ("com.huawei.vcloud.ivcs.action.LANGUAGE_CHANGED".equals(action)) {
                updateLocale(context);
                recreate();
            }
        }
    };

    public void showLoadingDialog() {
        showLoadingDialog(R.string.baseui_loading_text);
    }

    public void showLoadingWithoutMsg() {
        showLoadingWithoutMsg(true);
    }

    public void showLoadingDialog(@StringRes int tipId) {
        showLoadingDialog(tipId, true);
    }

    /**
     * Reuses one LoadingDialog per activity, creating it lazily; dismissLoadingDialog nulls it, so
     * the next call builds a fresh one.
     */
    public void showLoadingWithoutMsg(boolean needCanceled) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setCancelable(needCanceled);
        loadingDialog.showLoadingWithoutMsg();
    }

    public void showLoadingDialog(@StringRes int tipId, boolean needCanceled) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setCancelable(needCanceled);
        loadingDialog.showLoading(tipId);
    }

    /**
     * A Bundle without PROCESS_ID gives getInt 0, which never matches a real pid, so it counts as
     * a mismatch. Example: state saved under pid 1234 and restored in a new process with pid 5678
     * starts the package's MAIN activity in a cleared new task and finishes this one. onCreate
     * still runs its remaining steps afterwards, because nothing returns early here.
     */
    private void checkIfNeedRestartApp(Bundle savedInstanceState) {
        try {
            if (savedInstanceState != null && (android.os.Process.myPid() != savedInstanceState.getInt(PROCESS_ID))) {
                Intent intent = new Intent();
                intent.setPackage(getPackageName());
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "checkIfNeedRestartApp ActivityNotFoundException", e);
        }
    }

    /**
     * Updates the given context's resources only when their primary language differs from the one
     * JacLanguageUtil reports, then separately aligns the default Locale and the application
     * configuration, so repeated broadcasts do no redundant work.
     */
    private void updateLocale(Context context) {
        Locale currentLocale = JacLanguageUtil.getCurrentLanguageLocale(context);
        Configuration config = context.getResources().getConfiguration();
        //当界面配置改变时，若当前界面的配置不等于要更新的配置，则更新，避免多次更新
        if (!config.getLocales().get(0).getLanguage().equals(currentLocale.getLanguage())) {
            config.setLocales(new LocaleList(currentLocale));
            context.getResources().updateConfiguration(config, null);
        }

        if (!Utils.getApp().getResources().getConfiguration().locale.getLanguage().equals(currentLocale.getLanguage())) {
            config = Utils.getApp().getResources().getConfiguration();
            Locale.setDefault(currentLocale);
            config.setLocale(currentLocale);
            config.setLayoutDirection(currentLocale);
            createConfigurationContext(config);
        }
    }

    public boolean canShotScreen() {
        return true;
    }

    /**
     * Nulls the field after dismissing, so a dialog that was never shown is still released.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public ViewModelProvider getActivityViewModelProvider() {
        return new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
    }

    /**
     * Every resource lookup goes through here. If the system font size is, for example, 1.3, the
     * resources are reset to a default Configuration whose fontScale is 1.0, so text renders at
     * its designed size.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            // 字体缩放被修改时恢复默认配置
            Configuration config = new Configuration();
            config.setToDefaults();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Uses the decor view's window token, so this works whichever view currently has focus.
     */
    public void hideSoftInput() {
        View decorView = getWindow().getDecorView();
        if (decorView != null && decorView.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) decorView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    @Override
    public void initSystemStyleSet() {
        // 设置透明状态栏
        StatusBarUtil.setTranslucentStatus(this);
        // 黑色字体
        StatusBarUtil.setStatusBarDarkTheme(this, false);
    }

    public boolean isNeedAdapterBottomNavi() {
        return true;
    }

    /**
     * Ignores the caller's flag and always passes true, so the task moves back even when this
     * activity is not the task root.
     */
    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(true);
    }

    public void onBackFinish(View view) {
        finish();
    }

    /**
     * Calls getResources only for its side effect of resetting the font scale before the
     * superclass handles the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 判断是否被改变过字体大小
        if (newConfig.fontScale != 1.0f) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * super.onCreate runs first, so BasisActivity has already called initSystemStyleSet. When the
     * task already exists and this instance came from a MAIN/LAUNCHER intent, as from tapping the
     * launcher icon, it finishes at once so no second copy is stacked on top.
     */
    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(getClass().getSimpleName(), "onCreate");
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }

        checkIfNeedRestartApp(savedInstanceState);

        if (!isIgnoreCurrentActivity) {
            AppActivityManager.getAppManager().addActivity(this);
        }

        if (isNeedAdapterBottomNavi()) {
            try {
                // 虚拟键盘适配
                AndroidWorkaround.assistActivity(findViewById(android.R.id.content), BaseActivity.this);
            } catch (IllegalStateException ex) {
                Logger.e(TAG, ex.getMessage());
            }
        }

        // Both the receiver registration and the initial locale sync run only for the
        // JAC_PACKET_NAME package, which matches the matching removal in onDestroy.
        if (getPackageName().equalsIgnoreCase(JAC_PACKET_NAME)) {
            // jac更新语言
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.huawei.vcloud.ivcs.action.LANGUAGE_CHANGED");
            LiveDataBus.getInstance().observeReceiver(this, baseBroadReceiver, intentFilter);
            // 会将base的环境配置与新设置的语言保持一致
            updateLocale(this);
        }
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // Dismisses a dialog still on screen before super.onDestroy so it is not left attached to
        // a window that is going away.
        AppActivityManager.getAppManager().removeActivity(this);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        super.onDestroy();
        if (getPackageName().equalsIgnoreCase(JAC_PACKET_NAME)) {
            // 页面销毁释放广播
            LiveDataBus.getInstance().removeReceiver(baseBroadReceiver);
        }
        Logger.i(getClass().getSimpleName(), "onDestroy");
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        Logger.i(getClass().getSimpleName(), "onPause");
    }

    @Override
    @CallSuper
    public void onResume() {
        // The status bar is styled again on each resume, so changes made by another screen or by
        // the system do not carry over; the JAC_PACKET_NAME package passes true instead of the
        // default false.
        super.onResume();
        Logger.i(getClass().getSimpleName(), "onResume");
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (getPackageName().equalsIgnoreCase(JAC_PACKET_NAME)) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        } else {
            // 设置为非深色模式，即文字颜色为黑色
            StatusBarUtil.setStatusBarDarkTheme(this, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so the pid is part of the saved state that checkIfNeedRestartApp
        // reads after recreation.
        outState.putInt(PROCESS_ID, android.os.Process.myPid());
        super.onSaveInstanceState(outState);
        Logger.i(getClass().getSimpleName(), "onSaveInstanceState");
    }

    @Override
    @CallSuper
    public void onStart() {
        // FLAG_SECURE is added here and removed in onStop, so subclasses that return false from
        // canShotScreen block screenshots only while visible.
        super.onStart();
        Logger.i(getClass().getSimpleName(), "onStart");
        if (!canShotScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            ScreenShotUtil.addFlags(getWindow());
        }
    }

    @Override
    @CallSuper
    public void onStop() {
        super.onStop();
        Logger.i(getClass().getSimpleName(), "onStop");
        if (!canShotScreen()) {
            ScreenShotUtil.clearFlags(getWindow());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * 设置当前activity添加FLAG_SECURE flag（防止截屏）
     */
    public void setSecuredActivity() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
