/*
 * Shared constants: an empty string, the 0.2 m spacing for filling points on walking paths, and a
 * string key.
 */
package com.huawei.ads.embed;

public class EmbedConstants {
    public static final String EMPTY_STR = "";
    /**
     * 人行路径补点间距，单位：m
     */
    public static final float HUMAN_PATH_FILL_POINT_DISTANCE_METER = 0.2f;
    public static final String ITEM_CLICK_BACK_SVS = "item_click_back_svs";
}
