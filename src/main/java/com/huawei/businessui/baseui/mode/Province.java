/*
 * Province area holding a list of City objects. Equality and hash combine the Area check with that
 * list, so comparing provinces also compares each city's counties, in list order.
 */
package com.huawei.businessui.baseui.mode;

import java.util.List;
import java.util.Objects;

/**
 * Province
 *
 */
public class Province extends Area {
    private List<City> cities;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Province)) return false;
        if (!super.equals(o)) return false;
        Province province = (Province) o;
        return Objects.equals(cities, province.cities);
    }

    public List<City> getCities() {
        return cities;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), cities);
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
