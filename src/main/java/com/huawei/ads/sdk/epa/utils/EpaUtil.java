/*
 * Shared helpers and static state for the park screens. Fixed lists of RpaPageState values decide
 * where video and titles are shown, and getParkTime turns a second count into a localized
 * minutes/seconds string. initAdsLogPath points AdsLogUtil at the configured log path, and
 * isInterruptError scans prepare results for a blocking level. The public static fields are plain
 * mutable values that any caller can read and overwrite.
 */
package com.huawei.ads.sdk.epa.utils;

import android.app.Activity;
import android.content.Context;

import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.releaseadssdk.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * epa util class
 *
 */
public class EpaUtil {
    /**
     * Arrays.asList gives fixed-size lists, so these cannot grow or shrink, though set() can still
     * replace entries. isShowVideoEpa and isShowVideoRpa test membership in two of them.
     */
    public static final List<RpaPageState> showVideoPage = Arrays.asList(
            RpaPageState.PREPARE, RpaPageState.PREPARE_FAILED, RpaPageState.ACTIVE, RpaPageState.PAUSE);

    public static final List<RpaPageState> epaFinishPageVisible = Arrays.asList(
            RpaPageState.UNEXPECTED_EXIT, RpaPageState.PARK_FINISH, RpaPageState.PAUSE_OVERTIME);

    public static final List<RpaPageState> notShowEpaTitle = Arrays.asList(
            RpaPageState.UNEXPECTED_EXIT, RpaPageState.PARK_FINISH, RpaPageState.PAUSE_OVERTIME, RpaPageState.HOME);

    public static final List<RpaPageState> notShowRpaTitle = Arrays.asList(
            RpaPageState.SUMMON_FINISH, RpaPageState.HOME);

    public static final List<RpaPageState> rpaShowVidePage = Arrays.asList(
            RpaPageState.STANDBY, RpaPageState.ACTIVE, RpaPageState.PAUSE);

    /**
     * Mutable static state shared across callers, with no locking in this class; starts as empty,
     * zero and false.
     */
    public static String epaEndOrErrorImageName = "";

    public static long epaEndOrErrorTime = 0;

    public static boolean isNeedSaveImage = false;

    public static int videoHeight = 0;

    /**
     * Park Time
     *
     * @param context Context
     * @param second Park Time in second.
     * @return Park Time String
     */
    public static String getParkTime(Context context, int second) {
        if (context == null) {
            return "";
        }
        // Picks one of three strings. 120 s gives remainder 0 and the minutes form with 2; 45 s
        // gives 0 minutes and the seconds form with 45; 150 s gives the combined form with 2 and
        // 30. Zero seconds takes the minutes form with 0.
        int remainder = second % 60;
        if (remainder == 0) {
            return context.getResources().getString(R.string.ads_rpa_finish_park_min_msg, second / 60);
        }
        int min = second / 60;
        if (min == 0) {
            return context.getResources().getString(R.string.ads_rpa_finish_park_sec_msg, remainder);
        }
        return context.getResources().getString(R.string.ads_rpa_finish_park_min_sec_msg, min, remainder);
    }

    /**
     * init log path.
     *
     * @param activity Activity
     */
    public static void initAdsLogPath(Activity activity) {
        // Skips log setup when there is no activity or no configured path; otherwise the file path
        // is set before initLog runs.
        if (activity == null || ValidationUtils.isEmpty(UAvpConfig.getInstance().getLogPath())) {
            return;
        }
        AdsLogUtil.setFilePath(new File(UAvpConfig.getInstance().getLogPath()).getPath());
        AdsLogUtil.initLog(activity);
    }

    /**
     * whether  is epaInterruptedError.
     *
     * @param resultInfos ResultInfo[]
     * @return boolean
     */
    public static boolean isInterruptError(ResultInfo[] resultInfos) {
        boolean isInterruptError = false;
        // Returns at the first ERROR or UNAVAILABLE entry. An empty array yields false, and a null
        // array throws NullPointerException in the loop.
        for (ResultInfo resultInfo : resultInfos) {
            if (resultInfo.getLevel() == ResultLevel.ERROR || resultInfo.getLevel() == ResultLevel.UNAVAILABLE) {
                isInterruptError = true;
                break;
            }
        }
        return isInterruptError;
    }

    /**
     * show epa video.
     *
     * @param state RpaPageState
     * @return boolean
     */
    public static boolean isShowVideoEpa(RpaPageState state) {
        // The second test makes every state match whenever showVideoPage itself holds ANY_STATE.
        return EpaUtil.showVideoPage.contains(state) || showVideoPage.contains(RpaPageState.ANY_STATE);
    }

    /**
     * show rpa video.
     *
     * @param state RpaPageState
     * @return boolean
     */
    public static boolean isShowVideoRpa(RpaPageState state) {
        return EpaUtil.rpaShowVidePage.contains(state) || rpaShowVidePage.contains(RpaPageState.ANY_STATE);
    }
}
