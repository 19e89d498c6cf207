/*
 * Tracks the steps of an SVS path calculation, and decides from the current step which UI elements
 * may show.
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * svs路径计算状态
 */
public enum SvsPathCalcState {
    // 重置，开始
    RESET_START,

    // 计算中
    CALCULATING,

    // 计算成功
    SUCCESS,

    // 计算失败
    FAIL,

    // 自动泊车计算失败
    AR_FAIL,

    // 自动泊车计算成功
    AR_NAVI;

    /**
     * True for SUCCESS, FAIL, AR_FAIL and AR_NAVI. A null argument also returns true, because it
     * equals neither excluded constant.
     */
    public static boolean isSupportShowBanner(SvsPathCalcState svsPathCalcState) {
        return svsPathCalcState != RESET_START && svsPathCalcState != CALCULATING;
    }

    /**
     * 是否显示车位搜索中,目标点选中后搜索成功显示、200001/200003也显示
     *
     * @param svsPathCalcState svsPathCalcState
     * @return boolean
     */
    public static boolean isSupportShowSvsSearchBar(SvsPathCalcState svsPathCalcState) {
        // 共享车位搜索中
        return svsPathCalcState == SUCCESS || svsPathCalcState == FAIL || svsPathCalcState == AR_FAIL;
    }
}
