/*
 * Overlay view that shows the app icon, a progress ring, a message and retry and local-load
 * buttons while something loads. Each public method hands its private on* counterpart to
 * WmThreadUtil.runOnUiThread, and every on* method first checks isDestroyed, so work queued before
 * destroy does nothing afterwards. The root starts hidden: loading shows it with the progress
 * ring, failure shows it without the ring, and over or reset hide it again. destroy unbinds and
 * clears the binding, and a null binding is the destroyed state.
 */
package com.huawei.it.wmruntime.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmColorUtil;
import com.huawei.it.wmcore.utils.WmDensityUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.databinding.WmLoadingBinding;

public class WmLoading extends FrameLayout
{
    private static final String TAG = "wema:runtime:WmLoading";
    /**
     * Non-null from construction until destroy. isDestroyed reports a null value here as
     * destroyed.
     */
    private WmLoadingBinding mDataBinding;

    public WmLoading(@NonNull Context context)
    {
        super(context);
        init();
    }

    public WmLoading(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public WmLoading(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WmLoading(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        WmLog.i(TAG, "init");

        // Attaches the loading layout inside this view. The binding's root is the view that
        // hideView and showView toggle.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wm_loading, this, true);
        initIcon();
        hideView();
    }

    private void initIcon()
    {
        WmLog.i(TAG, "init icon");

        mDataBinding.icon.setImageResource(WmCore.getApplicationContext().getApplicationInfo().icon);
        // The border is 8dp in total: the 6dp that WmLoadingProgressBar uses as its stroke width,
        // plus 2dp.
        mDataBinding.icon.setBorderWidth(WmDensityUtil.dp2px(6.f) + WmDensityUtil.dp2px(2.f));
        mDataBinding.icon.setBorderColor(WmColorUtil.getColorFromResources(R.color.wm_runtime_bg_color_title_bar_capsule));
    }

    /**
     * 隐藏整体视图
     */
    private void hideView()
    {
        mDataBinding.getRoot().setVisibility(GONE);
    }

    /**
     * 显示整体视图
     */
    private void showView()
    {
        mDataBinding.getRoot().setVisibility(VISIBLE);
    }


    /**
     * Like getLocalWmBtn, this reads from the binding, so it must be called before destroy.
     */
    public View getRetryView()
    {
        return mDataBinding.wmLoadRetry;
    }

    public View getLocalWmBtn()
    {
        return mDataBinding.wmLoadLocal;
    }

    /**
     * 加载失败
     */
    public void failure()
    {
        WmThreadUtil.runOnUiThread(() -> onFailure());
    }

    private void onFailure()
    {
        if (isDestroyed())
        {
            WmLog.e(TAG, "already destroyed when failure");
            return;
        }

        // Failure keeps the overlay visible but hides the progress ring, leaving the rest of the
        // layout on screen.
        showView();
        mDataBinding.wmProgress.setVisibility(GONE);
    }

    public void hideLoadLocalBtn()
    {
        WmThreadUtil.runOnUiThread(() -> onHideLoadLocalBtn());
    }

    private void onHideLoadLocalBtn()
    {
        if (isDestroyed())
        {
            WmLog.e(TAG, "already destroyed when hideLoadLocalBtn");
            return;
        }

        mDataBinding.wmLoadLocal.setVisibility(GONE);
    }

    /**
     * 正在加载中
     */
    public void loading(WmOptions options)
    {
        WmThreadUtil.runOnUiThread(() -> onLoading(options));
    }

    /**
     * These package-level helpers call the on* methods directly without handing them to
     * WmThreadUtil, so callers must already be on the UI thread. The destroyed checks still apply.
     */
    static void runLoading(WmLoading loading, WmOptions options)
    {
        loading.onLoading(options);
    }

    static void runSetMsg(WmLoading loading, String message)
    {
        loading.onSetMsg(message);
    }

    static void runSetProgress(WmLoading loading, int progress)
    {
        loading.onSetProgress(progress);
    }

    private void onLoading(WmOptions options)
    {
        if (isDestroyed())
        {
            WmLog.e(TAG, "already destroyed when loading");
            return;
        }

        // When the options cancel the loading screen, the view keeps whatever visibility it
        // already had, which is hidden after init or reset.
        if (options.isCancelOpenLoading())
        {
            WmLog.d(TAG, "cancel open loading");
            return;
        }

        showView();
        mDataBinding.wmProgress.setVisibility(VISIBLE);
    }

    /**
     * 加载完成
     */
    public void over()
    {
        WmThreadUtil.runOnUiThread(() -> onOver());
    }

    private void onOver()
    {
        if (isDestroyed())
        {
            WmLog.e(TAG, "already destroyed when over");
            return;
        }

        hideView();
    }

    /**
     * 重置
     */
    public void reset()
    {
        WmLog.i(TAG, "reset " + getClass().getSimpleName());
        WmThreadUtil.runOnUiThread(() -> onReset());
    }

    private void onReset()
    {
        if (isDestroyed())
        {
            WmLog.e(TAG, "already destroyed when reset");
            return;
        }

        // Goes through the public hideLoadLocalBtn rather than onHideLoadLocalBtn. That step is
        // therefore handed to WmThreadUtil again and repeats its own destroyed check when it runs.
        hideView();
        hideLoadLocalBtn();
    }

    /**
     * 设置提示文本
     */
    public void setMsg(String message)
    {
        WmThreadUtil.runOnUiThread(() -> onSetMsg(message));
    }

    private void onSetMsg(String message)
    {
        if (isDestroyed())
        {
            WmLog.e(TAG, "already destroyed when setMsg");
            return;
        }

        mDataBinding.wmLoadMsg.setText(message);
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress)
    {
        WmThreadUtil.runOnUiThread(() -> onSetProgress(progress));
    }

    private void onSetProgress(int progress)
    {
        if (isDestroyed())
        {
            WmLog.e(TAG, "already destroyed when setProgress");
            return;
        }

        mDataBinding.wmProgress.setProgress(progress);
    }

    public void showLoadLocalBtn()
    {
        WmThreadUtil.runOnUiThread(() -> onShowLoadLocalBtn());
    }

    private void onShowLoadLocalBtn()
    {
        if (isDestroyed())
        {
            WmLog.e(TAG, "already destroyed when showLoadLocalBtn");
            return;
        }

        mDataBinding.wmLoadLocal.setVisibility(VISIBLE);
    }

    public boolean isDestroyed()
    {
        return mDataBinding == null;
    }


    /**
     * 释放内存
     */
    public void destroy()
    {
        // A second call only logs, because the binding is already null. Any queued on* work that
        // runs afterwards returns early.
        WmLog.i(TAG, "destroy " + getClass().getSimpleName());
        if (mDataBinding != null)
        {
            mDataBinding.unbind();
            mDataBinding = null;
        }
    }
}
