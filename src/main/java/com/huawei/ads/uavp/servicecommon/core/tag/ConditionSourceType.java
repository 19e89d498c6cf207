/*
 * Lists the sources of a condition check, each with an isOutMapTrigger flag; only
 * SOURCE_MAIN_PAGE_MODE_TRIGGER_OUT_MAP sets that flag to true.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

public enum ConditionSourceType {
    SOURCE_TRIGGER_INIT(false),
    SOURCE_MAIN_PAGE_MODE_TRIGGER_OUT_MAP(true),
    SOURCE_WS_TRIGGER_MAP_ID_CHECK(false),
    SOURCE_WS_TRIGGER_TASK_CHECK(false),
    SOURCE_ERROR_TRIGGER(false),
    SOURCE_FINISH_PAGE_BACK(false);
    
    public final boolean isOutMapTrigger;

    private ConditionSourceType(boolean z) {
        this.isOutMapTrigger = z;
    }
}
