/*
 * Holds a brightness range for a list of zones in raw units and scales it down on read. The min,
 * max and step getters integer-divide the raw value by scale, so a raw max of 255 with scale 10
 * reads as 25 and the remainder is dropped. A scale of zero makes these getters throw
 * ArithmeticException.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol;

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;

import java.util.List;

public class BrightnessBody {
    private List<ZoneId> zoneIds;
    private int maxBrightness;
    private int minBrightness;
    private int step;
    private int scale;

    /**
     * Arguments come min before max, which is the reverse of the field order.
     */
    public BrightnessBody(List<ZoneId> zoneIds, int minBrightness, int maxBrightness, int step, int scale) {
        this.zoneIds = zoneIds;
        this.minBrightness = minBrightness;
        this.maxBrightness = maxBrightness;
        this.step = step;
        this.scale = scale;
    }

    public List<ZoneId> getZoneIds() {
        return zoneIds;
    }

    public int getMinBrightness() {
        return minBrightness / scale;
    }

    public int getMaxBrightness() {
        return maxBrightness / scale;
    }

    public int getStep() {
        return step / scale;
    }

    public int getScale() {
        return scale;
    }

    @Override
    public String toString() {
        // Prints the raw stored values, not the scaled ones the getters return.
        return "{" +
                "zoneId=" + zoneIds.toString() +
                ", minTemperature=" + minBrightness +
                ", maxTemperature=" + maxBrightness +
                ", step=" + step +
                ", scale=" + scale +
                '}';
    }
}
