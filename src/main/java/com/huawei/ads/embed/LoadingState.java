/*
 * Source-only IntDef of page request states, so lint restricts annotated ints to these constants.
 * The values 2 and 4 are not part of the set.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 界面状态
 */
@IntDef({
        // Every constant must appear in this list, or lint rejects it where an annotated value is
        // expected.
        LoadingState.NONE,
        LoadingState.START_LOADING,
        LoadingState.PAUSE_LOADING,
        LoadingState.CONTINUE_LOADING,
        LoadingState.CONFIRM_EXIT,
        LoadingState.CONFIRM_OTHER,
        LoadingState.EXIT_LOADING,
        LoadingState.TIMEOUT,
})
@Retention(RetentionPolicy.SOURCE)
public @interface LoadingState {
    /**
     * 未定
     */
    int NONE = 0;

    /**
     * 开始请求接口
     */
    int START_LOADING = 1;

    /**
     * 暂未请求
     */
    int PAUSE_LOADING = 3;

    /**
     * 继续请求接口
     */
    int CONTINUE_LOADING = 5;

    /**
     * 退出当前界面
     */
    int EXIT_LOADING = 6;

    /**
     * 当前页面停留，其他界面停留
     */
    int CONFIRM_OTHER = 7;

    /**
     * 当前页面停留，退出其他界面
     */
    int CONFIRM_EXIT = 8;

    /**
     * 超时离开
     */
    int TIMEOUT = 9;
}
