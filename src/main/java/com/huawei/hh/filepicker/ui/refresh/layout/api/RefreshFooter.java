package com.huawei.hh.filepicker.ui.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hh.filepicker.ui.refresh.layout.constant.HHRefreshState;
import com.huawei.hh.filepicker.ui.refresh.layout.constant.HHSpinnerStyle;

/**
 * The load-more view at the bottom of an HHCITRefreshLayout: told of each pull, release, state change and finish.
 */
public interface RefreshFooter {
    @NonNull
    View getView();

    HHSpinnerStyle getSpinnerStyle();

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, HHRefreshState oldState, HHRefreshState newState);

    void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight);

    /** Returns how long, in milliseconds, the finish state stays before the footer goes back. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onPullingUp(float percent, int offset, int footerHeight, int extendHeight);

    void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight);

    void onLoadmoreReleased(RefreshLayout layout, int footerHeight, int extendHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    void setPrimaryColors(int... colors);

    /** Marks that everything is loaded; returns whether the footer shows that. */
    boolean setLoadmoreFinished(boolean finished);
}
