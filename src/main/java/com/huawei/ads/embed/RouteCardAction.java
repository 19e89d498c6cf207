/*
 * Route-card actions and texts: the click handler, the task type used for route calculation, and
 * button labels that default to the shared go-here string.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.releaseadssdk.R;

public interface RouteCardAction {
    /**
     * 计算路线按钮被点击
     */
    void onCalculateRouteClick();

    int getDoubleCheckTips();

    /**
     * 算路模式
     */
    @NonNull
    UAvpTaskType getTaskType();

    /**
     * 计算路线按钮文本
     */
    @NonNull
    default String getUAvpHomePageFavoriteComponentBtnTxt() {
        return ContextResources.getString(R.string.go_here);
    }

    @NonNull
    default String getUAvpSearchPageHistoryItemBtnTxt() {
        // Defaults to the home-page label, so overriding that label also changes this one unless
        // this method is overridden too.
        return getUAvpHomePageFavoriteComponentBtnTxt();
    }
}
