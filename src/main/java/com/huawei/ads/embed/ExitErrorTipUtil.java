/*
 * Maps numeric codes from two sources, a navigation downgrade reason and a TorId, to the error
 * text shown when the connected takeover exits. Each table is a HashMap built on first use, and
 * its long[] keys group several codes that share one message. Arrays hash by identity, so lookups
 * scan every entry and compare each element instead of calling get. A code with no entry yields
 * null. isExitErrorTipTorId tests the same TorId set as the TorId table without loading any
 * strings.
 */
package com.huawei.ads.embed;

import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.Map;

public class ExitErrorTipUtil {

    private static HashMap<long[], String> mExitDownGradeReasonMap;

    private static HashMap<long[], String> mExitErrorTipTorIdMap;

    /**
     * 根据导航降级码字段获取网联接管报错文案
     *
     * @param downGradeReason 导航降级码字段
     * @return 网联接管报错文案
     */
    public static String getExitErrorTipByDgr(long downGradeReason) {
        // No code appears under two keys, so HashMap iteration order cannot change the result; for
        // example, 205 matches only the four-code entry and returns its message.
        for (Map.Entry<long[], String> entry : getExitDownGradeReasonMap().entrySet()) {
            long[] values = entry.getKey();
            for (long i : values) {
                if (i == downGradeReason) {
                    return entry.getValue();
                }
            }
        }
        // Unknown codes such as 0 fall through to null, so callers must handle a missing message.
        return null;
    }

    /**
     * 根据tor中的TorId字段获取网联接管报错文案
     *
     * @param torId tor中的TorId字段
     * @return 网联接管报错文案
     */
    public static String getExitErrorTipByTor(long torId) {
        for (Map.Entry<long[], String> entry : getExitErrorTipTorIdMap().entrySet()) {
            long[] values = entry.getKey();
            for (long i : values) {
                if (i == torId) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    private static Map<long[], String> getExitDownGradeReasonMap() {
        if (mExitDownGradeReasonMap == null) {
            mExitDownGradeReasonMap = new HashMap<>();
            // Each message is read from CacheHolder once, on the first lookup, and the same text
            // is returned afterwards.
            mExitDownGradeReasonMap.put(new long[]{201},
                CacheHolder.getString(R.string.tips_exit_error_collision_occurs));
            mExitDownGradeReasonMap.put(new long[]{203},
                CacheHolder.getString(R.string.tips_exit_error_location_abnormal));
            mExitDownGradeReasonMap.put(new long[]{202, 204, 205, 206},
                CacheHolder.getString(R.string.tips_exit_error_abnormal_fun));
            mExitDownGradeReasonMap.put(new long[]{47, 220},
                CacheHolder.getString(R.string.tips_exit_error_driver_takes_over));
            mExitDownGradeReasonMap.put(new long[]{225},
                CacheHolder.getString(R.string.tips_exit_error_charging_cover_close_failed));
        }
        return mExitDownGradeReasonMap;
    }

    private static Map<long[], String> getExitErrorTipTorIdMap() {
        if (mExitErrorTipTorIdMap == null) {
            mExitErrorTipTorIdMap = new HashMap<>();
            mExitErrorTipTorIdMap
                .put(new long[]{274}, CacheHolder.getString(R.string.tips_exit_error_driver_takes_over));
            mExitErrorTipTorIdMap.put(new long[]{362},
                CacheHolder.getString(R.string.tips_exit_error_charging_cover_close_failed));
            mExitErrorTipTorIdMap.put(new long[]{262}, CacheHolder.getString(R.string.tips_exit_error_location_error));
            mExitErrorTipTorIdMap
                .put(new long[]{271, 272, 275, 999, 1005, 1006}, CacheHolder.getString(R.string.tips_exit_error_abnormal_fun));
            mExitErrorTipTorIdMap.put(new long[]{273}, CacheHolder.getString(R.string.tips_exit_error_collision_occurs));
            mExitErrorTipTorIdMap.put(new long[]{99900001},
                CacheHolder.getString(R.string.tips_exit_error_connect_error_long_time));
        }
        return mExitErrorTipTorIdMap;
    }

    /**
     * 判断是否为网联接管报错tor
     *
     * @param torId tor中的TorId字段
     * @return true：是 false：否
     */
    public static boolean isExitErrorTipTorId(Long torId) {
        // Checks exactly the eleven ids that key the TorId table, so a true result means
        // getExitErrorTipByTor finds a message; null gives false.
        return torId != null && (torId == 271 || torId == 274 || torId == 362 || torId == 262
            || torId == 272 || torId == 275 || torId == 999 || torId == 1005 || torId == 1006 || torId == 273
            || torId == 99900001);
    }
}
