package com.elvatra.ads.qiankun.userservice.common.network;

/**
 * 网络是否可用变化监听
 */
public interface NetWorkChangeListener {
    /**
     * 网络可用
     */
    default void onNetAvailable() {
        //No default implementation
    }

    /**
     * 网络不可用
     */
    default void onNetLost() {
        //No default implementation
    }
}
