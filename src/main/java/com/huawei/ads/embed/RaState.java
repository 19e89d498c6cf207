/*
 * Source-retained long constants for the RA state, valued 0 for off through 3 for active, each one
 * more than the last; @LongDef lets lint check long values wherever the annotation is applied.
 */
package com.huawei.ads.embed;

import androidx.annotation.LongDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RA状态类型定义
 *
 */
@LongDef({
    RaState.RA_STATE_OFF,
    RaState.RA_STATE_STANDBY,
    RaState.RA_STATE_OVERRIDE,
    RaState.RA_STATE_ACTIVE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface RaState {
    /**
     * off状态:0
     */
    long RA_STATE_OFF = 0;
    /**
     * standby状态: 1
     */
    long RA_STATE_STANDBY = RA_STATE_OFF + 1;
    /**
     * override状态:2
     */
    long RA_STATE_OVERRIDE = RA_STATE_STANDBY + 1;
    /**
     * ra_state_active状态:3
     */
    long RA_STATE_ACTIVE = RA_STATE_OVERRIDE + 1;
}
