/*
 * Selection modes for option lists; ConfigDetailAdapter starts in MULTIPLE.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.constant;

public enum SelectMode {

    /**
     * 多选模式
     */
    MULTIPLE,

    /**
     * 单选模式
     */
    SINGLE,
}
