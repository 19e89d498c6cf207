/*
 * Command enum that declares no constants, so it has no values.
 */
package com.elvatra.qiankun.vehiclectrl.constant;

/**
 * 车控命令
 */
public enum VehCtrlCmd {
    ;
}
