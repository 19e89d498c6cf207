/*
 * Node of a two-level region tree: a province Area holds its city Areas, and each city holds an
 * empty list. Companion.fromProvinceVo builds a province node from a ProvinceVo, keeping only
 * entries that pass their own check(). ActivityBrandAndCityManager stores these nodes and rebuilds
 * them. The five-argument constructor lets callers pass null for the sub-list when bit 4 is set.
 */
package com.elvatra.qiankun.model.community.activity;

import kotlin.collections.CollectionsKt;
import app.core.ContentBase;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Area {

    public static final Companion Companion = new Companion(null);

    private final String name;

    private final String code;

    private final List<Area> areas;

    // bit 4 of mask selects an empty sub-area list instead of the given one
    public Area(String name, String code, List areas, int mask, ContentBase marker) {
        this(name, code, (mask & 4) != 0 ? EmptyList.INSTANCE : areas);
    }

    public Area(String name, String code, List<Area> areas) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(areas, "areas");
        this.name = name;
        this.code = code;
        this.areas = areas;
    }

    public final List<Area> getAreas() {
        return areas;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    /**
     * True when there are no sub-areas, as for every city, for allCity and for a province without
     * valid cities.
     */
    public final boolean isOnlyFirst() {
        Collection<Area> areas = this.areas;
        return areas == null || areas.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the sub-area count instead of the sub-areas to keep logs short, for example
        // "{code=p1,name=N, areas size = 2}".
        builder.append("{code=").append(code).append(",name=").append(name).append(", areas size = ");
        int size = areas.size();
        builder.append(size).append('}');
        return builder.toString();
    }

    public static final class Companion {

        // marker-argument constructor used for the singleton instance
        public Companion(ContentBase marker) {
            this();
        }

        private Companion () {}

        /**
         * Returns null when provinceVo is null or fails check(). A null city list gives an empty
         * sub-list, and cities failing check() are dropped. For example, a valid province with a
         * valid city c1 and an invalid city c2 gives a province holding only c1, built as a leaf
         * through mask 4.
         */
        public final Area fromProvinceVo(ProvinceVo provinceVo) {
            if (provinceVo != null && provinceVo.check()) {
                List<CityVo> cities = provinceVo.getCities();
                List list;
                if (cities != null) {
                    ArrayList<CityVo> validCities = new ArrayList<>();
                    for (CityVo city : cities) {
                        if (city.check()) {
                            validCities.add(city);
                        }
                    }
                    ArrayList<Area> cityAreas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) validCities, 10));
                    list = cityAreas;
                    for (CityVo city : validCities) {
                        cityAreas.add(new Area(city.getCityName(), city.getCityCode(), null, 4, null));
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }

                return new Area(provinceVo.getProvinceName(), provinceVo.getProvinceCode(), list);
            } else {
                return null;
            }
        }

    }

}
