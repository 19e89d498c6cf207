/*
 * Base fragment that owns one loading dialog, logs each lifecycle callback under the runtime
 * class's simple name, and offers hooks for back handling and entering or leaving the screen.
 * Every show method ends in one of two workers. Each worker creates the dialog on first use,
 * applies cancelability, then shows it. Dismissal and onDestroy both dismiss a showing dialog and
 * drop the reference, so the next show builds a new one. Subclasses that override the lifecycle
 * methods must call super, as CallSuper marks, to keep the logging and the dialog cleanup.
 */
package com.huawei.businessui.baseui.fragment;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.businessui.baseui.customizedialog.LoadingDialog;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

public class BaseFragment extends Fragment {
    /**
     * Null until the first show call and reset to null on dismiss or destroy, which is why every
     * check here guards against null first.
     */
    protected LoadingDialog loadingDialog;

    /**
     * 判断Dialog是否在显示中
     *
     * @return ture为正在显示中
     */
    public boolean isShowingDialog() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /**
     * 显示缺省的Dialog
     */
    public void showLoadingDialog() {
        // Delegates through showLoadingDialog(int) to the two-argument worker, with the default
        // loading text and cancelable set to true.
        showLoadingDialog(R.string.baseui_loading_text);
    }

    /**
     * 显示缺省的Dialog
     */
    public void showLoadingWithoutMsg() {
        showLoadingWithoutMsg(true);
    }

    /**
     * 判断Dialog是否在显示中
     *
     * @return ture为正在显示中
     */
    public boolean isShowingDialog(@StringRes int stringId) {
        // True only when a dialog exists and its own isShowing(stringId) check passes for the
        // given text resource.
        return loadingDialog != null && loadingDialog.isShowing(stringId);
    }

    /**
     * 显示缺省的Dialog
     *
     * @param msgId index title resource id
     */
    public void showLoadingDialog(@StringRes int msgId) {
        showLoadingDialog(msgId, true);
    }

    /**
     * 显示缺省的Dialog
     *
     * @param cancelable 点击返回键是否取消对话框
     */
    public void showLoadingWithoutMsg(boolean cancelable) {
        if (loadingDialog == null) {
            // Built with the activity attached at the moment of the first show call, then reused
            // for later shows until dismissed.
            loadingDialog = new LoadingDialog(getActivity());
        }
        // Cancelability is set again on every call because a reused dialog keeps the value from
        // the previous show.
        loadingDialog.setCancelable(cancelable);
        loadingDialog.showLoadingWithoutMsg();
    }

    /**
     * 显示缺省的Dialog
     *
     * @param msgId      index title resource id
     * @param cancelable 点击返回键是否取消对话框
     */
    public void showLoadingDialog(@StringRes int msgId, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.showLoading(msgId);
    }

    /**
     * 隐藏Dialog
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Clearing the reference even when the dialog was not showing makes the next show call
            // create a fresh dialog.
            loadingDialog = null;
        }
    }

    /**
     * 获取Activity级别的ViewModel Provider
     *
     * @return Activity级别的ViewModel Provider
     */
    public ViewModelProvider getFragmentViewModelProvider() {
        // Scoped to the activity, so fragments of the same activity share ViewModel instances;
        // NewInstanceFactory needs ViewModels with a no-argument constructor.
        return new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory());
    }

    /**
     * 返回事件处理
     *
     * @return 是否被拦截
     */
    public boolean onBackPressed() {
        // Returning false leaves the back event unconsumed; subclasses return true to intercept
        // it.
        return false;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(this.getClass().getSimpleName(), "onCreate");
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Same dismiss-and-clear steps as dismissLoadingDialog, run before the superclass teardown
        // and the log line.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        super.onDestroy();
        Logger.i(this.getClass().getSimpleName(), "onDestroy");
    }

    /**
     * 进入屏幕所执行操作
     */
    public void onEnter() {
        //Do nothing
    }

    /**
     * 离开屏幕所执行操作
     */
    public void onLeave() {
        //Do nothing
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        Logger.i(this.getClass().getSimpleName(), "onPause");
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        Logger.i(this.getClass().getSimpleName(), "onResume");
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        Logger.i(this.getClass().getSimpleName(), "onStart");
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        Logger.i(this.getClass().getSimpleName(), "onStop");
    }
}
