/*
 * Maps status codes to localized tip strings for slot V2 planning results. A lazily built static
 * map pairs one-element code arrays with strings read through ContextResources. getSlotV2TipsByTor
 * scans every entry's array for the code. isSlotV2TorId tests the same ten codes written out
 * directly, so the two lists must be edited together.
 */
package com.huawei.ads.embed;

import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 算法提示信息工具类
 *
 */
public class SlotV2TipsUtils {

    /**
     * Built on first use by getSlotV2TorTipsMap; the strings are fetched once at that moment and
     * then served from this cache.
     */
    private static HashMap<long[], String> mSlotV2TorIdTipsMap;

    private static Map<long[], String> getSlotV2TorTipsMap() {
        if (mSlotV2TorIdTipsMap == null) {
            mSlotV2TorIdTipsMap = new HashMap<>();
            mSlotV2TorIdTipsMap.put(new long[]{5030L}, ContextResources.getString(R.string.apa_plan_rst_v2_system_invalid));
            mSlotV2TorIdTipsMap.put(new long[]{5052L}, ContextResources.getString(R.string.apa_plan_rst_v2_charge_gun));
            mSlotV2TorIdTipsMap.put(new long[]{5090L}, ContextResources.getString(R.string.apa_plan_rst_v2_charge_trunk));
            mSlotV2TorIdTipsMap.put(new long[]{5004L}, ContextResources.getString(R.string.apa_plan_rst_v2_car_door));
            mSlotV2TorIdTipsMap.put(new long[]{5005L}, ContextResources.getString(R.string.apa_plan_rst_v2_car_hood));
            mSlotV2TorIdTipsMap.put(new long[]{5006L}, ContextResources.getString(R.string.apa_plan_rst_v2_car_trunk));
            mSlotV2TorIdTipsMap.put(new long[]{5073L}, ContextResources.getString(R.string.apa_plan_rst_v2_slop_road));
            mSlotV2TorIdTipsMap.put(new long[]{5035L}, ContextResources.getString(R.string.apa_plan_rst_v2_tire_pressure));
            mSlotV2TorIdTipsMap.put(new long[]{73L}, ContextResources.getString(R.string.apa_plan_rst_v2_route_planing));
            mSlotV2TorIdTipsMap.put(new long[]{72L}, ContextResources.getString(R.string.apa_plan_rst_v2_route_plan_fail));
        }
        return mSlotV2TorIdTipsMap;
    }

    /**
     * 通过TorId获取提示文案
     *
     * @param torId 状态码
     * @return 提示文案
     */
    public static String getSlotV2TipsByTor(long torId) {
        // Array keys compare by identity, so the map cannot be looked up with get; the loop checks
        // each value in each key array, e.g. torId 72 matches the entry whose array holds 72 and
        // returns its tip.
        Iterator<Map.Entry<long[], String>> iterator = getSlotV2TorTipsMap().entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<long[], String> next = iterator.next();
            for (long aLong : next.getKey()) {
                if (aLong == torId) {
                    return next.getValue();
                }
            }
        }
        // No key array contains the code, so callers receive null and must handle it.
        return null;
    }

    /**
     * 是否是算法相关的状态码
     *
     * @param torId 状态码
     * @return 是否是算法相关状态码
     */
    public static boolean isSlotV2TorId(Long torId) {
        // A null Long returns false before any unboxing takes place.
        return torId != null && (
                torId == 5030L
                        || torId == 5052L
                        || torId == 5090L
                        || torId == 5004L
                        || torId == 5005L
                        || torId == 5006L
                        || torId == 5073L
                        || torId == 5035L
                        || torId == 73L
                        || torId == 72L);
    }
}
