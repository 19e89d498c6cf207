package com.huawei.hh.filepicker.ui.refresh.layout.constant;

/**
 * The stages of a pull-to-refresh or pull-to-load gesture.
 */
public enum HHRefreshState {
    NONE,
    PULL_DOWN_TO_REFRESH,
    RELEASE_TO_REFRESH,
    REFRESH_RELEASED,
    REFRESHING,
    REFRESH_FINISH,
    PULL_UP_TO_LOAD,
    RELEASE_TO_LOAD,
    LOAD_RELEASED,
    LOADING,
    LOAD_FINISH
}
