package com.huawei.adshmi.infrastructure.listener;

import com.huawei.adshmi.infrastructure.msg.AdsMsgDefineCommonXni;

/**
 * FrontRearDistanceToAppXniListener
 */
public interface FrontRearDistanceToAppXniListener {
    /**
     * On Change Event
     * @param object the new front and rear distance data
     */
    public void onChange(AdsMsgDefineCommonXni.FrontRearDistanceToAppXni object);
}
