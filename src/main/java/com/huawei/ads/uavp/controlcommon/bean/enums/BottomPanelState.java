package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 底部面板显示状态
 */
public enum BottomPanelState {

    /**
     * 选择地图元素面板状态
     */
    SELECTED_ELEMENT_PANEL,

    /**
     * uavp控制面板目的地设置状态
     */
    UAVP_CONTROL_PANEL,
}
