/*
 * Shared string keys for Bundle arguments of the parking-lot views, plus the default city code and
 * name that the search page falls back to.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

public class DefinedConstants {
    public static final String SEARCH_FROM_STR = "searchFrom";

    public static final String CITY_CODE_STR = "cityCode";

    public static final String CITY_NAME_STR = "cityName";

    public static final String INDEX_STR = "index";

    public static final String SHANGHAI_CITY_CODE = "A72";

    public static final String SHANGHAI_NAME_CH = "上海";
}
