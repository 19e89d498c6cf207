/*
 * City area holding a list of county areas. Equality and hash combine the Area check with that
 * list, so two cities match only when Area equality holds and their county lists are equal element
 * by element, in order.
 */
package com.huawei.businessui.baseui.mode;

import java.util.List;
import java.util.Objects;

/**
 * City
 *
 */
public class City extends Area {
    private List<Area> counties;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof City)) return false;
        if (!super.equals(o)) return false;
        City city = (City) o;
        return Objects.equals(counties, city.counties);
    }

    public List<Area> getCounties() {
        return counties;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), counties);
    }

    public void setCounties(List<Area> counties) {
        this.counties = counties;
    }
}
