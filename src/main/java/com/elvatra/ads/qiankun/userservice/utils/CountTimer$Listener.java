package com.elvatra.ads.qiankun.userservice.utils;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.CountTimer2;

public interface CountTimer$Listener {

    /**
     * 当倒计时器初始化结束后回调，不再倒计时状态
     *
     * @param countTimer
     */
    default void onInitialized(@NonNull CountTimer2 countTimer) {
    }

    /**
     * 当倒计时器开始倒计时时回调
     *
     * @param countTimer
     */
    default void onStart(@NonNull CountTimer2 countTimer) {
    }

    /**
     * 倒计时计数时回调
     *
     * @param countTimer
     * @param time
     */
    default void onCount(@NonNull CountTimer2 countTimer, int time) {

    }

    /**
     * 当倒计时器完成时回调
     *
     * @param countTimer
     */
    default void onDone(@NonNull CountTimer2 countTimer) {

    }
}
