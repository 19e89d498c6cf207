/*
 * Turns vehicle state, route data and warning ids into three display strings kept on the instance:
 * a title, a tip and a leave-car tip. updateInfo handles the normal path through createBaseTitle
 * and createBaseTips, which test special cases in a fixed order and then fall back to a switch on
 * the real state. updateWarnInfo and updateEmergencyInfo handle the warning path through
 * createEmergencyTitle and createEmergencyTips, which consult error codes, sub-reasons and lazily
 * built id-to-text tables. The static mRemindStr, set from a warning 364, and the instance field
 * mLastSiteTORTitle carry state from a warning update into later cruise titles. Callers read the
 * results through getTitle, getTips and getLeaveCarTips, or copy another instance's texts in with
 * update.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.releaseadssdk.R;

import app.core.CommonUtils2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * TOR 处理
 *
 */
public class TorMessageController {
    /**
     * TOR 50xx 子原因取值
     */
    private static final String TOR_5027_SECURITY_EXAM = "4";

    /**
     * get50xxSubReasonTorTxt compares these sub-reason values against the trimmed first data item
     * of a warning.
     */
    private static final String TOR_5028_STEEP_SLOPE = "13";

    private static final String TOR_5028_NETWORK_BAD = "23";

    private static final String TOR_5028_NOT_ACCESS_FLOOR = "26";

    private static final String TAG = "MsgCtrlBo";
    /**
     * Warning ids in the half-open range [5000, 6000) count as the 50xx series, so 5999 is in and
     * 6000 is out.
     */
    private static final long START_50XX = 5000;
    private static final long END_50XX = 6000;

    /**
     * This field is static, so every instance shares it. getTitleSecond increments it each time it
     * runs with no remind string and no pre-warning id, and passes it to LogUtil2.filterCount.
     */
    private static long mLogCnt = 0;
    /**
     * This field is static, so every instance shares it. It holds the remind string of the last
     * warning 364 that carried one. Nothing here clears it, so a later 364 without a remind string
     * reuses the old value. The spot lookup works only if the value parses as a long.
     */
    private static String mRemindStr = "";

    /**
     * These are the current outputs. setTitle and setTips ignore null, while the Nullable setters
     * and updateEmergencyInfo can set them to null.
     */
    private String mTitle;
    private String mTips;
    private String mLeaveCarTips;
    /**
     * Written each time a 364 spot lookup resolves, whether the spot is found or not.
     * createCruiseTitle reuses it for route type 2 when no second-level title exists.
     */
    private String mLastSiteTORTitle;

    /**
     * The keys are int arrays, which hash by identity, so these tables are never read with get on
     * a new array. Lookups instead scan each key's elements.
     */
    private HashMap<int[], String> mTorErrorCodeTitleMap;

    private HashMap<int[], String> mTorErrorCodeTipsMap;

    /**
     * Lazily built tables that map warning ids to text. The 50xx and non-50xx tables both absorb
     * the default table, and mAllTorIdMap merges the two for the off state.
     */
    private HashMap<long[], String> m50xxTorIdMap;
    private HashMap<long[], String> mDefaultTorIdMap;
    private HashMap<long[], String> mNot50xxTorIdMap;
    private HashMap<Long, String> mTorIdTitleMap;

    private HashMap<long[], String> mAllTorIdMap;

    /**
     * Only the leave-car tip gets an initial value. Title and tips stay null until an update runs.
     */
    public TorMessageController() {
        mLeaveCarTips = ContextResources.getString(R.string.park_state_title_leave_car_prepare);
    }

    /**
     * Returns the cruise tip only when every condition is clear: not charging, not route type 3,
     * neither in nor entering a slope, and neither id equal to 364. Any one of them selects the
     * care-surrounding tip instead. Both results pass through handleCruiseTitle, so the compliance
     * tip replaces either one when compliance is on.
     */
    private static String getTips(boolean isRouteType3, boolean charging, SlopeSituation slopeSituation,
        Long warningId, Long preWarnTorId) {
        if (!charging && !isRouteType3 && !slopeSituation.isInSlope() && !slopeSituation.isEnterSlope()
            && !(warningId != null && warningId == 364) && !(preWarnTorId != null && preWarnTorId == 364)) {
            return handleCruiseTitle(ContextResources.getString(R.string.park_state_tip_cruise));
        }
        return handleCruiseTitle(ContextResources.getString(R.string.park_state_tip_care_surrounding));
    }

    /**
     * Scans every array key for one that contains errorCode and returns its text. Both tables hold
     * only code 8, so any other code yields null.
     */
    private String getErrorCodeTxt(int errorCode, boolean isTitle) {
        Map<int[], String> errorCodesMap = isTitle ? getTorErrorCodeTitleMap() : getTorErrorCodeTipsMap();
        for (int[] key : errorCodesMap.keySet()) {
            for (int temp : key) {
                if (temp != errorCode) {
                    continue;
                }
                String errorCodesTxt = errorCodesMap.get(key);
                if (errorCodesTxt != null) {
                    return errorCodesTxt;
                }
            }
        }
        return null;
    }

    /**
     * Returns as soon as code 8 is met; otherwise the result is the lookup of the last code.
     * Example: {8, 3} returns the text for 8, while {3, 5} returns the lookup of 5, which is null
     * with the current tables. A null array gives null.
     */
    private String getErrorCodeTxt(@Nullable int[] errorCodes, boolean isTitle) {
        if (errorCodes == null) {
            return null;
        }
        String errorCodeTxt = null;
        for (int errorCode : errorCodes) {
            errorCodeTxt = getErrorCodeTxt(errorCode, isTitle);
            if (isSystemLoadingErrorCode(errorCode)) {
                return errorCodeTxt;
            }
        }
        return errorCodeTxt;
    }

    public String getTips() {
        return mTips;
    }

    /**
     * 创建默认提示信息
     *
     * @param readyFlag         是否ready
     * @param routeType         寻车类型
     * @param systemState       系统状态
     * @param route             寻车对象
     * @param charging          是否充电任务
     * @param isPause           是否为暂停状态
     * @param networkStatus     网络状态
     * @param preEmergencyTorId 预警id
     * @param batteryLeval      电池电量
     * @param setBackUpTorTime  是否倒档
     * @param operationalTimeout 充电是否操作超时
     * @param isChargeTask      是否为充电寻车
     * @return 构建的提示语
     */
    @Nullable
    private String createBaseTips(Integer readyFlag, Integer routeType, UAvpRealState systemState,
        ElementRoute route, boolean charging, boolean isPause, Integer networkStatus, Long preEmergencyTorId,
        String batteryLeval, SlopeSituation slope, boolean setBackUpTorTime, Boolean operationalTimeout,
        boolean isChargeTask, Long preWarnTorId) {
        // A null state means nothing has been reported yet, so the prepare tip is returned before
        // any other check.
        if (systemState == null) {
            return ContextResources.getString(R.string.park_state_tip_system_prepare);
        }

        // When isAtMost(STANDBY) holds and setBackUpTorTime is set, this tip wins over the ready
        // flag and every later check.
        if (systemState.isAtMost(UAvpRealState.STANDBY) && setBackUpTorTime) {
            return ContextResources.getString(R.string.park_state_tip_wrong_time);
        }

        // A readyFlag of 1 returns the standby tip, which becomes a charge countdown while a
        // charge parking is active.
        if (readyFlag != null && readyFlag == 1) {
            return getTipWhenStandby();
        }

        // A route that is present while charging is false gives the low-battery tip, ahead of the
        // network and battery checks.
        if (route != null && !charging) {
            return ContextResources.getString(R.string.park_state_tips_low_battery);
        }
        // 网络变差或断开时的提示
        if (isNetworkNotGood(networkStatus) && !systemState.isFinishOrExit()) {
            // isPause chooses between the two network texts.
            if (isPause) {
                return ContextResources.getString(R.string.park_state_tips_network_bad_running);
            }
            return ContextResources.getString(R.string.park_state_tips_network_bad_not_running);
        }
        // operationalTimeout is a Boolean that gets unboxed here, so it must not be null by the
        // time this check is reached.
        if (operationalTimeout) {
            return ContextResources.getString(R.string.park_state_tips_charge_operational_timeout);
        }
        // Any non-empty battery value other than P (in any case) shows tips_5066, unless the task
        // is paused.
        if (ValidationUtils.isNotEmpty(batteryLeval) && !"P".equalsIgnoreCase(batteryLeval) && !isPause) {
            return ContextResources.getString(R.string.tips_5066);
        }

        // In the pause-ready state, id 177 returns null. updateInfo stores that through
        // setTipsNullable, which clears mTips.
        if (systemState.isPauseReady()) {
            if (preEmergencyTorId != null && preEmergencyTorId == 177) {
                return null;
            }
            return ContextResources.getString(R.string.park_state_tip_pause);
        }

        // PARK_OUT counts as leaving a charge site only while UAvpModule reports the charge
        // finished.
        if (isParkOutChargeSite(systemState)) {
            return ContextResources.getString(R.string.park_state_tip_care_surrounding);
        }
        // Every case not caught above falls to the per-state switch.
        return createTipsFromRealState(systemState, preEmergencyTorId, routeType, isChargeTask, slope, preWarnTorId);
    }

    /**
     * 创建默认的标题信息
     *
     * @param readyFlag         是否ready
     * @param routeType         寻车类型
     * @param systemState       系统状态
     * @param route             寻车对象
     * @param charging          是否充电任务
     * @param needShowVpdState  是否为暂停状态
     * @param networkStatus     网络状态
     * @param preEmergencyTorId 预警id
     * @param batteryLeval      电池电量
     * @param setBackUpTorTime  是否倒档
     * @param operationalTimeout 充电是否操作超时
     * @param isChargeTask      是否为充电寻车
     * @return 构建的标题
     */
    private String createBaseTitle(Integer readyFlag, Integer routeType, UAvpRealState systemState,
        boolean needShowVpdState, ElementRoute route, boolean charging, Integer networkStatus, Long preEmergencyTorId,
        String batteryLeval, SlopeSituation slope, boolean setBackUpTorTime, Boolean operationalTimeout,
        boolean isChargeTask, Long preWarnTorId) {
        // A null state shows the ready title here, while the tips path shows the prepare tip for
        // the same case.
        if (systemState == null) {
            return getReadyStateTitle(route, routeType);
        }

        if (systemState.isAtMost(UAvpRealState.STANDBY) && setBackUpTorTime) {
            return ContextResources.getString(R.string.park_state_title_off);
        }
        if (readyFlag != null && readyFlag == 1) {
            return getReadyStateTitle(route, routeType);
        }
        if (route != null && !charging) {
            return ContextResources.getString(R.string.park_state_title_off);
        }
        // The title checks put operationalTimeout before the battery and network checks, while
        // createBaseTips checks the network first. So with a bad network and a timeout, the title
        // is the timeout title and the tip is a network tip.
        if (operationalTimeout) {
            return ContextResources.getString(R.string.park_state_title_charge_operational_timeout);
        }
        // Here any non-null battery value other than P, including an empty string, gives the off
        // title. needShowVpdState, which updateInfo fills from isPause, suppresses this check.
        if (batteryLeval != null && !"P".equalsIgnoreCase(batteryLeval) && !needShowVpdState) {
            return ContextResources.getString(R.string.park_state_title_off);
        }
        // As in the tips path, network states 1 and 2 count as bad. Finish or exit states and
        // needShowVpdState skip this check.
        if (isNetworkNotGood(networkStatus) && !systemState.isFinishOrExit() && !needShowVpdState) {
            return ContextResources.getString(R.string.park_state_title_off);
        }
        if (systemState.isPauseReady()) {
            if (preEmergencyTorId != null && preEmergencyTorId == 177) {
                // 177 紧急暂停时不展示暂停标题
                return null;
            }
            return ContextResources.getString(R.string.park_state_title_pause);
        }
        if (isParkOutChargeSite(systemState)) {
            return ContextResources.getString(R.string.park_state_title_charge_park_out);
        }
        // This call receives route as well, because the STANDBY and cruise titles depend on
        // auto-roam.
        return createBaseTitleByRealState(routeType, systemState, preEmergencyTorId, isChargeTask, route, slope, preWarnTorId);
    }

    private String createBaseTitleByRealState(Integer routeType, UAvpRealState systemState, Long preEmergencyTorId,
        boolean isChargeTask, ElementRoute route, SlopeSituation slope, Long preWarnTorId) {
        // This default covers any state the switch does not list.
        String title = ContextResources.getString(R.string.park_state_title_car_prepare);
        switch (systemState) {
            case OFF:
                title = ContextResources.getString(R.string.park_state_title_car_prepare);
                break;
            case STANDBY:
                title = getReadyStateTitle(route, routeType);
                break;
            case PARK_OUT:
                title = ContextResources.getString(R.string.park_state_title_park_out);
                break;
            // Both cruise states use createCruiseTitle, which gives slope titles priority over
            // route type.
            case CRUISE: // 寻车中
            case OTHER_CRUISE:
                title = createCruiseTitle(routeType, route, slope, isChargeTask, preWarnTorId);
                break;
            // ROUTING uses getRoutingTitle, which may return the current mTitle and so leave the
            // title unchanged.
            case ROUTING: // 路径规划
                title = getRoutingTitle(routeType, slope, preWarnTorId);
                break;
            case EXTRICATION:
                title = ContextResources.getString(R.string.park_state_title_extrication);
                break;
            case PAUSE_STILL: // 原地暂停
                title = ContextResources.getString(R.string.park_state_title_pause_still);
                break;
            case PAUSE_STILL_WAIT: // 原地等待
                title = ContextResources.getString(R.string.park_state_title_pause_still_wait);
                break;
            case PARK_IN:
                title = ContextResources.getString(isChargeTask ? R.string.park_state_title_charge_park_in
                    : R.string.park_state_title_park_in);
                break;
            case RPA_PAUSED:
            case CRUISE_PAUSED:
                // Returning null here skips the default title, so the caller's setTitleNullable
                // clears mTitle.
                if (preEmergencyTorId != null && preEmergencyTorId == 177) {
                    // 177 紧急暂停时不展示暂停标题
                    return null;
                }
                title = ContextResources.getString(R.string.park_state_title_pause);
                break;
            case PARK_FINISH:
                title = ContextResources.getString(R.string.park_state_title_park_finish);
                break;
            case CRUISE_FINISH:
                title = ContextResources.getString(R.string.park_state_title_summon_finish);
                break;
            case EXIT:
            case FORCE_STOP:

                // The exit title switches to a distance-compliance variant only under the
                // conditions in handleExitTitle.
                title = handleExitTitle();
                break;
            default:
                break;
        }
        return title;
    }

    @NonNull
    private String createCruiseTitle(Integer routeType, ElementRoute route, SlopeSituation slope, boolean isChargeTask,
        Long preWarnTorId) {
        // A slope the vehicle is in or entering takes priority over any route type.
        if (slope.isInSlope()) {
            return ContextResources.getString(R.string.park_state_title_is_in_slope);
        }
        if (slope.isEnterSlope()) {
            return getEnterSlopeTitle(slope);
        }
        // getTitleSecond runs for every route type. Its logging and its 364 writes to
        // mLastSiteTORTitle therefore happen even for types 4 and 3, which ignore its text.
        String title2nd = getTitleSecond(preWarnTorId);

        boolean stateTextNotUpdate = ValidationUtils.isEmpty(title2nd);

        String title;
        // A null route type uses the second-level title if there is one, and the default cruise
        // title otherwise.
        if (routeType == null) {
            title = stateTextNotUpdate ? ContextResources.getString(R.string.park_state_title_cruise_default)
                : title2nd;
            return title;
        }
        switch (routeType) {
            case 4: // 召唤
                title = ContextResources.getString(R.string.park_state_title_cruise_summon);
                break;
            case 2: // 泊车
                if (isChargeTask) {
                    title = ContextResources.getString(R.string.park_state_title_charge_cruise_park);
                } else {
                    if (stateTextNotUpdate) { // 无二级标题时，取上一次的文案
                        // Falls back first to the title saved by the last 364 lookup, then to the
                        // plain park cruise title.
                        if (ValidationUtils.isEmpty(mLastSiteTORTitle)) {
                            title = ContextResources.getString(R.string.park_state_title_cruise_park);
                        } else {
                            title = mLastSiteTORTitle;
                        }
                    } else {
                        title = title2nd;
                    }
                }
                break;
            case 3:
                // routeType is 3 here, so isAutoRoamRoute treats a new route as auto-roam as well
                // as a route that reports auto-roam itself.
                if (isAutoRoamRoute(route, routeType)) {
                    // 自主漫游
                    title = ContextResources.getString(R.string.park_state_title_auto_roam_cruise);
                } else {
                    title = ContextResources.getString(R.string.park_state_title_routing);
                }
                break;
            case 1:
                // A charge task shows the charge cruise title whatever the second-level title is.
                if (isChargeTask) {
                    title = ContextResources.getString(R.string.park_state_title_charge_cruise_park);
                } else if (stateTextNotUpdate) {
                    title = ContextResources.getString(R.string.park_state_title_cruise_default);
                } else {
                    title = title2nd;
                }
                break;
            default:
                title = stateTextNotUpdate ? ContextResources.getString(R.string.park_state_title_cruise_default) :
                    title2nd;
                break;
        }
        return title;
    }

    /**
     * 获取TOR标题信息
     */
    private String createEmergencyTitleContinue(ElementRoute route, long warningId, boolean isShowDefault) {
        String title = null;

        boolean is50xx = is50XXSeries(warningId);

        // isShowDefault receives the off-state flag from createEmergencyTitle. In the off state,
        // the 50xx ids 5001, 5079 and 5080 keep the current mTitle and every other 50xx id shows
        // the off title. Outside the off state, 50xx ids get no title at this step.
        if (isShowDefault) {
            if (is50xx) {
                if (warningId == 5001 || warningId == 5079 || warningId == 5080) {
                    title = mTitle;
                } else {
                    title = ContextResources.getString(R.string.park_state_title_off);
                }
            } else {
                // Each non-50xx format takes the task-name resource as its single %s argument. Ids
                // with no format leave the title null.
                String format = getEmergencyNon50XXTitle(warningId);
                if (format != null) {
                    title = String.format(format, ContextResources.getString(R.string.vpd_task_name));
                }
            }
        } else {
            if (!is50xx) {
                String format = getEmergencyNon50XXTitle(warningId);
                if (format != null) {
                    title = String.format(format, ContextResources.getString(R.string.vpd_task_name));
                }
            }
        }
        // Only a title that is still null falls back to the id-title table. Ids missing from that
        // table return null.
        if (title == null && getTorIdTitleMap().containsKey(warningId)) {
            title = getTorIdTitleMap().get(warningId);
            // For id 252 with a route, calcType 0, 2 or 3 appends 车位, -1 appends nothing, and any
            // other value appends 上车点. Example: calcType 5 gives the 252 title followed by 上车点.
            if (route != null && warningId == 252) {
                if (route.getCalcType() != 0 && route.getCalcType() != 2 && route.getCalcType() != 3) {
                    if (route.getCalcType() != -1) {
                        title = CommonUtils2.concatTwo(title, "上车点");
                    }

                } else {
                    title = CommonUtils2.concatTwo(title, "车位");
                }
            }
        }
        return title;
    }

    @NonNull
    private String getEnterSlopeTitle(SlopeSituation slope) {
        // Picks the up or down format by isGoUp and fills it with the floor name converted from
        // slope.getFloor().
        return String.format(slope.isGoUp() ? 
            ContextResources.getString(R.string.park_state_title_up_enter_slope) :
            ContextResources.getString(R.string.park_state_title_down_enter_slope),
            FloorNameUtils.floorIdToName(slope.getFloor()));
    }

    @Nullable
    private String createTipsFromRealState(UAvpRealState systemState, Long preEmergencyTorId, Integer routeType,
        boolean isChargeTask, SlopeSituation slope, Long preWarnTorId) {
        // This default covers any state the switch does not list.
        String tip = ContextResources.getString(R.string.park_state_tip_system_prepare);
        switch (systemState) {
            case OFF:
                tip = ContextResources.getString(R.string.park_state_tip_system_prepare);
                break;
            case STANDBY:
                tip = getTipWhenStandby();
                break;
            case PARK_OUT:
                tip = handleCruiseTitle(ContextResources.getString(R.string.park_state_tip_care_surrounding));
                break;
            case CRUISE: // 寻车中
            case OTHER_CRUISE:
            case ROUTING: // 路径规划
                // Route type 3 never takes the 74 second-level tip. For the other types,
                // preWarnTorId 74 overrides getTips.
                boolean isRouteType3 = routeType != null && routeType == 3;
                if (!isRouteType3 && preWarnTorId != null && preWarnTorId == 74) {
                    tip = ContextResources.getString(R.string.park_state_tip_routing_74_second);
                    break;
                }
                // isChargeTask is passed as getTips' charging flag and preEmergencyTorId as its
                // warning id, so a 364 in either id selects the care-surrounding tip.
                tip = getTips(isRouteType3, isChargeTask, slope, preEmergencyTorId, preWarnTorId);
                break;
            case EXTRICATION: // 脱困
                tip = ContextResources.getString(R.string.park_state_tip_extrication);
                break;
            case PAUSE_STILL:
                tip = ContextResources.getString(R.string.park_state_tip_pause_still);
                break;
            case PAUSE_STILL_WAIT:
                tip = ContextResources.getString(R.string.park_state_tip_pause_still_wait);
                break;
            case PARK_IN: // 入库
                tip = handleCruiseTitle(ContextResources.getString(R.string.park_state_tip_cruise));
                break;
            case RPA_PAUSED:
            case CRUISE_PAUSED:
                if (preEmergencyTorId != null && preEmergencyTorId == 177) {
                    // 177 紧急暂停时不展示暂停提示语
                    return null;
                } else {
                    tip = ContextResources.getString(R.string.park_state_tip_pause);
                }
                break;
            case PARK_FINISH:
                tip = ContextResources.getString(R.string.park_state_tip_park_finish);
                break;
            case CRUISE_FINISH:
            case EXIT:
            case FORCE_STOP:
                // Finished, exited and force-stopped states share the take-over text that the
                // non-50xx table also uses for several ids.
                tip = "请立即前往接管车辆";
                break;
            default:
                break;
        }
        return tip;
    }

    @NonNull
    private Map<int[], String> getTorErrorCodeTitleMap() {
        // Built on first use. Only code 8 has an entry, and isSystemLoadingErrorCode tests the
        // same code.
        if (mTorErrorCodeTitleMap == null) {
            mTorErrorCodeTitleMap = new HashMap<>(10);
            mTorErrorCodeTitleMap.put(new int[] {8}, ContextResources.getString(R.string.park_state_title_car_prepare));
        }
        return mTorErrorCodeTitleMap;
    }

    @NonNull
    private Map<int[], String> getTorErrorCodeTipsMap() {
        if (mTorErrorCodeTipsMap == null) {
            mTorErrorCodeTipsMap = new HashMap<>(10);
            mTorErrorCodeTipsMap.put(new int[] {8}, ContextResources.getString(R.string.park_state_tip_system_prepare));
        }
        return mTorErrorCodeTipsMap;
    }

    @NonNull
    private Map<long[], String> get50xxTorIdMap() {
        // Each key array lists the ids that share one text. For example, 5001 and 5066 both map to
        // tips_5066.
        if (m50xxTorIdMap == null) {
            m50xxTorIdMap = new HashMap<>();
            m50xxTorIdMap.put(new long[] {5001, 5066}, ContextResources.getString(R.string.tips_5066));
            m50xxTorIdMap.put(new long[] {5004}, "车门未关闭");
            m50xxTorIdMap.put(new long[] {5005}, "机舱盖未关闭");
            m50xxTorIdMap.put(new long[] {5006}, "后尾门未关闭");
            m50xxTorIdMap.put(new long[] {5008}, "请驾驶员坐稳并系好安全带");
            m50xxTorIdMap.put(new long[] {5015, 5030}, "ADS系统异常");
            m50xxTorIdMap.put(new long[] {5018}, "VPD功能故障");
            m50xxTorIdMap.put(new long[] {5025}, "请下电并重新上电后再试");
            m50xxTorIdMap.put(new long[] {5031}, "后视镜未展开");
            m50xxTorIdMap.put(new long[] {5033}, "ADS系统异常，请前往检修");
            m50xxTorIdMap.put(new long[] {5035}, "胎压异常，请前往检修");
            m50xxTorIdMap.put(new long[] {5038}, "请回正方向盘");
            m50xxTorIdMap.put(new long[] {5052}, ContextResources.getString(R.string.tips_5052));
            m50xxTorIdMap.put(new long[] {5056}, "请关闭泊车辅助界面");
            m50xxTorIdMap.put(new long[] {5071}, "附近障碍物阻挡，请稍后再试");
            m50xxTorIdMap.put(new long[] {5075}, "车辆动力不足");
            m50xxTorIdMap.put(new long[] {5041}, ContextResources.getString(R.string.vpd_msg_collision_risk));
            m50xxTorIdMap.put(new long[] {5039}, "请先使车辆Ready");
            m50xxTorIdMap.put(new long[] {5073}, ContextResources.getString(R.string.tips_5028_sub_13)); // 坡度不适合代客
            m50xxTorIdMap.put(new long[] {5090}, ContextResources.getString(R.string.tips_5090));
            m50xxTorIdMap.put(new long[] {5092}, ContextResources.getString(R.string.ads_vpd_TOR_5092));
            m50xxTorIdMap.put(new long[] {5093}, ContextResources.getString(R.string.ads_vpd_TOR_5093));
            m50xxTorIdMap.put(new long[] {5103}, ContextResources.getString(R.string.tips_tor_release_accelerator_pedal)); // 松开加速踏板提示
            // The default entries are put in under the same array instance, so merging this table
            // with the non-50xx one keeps a single copy of them.
            m50xxTorIdMap.putAll(getDefaultTorIdMap()); // 默认兜底文案
        }
        return m50xxTorIdMap;
    }

    @NonNull
    private Map<long[], String> getNot50xxTorIdMap() {
        if (mNot50xxTorIdMap == null) {
            mNot50xxTorIdMap = new HashMap<>();
            // Ids grouped in one array share a text. Lookups in createEmergencyTips scan the
            // elements, so 34 matches the first key.
            mNot50xxTorIdMap.put(new long[] {25, 34, 77, 81}, "可通过影像观察行驶轨迹及周围环境");
            mNot50xxTorIdMap.put(new long[] {55, 59}, "请注意车内驾驶员干预");
            mNot50xxTorIdMap.put(new long[] {60, 61, 78, 84}, "环境安全后将恢复行驶");

            mNot50xxTorIdMap.put(new long[] {158},
                ContextResources.getString(R.string.park_state_tip_care_surrounding));
            mNot50xxTorIdMap.put(new long[] {177}, "请确认车辆是否存在碰撞事故");
            mNot50xxTorIdMap.put(new long[] {252, 74, 364, 365}, "请始终注意观察车辆周边环境");
            mNot50xxTorIdMap.put(new long[] {253}, "确认安全后将继续⾏驶");
            mNot50xxTorIdMap.put(new long[] {257}, "请关闭车门后点击继续");
            mNot50xxTorIdMap.put(new long[] {258}, "请驾驶员坐稳并系好安全带");

            // These ids share the take-over text. getEmergencyNon50XXTitle also gives each of them
            // a title format.
            mNot50xxTorIdMap.put(new long[] {262, 272, 273, 275, 999, 1005, 1006}, "请立即前往接管车辆");

            mNot50xxTorIdMap.put(new long[] {268}, "请关闭机舱盖后点击继续");

            mNot50xxTorIdMap.put(new long[] {269}, "请关闭后尾门后点击继续");

            mNot50xxTorIdMap.put(new long[] {271, 274}, "请驻车后点击继续");

            mNot50xxTorIdMap.put(new long[] {291}, "请打开后视镜后点击继续");
            mNot50xxTorIdMap.put(new long[] {299}, ContextResources.getString(R.string.tips_tor_release_accelerator_pedal)); // 松开加速踏板提示
            mNot50xxTorIdMap.put(new long[] {317}, "车辆动力不足");
            mNot50xxTorIdMap.put(new long[] {361}, "充电盖关闭后，车辆将自动前往目的地");
            mNot50xxTorIdMap.put(new long[] {362}, "充电盖无法关闭");
            mNot50xxTorIdMap.put(new long[] {363}, "充电盖未关闭");

            mNot50xxTorIdMap.putAll(getDefaultTorIdMap());
        }
        return mNot50xxTorIdMap;
    }

    /**
     * Holds the shared fallback entries. Both the 50xx and non-50xx tables merge them through the
     * same key array instance.
     */
    private Map<long[], String> getDefaultTorIdMap() {
        if (mDefaultTorIdMap == null) {
            mDefaultTorIdMap = new HashMap<>();
            mDefaultTorIdMap.put(new long[] {10021}, ContextResources.getString(R.string.ads_vpd_TOR_10021));
        }
        return mDefaultTorIdMap;
    }

    /**
     * 获取TOR对应文案信息，OFF状态下包含50XX文案
     *
     */
    @NonNull
    private Map<long[], String> getTorIdMap(UAvpRealState systemState) {
        // An off or null state includes the 50xx texts. Any other state sees only non-50xx ids, so
        // a 50xx id finds no text there.
        if (isOffState(systemState)) {
            // The merged table is built once, on the first off-state call, and reused after that.
            if (mAllTorIdMap == null) {
                mAllTorIdMap = new HashMap<>();
                mAllTorIdMap.putAll(get50xxTorIdMap());
                mAllTorIdMap.putAll(getNot50xxTorIdMap());
            }
            return mAllTorIdMap;
        }

        return getNot50xxTorIdMap();
    }

    @NonNull
    private Map<Long, String> getTorIdTitleMap() {
        // These titles are used by createEmergencyTitleContinue only when no format-based or 50xx
        // title was chosen first.
        if (mTorIdTitleMap == null) {
            mTorIdTitleMap = new HashMap<>();
            mTorIdTitleMap.put(25L, ContextResources.getString(R.string.park_state_title_sharp_bend));
            mTorIdTitleMap.put(34L, ContextResources.getString(R.string.park_state_title_dead_zone));
            mTorIdTitleMap.put(55L, "松开刹车后将开始泊车");
            mTorIdTitleMap.put(59L, "松开刹车后将前往目的地");
            mTorIdTitleMap.put(60L, ContextResources.getString(R.string.park_state_title_wait_pedestrians));
            mTorIdTitleMap.put(61L, ContextResources.getString(R.string.park_state_title_wait_other_car));
            mTorIdTitleMap.put(74L, ContextResources.getString(R.string.park_state_title_routing_74_first));
            mTorIdTitleMap.put(77L, ContextResources.getString(R.string.park_state_title_complex_intersection));
            mTorIdTitleMap.put(81L, ContextResources.getString(R.string.park_state_title_complex_intersection));
            mTorIdTitleMap.put(78L, ContextResources.getString(R.string.park_state_title_avoid_obstacles));
            mTorIdTitleMap.put(84L, ContextResources.getString(R.string.park_state_title_avoid_obstacles));
            mTorIdTitleMap.put(82L, "即将到达目标车位");
            mTorIdTitleMap.put(158L, "两侧狭窄，正在收起后视镜");
            mTorIdTitleMap.put(252L, "已确认环境安全，正在前往目标位置");
            mTorIdTitleMap.put(253L, "通⾏受阻，正在确认周围环境安全");
            mTorIdTitleMap.put(361L, "正在关闭充电盖");

            mTorIdTitleMap.put(365L, ContextResources.getString(R.string.park_state_title_routing_365));
        }
        return mTorIdTitleMap;
    }

    @NonNull
    private String getReadyStateTitle(ElementRoute route, Integer routeType) {
        // The null check on routeType comes first because isAutoRoamRoute compares routeType with
        // 3 and would unbox a null.
        if (routeType != null && isAutoRoamRoute(route, routeType)) {
            return ContextResources.getString(R.string.park_state_title_auto_roam_ready);
        }
        return ContextResources.getString(R.string.park_state_title_ready);
    }

    private String getRoutingTitle(Integer routeType, SlopeSituation slope, Long preWarnTorId) {
        if (slope.isInSlope()) {
            return ContextResources.getString(R.string.park_state_title_is_in_slope);
        }
        if (slope.isEnterSlope()) {
            return getEnterSlopeTitle(slope);
        }
        String title2nd = getTitleSecond(preWarnTorId);

        boolean stateTextNotUpdate = ValidationUtils.isEmpty(title2nd);

        // For any route type except 3, an empty second-level title returns getTitle(), the current
        // mTitle. setTitleNullable then sees no change, so the title stays as it was.
        if (routeType == null || routeType != 3) {
            return stateTextNotUpdate ? getTitle() : title2nd;
        } else {
            return ContextResources.getString(R.string.park_state_title_routing);
        }
    }

    private String getTipWhenStandby() {
        // While a charge parking is active, times below 61 use the second_count_down string with
        // the raw value. Larger times use the min_count_down string with value / 60 + 1. Example:
        // 125 gives 125 / 60 + 1 = 3, and 61 gives 2.
        if (UAvpModule.isChargeRpaParking()) {
            if (UAvpModule.getOperationalTime() < 61) {
                return ContextResources.getString(R.string.park_state_tip_ready_second_count_down_chargetask,
                    UAvpModule.getOperationalTime());
            } else {
                return ContextResources.getString(R.string.park_state_tip_ready_min_count_down_chargetask,
                    UAvpModule.getOperationalTime() / 60 + 1);
            }

        }
        return ContextResources.getString(R.string.park_state_tip_ready);
    }

    private String getTitleSecond(Long preWarnTorId) {
        // The case with nothing to show is routed through filterCount with the shared counter. The
        // other case is always logged.
        if (ValidationUtils.isEmpty(mRemindStr) && preWarnTorId == null) {
            mLogCnt++;
            LogUtil2.filterCount("i", 15, mLogCnt, TAG,
                "getTitleSecond onBaseMsgUpdate mRemindStr=", mRemindStr, ", preWarnTorId=", preWarnTorId);
        } else {
            LogUtil2.i(TAG, "getTitleSecond onBaseMsgUpdate mRemindStr=", mRemindStr, ",preWarnTorId=",
                preWarnTorId);
        }

        // For 364 with a remind string, the spot's stopper text fills the second-level format. The
        // always-on variant is stored in mLastSiteTORTitle for later cruise titles.
        if (preWarnTorId != null && preWarnTorId == 364) { // 364 二级提示，按 mRemindStr 查找车位
            if (ValidationUtils.isNotEmpty(mRemindStr)) {
                ParkSpot spot = findElementSpotByRemindStr();
                // A null spot and empty stopper text both count as not found. mLastSiteTORTitle is
                // still set, to the not-found always-on text.
                if (spot == null || ValidationUtils.isEmpty(spot.getStopperTxt())) {
                    LogUtil2.w(TAG, "TOR364-second not found spot, mRemindStr=" + mRemindStr + " spot" + spot);
                    mLastSiteTORTitle = ContextResources.getString(R.string.park_state_title_routing_364_second_not_found_always_on);
                    return ContextResources.getString(R.string.park_state_title_routing_364_second_not_found);
                }

                mLastSiteTORTitle = ContextResources.getString(R.string.park_state_title_routing_364_second_always_on, spot.getStopperTxt());
                return String.format(ContextResources.getString(R.string.park_state_title_routing_364_second), spot.getStopperTxt());

            } else {
                // Without a remind string, 364 falls through and ends with the empty string.
                LogUtil2.w(TAG, "TOR364-second receive but no mRemindStr");
            }
        }

        // Id 74 has a fixed second-level title and needs no remind string.
        if (preWarnTorId != null && preWarnTorId == 74) {
            return ContextResources.getString(R.string.park_state_title_routing_74_second);
        }
        // The empty string, not null, means no second-level title; callers test for it with
        // ValidationUtils.isEmpty.
        return "";
    }

    private boolean isAutoRoamRoute(ElementRoute route, Integer routeType) {
        // routeType is unboxed only when route.isAutoRoamRoute() is false. Callers here pass a
        // non-null routeType or guard against null first.
        return route != null && (route.isAutoRoamRoute() || (routeType == 3 && route.isNewRoute()));
    }

    private boolean isNotNeedChangeTips(long warningId) {
        // For these ids the emergency tip is not rebuilt: the off state gets the not-satisfied tip
        // and other states get null.
        return warningId == 32 || warningId == 58 || warningId == 82 || warningId == 157 || warningId == 260
            || warningId == 262;
    }

    private boolean isNotNeedChangeTitle(long warningId) {
        // This set overlaps the tips set in 32, 58, 157 and 260. Id 82 appears only in the tips
        // set, and 258, 362, 363, 299 and 5103 only in this one.
        return warningId == 32 || warningId == 58 || warningId == 258 || warningId == 362 || warningId == 363
            || warningId == 157 || warningId == 260 || warningId == 299 || warningId == 5103;
    }

    private boolean isParkOutChargeSite(UAvpRealState systemState) {
        return systemState == UAvpRealState.PARK_OUT && UAvpModule.isChargeFinish();
    }

    private boolean is50XXSeries(long warningId) {
        return warningId >= START_50XX && warningId < END_50XX;
    }

    private boolean isNetworkNotGood(Integer netState) {
        // Objects.equals avoids unboxing a null, so a null status, like any value other than 1 or
        // 2, counts as good.
        return Objects.equals(netState, 1) || Objects.equals(netState, 2);
    }

    private boolean isSystemLoadingErrorCode(int errorCode) {
        return errorCode == 8;
    }

    /**
     * 根据错误码构建代客点位提示.
     *
     * @param preEmergencyTorId 预警ID
     * @param subReason         错误信息
     * @param showDefault       是否展示默认的tips
     * @param errorCode         错误码
     * @param systemState       系统状态
     * @return 构建的代客点位提示
     */
    @Nullable
    public String createEmergencyTips(long preEmergencyTorId, String subReason, boolean showDefault,
                                      @Nullable int[] errorCode, UAvpRealState systemState) {
        // The checks run in a fixed order: the skip list, then error codes, then off-state
        // sub-reasons, then the id tables, then the 99900001 and default fallbacks.
        String tips = null;
        boolean isOff = isOffState(systemState);

        // This check runs before the error codes, so an id on the skip list ignores them.
        if (isNotNeedChangeTips(preEmergencyTorId)) {
            if (isOff) {
                return ContextResources.getString(R.string.ads_vpd_not_satisfied);
            } else {
                return null;
            }
        }
        // Error-code text comes next and overrides sub-reasons and the id tables.
        tips = getErrorCodeTxt(errorCode, false);
        if (tips != null) {
            LogUtil2.i(TAG, "replace the tips txt by error code with:", tips);
            return tips;
        }
        if (isOff) {
            // Sub-reason texts apply only in the off state. get50xxSubReasonTorTxt returns
            // non-null only for 5027 and 5028.
            tips = get50xxSubReasonTorTxt(preEmergencyTorId, subReason);
            if (tips != null) {
                return tips;
            }
        }
        // The scan is linear because the keys are arrays; the first matching non-null text
        // returns.
        Map<long[], String> preEmergencyTxtMap = getTorIdMap(systemState);
        for (long[] key : preEmergencyTxtMap.keySet()) {
            for (long id : key) {
                if (id == preEmergencyTorId) {
                    tips = preEmergencyTxtMap.get(key);
                    if (tips != null) {
                        return tips;
                    }
                }
            }
        }
        // 99900001 gets its own tip only outside the off state. In the off state it reaches the
        // default below.
        if (!isOff && preEmergencyTorId == 99900001) {
            return ContextResources.getString(R.string.tips_tor99900001);
        }
        // With showDefault false, as updateEmergencyInfo passes, an unmatched id gives null, which
        // clears mTips.
        if (showDefault && isOff) {
            tips = ContextResources.getString(R.string.ads_vpd_not_satisfied);
        }
        return tips;
    }

    /**
     * 根据错误码构建代客提示点位.
     *
     * @param route             寻车对象
     * @param preEmergencyTorId 预警ID
     * @param subReason         预警描述
     * @param errorCode         错误码
     * @param showDefault       是否展示默认标题
     * @param systemState       系统状态
     * @return 构建的代客点位
     */
    public String createEmergencyTitle(ElementRoute route, long preEmergencyTorId, String subReason,
        int[] errorCode, boolean showDefault, UAvpRealState systemState) {
        String title = null;
        boolean isOff = isOffState(systemState);

        // The skip list is checked first, so error codes and 364 handling never run for these ids.
        if (isNotNeedChangeTitle(preEmergencyTorId)) {
            if (isOff) {
                return ContextResources.getString(R.string.park_state_title_off);
            } else {
                return null;
            }

        }

        // isOff also serves as createEmergencyTitleContinue's show-default flag.
        title = createEmergencyTitleContinue(route, preEmergencyTorId, isOff);

        // An error-code title replaces whatever the id produced. With the current table, only code
        // 8 does this.
        String errorCodeTitle = getErrorCodeTxt(errorCode, true);
        if (errorCodeTitle != null) {
            LogUtil2.i(TAG, "replace the title txt by error code with:", errorCodeTitle);
            title = errorCodeTitle;
        }

        // 99900001 returns its own title regardless of error codes or state.
        if (preEmergencyTorId == 99900001) {
            return ContextResources.getString(R.string.title_tor99900001);
        }
        // For 364 with a remind string, the result is a spot-based first-level title, and its
        // always-on variant is recorded in mLastSiteTORTitle. Without a remind string the id falls
        // through to the title found so far.
        if (preEmergencyTorId == 364) {
            if (ValidationUtils.isNotEmpty(mRemindStr)) {
                ParkSpot spot = findElementSpotByRemindStr();
                if (spot == null || ValidationUtils.isEmpty(spot.getStopperTxt())) {
                    LogUtil2.w(TAG, "TOR364-first not found spot, mRemindStr=" + mRemindStr + " spot="+spot);
                    mLastSiteTORTitle = ContextResources.getString(R.string.park_state_title_routing_364_first_not_found_always_on);
                    return ContextResources.getString(R.string.park_state_title_routing_364_first_not_found);
                }

                mLastSiteTORTitle = ContextResources.getString(R.string.park_state_title_routing_364_first_always_on, spot.getStopperTxt());
                return String.format(ContextResources.getString(R.string.park_state_title_routing_364_first), spot.getStopperTxt());

            } else {
                LogUtil2.w(TAG, "TOR364-first receive but no mRemindStr");
            }
        }

        // The off-title default applies only when nothing else matched, showDefault is set and the
        // state is off or null.
        if (title == null && showDefault && isOff) {
            title = ContextResources.getString(R.string.park_state_title_off);
        }
        return title;
    }

    private boolean isOffState(UAvpRealState systemState) {
        // A null state counts as off, which matches how createBaseTips and createBaseTitle treat
        // null as not yet started.
        return systemState == null || systemState == UAvpRealState.OFF;
    }

    @Nullable
    private ParkSpot findElementSpotByRemindStr() {
        // Without a MapViewModel from the factory there is no lookup, and the result is null.
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return null;
        }
        ParkSpot spot = null;
        try {
            // A remind string that is not a decimal long throws NumberFormatException, which is
            // caught and logged here. The result is then null, which callers treat as a spot not
            // found.
            spot = mapViewModel.findSpotById(Long.parseLong(mRemindStr));
        } catch (Exception e) {
            LogUtil2.w(TAG, "findElementSpotByRemindStr failed, mRemindStr=" + mRemindStr);
        }
        return spot;
    }

    private String get50xxSubReasonTorTxt(long warningId, String subReason) {
        String tips = null;
        // The sub-reason is trimmed before each comparison, so surrounding spaces are ignored. Any
        // other 5028 sub-reason gives the not-satisfied text, any other 5027 sub-reason gives the
        // subscription text, and every other id gives null.
        if (warningId == 5028) {
            if (TOR_5028_STEEP_SLOPE.equals(subReason.trim())) {
                // 坡度不适合代客
                tips = ContextResources.getString(R.string.tips_5028_sub_13);
            } else if (TOR_5028_NOT_ACCESS_FLOOR.equals(subReason.trim())) {
                // 无法前往该楼层
                tips = ContextResources.getString(R.string.tips_5028_sub_26);
            } else if (TOR_5028_NETWORK_BAD.equals(subReason.trim())) {
                // 网络异常
                tips = ContextResources.getString(R.string.tips_5028_sub_23);
            } else {
                tips = ContextResources.getString(R.string.ads_vpd_not_satisfied);
            }

        } else if (warningId == 5027) {
            if (TOR_5027_SECURITY_EXAM.equals(subReason.trim())) {
                tips = "请完成新手考试";
            } else {
                tips = "订阅ADS高阶功能包，即可体验泊车代驾辅助";
            }
        }
        return tips;
    }

    private String getEmergencyNon50XXTitle(long warningId) {
        String format = null;
        // Each format has one %s, which the caller fills with the task name. Any id not listed
        // returns null.
        if (warningId == 177) {
            format = "请注意！%s紧急暂停";
        } else if (warningId == 262) {
            format = "定位异常，%s已退出";
        } else if (warningId == 275 || warningId == 1005 || warningId == 1006 || warningId == 999) {
            format = "功能异常，%s已退出";
        } else if (warningId == 271 || warningId == 274) {
            format = "驾驶员接管，%s已暂停";
        } else if (warningId == 272) {
            format = "功能异常，%s已暂停";
        } else if (warningId == 273) {
            format = "发生碰撞，%s已暂停";
        } else if (warningId == 257 || warningId == 268 || warningId == 269 || warningId == 291) {
            format = "人为干预，%s已暂停";
        } else if (warningId == 317) {
            format = "%s已退出";
        }
        return format;
    }

    /**
     * 构建离车提示文案.
     *
     * @param preEmergencyTorId 预警ID
     * @param systemState       系统状态
     * @return 构建的文案
     */
    public String createLeaveCarTips(long preEmergencyTorId, UAvpRealState systemState) {
        // In LEAVE_CAR_VPD_PRE, 5079, 5004 to 5006 and 5080 each map to a tip. Any other id, and
        // any other state, gives the leave-car prepare text.
        if (systemState == UAvpRealState.LEAVE_CAR_VPD_PRE) {
            if (preEmergencyTorId == 5079) {
                return ContextResources.getString(R.string.park_state_tip_leave_car);
            }
            if (preEmergencyTorId == 5004 || preEmergencyTorId == 5005 || preEmergencyTorId == 5006) {
                return ContextResources.getString(R.string.park_state_tip_close_door);
            }
            if (preEmergencyTorId == 5080) {
                return ContextResources.getString(R.string.park_state_tip_leave_away);
            }
            return ContextResources.getString(R.string.park_state_title_leave_car_prepare);
        }
        @SuppressWarnings("PMD.LocalVariableCouldBeFinal")
        String leaveCarTips = ContextResources.getString(R.string.park_state_title_leave_car_prepare);
        return leaveCarTips;
    }

    public String getLeaveCarTips() {
        return mLeaveCarTips;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * 筛选预警id.
     *
     * @param warnList    告警信息
     * @param systemState 系统状态
     * @return 预警信息ID
     */
    public long getWarnIdByState(List<AvpPncWarnInfo> warnList, UAvpRealState systemState) {
        // Collects the distinct ids and skips null entries. warnList itself must be non-empty,
        // because get(0) is used below.
        HashSet<Long> tempSet = new HashSet<>();
        for (AvpPncWarnInfo warn : warnList) {
            if (warn != null) {
                tempSet.add(warn.getWarningId());
            }
        }
        long mainTor;
        // In LEAVE_CAR_VPD_PRE a fixed priority picks among 5079, 5004, 5005, 5006 and 5080
        // whatever the list order. Example: [5080, 5004] yields 5004. Otherwise the first entry
        // wins.
        if (systemState == UAvpRealState.LEAVE_CAR_VPD_PRE) {
            if (tempSet.contains(5079L)) {
                mainTor = 5079;
            } else if (tempSet.contains(5004L)) {
                mainTor = 5004;
            } else if (tempSet.contains(5005L)) {
                mainTor = 5005;
            } else if (tempSet.contains(5006L)) {
                mainTor = 5006;
            } else if (tempSet.contains(5080L)) {
                mainTor = 5080;
            } else {
                mainTor = warnList.get(0).getWarningId();
            }
        } else {
            mainTor = warnList.get(0).getWarningId();
            // 首个预警为5090且同时存在5052时，使用5052的文案
            if (mainTor == 5090L && tempSet.contains(5052L)) {
                mainTor = 5052L;
            }
        }
        return mainTor;
    }

    @Override
    @NonNull
    public String toString() {
        // Only title and tips are printed; the leave-car tip is left out.
        return "MsgCtrlBo{" + "mTitle='" + mTitle + '\'' + ", mTips='" + mTips + '\'' + '}';
    }

    private static String handleCruiseTitle(String title) {
        // When compliance is on, the compliance cruise tip replaces whatever text is passed in.
        if (VpdUtils.isShouldOpenVpdCompliance()) {
            return ContextResources.getString(R.string.park_state_tip_cruise_vpd_compliance);
        } else {
            return title;
        }
    }

    private String handleExitTitle() {
        String exitTitle = ContextResources.getString(R.string.park_state_title_exit);
        // The distance check runs only when compliance is on and the non-roam state from
        // GlobalUAvpRealStateConfig is inactive.
        if (VpdUtils.isShouldOpenVpdCompliance() && !GlobalUAvpRealStateConfig.isNonRoamEPDActive()) {
            BaseUAvpViewModel model = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
            if (model != null) {
                // Only an explicit FALSE changes the title. A null LiveData value, or a missing
                // view model, keeps the default exit title.
                if (Boolean.FALSE.equals(model.getIsVpdDistanceComplianceSatisfied().getValue())) {
                    exitTitle = ContextResources.getString(R.string.park_state_title_exit_compliance_distance);
                }
            }
        }
        return exitTitle;
    }

    private boolean setLeaveCarTips(String leaveCarTips) {
        // Null never overwrites the stored value. The return value tells whether the stored value
        // changed.
        if (leaveCarTips != null && !Objects.equals(mLeaveCarTips, leaveCarTips)) {
            mLeaveCarTips = leaveCarTips;
            LogUtil2.i(TAG, "mLeaveCarTips is ", leaveCarTips);
            return true;
        }
        return false;
    }

    private boolean setTips(String tips) {
        // Like setLeaveCarTips, this setter ignores null and reports whether the stored tip
        // changed.
        if (tips != null && !Objects.equals(this.mTips, tips)) {
            this.mTips = tips;
            return true;
        }
        return false;
    }

    /**
     * 设置代客提示信息
     *
     * @param tips 提示信息
     * @return 是否发生变化
     */
    private boolean setTipsNullable(String tips) {
        // Accepts null, so a null from the create methods clears the stored tip.
        if (!Objects.equals(this.mTips, tips)) {
            this.mTips = tips;
            return true;
        }
        return false;
    }

    private boolean setTitle(String title) {
        // This setter ignores null, so update can never clear the title.
        if (title != null && !Objects.equals(mTitle, title)) {
            mTitle = title;
            return true;
        }
        return false;
    }

    private boolean setTitleNullable(String title) {
        // Accepts null, so the 177 and skip-list results clear the stored title.
        if (!Objects.equals(mTitle, title)) {
            mTitle = title;
            return true;
        }
        return false;
    }

    public boolean update(TorMessageController taskBo) {
        boolean needRefresh = false;
        // A null argument changes nothing and reports no refresh.
        if (taskBo == null) {
            return false;
        }
        // The non-short-circuit |= still runs all three setters after a change is found, so each
        // field is copied. A null on taskBo never clears this instance.
        needRefresh |= setTitle(taskBo.getTitle());
        needRefresh |= setTips(taskBo.getTips());
        needRefresh |= setLeaveCarTips(taskBo.getLeaveCarTips());
        return needRefresh;
    }

    public void updateEmergencyInfo(ElementRoute route, Long emergencyId, UAvpRealState systemState) {
        // Null or 0 clears title and tips directly and leaves the leave-car tip untouched.
        if (emergencyId == null || emergencyId == 0) {
            mTitle = null;
            mTips = null;
            return;
        }
        // Passes no error codes, an empty sub-reason and showDefault false, so unmatched ids give
        // null and clear the texts. In the off state, 5028 with the empty sub-reason still gets
        // the not-satisfied tip.
        setTitleNullable(createEmergencyTitle(route, emergencyId, "", null, false, systemState));
        setTipsNullable(createEmergencyTips(emergencyId, "", false, null, systemState));
    }

    /**
     * 更新代客点位信息
     *
     * @param readyFlag         是否ready
     * @param routeType         寻车类型
     * @param systemState       系统状态
     * @param route             寻车对象
     * @param charging          是否充电任务
     * @param isPause           是否为暂停状态
     * @param networkStatus     网络状态
     * @param preEmergencyTorId 预警id
     * @param batteryLevel      电池电量
     * @param setBackUpTorTime  是否倒档
     * @param operationalTimeout 充电是否操作超时
     * @param isChargeTask      是否为充电寻车
     */
    public void updateInfo(Integer readyFlag, Integer routeType, UAvpRealState systemState, boolean isPause,
        ElementRoute route, boolean charging, Integer networkStatus, Long preEmergencyTorId, String batteryLevel,
        SlopeSituation slope, boolean setBackUpTorTime, Boolean operationalTimeout, boolean isChargeTask,
        Long preWarnTorId) {
        // isPause is passed as createBaseTitle's needShowVpdState. Both results go through the
        // Nullable setters, so a null result, such as for id 177 in a paused state, clears the
        // stored text.
        setTitleNullable(createBaseTitle(readyFlag, routeType, systemState, isPause, route, charging, networkStatus,
            preEmergencyTorId, batteryLevel, slope, setBackUpTorTime, operationalTimeout, isChargeTask, preWarnTorId));
        setTipsNullable(createBaseTips(readyFlag, routeType, systemState, route, charging, isPause, networkStatus,
            preEmergencyTorId, batteryLevel, slope, setBackUpTorTime, operationalTimeout, isChargeTask, preWarnTorId));
    }

    /**
     * 更新准备信息
     */
    public void updatePrepareMsg() {
        // These are the same prepare texts that the OFF branches of the per-state switches
        // produce.
        setTitleNullable(ContextResources.getString(R.string.park_state_title_car_prepare));
        setTipsNullable(ContextResources.getString(R.string.park_state_tip_system_prepare));
    }

    public void updateWarnInfo(List<AvpPncWarnInfo> warnList, UAvpRealState systemState) {
        // The first entry supplies the error codes, remind string and sub-reason even when
        // getWarnIdByState picks a different id, such as 5052 over 5090 or a leave-car priority
        // id.
        AvpPncWarnInfo emergencyWarn = warnList.get(0);
        long warningId = getWarnIdByState(warnList, systemState);
        int[] errorCode = emergencyWarn.getErrorCodes();
        // mRemindStr is set before createEmergencyTitle so that the 364 branch sees the new value.
        // Because the field is static, every instance sees it.
        if (warningId == 364 && ValidationUtils.isNotEmpty(emergencyWarn.getRemindStr())) {
            mRemindStr = emergencyWarn.getRemindStr();
            LogUtil2.i(TAG, "updateWarnInfo mRemindStr=", mRemindStr);
        }

        // The sub-reason is the first data item, or an empty string when there are none.
        String subReason = ValidationUtils.isEmpty(emergencyWarn.getDatas()) ? "" : emergencyWarn.getDatas().get(0);
        setTitleNullable(createEmergencyTitle(null, warningId, subReason, errorCode, true, systemState));
        setTipsNullable(createEmergencyTips(warningId, subReason, true, errorCode, systemState));
        // The leave-car tip is assigned directly, so it is rebuilt on every warning update, even
        // outside LEAVE_CAR_VPD_PRE.
        mLeaveCarTips = createLeaveCarTips(warningId, systemState);
    }

}
