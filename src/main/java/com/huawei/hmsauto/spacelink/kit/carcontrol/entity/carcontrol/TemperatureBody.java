/*
 * Describes the adjustable temperature range of one zone as floats: minimum, maximum and step, all
 * fixed at construction. Unlike BrightnessBody, the values come back exactly as they were passed,
 * with no scale divisor, so a step such as 0.5 stays fractional.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol;

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;

public class TemperatureBody {
    private ZoneId zoneId;
    private float minTemperature;
    private float maxTemperature;
    private float step;

    /**
     * Callers pass min before max. No ordering between the two is enforced.
     */
    public TemperatureBody(ZoneId zoneId, float minTemperature, float maxTemperature, float step) {
        this.zoneId = zoneId;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.step = step;
    }

    public float getMaxTemperature() {
        return maxTemperature;
    }

    public float getMinTemperature() {
        return minTemperature;
    }

    public float getStep() {
        return step;
    }

    public ZoneId getZoneId() {
        return zoneId;
    }

    @Override
    public String toString() {
        return "{" +
                "zoneId=" + zoneId +
                ", minTemperature=" + minTemperature +
                ", maxTemperature=" + maxTemperature +
                ", step=" + step +
                '}';
    }
}
