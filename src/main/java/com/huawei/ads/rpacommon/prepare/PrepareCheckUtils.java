/*
 * Builds the arrays of precondition results that the park-in, summon (park-out), EPA and drive
 * pages show, each check reading flags from a BtRawData snapshot and returning a ResultInfo. A
 * failing check returns CHECK when showCheckDesc is true and WARN otherwise, so one rule set
 * serves both the "checking" display and the final verdict. prepareParkIn, prepareParkOut and
 * prepareDrive pass their results through getResultInfos, which keeps only the result with the
 * lowest non-zero priority value. The park-in flag is shared state: prepareParkInit sets it, and
 * additionPrepareCheck and checkOthers read it, so the init call should come before the checks.
 */
package com.huawei.ads.rpacommon.prepare;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.rda.RdaState;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.version.MdcVersion;
import com.huawei.ads.rpacommon.version.VersionFeatureUtils;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * 前置条件检查工具类
 *
 */
public class PrepareCheckUtils {
    private static final String TAG = "PrepareCheckUtils";
    /**
     * Lazily created by getInstance and kept as the single shared object, so mIsParkIn persists
     * between calls.
     */
    public static PrepareCheckUtils INSTANCE;
    /**
     * Written only by prepareParkInit and false until then; it picks the park-in or park-out
     * wording and relaxes the no-direction rule in additionPrepareCheck.
     */
    private boolean mIsParkIn;

    /**
     * 额外泊车前置条件校验
     *
     * @param rawData 车机传递信息
     * @param fctUnavl 无法泊车原因
     * @return 返回校验结果
     */
    private ResultInfo additionPrepareCheck(BtRawData rawData, FctUnavl fctUnavl) {
        // True only when parkStateMac is not 8 and the summon direction set exists but is empty; a
        // null set never counts as "not set".
        boolean isSumInDirNotSet = rawData.getRpaData().parkStateMac != 8
            && rawData.getRpaData().getSummonDirsSet() != null
            && rawData.getRpaData().getSummonDirsSet().size() == 0;
        // Any of three causes counts as a no-direction error: an empty direction set, or a route
        // failure or route-in-progress unavailability reason.
        boolean isRpaNoDirsError = isSumInDirNotSet || FctUnavl.FCT_ROUTE_FAIL_ERROR.equals(fctUnavl)
            || FctUnavl.FCT_ROUTE_ING_ERROR.equals(fctUnavl);
        // The no-direction error is ignored when park-in is flagged both here and in RpaState.
        // Otherwise it wins and yields SPECIAL, e.g. parkStateMac 3 with an empty set and
        // mIsParkIn false.
        if ((mIsParkIn && RpaState.isParkIn()) || !isRpaNoDirsError) {
            // Without a no-direction error, only parkStateMac 8 gives NONE, which checkOthers does
            // not adopt, so its PASS stands; any other state turns PASS into WARN.
            if (rawData.getRpaData().parkStateMac != 8) {
                return new ResultInfo(ResultLevel.WARN, R.string.prepare_general_check_fail);
            }
            return new ResultInfo(ResultLevel.NONE, R.string.prepare_general_parkout_check);
        }

        // SPECIAL counts as not passed in ResultLevel.isNotPass, so checkOthers turns it into
        // CHECK when showCheckDesc is true.
        return new ResultInfo(ResultLevel.SPECIAL, R.string.desc_rpa_no_dirs_error);
    }

    /**
     * Any one of the door, front or rear open reasons in the list is enough for WARN.
     */
    private ResultLevel checkDoorCovers(BtRawData rawData, List<FctUnavl> rpaFctUnvalMsg) {
        if (rpaFctUnvalMsg.contains(FctUnavl.FCT_DOOR_OPEN)
            || rpaFctUnvalMsg.contains(FctUnavl.FCT_FRONT_OPEN)
            || rpaFctUnvalMsg.contains(FctUnavl.FCT_REAR_OPEN)) {
            return ResultLevel.WARN;
        }
        return ResultLevel.PASS;
    }

    /**
     * <补充描述> 单例模式
     *
     * @return PrepareCheckUtils
     */
    public static PrepareCheckUtils getInstance() {
        // Not synchronized; concurrent first calls could each create an instance.
        if (INSTANCE == null) {
            INSTANCE = new PrepareCheckUtils();
        }
        return INSTANCE;
    }

    /*
     * 返回优先级数值最小（非0）的检查结果，
     * 数值为0的忽略，全部为0时返回全部结果
     */
    private ResultInfo[] getResultInfos(ResultInfo[] preparePair) {
        // Priority values count as smaller-is-more-urgent, and 0 means "no priority", so 0 entries
        // are skipped. Example: values [0, 30, 12, 0] give minIndex 2 and a one-element result.
        int minPriority = Integer.MAX_VALUE;
        int minIndex = -1;
        for (int i = 0; i < preparePair.length; i++) {
            // 忽略0
            if (preparePair[i].getValue() != 0) {
                // Strict less-than keeps the earliest of equal values, so array order breaks ties.
                if (preparePair[i].getValue() < minPriority) {
                    minPriority = preparePair[i].getValue();
                    minIndex = i;
                }
            }
        }

        ResultInfo[] currentPreparePair;
        if (minIndex != -1) {
            currentPreparePair = new ResultInfo[]{preparePair[minIndex]};
        } else {
            // When every value is 0, the input array itself is returned, not a copy.
            currentPreparePair = preparePair;
        }
        return currentPreparePair;
    }

    /**
     * 遥控泊车初次进入页面时的各阶段描述
     *
     * @return 描述
     */
    public static ResultInfo[] prepareEPAParkInit() {
        // Five CHECK placeholders in the same order that prepareCheckEPA later fills: barrier,
        // gear, people, door, distance.
        ResultInfo[] preparePair = new ResultInfo[5];
        // 状态栏-是否有障碍物
        preparePair[0] = new ResultInfo(ResultLevel.CHECK, R.string.epa_barrier);
        // 状态栏-P档
        preparePair[1] = new ResultInfo(ResultLevel.CHECK, R.string.prepare_parking_check_success);
        // 状态栏-有人/宠物检查
        preparePair[2] = new ResultInfo(ResultLevel.CHECK, R.string.epa_prepare_people_leave_check);
        // 状态栏-车门状态
        preparePair[3] = new ResultInfo(ResultLevel.CHECK, R.string.prepare_door_check_success);
        // 远距离泊车
        preparePair[4] = new ResultInfo(ResultLevel.CHECK, R.string.epa_distance);

        return preparePair;
    }

    /**
     * 检查认证状态
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回检查结果认证状态
     */
    public ResultInfo checkAuthorized(BtRawData rawData, boolean showCheckDesc) {
        // Only parkAuth equal to 1 passes; any other value fails with the authorization priority.
        if (rawData.getRpaData().parkAuth == 1) {
            // 状态栏-认证状态
            return new ResultInfo(ResultLevel.PASS, R.string.prepare_auth_check_success);
        }
        if (showCheckDesc) {
            // 状态栏-认证状态
            return new ResultInfo(ResultLevel.CHECK, R.string.prepare_auth_check_fail,
                FctUnavlPriority.FCT_PARK_AUTHORIZE_ERROR.getPriority());
        } else {
            AdsLogUtil.d(TAG, "prepareStep checkAuthorized warn prepare_auth_check_fail");
            // 状态栏-认证状态
            return new ResultInfo(ResultLevel.WARN, R.string.prepare_auth_check_fail,
                FctUnavlPriority.FCT_PARK_AUTHORIZE_ERROR.getPriority());
        }
    }

    /**
     * 检查车位是否被占用
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 显示检查中描述
     * @return 返回检查结果
     */
    public ResultInfo checkBarrier(BtRawData rawData, boolean showCheckDesc) {
        // Results here carry no priority value, so they stay 0; this check is only used on the EPA
        // path, which getResultInfos does not filter.
        if (!rawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PARKING_SPACE_OCCUPIED)) {
            // 状态栏-是否有障碍物
            return new ResultInfo(ResultLevel.PASS, R.string.epa_barrier);
        }
        if (showCheckDesc) {
            // 状态栏-是否有障碍物
            return new ResultInfo(ResultLevel.CHECK, R.string.epa_barrier_warn);
        }
        // 状态栏-是否有障碍物
        return new ResultInfo(ResultLevel.WARN, R.string.epa_barrier_warn);
    }

    /**
     * 检查距离是否远距离
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回远距离泊车检查结果
     */
    public ResultInfo checkDistance(BtRawData rawData, boolean showCheckDesc) {
        if (!rawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_DISTANCE)) {
            // 状态栏-距离
            return new ResultInfo(ResultLevel.PASS, R.string.epa_distance);
        }
        // The checking state keeps the neutral distance text; only the final WARN uses the warning
        // text.
        if (showCheckDesc) {
            // 状态栏-距离
            return new ResultInfo(ResultLevel.CHECK, R.string.epa_distance);
        }
        // 状态栏-距离
        return new ResultInfo(ResultLevel.WARN, R.string.epa_distance_warn);
    }

    /**
     * 车门状态检查
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回车门状态检查结果
     */
    public ResultInfo checkDoorOpen(BtRawData rawData, boolean showCheckDesc) {
        ResultLevel resultLevel = checkDoorCovers(rawData, rawData.getMsgData().rpaFctUnavlMsg);
        int desc;
        if (resultLevel.equals(ResultLevel.WARN)) {
            desc = R.string.prepare_door_check_fail;
        } else {
            desc = R.string.prepare_door_check_success;
        }
        // On failure, the value is the door-open priority, which lets getResultInfos choose the
        // door result over less urgent ones.
        int value = (resultLevel.equals(ResultLevel.WARN))
            ? FctUnavlPriority.FCT_DOOR_OPEN.getPriority()
            : FctUnavlPriority.FCT_NORMAL.getPriority();
        // Only a failure is rewritten; a PASS keeps its level whatever showCheckDesc is.
        if (ResultLevel.WARN == resultLevel) {
            if (showCheckDesc) {
                // 状态栏-车门状态
                resultLevel = ResultLevel.CHECK;
            } else {
                // 状态栏-车门状态
                resultLevel = ResultLevel.WARN;
            }
        }
        return new ResultInfo(resultLevel, desc, value);
    }

    /**
     * 检查各种状态
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回检查结果
     */
    public ResultInfo checkDriveGeneral(BtRawData rawData, boolean showCheckDesc) {
        int value = 0;
        // This single-reason value is the fallback when the reason list is null or has only the
        // normal entry.
        FctUnavl fctUnvalMsg = rawData.getMsgData().getUnavlMsg();
        if (rawData.getMsgData() != null && rawData.getMsgData().rpaFctUnavlMsg != null) {
            // From the list of current unavailability reasons, the most urgent one by
            // FctUnavlPriority replaces the single reason and sets the value.
            FctUnavl currentMsg = FctUnavlPriority.getHighestPriorityEnum(rawData.getMsgData().rpaFctUnavlMsg);
            if (!currentMsg.equals(FctUnavlPriority.FCT_NORMAL.getFctUnavl())) {
                value = FctUnavlPriority.getPriority(currentMsg);
                fctUnvalMsg = currentMsg;
            }
        }
        // The reason maps to a level and an RDA-specific description; checkGeneral uses the same
        // mapping with the RPA description.
        CheckGeneralEnum checkGeneralEnum = CheckGeneralEnum.getFctUnvalGeneral(fctUnvalMsg);
        // 状态栏-泊车/召唤状态
        return checkOthersResult(rawData, showCheckDesc, checkGeneralEnum.getResultLevel(),
            checkGeneralEnum.getRdaDesc(), value);
    }

    /**
     * 检查各种状态
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回检查结果
     */
    public ResultInfo checkGeneral(BtRawData rawData, boolean showCheckDesc) {
        int value = 0;
        FctUnavl fctUnvalMsg = rawData.getMsgData().getUnavlMsg();
        if (rawData.getMsgData() != null && rawData.getMsgData().rpaFctUnavlMsg != null) {
            FctUnavl currentMsg = FctUnavlPriority.getHighestPriorityEnum(rawData.getMsgData().rpaFctUnavlMsg);
            if (!currentMsg.equals(FctUnavlPriority.FCT_NORMAL.getFctUnavl())) {
                value = FctUnavlPriority.getPriority(currentMsg);
                fctUnvalMsg = currentMsg;
            }
        }
        // Unlike checkDriveGeneral, the chosen reason is passed on so that additionPrepareCheck
        // can test it for route errors.
        CheckGeneralEnum checkGeneralEnum = CheckGeneralEnum.getFctUnvalGeneral(fctUnvalMsg);
        // 状态栏-泊车/召唤/驾驶/远程泊车状态
        return checkOthers(rawData, showCheckDesc, fctUnvalMsg, checkGeneralEnum.getResultLevel(),
            checkGeneralEnum.getRpaDesc(), value);
    }

    /**
     * 检查各种状态
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回检查结果
     */
    public ResultInfo checkOthers(BtRawData rawData, boolean showCheckDesc, FctUnavl fctUnvalMsg,
                                  ResultLevel resultLevel, int descParam, int value) {
        int desc = descParam;
        // A passing result drops any priority, so getResultInfos ignores it.
        if (ResultLevel.PASS.equals(resultLevel)) {
            value = 0;
        }

        if (ResultLevel.PASS == resultLevel) {
            // Extra checks run only when the mapped level is PASS; a result that already failed
            // keeps its own level and description.
            ResultInfo additionResultInfo = additionPrepareCheck(rawData, fctUnvalMsg);
            // NONE from additionPrepareCheck is not adopted, so that case leaves PASS unchanged.
            if (ResultLevel.ERROR.equals(additionResultInfo.getLevel())
                || ResultLevel.WARN == additionResultInfo.getLevel()
                || ResultLevel.SPECIAL == additionResultInfo.getLevel()) {
                resultLevel = additionResultInfo.getLevel();
                desc = additionResultInfo.getDesc();
            }
        }

        // While checking, any WARN, ERROR or SPECIAL shows as CHECK. Example: WARN with value 12
        // and mIsParkIn true gives CHECK, value 12 and the park-in checking text.
        if (ResultLevel.isNotPass(resultLevel) && showCheckDesc) {
            resultLevel = ResultLevel.CHECK;
            // A level that failed only through additionPrepareCheck has value 0 here, so it keeps
            // the description additionPrepareCheck set.
            if (value >= 9) {
                if (mIsParkIn) {
                    desc = R.string.prepare_general_parkin_check;
                } else {
                    desc = R.string.prepare_general_parkout_check;

                }
            }
        }
        // 状态栏-泊车/召唤/驾驶状态
        return new ResultInfo(resultLevel, desc, value);
    }

    /**
     * 车辆状态检查
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回车辆状态检查结果
     */
    public ResultInfo checkOthersResult(BtRawData rawData, boolean showCheckDesc,
                                        ResultLevel resultLevel, int descParam, int value) {

        // The park state is read from the RPA data and mapped to an RDA state; only the standby
        // state lets a PASS stand.
        RdaState rdaState = RdaState.getEnum(rawData.getRpaData().parkStateMac);
        int desc = descParam;
        if (ResultLevel.PASS.equals(resultLevel)) {
            value = 0;
        }
        // A mapped PASS outside standby becomes WARN with value 0, so getResultInfos ignores it
        // when a failure with a priority is present.
        if (ResultLevel.PASS == resultLevel && !RdaState.isRdaStandby(rdaState)) {
            // 代表有状态
            resultLevel = ResultLevel.WARN;
            if (showCheckDesc) {
                // 状态栏-泊车/召唤状态
                desc = R.string.prepare_general_rda_checking;
            } else {
                desc = R.string.prepare_general_rda_check_fail;
            }
        }

        // Same checking rewrite as checkOthers, but a value of 9 or more always shows the RDA
        // checking text.
        if (ResultLevel.isNotPass(resultLevel) && showCheckDesc) {
            resultLevel = ResultLevel.CHECK;
            if (value >= 9) {
                desc = R.string.prepare_general_rda_checking;
            }
        }

        // The final passing state gets its own success text in place of the mapped description.
        if (ResultLevel.PASS == resultLevel && !showCheckDesc) {
            desc = R.string.prepare_general_rda_check_success_100;
        }
        // 状态栏-泊车/召唤状态
        return new ResultInfo(resultLevel, desc, value);
    }

    /**
     * 检查当前档位是否是P档
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回检查结果
     */
    public ResultInfo checkParkGearStatus(BtRawData rawData, boolean showCheckDesc) {
        // Both conditions are needed: the gear must read PARK and the gear-error reason must be
        // absent.
        if (Gear.PARK.getValue() == rawData.getCarData().gearPosn
            && !rawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PARK_GEAR_ERROR)) {
            // 状态栏-P档
            return new ResultInfo(ResultLevel.PASS, R.string.prepare_parking_check_success);
        }
        if (showCheckDesc) {
            // 状态栏-P档
            return new ResultInfo(ResultLevel.CHECK, R.string.prepare_parking_check_fail,
                FctUnavlPriority.FCT_PARK_GEAR_ERROR.getPriority());
        }
        // 状态栏-P档
        return new ResultInfo(ResultLevel.WARN, R.string.prepare_parking_check_fail,
            FctUnavlPriority.FCT_PARK_GEAR_ERROR.getPriority());
    }

    /**
     * 检查是否有人或宠物遗留
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回遗留检查结果
     */
    public ResultInfo checkPeopleLeave(BtRawData rawData, boolean showCheckDesc) {
        ResultLevel resultLevel;
        if (rawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PEOPLE_LEAVE)) {
            resultLevel = ResultLevel.WARN;
        } else {
            resultLevel = ResultLevel.PASS;
        }
        int desc;
        // Like checkBarrier, no priority value is set, so the result stays 0.
        desc = (resultLevel.equals(ResultLevel.WARN))
            ? R.string.epa_prepare_people_leave_check_fail
            : R.string.epa_prepare_people_leave_check;
        if (ResultLevel.WARN == resultLevel) {
            if (showCheckDesc) {
                // 状态栏—有人/宠物检查
                resultLevel = ResultLevel.CHECK;
            } else {
                // 状态栏—有人/宠物检查
                resultLevel = ResultLevel.WARN;
            }
        }
        return new ResultInfo(resultLevel, desc);
    }

    /**
     * 检查整车上电状态
     *
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回检查结果
     */
    public ResultInfo checkPwrOn(boolean showCheckDesc) {
        // Power state is read from the DataProcessor snapshot, not from a passed rawData, so it
        // reflects the latest data there.
        if (checkPwrStatByCarType()) {
            // 状态栏-整车上下电
            return new ResultInfo(ResultLevel.PASS, R.string.prepare_power_check_success);
        }
        if (showCheckDesc) {
            // 状态栏-整车上下电
            return new ResultInfo(ResultLevel.CHECK, R.string.prepare_power_checking_fail,
                FctUnavlPriority.FCT_VEH_PWR_OFF.getPriority());
        }
        // 状态栏-整车上下电
        return new ResultInfo(ResultLevel.WARN, R.string.prepare_power_checking_fail,
            FctUnavlPriority.FCT_VEH_PWR_OFF.getPriority());
    }

    /**
     * 检查整车是否上电
     *
     * @return true为上电，false为未上电
     */
    public boolean checkPwrStatByCarType() {
        // Reads the snapshot held by the DataProcessor singleton on each call.
        BtRawData carData = DataProcessor.getInstance().getBtRawData();
        return carData.getCarData().pwrStats;
    }

    /**
     * 判断Mdc版本是否适配
     *
     * @return true 兼容，false 不兼容
     */
    public boolean checkRpaVersion() {
        // Rpa版本判断
        BtRawData carData = DataProcessor.getInstance().getBtRawData();
        // The two MDC interface version fields from the current snapshot are compared against
        // VERSION_2_0 by VersionFeatureUtils.
        return VersionFeatureUtils.isVersionSatisfy(carData.getCarData().mdcInterfaceVersionM,
            carData.getCarData().mdcInterfaceVersionS, MdcVersion.VERSION_2_0);
    }

    /**
     * 获取召唤/泊车所有前置条件状态
     *
     * @param rawData 车机传递信息
     * @param isCheck 是否显示检查中描述
     * @param isParkIn 泊入或召唤，true泊入，false召唤
     * @return 前置条件状态list
     */
    public ResultInfo[] getPrepareChecks(BtRawData rawData, boolean isCheck, boolean isParkIn) {
        // Does not update mIsParkIn; the wording in checkOthers still follows the last
        // prepareParkInit call.
        return isParkIn ? prepareParkIn(rawData, isCheck) : prepareParkOut(rawData, isCheck);
    }

    /**
     * 判断车门是否打开
     *
     * @param rawData 车机传递信息
     * @return true车门打开，false车门关闭
     */
    public boolean isDoorOpen(BtRawData rawData) {
        // With showCheckDesc false the level is either WARN or PASS, so any door, front or rear
        // open reason gives true.
        ResultInfo resultInfo = checkDoorOpen(rawData, false);
        if (resultInfo == null) {
            return false;
        }
        return resultInfo.getLevel() != ResultLevel.PASS;
    }

    /**
     * 有人或宠物、远距离或者车门没关
     *
     * @param rawData 车机传递信息
     * @return true状态异常，false状态正常
     */
    public boolean isPeopleLeave(BtRawData rawData) {
        // True if any one holds: person or pet left, distance reason, or a door open.
        return rawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PEOPLE_LEAVE)
                || rawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_DISTANCE)
                || isDoorOpen(rawData);
    }

    /**
     * 判断是否是远距离
     *
     * @param rawData 车机传递信息
     * @return true为远距离，false为近距离
     */
    public boolean isPeopleLeaveFarNew(BtRawData rawData) {
        return rawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_DISTANCE);
    }

    /**
     * 有无人或宠物遗留
     *
     * @param rawData 车机传递信息
     * @return true有人或宠物遗留，false则无
     */
    public boolean isPeopleLeaveNew(BtRawData rawData) {
        return rawData.getMsgData().rpaFctUnavlMsg.contains(FctUnavl.FCT_PEOPLE_LEAVE);
    }

    /**
     * 获取远程泊车前置条件状态，包含泊车车位是否有障碍物，档位是否是P档，是否有人或宠物遗留，车门是否关闭，是否远距离
     *
     * @param rawData 车机传递信息
     * @param isCheck 是否显示检查中描述
     * @return 前置条件状态list
     */
    public ResultInfo[] prepareCheckEPA(BtRawData rawData, boolean isCheck) {
        // Returned as is, without getResultInfos, so all five results reach the EPA page.
        return new ResultInfo[]{checkBarrier(rawData, isCheck),
                checkParkGearStatus(rawData, isCheck),
                checkPeopleLeave(rawData, isCheck),
                checkDoorOpen(rawData, isCheck),
                checkDistance(rawData, isCheck),
        };
    }

    /**
     * 泊车/召唤显示信息
     *
     * @param rawData 车机传递信息
     * @param isCheck 是否显示检查中描述
     * @return desc 描述
     */
    public ResultInfo[] prepareDrive(BtRawData rawData, boolean isCheck) {
        // Drive checks are power, RDA general state, gear and doors, reduced to the most urgent
        // prioritized result.
        return getResultInfos(new ResultInfo[]{
                checkPwrOn(isCheck),
                checkDriveGeneral(rawData, isCheck),
                checkParkGearStatus(rawData, isCheck),
                checkDoorOpen(rawData, isCheck)
        });
    }

    /**
     * 驾车出库页面进入后的初始值信息
     *
     * @return 描述
     */
    public ResultInfo[] prepareDriveInit() {
        // Four CHECK placeholders in the same order as the prepareDrive checks.
        return new ResultInfo[]{
                new ResultInfo(ResultLevel.CHECK, R.string.prepare_power_checking),
                new ResultInfo(ResultLevel.CHECK, R.string.prepare_general_rda_checking),
                new ResultInfo(ResultLevel.CHECK, R.string.prepare_parking_checking),
                new ResultInfo(ResultLevel.CHECK, R.string.prepare_door_checking),
        };
    }

    /**
     * 远程泊车的前置检查
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回检查结果
     */
    public ResultInfo[] prepareParkIn(BtRawData rawData, boolean showCheckDesc) {
        // In EPA mode the five-item EPA list is used in place of the authorization-based checks.
        if (RpaState.isEpa()) {
            return prepareCheckEPA(rawData, showCheckDesc);
        }
        // Order matches the park-in placeholders from prepareParkInit: authorization, general
        // state, gear, doors.
        return getResultInfos(new ResultInfo[]{checkAuthorized(rawData, showCheckDesc),
                checkGeneral(rawData, showCheckDesc),
                checkParkGearStatus(rawData, showCheckDesc),
                checkDoorOpen(rawData, showCheckDesc)
        });
    }

    /**
     * 泊车/召唤初始显示信息
     *
     * @param isParkIn 泊入或者召唤 ,true泊入，false召唤
     * @return desc 描述
     */
    public ResultInfo[] prepareParkInit(boolean isParkIn) {
        // Set before the EPA branch, so the flag is updated in EPA mode too.
        mIsParkIn = isParkIn;
        if (RpaState.isEpa()) {
            return prepareEPAParkInit();
        }
        if (isParkIn) {
            return new ResultInfo[]{
                    new ResultInfo(ResultLevel.CHECK, R.string.prepare_auth_checking),
                    new ResultInfo(ResultLevel.CHECK, R.string.prepare_general_parkin_check),
                    new ResultInfo(ResultLevel.CHECK, R.string.prepare_parking_checking),
                    new ResultInfo(ResultLevel.CHECK, R.string.prepare_door_checking),
            };
        }
        return new ResultInfo[]{
                new ResultInfo(ResultLevel.CHECK, R.string.prepare_power_checking),
                new ResultInfo(ResultLevel.CHECK, R.string.prepare_general_parkout_check),
                new ResultInfo(ResultLevel.CHECK, R.string.prepare_parking_checking),
                new ResultInfo(ResultLevel.CHECK, R.string.prepare_door_checking),
        };
    }

    /**
     * 远程召唤的前置检查
     *
     * @param rawData 车机传递信息
     * @param showCheckDesc 是否显示检查中描述
     * @return 返回检查结果
     */
    public ResultInfo[] prepareParkOut(BtRawData rawData, boolean showCheckDesc) {
        // Summon requires power in place of authorization; the result is reduced by getResultInfos
        // like park-in.
        return getResultInfos(new ResultInfo[]{checkPwrOn(showCheckDesc),
                checkParkGearStatus(rawData, showCheckDesc),
                checkGeneral(rawData, showCheckDesc),
                checkDoorOpen(rawData, showCheckDesc)
        });
    }
}
