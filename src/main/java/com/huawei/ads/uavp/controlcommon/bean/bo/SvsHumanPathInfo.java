/*
 * Holds one walking-navigation session and turns its distances and timestamps into display strings
 * and icons. setNaviWalkInfo fixes the total distance and seeds the remaining figures through
 * setRemainWalkInfo. Later calls to setRemainWalkInfo and setRemainNaviTips refresh the remaining
 * distance, time, tip text and turn icon as the walk goes on. setArrival, on its first switch to
 * arrived, stamps the end time and adds this session's walked distance to the accumulated total
 * passed to the constructor. convertDistance and distanceToMinutes are the shared formatters
 * behind every distance and minute string.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.util.Pair;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.releaseadssdk.R;

import java.text.DecimalFormat;

/**
 * 人行导航信息
 *
 */
public class SvsHumanPathInfo {
    /**
     * 人行导航方向
     */
    public enum HumanDirection {
        /**
         * 直行
         */
        FORWARD,

        /**
         * 左转
         */
        LEFT,

        /**
         * 右转
         */
        RIGHT
    }

    /**
     * Filled only by setArrivalTitle, so it stays null until that is called.
     */
    private String mArrivalTitle;

    /**
     * Start of the walk in milliseconds, as set by the caller; getWalkedMinutes and
     * getWalkedSeconds subtract it from mNaviEndTime.
     */
    private final long mNaviStartTime;

    /**
     * Set only in setArrival, from System.currentTimeMillis(), so it stays 0 until arrival is
     * first reported.
     */
    private long mNaviEndTime;

    private String mNaviWalkInfo;

    private String mNaviWalkTips;

    /**
     * Assigned only by setNaviWalkInfo and used as the base of the walked-so-far figure (total
     * minus remaining).
     */
    private double mTotalDistance;

    private double mRemainDistance;

    /**
     * Distance carried in from earlier sessions; setArrival adds this session's total minus
     * remaining to it once.
     */
    private double mAccumulateTotalDistance;

    /**
     * Becomes true on the first setRemainWalkInfo call and is never cleared here; it decides
     * whether refreshGetAccumulateTotalDistance adds the current session's progress.
     */
    private boolean mHasUpdateRemainDistance;

    private String mRemainWalkInfoDistance;

    private String mRemainWalkInfoDistanceUnit;

    private String mRemainWalkInfoTime;

    private String mRemainWalkInfoTimeUnit;

    private boolean mIsArrival;

    private String mRemainNaviTips;

    /**
     * Android drawable resource id chosen by setRemainNaviTips from the turn direction.
     */
    private int mRemainNaviIcon;

    public SvsHumanPathInfo(long startTime, double accumulateTotalDistance) {
        mNaviStartTime = startTime;
        mAccumulateTotalDistance = accumulateTotalDistance;
    }

    private static long distanceToMinutes(double distance) {
        // Casting truncates, so any distance below 1 (for example 0.5) yields 0 minutes instead of
        // rounding up to 1.
        if ((int) distance == 0) {
            return 0L;
        }
        // Divides by 60 and rounds up, so 61 gives ceil(1.0167) = 2 and 120 gives exactly 2.
        return (long) Math.ceil(distance / 60.0);
    }

    /**
     * 剩余导航距离转换为要显示的距离字符串以及距离单位字符串
     *
     * @param distance 剩余距离
     * @return 显示距离字符串以及距离单位字符串
     */
    private static Pair<String, String> convertDistance(double distance) {
        // The test is strictly greater, so exactly 1000 stays in metres as "1000"; 1234 becomes
        // "1.2" and 2000 becomes "2" because the "#.#" pattern drops a trailing zero.
        if (distance > 1000.0) {
            return Pair.create(
                    new DecimalFormat("#.#").format(distance / 1000.0),
                    ContextResources.getString(R.string.svs_page_distance_unit_km));
        } else {
            // The int cast truncates, so 999.9 is shown as "999" metres.
            return Pair.create(
                    "" + (int) distance, ContextResources.getString(R.string.svs_page_distance_unit_m));
        }
    }

    // 格式化已步行距离，负值按0处理
    private Pair<String, String> calculateAndFormatWalkedDistance(double accumulateDistance) {
        // Negative values are clamped so the display never shows a negative walked distance.
        accumulateDistance = Math.max(0.0, accumulateDistance);
        return convertDistance(accumulateDistance);
    }

    /**
     * 获取累计行程距离
     *
     * @return 累计距离
     */
    public double accumulateTotalDistanceValue() {
        return mAccumulateTotalDistance;
    }

    /**
     * get String of Tip foot NaviInfo
     *
     * @return 已到达地点tips
     */
    public String convertWalkTip() {
        // Reads the current car floor from CarFloorManager rather than any field here, so the
        // result depends on that manager's state at call time.
        String floorName = FloorNameUtils.floorIdToName(CarFloorManager.getInstance().getCurrentCarFloor());
        return AppContextHolder.getApp()
                .getString(R.string.svs_page_find_car_card_suc_msg, floorName);
    }

    /**
     * 获取累计步行距离值
     *
     * @return 累计距离
     */
    public String getAccumulateWalkDistance() {
        // Formats the accumulated distance afresh on each call; the value and the unit from
        // getAccumulateWalkDistanceUnit match only if the total does not change between the two
        // calls.
        Pair<String, String> accumulateDistance = calculateAndFormatWalkedDistance(mAccumulateTotalDistance);
        return accumulateDistance.first;
    }

    /**
     * 获取累计步行距离单位
     *
     * @return 距离单位
     */
    public String getAccumulateWalkDistanceUnit() {
        Pair<String, String> accumulateDistance = calculateAndFormatWalkedDistance(mAccumulateTotalDistance);
        return accumulateDistance.second;
    }

    /**
     * getArrivalTitle
     *
     * @return 获取已到底tips
     */
    public String getArrivalTitle() {
        return mArrivalTitle;
    }

    /**
     * get naviStartTime in millisecond
     *
     * @return 开始导航时间
     */
    public long getNaviStartTime() {
        return mNaviStartTime;
    }

    /**
     * getNaviWalkInfo
     *
     * @return 行人导航信息
     */
    public String getNaviWalkInfo() {
        return mNaviWalkInfo;
    }

    /**
     * get String of Tip foot NaviInfo
     *
     * @return 行人导航提示信息
     */
    public String getNaviWalkTips() {
        return mNaviWalkTips;
    }

    /**
     * 剩余导航距离
     *
     * @return 剩余导航距离
     */
    public double getRemainDistance() {
        return mRemainDistance;
    }

    /**
     * 获取剩余距离和时间
     *
     * @return 剩余距离和时间
     */
    public String getRemainDistanceAndTime() {
        // Fills the format string with distance, distance unit and minutes; the stored time unit
        // is not passed in.
        return AppContextHolder.getApp()
                .getString(
                        R.string.ar_navi_remain_distance_time_tips,
                        mRemainWalkInfoDistance,
                        mRemainWalkInfoDistanceUnit,
                        mRemainWalkInfoTime);
    }

    /**
     * getRemainNaviIcon
     *
     * @return 剩余导航箭头
     */
    public int getRemainNaviIcon() {
        return mRemainNaviIcon;
    }

    /**
     * getRemainNaviTips
     *
     * @return 剩余导航tips
     */
    public String getRemainNaviTips() {
        return mRemainNaviTips;
    }

    /**
     * getRemainWalkInfoDistance
     *
     * @return 剩余行走距离
     */
    public String getRemainWalkInfoDistance() {
        return mRemainWalkInfoDistance;
    }

    /**
     * getRemainWalkInfoDistanceUnit
     *
     * @return 行走距离单位
     */
    public String getRemainWalkInfoDistanceUnit() {
        return mRemainWalkInfoDistanceUnit;
    }

    /**
     * getRemainWalkInfoTime
     *
     * @return 行走剩余时间
     */
    public String getRemainWalkInfoTime() {
        // Once arrival is set the remaining time is blanked, while the distance fields keep their
        // last values.
        if (mIsArrival) {
            return "";
        }
        return mRemainWalkInfoTime;
    }

    /**
     * get mRemainWalkInfoTimeUnit
     *
     * @return 行走剩余时间单位
     */
    public String getRemainWalkInfoTimeUnit() {
        return mRemainWalkInfoTimeUnit;
    }

    /**
     * 总导航距离
     *
     * @return 总导航距离
     */
    public double getTotalDistance() {
        return mTotalDistance;
    }

    /**
     * 获取步行总时间：分钟
     *
     * @return 分钟
     */
    public String getWalkedMinutes() {
        // Whole minutes of the walk, for example 125000 ms gives 125 s and "2"; integer division
        // drops the leftover seconds.
        long walkedMillis = mNaviEndTime - mNaviStartTime;
        long walkedSeconds = walkedMillis / 1000;
        return String.valueOf(walkedSeconds / 60);
    }

    /**
     * 获取步行总时间：秒
     *
     * @return 秒
     */
    public String getWalkedSeconds() {
        long walkedMillis = mNaviEndTime - mNaviStartTime;
        long walkedSeconds = walkedMillis / 1000;
        // The seconds left over after whole minutes, so 125 s gives "5".
        return String.valueOf(walkedSeconds % 60);
    }

    /**
     * isArrival
     *
     * @return 是否到达目的地
     */
    public boolean isArrival() {
        return mIsArrival;
    }

    /**
     * 刷新累计距离
     *
     * @return 累计距离
     */
    public double refreshGetAccumulateTotalDistance() {
        LogUtil2.info("refreshGetAccumulateTotalDistance", "hasUpdateRemainDistance: " + mHasUpdateRemainDistance);
        // Before any remaining-distance update the session's progress is unknown, so only the
        // carried-in total is returned.
        if (mHasUpdateRemainDistance) {
            // Adds the progress so far; for example 100 carried in, a total of 500 and 200
            // remaining gives 100 + 500 - 200 = 400.
            return mAccumulateTotalDistance + mTotalDistance - mRemainDistance;
        } else {
            return mAccumulateTotalDistance;
        }
    }

    public void setArrival(boolean isArrival) {
        // Only a switch from not arrived to arrived stamps the end time and adds the session
        // distance, so repeated setArrival(true) calls do not add it twice.
        if (!mIsArrival && isArrival) {
            mNaviEndTime = System.currentTimeMillis();
            mAccumulateTotalDistance =
                    mTotalDistance - mRemainDistance + mAccumulateTotalDistance;
        }
        this.mIsArrival = isArrival;
    }

    /**
     * set mArrivalTitle
     *
     * @param arrivalTitleSrc mArrivalTitle
     */
    public void setArrivalTitle(String arrivalTitleSrc) {
        // An empty or missing place name falls back to the simple title without a name.
        if (ValidationUtils.isEmpty(arrivalTitleSrc)) {
            mArrivalTitle = ContextResources.getString(R.string.svs_navi_end_title_simple);
        } else {
            mArrivalTitle = ContextResources.getString(R.string.svs_navi_end_title, arrivalTitleSrc);
        }
    }

    /**
     * setNaviWalkInfo
     *
     * @param totalDistance 行驶总距离
     */
    public void setNaviWalkInfo(double totalDistance) {
        // Builds "minutes, minute word, distance, unit"; for 1500 that is ceil(1500 / 60) = 25
        // minutes and "1.5" with the km unit.
        Pair<String, String> totalDistanceAndUnit = convertDistance(totalDistance);
        long totalDistanceMinute = distanceToMinutes(totalDistance);
        mNaviWalkInfo =
                totalDistanceMinute
                        + " "
                        + ContextResources.getString(R.string.svs_tips_minute)
                        + " "
                        + totalDistanceAndUnit.first
                        + " "
                        + totalDistanceAndUnit.second;
        mNaviWalkTips = convertWalkTip();
        mTotalDistance = totalDistance;
        // Seeds the remaining distance with the total, which also sets mHasUpdateRemainDistance,
        // so refreshGetAccumulateTotalDistance adds 0 progress until a real update arrives.
        setRemainWalkInfo(totalDistance);
    }

    /**
     * set RemainNaviTips
     *
     * @param remainDistance 剩余距离
     * @param direction      方向
     * @param isWrongRoute   是否错误路线
     */
    public void setRemainNaviTips(double remainDistance, HumanDirection direction, boolean isWrongRoute) {
        // The icon is chosen before the wrong-route check, so it still follows the direction even
        // when the text asks the user to turn around.
        if (direction == HumanDirection.LEFT) {
            mRemainNaviIcon = R.drawable.ic_svs_path_turnleft;
        } else if (direction == HumanDirection.RIGHT) {
            mRemainNaviIcon = R.drawable.ic_svs_path_turnright;
        } else {
            mRemainNaviIcon = R.drawable.ic_svs_path_straight;
        }
        // A wrong route replaces any distance-based tip with the turn-around text.
        if (isWrongRoute) {
            mRemainNaviTips = ContextResources.getString(R.string.svs_navi_please_turn_around_title);
        } else {
            Pair<String, String> remainDistanceAndUnit = convertDistance(remainDistance);
            String remainDistanceAndUnitStr =
                    remainDistanceAndUnit.first + " " + remainDistanceAndUnit.second;
            switch (direction) {
                case FORWARD:
                    mRemainNaviTips =
                            ContextResources.getString(R.string.ar_navi_remain_go_straight_tips, remainDistanceAndUnitStr);
                    break;
                case RIGHT:
                    String right = ContextResources.getString(R.string.ar_navi_remain_direction_right);
                    mRemainNaviTips =
                            remainDistance <= 3 ?
                                    right :
                                    ContextResources.getString(R.string.ar_navi_remain_direction_tips, remainDistanceAndUnitStr, right);
                    break;
                case LEFT:
                    String left = ContextResources.getString(R.string.ar_navi_remain_direction_left);
                    mRemainNaviTips =
                            remainDistance <= 3 ?
                                    left :
                                    ContextResources.getString(R.string.ar_navi_remain_direction_tips, remainDistanceAndUnitStr, left);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * set RemainWalkInfo
     *
     * @param remainDistance 剩余距离
     */
    public void setRemainWalkInfo(double remainDistance) {
        // Every update refreshes the number, the unit and the rounded-up minutes together, so the
        // three stay consistent with mRemainDistance.
        Pair<String, String> remainDistanceAndUnit = convertDistance(remainDistance);
        mRemainDistance = remainDistance;
        mHasUpdateRemainDistance = true;
        mRemainWalkInfoDistance = remainDistanceAndUnit.first;
        mRemainWalkInfoDistanceUnit = remainDistanceAndUnit.second;
        mRemainWalkInfoTime = String.valueOf(distanceToMinutes(remainDistance));
        mRemainWalkInfoTimeUnit =
                ContextResources.getString(R.string.ar_navi_remain_total_tips_time_unit);
    }
}
