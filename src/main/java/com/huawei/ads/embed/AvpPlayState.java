/*
 * Source-retained int constants for the AVP broadcast play state, valued 0 through 5 in
 * declaration order; @IntDef lets lint flag other int values wherever the annotation marks a
 * parameter or field.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AVP播报状态
 */
@IntDef({
    AvpPlayState.NONE,
    AvpPlayState.START,
    AvpPlayState.PAUSE,
    AvpPlayState.RESUME,
    AvpPlayState.CANCEL,
    AvpPlayState.AVP_VIDEO_OPEN,
})
@Retention(RetentionPolicy.SOURCE)
public @interface AvpPlayState {
    /**
     * 默认
     */
    int NONE = 0;
    /**
     * 开始
     */
    int START = NONE + 1;
    /**
     * 暂停
     */
    int PAUSE = START + 1;
    /**
     * 恢复
     */
    int RESUME = PAUSE + 1;
    /**
     * 取消
     */
    int CANCEL = RESUME + 1;
    /**
     * 放开
     */
    int AVP_VIDEO_OPEN = 5;
}
