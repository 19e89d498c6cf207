/*
 * Reply of findCaliGears and queryCaliGears: a list of Gear entries, each pairing a gears number
 * with its caliDataValue string.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;
import java.util.List;

public class QueryCaliGearsResp implements Serializable {
    /**
     * May be null when unset, and getGearsDataList returns the stored list itself, so changes made
     * through it reach this object.
     */
    private List<Gear> gearsDataList;
    private static final long serialVersionUID = -5477999627511834764L;

    public List<Gear> getGearsDataList() {
        return gearsDataList;
    }

    public void setGearsDataList(List<Gear> gearsDataList) {
        this.gearsDataList = gearsDataList;
    }

    /**
     * Static nested, so a Gear needs no outer instance and can be serialized on its own; gears is
     * a boxed Integer and may be null.
     */
    public static class Gear implements Serializable {
        private String caliDataValue;
        private Integer gears;
        private static final long serialVersionUID = -4456173071769725283L;

        public String getCaliDataValue() {
            return caliDataValue;
        }

        public Integer getGears() {
            return gears;
        }

        public void setCaliDataValue(String caliDataValue) {
            this.caliDataValue = caliDataValue;
        }

        public void setGears(Integer gears) {
            this.gears = gears;
        }
    }
}
