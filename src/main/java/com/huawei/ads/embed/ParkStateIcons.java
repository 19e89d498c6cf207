/*
 * Maps six parking-state titles, read from string resources, to their icon drawables. The static
 * initializer fills the map once, when the class is first used, and after that the map is only
 * read. Lookups match on the resolved text, so a caller must pass exactly the string the resources
 * produced.
 */
package com.huawei.ads.embed;

import android.graphics.drawable.Drawable;

import com.huawei.releaseadssdk.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆状态icon
 */
public class ParkStateIcons {
    /**
     * The keys are resolved strings, not resource IDs; if two titles resolved to the same text,
     * the later put would replace the earlier icon.
     */
    private static final Map<String, Drawable> PURPOSE_MAP = new HashMap<>();

    static {
        // Strings and drawables are resolved at class load, so the keys reflect the resources in
        // effect at that moment and are never rebuilt.
        String purProtection = ResourceUtils.getString(R.string.park_state_title_wait_pedestrians);
        Drawable purProtectionDrawable = ResourceUtils.getDrawable(R.drawable.svg_ic_uavp_state_wait_pedestrians);
        PURPOSE_MAP.put(purProtection, purProtectionDrawable);

        String purAvoidObstacles = ResourceUtils.getString(R.string.park_state_title_avoid_obstacles);
        Drawable purAvoidObstaclesDrawable = ResourceUtils.getDrawable(R.drawable.svg_ic_uavp_state_avoid_obstacles);
        PURPOSE_MAP.put(purAvoidObstacles, purAvoidObstaclesDrawable);

        String purWaitParkAvoidance = ResourceUtils.getString(R.string.park_state_title_wait_other_car);
        Drawable purWaitParkAvoidanceDrawable = ResourceUtils.getDrawable(R.drawable.svg_ic_uavp_state_wait_other_car);
        PURPOSE_MAP.put(purWaitParkAvoidance, purWaitParkAvoidanceDrawable);

        String purSharpBend = ResourceUtils.getString(R.string.park_state_title_sharp_bend);
        Drawable purSharpBendDrawable = ResourceUtils.getDrawable(R.drawable.svg_ic_uavp_state_sharp_bend);
        PURPOSE_MAP.put(purSharpBend, purSharpBendDrawable);

        String purWaitCommand = ResourceUtils.getString(R.string.park_state_title_dead_zone);
        Drawable purWaitCommandDrawable = ResourceUtils.getDrawable(R.drawable.svg_ic_uavp_state_dead_zone);
        PURPOSE_MAP.put(purWaitCommand, purWaitCommandDrawable);

        String purComplexIntersection = ResourceUtils.getString(R.string.park_state_title_complex_intersection);
        Drawable purComplexIntersectionDrawable = ResourceUtils.getDrawable(R.drawable.svg_ic_uavp_state_complex_intersection);
        PURPOSE_MAP.put(purComplexIntersection, purComplexIntersectionDrawable);
    }

    /**
     * 获得车辆状态ICON
     */
    public static Drawable getPurposeIcon(String purposeKey) {
        // Returns null for any title that is not one of the six keys, including a null argument,
        // because HashMap accepts a null key in a lookup.
        return PURPOSE_MAP.get(purposeKey);
    }

    /**
     * 是否为车辆状态标题
     */
    public static boolean isPurposeTitle(String purposeKey) {
        // True only for the six mapped titles; checking this first avoids getting a null from
        // getPurposeIcon.
        return PURPOSE_MAP.containsKey(purposeKey);
    }
}
