package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 转向类型
 */
@IntDef({TurnType.UNKNOWN, TurnType.STRAIGHT, TurnType.TURN_LEFT, TurnType.TURN_RIGHT, TurnType.U_TURN,
        TurnType.U_TURN_RIGHT})
@Retention(RetentionPolicy.SOURCE)
public @interface TurnType {
    /**
     * 引导图标类型-未知
     */
    int UNKNOWN = 0;
    /**
     * 引导图标类型-直行
     */
    int STRAIGHT = 1;
    /**
     * 引导图标类型-左转
     */
    int TURN_LEFT = 2;
    /**
     * 引导图标类型-右转
     */
    int TURN_RIGHT = 3;
    /**
     * 引导图标类型-掉头
     */
    int U_TURN = 4;
    /**
     * 引导图标类型-从掉头到右转
     */
    int U_TURN_RIGHT = 5;
}
