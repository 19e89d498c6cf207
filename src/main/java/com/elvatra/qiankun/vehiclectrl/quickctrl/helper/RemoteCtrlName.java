package com.elvatra.qiankun.vehiclectrl.quickctrl.helper;

/**
 *  远程控制面板项的名称
 */
public enum RemoteCtrlName {
    /** 远程控制车窗面板项 **/
    WINDOW,
    /** 远程控制快速启动面板项 **/
    QUICK_START;
}
