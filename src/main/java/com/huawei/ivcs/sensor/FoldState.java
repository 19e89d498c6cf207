/*
 * Fold result from FoldUtils.getState: OPEN only for wide foldable screens.
 */
package com.huawei.ivcs.sensor;

/**
 * 折叠屏展开状态
 */
public enum FoldState {
    CLOSED,
    OPEN
}
