/*
 * Pairs a zone with a list of switch names. No getter exposes either field, so toString is the
 * only read of them in this class.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol;

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;

import java.util.List;

public class SwitchBody {
    private ZoneId zoneId;
    private List<String> switchList;

    public SwitchBody(ZoneId zoneId, List<String> switchList) {
        this.zoneId = zoneId;
        this.switchList = switchList;

    }

    @Override
    public String toString() {
        return "{" +
                "zoneId=" + zoneId +
                ", switchList=" + switchList +
                '}';
    }
}
