/*
 * Pairs one seat zone with its list of gear values. The list is stored by reference and can be
 * replaced through setGearList, while the zone is fixed after construction.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol;

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;

import java.util.List;

public class SeatBody {
    ZoneId zoneId;
    List<Integer> gearList;
    public SeatBody(ZoneId zoneId, List<Integer> gearList) {
        this.zoneId = zoneId;
        this.gearList = gearList;
    }

    public List<Integer> getGearList() {
        return gearList;
    }

    public ZoneId getZoneId() {
        return zoneId;
    }
    public void setGearList(List<Integer> gearList) {
        this.gearList = gearList;
    }
    @Override
    public String toString() {
        // Calls name() on zoneId, so a null zone throws NullPointerException.
        return "{" +
                "zoneId=" + zoneId.name() +
                ", gearList=" + gearList +
                '}';
    }
}
