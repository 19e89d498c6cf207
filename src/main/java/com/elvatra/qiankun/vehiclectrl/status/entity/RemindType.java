package com.elvatra.qiankun.vehiclectrl.status.entity;

/**
 * 提醒类型定义
 */
public enum RemindType {

    //提醒
    REMIND,

    //报警
    ALERT,

    //警告
    WARNING;

}
