/*
 * Lists the five int states of a countdown timer. @IntDef with SOURCE retention lets lint check
 * that annotated ints take only these values, and leaves nothing in the compiled class. The
 * annotation is package-private, so only this package can use it.
 */
package com.elvatra.ads.qiankun.userservice.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({CountTimer$Status.INITIALIZED, // 创建
        CountTimer$Status.RUNNING, // 倒计时中
        CountTimer$Status.PAUSE, // 暂停
        CountTimer$Status.DONE, // 完成
        CountTimer$Status.FINISHED}) // 无效结束
@interface CountTimer$Status {

    /**
     * 初始化状态, 没有开始倒计时，也不能暂停，但可以重置
     */
    int INITIALIZED = 0;
    /**
     * 倒计时中, 可以暂停，可以结束，可以重置
     */
    int RUNNING = 1;
    /**
     * 暂停，可以重新开始，可以取消暂停，可以结束或重置
     */
    int PAUSE = 2;
    /**
     * 结束, 可以被重置，成为初始化状态，重新开始倒计时。
     */
    int DONE = 3;
    /**
     * 结束, 无效不可以被重置，成为初始化状态，重新开始倒计时。
     */
    int FINISHED = 4;
}
