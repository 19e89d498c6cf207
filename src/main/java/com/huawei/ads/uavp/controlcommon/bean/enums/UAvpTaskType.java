package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 任务类型
 */
public enum UAvpTaskType {
    RESUME,
    PARK,
    SUMMON;

    /**
     * 是否是停车
     *
     * @return boolean 是否是停车
     */
    public boolean isPark() {
        // True only for PARK; RESUME is neither a park nor a summon.
        return this.compareTo(PARK) == 0;
    }

    /**
     * 是否是召唤
     *
     * @return boolean 是否是召唤
     */
    public boolean isSummon() {
        return this.compareTo(SUMMON) == 0;
    }
}
