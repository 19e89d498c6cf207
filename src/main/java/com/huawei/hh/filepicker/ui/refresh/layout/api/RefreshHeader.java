package com.huawei.hh.filepicker.ui.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hh.filepicker.ui.refresh.layout.constant.HHRefreshState;
import com.huawei.hh.filepicker.ui.refresh.layout.constant.HHSpinnerStyle;

/**
 * A header view shown above the content while it is pulled down, told by the refresh layout about
 * each stage of a refresh.
 */
public interface RefreshHeader {
    @NonNull
    View getView();

    HHSpinnerStyle getSpinnerStyle();

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, HHRefreshState oldState, HHRefreshState newState);

    void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight);

    /**
     * @return how many milliseconds the layout waits before it closes the header
     */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onPullingDown(float percent, int offset, int headerHeight, int extendHeight);

    void onRefreshReleased(RefreshLayout layout, int headerHeight, int extendHeight);

    void onReleasing(float percent, int offset, int headerHeight, int extendHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    void setPrimaryColors(int... colors);
}
