/*
 * Builds the list of vehicle-condition reminders for one vehicle snapshot. buildReminders reads
 * door, lock, window, sunroof, trunk, hood, sentry, tire, charge and OTA upgrade fields from
 * CombinedVehicleInfo, and turns each status code that counts as abnormal into a text. It then
 * adds one RemindItem per non-null text, in a fixed order, mostly through createReminder, and
 * returns RemindList.build(). Detecting low tire pressure also needs the first
 * TirePressureConfigEntity held by VehicleConfigManager, checked per tire with isPressureLow. OTA
 * state is looked up in OtaFactory by vehicle id, using 0 when the id is missing. Every field read
 * is null-guarded, so a null snapshot still produces a list rather than throwing.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehiclecontrol.helper.ChargeHelper;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.status.entity.RemindType;

import java.util.ArrayList;
import kotlin.Pair;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 车况提醒列表构建
 */
public abstract class VehicleRemindHelper {
    /**
     * Log tag shared by every log call in this class, including the error log in isPressureLow,
     * which repeats the same literal.
     */
    private static final String TAG = "RemindFragment";

    /**
     * Builds one RemindItem. Bits in defaultsMask override the passed arguments: with
     * USE_DEFAULT_REMIND_TYPE the type becomes WARNING, and with USE_DEFAULT_CONTROL_TYPE the
     * control type becomes null. A mask of 0 keeps both arguments, and any other bits are ignored.
     * For example, mask 0x04 with TIRE yields a WARNING item that keeps TIRE, while 0x04|0x08
     * yields WARNING with a null control type whatever was passed.
     */
    public static RemindItem createReminder(
            String title,
            String value,
            RemindType remindType,
            VehicleControlType vehicleControlType,
            int defaultsMask
    ) {
        // Tested as a bit rather than by equality, so combined masks such as 0x0C apply both
        // overrides.
        if ((defaultsMask & USE_DEFAULT_REMIND_TYPE) != 0) {
            remindType = RemindType.WARNING;
        }
        // Independent of the check above, so each flag works alone or together with the other.
        if ((defaultsMask & USE_DEFAULT_CONTROL_TYPE) != 0) {
            vehicleControlType = null;
        }
        return new RemindItem(
                title,
                value,
                remindType,
                vehicleControlType
        );
    }

    /**
     * Mask bit 0x04. Callers that set it may pass null for remindType, because the value is
     * replaced by WARNING.
     */
    private static final int USE_DEFAULT_REMIND_TYPE = 0x04; // 忽略传入的remindType，使用默认的WARNING

    /**
     * Mask bit 0x08. It does not overlap 0x04, which lets callers OR the two flags together.
     */
    private static final int USE_DEFAULT_CONTROL_TYPE = 0x08; // 忽略传入的vehicleControlType，使用默认的null

    /**
     * Runs in three phases. First it derives one nullable text per condition from the snapshot and
     * the OTA status. Next it adds items to the builder in a fixed order, and some items are added
     * only when another text is absent (lock versus open doors, gun versus charging, charge hood
     * versus both). Finally it returns the built list. Each local below stays null unless its
     * condition holds, and a null local means that reminder is left out.
     */
    public static final List<RemindItem> buildReminders(CombinedVehicleInfo combinedVehicleInfo) {
        String chargingText = null;
        String gunConnectStatus = null;
        String doorStatus = null;
        String doorLockStatus = null;
        String windowStatus = null;
        String sunroofStatus = null;
        String trunkStatus = null;
        String frontHoodStatus = null;
        String sentryStatus = null;
        String tirePressureStatus = null;
        String mTirePressureLow = null;
        String tireLeakStatus = null;
        String tireTempStatus = null;
        String chargeHoodStatus = null;
        String newVersion = null;
        String downloadingText = null;
        String downloadPausedText = null;
        String appointmentValue = null;
        String installingText = null;
        String rollbackingText = null;
        String disChargeText = null;
        String disChargeGunText = null;

        // Items reach the list only in the order of the add calls at the end of this method.
        RemindList upBuilder = new RemindList();
        ChargeHelper helper = ChargeHelper.INSTANCE;

        // The charge object, or null when the snapshot is null, goes to ChargeHelper, which makes
        // the charging decision.
        boolean isCharging = helper.isCharging(combinedVehicleInfo != null ? combinedVehicleInfo.getCharge() : null);
        Logger2.instance.info(TAG, "isCharging:" + isCharging);
        if (isCharging) {
            chargingText = "充电中";
        }

        // Charge-gun text is computed here but added later only when charging text is absent.
        boolean isGunConnect = helper.isChargeGunConnected(combinedVehicleInfo != null ? combinedVehicleInfo.getCharge() : null);
        Logger2.instance.info(TAG, "isChargeGunConnected:" + isGunConnect);
        if (isGunConnect) {
            gunConnectStatus = "已插入充电枪";
        }

        // The door list is read again below instead of being kept from this log expression.
        Logger2.instance.info(TAG, "getDoorSts:" + (combinedVehicleInfo != null && combinedVehicleInfo.getDoor() != null ? combinedVehicleInfo.getDoor().getDoors() : null));
        if (combinedVehicleInfo != null && combinedVehicleInfo.getDoor() != null) {
            List<Integer> doorStatusList = combinedVehicleInfo.getDoor().getDoors();
            // The list must have exactly four entries, in the order left-front, right-front,
            // left-rear, right-rear, to match doorNames by index. Any other size, or a null list,
            // gives no door reminder.
            if (doorStatusList != null && doorStatusList.size() == 4) {
                List<String> doorNames = CollectionsKt.listOf(
                        "左前",
                        "右前",
                        "左后",
                        "右后"
                );
                List<String> unClosedName = new ArrayList<>();
                //ArrayList用于记录未关上的名称
                int size = doorStatusList.size();
                // A null entry is skipped, so a door with unknown status is never reported as
                // open.
                for (int i = 0; i < size; i++) {
                    if (doorStatusList.get(i) == null) {
                        continue;
                    }
                    // Only code 1 counts as open here. Unboxing happens only after the null check
                    // above.
                    if (doorStatusList.get(i) == 1) {//门未关上
                        unClosedName.add(doorNames.get(i));
                    }
                }
                // No open doors leaves doorStatus null, which also lets the lock reminder through
                // later.
                if (!unClosedName.isEmpty()) {
                    // When all four doors are open, a fixed string is used. It equals what the
                    // join below would produce for the same four names.
                    if (unClosedName.size() == 4) {
                        doorStatus = "左前/右前/左后/右后车门未关";
                    } else {
                        // Joins names with "/" and no prefix or postfix. A limit of -1 means no
                        // truncation, so the "..." marker is never used. Example: codes
                        // [1,0,1,null] give "左前/左后" followed by the open-door suffix.
                        doorStatus = CollectionsKt.joinToString(
                                unClosedName, "/", "", "", -1, "...", null
                        )
                                .concat("车门未关");
                    }
                }
            }
        }

        Logger2.instance.info(TAG, "getLockSts:" + (combinedVehicleInfo != null && combinedVehicleInfo.getDoor() != null ? combinedVehicleInfo.getDoor().getCenterLock() : null));
        // Centre-lock code 1 gives the unlocked text and code 2 gives the lock-fault text. Any
        // other code, or a missing door object, gives no lock reminder. The lock item is added
        // later only when no door is open.
        Integer lockStatus = combinedVehicleInfo != null && combinedVehicleInfo.getDoor() != null ? combinedVehicleInfo.getDoor().getCenterLock() : null;//锁门失败或未锁门
        if (lockStatus != null && lockStatus.intValue() == 1) {
            doorLockStatus = "车门未锁";
        } else if (lockStatus != null && lockStatus.intValue() == 2) {
            doorLockStatus = "车锁故障";
        }

        Logger2.instance.info(TAG, "getWindowSts:" + (combinedVehicleInfo != null && combinedVehicleInfo.getWindow() != null ? combinedVehicleInfo.getWindow().getWindows() : null));
        // Windows follow the same four-entry, index-to-name rule as doors, but codes 1 and 3 both
        // count as not closed.
        if (combinedVehicleInfo != null && combinedVehicleInfo.getWindow() != null) {
            List<Integer> windowStatusList = combinedVehicleInfo.getWindow().getWindows();
            if (windowStatusList != null && windowStatusList.size() == 4) {
                List<String> windowName = CollectionsKt.listOf(
                        "左前",
                        "右前",
                        "左后",
                        "右后"
                );
                List<String> unClosedName = new ArrayList<>();
                int size = windowStatusList.size();
                // Entry i maps to windowName.get(i). This is safe only because the size was
                // checked to be exactly 4.
                for (int i = 0; i < size; ++i) {
                    if (windowStatusList.get(i) == null) {
                        continue;
                    }
                    // Example: codes [3,0,0,1] mark left-front and right-rear, giving "左前/右后" plus
                    // the window suffix.
                    if (windowStatusList.get(i) == 1 || windowStatusList.get(i) == 3) {
                        unClosedName.add(windowName.get(i));
                    }
                }
                if (!unClosedName.isEmpty()) {
                    if (unClosedName.size() == 4) {
                        windowStatus = "左前/右前/左后/右后车窗未关";
                    } else {
                        windowStatus = CollectionsKt.joinToString(
                                unClosedName, "/", "", "", -1, "...", null
                        )
                                .concat("车窗未关");
                    }
                }
            }
        }

        Logger2.instance.info(TAG, "getSunroofSts:" + (combinedVehicleInfo != null && combinedVehicleInfo.getWindow() != null ? combinedVehicleInfo.getWindow().getSunroof() : null));
        Integer sunRoofStatus = combinedVehicleInfo != null && combinedVehicleInfo.getWindow() != null ? combinedVehicleInfo.getWindow().getSunroof() : null;
        // Any sunroof code from 1 to 5 inclusive counts as not closed. Code 0, other values and
        // null do not.
        if ((sunRoofStatus != null && sunRoofStatus == 1) || (sunRoofStatus != null && sunRoofStatus == 2) || (sunRoofStatus != null && sunRoofStatus == 3) || (sunRoofStatus != null && sunRoofStatus == 4) || (sunRoofStatus != null && sunRoofStatus == 5)) {
            sunroofStatus = "天窗未关";
        }

        Logger2.instance.info(TAG, "getTrunkSts:" + (combinedVehicleInfo != null && combinedVehicleInfo.getDoor() != null ? combinedVehicleInfo.getDoor().getTrunk() : null));
        Integer trunkStatusCode = combinedVehicleInfo != null && combinedVehicleInfo.getDoor() != null ? combinedVehicleInfo.getDoor().getTrunk() : null;
        // Trunk codes 1 and 3 both count as open.
        if ((trunkStatusCode != null && trunkStatusCode == 1) || (trunkStatusCode != null && trunkStatusCode == 3)) {
            trunkStatus = "后备箱未关";
        }

        Logger2.instance.info(TAG, "getFrontHoodSts:" + (combinedVehicleInfo != null && combinedVehicleInfo.getDoor() != null ? combinedVehicleInfo.getDoor().getFrondHood() : null));
        Integer frontHoodStatusCode = combinedVehicleInfo != null && combinedVehicleInfo.getDoor() != null ? combinedVehicleInfo.getDoor().getFrondHood() : null;
        // Only front-hood code 1 raises a reminder. The getter name getFrondHood is used exactly
        // as the entity defines it.
        if (frontHoodStatusCode != null && frontHoodStatusCode == 1) {
            frontHoodStatus = "前舱盖未关";
        }

        Logger2.instance.info(TAG, "getSentrySts:" + (combinedVehicleInfo != null && combinedVehicleInfo.getVehicleStatus() != null ? combinedVehicleInfo.getVehicleStatus().getSentryModeStatus() : null));
        Integer sentryStatusCode = combinedVehicleInfo != null && combinedVehicleInfo.getVehicleStatus() != null ? combinedVehicleInfo.getVehicleStatus().getSentryModeStatus() : null;
        // Sentry code 1 gives an informational REMIND item later, not a warning.
        if (sentryStatusCode != null && sentryStatusCode == 1) {
            sentryStatus = "哨兵模式开启";
        }

        // Always four entries, nulls included, so index i lines up with tireNames even when some
        // tires or the whole tire object are missing.
        List<Integer> tirePressureCodes = CollectionsKt.listOf(
        /*左前*/ combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getLeftFront() != null ?
                        combinedVehicleInfo.getTire().getLeftFront().getStatus() : null,
                /*右前*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getRightFront() != null ?
                        combinedVehicleInfo.getTire().getRightFront().getStatus() : null,
                /*左后*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getLeftBack() != null ?
                        combinedVehicleInfo.getTire().getLeftBack().getStatus() : null,
                /*右后*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getRightBack() != null ?
                        combinedVehicleInfo.getTire().getRightBack().getStatus() : null
        );
        Logger2.instance.info(TAG, "getTirePressureSts:" + tirePressureCodes);
        List<String> tireNames = CollectionsKt.listOf(
                "左前", "右前", "左后", "右后"
        );
        List<String> unNormalTire = new ArrayList<>();
        // isTirePressureAbnormal treats null as normal, so missing tires never appear in the
        // pressure-abnormal text.
        for (int i = 0; i < tirePressureCodes.size(); i++) {
            if (isTirePressureAbnormal(tirePressureCodes.get(i))) {
                unNormalTire.add(tireNames.get(i));
            }
        }
        // The empty branch keeps tirePressureStatus null, which means no pressure-abnormal item is
        // added.
        if (unNormalTire.isEmpty()) {
        } else if (unNormalTire.size() == 4) {
            tirePressureStatus = "左前/右前/左后/右后胎压异常";
        } else {
            // Example: codes [2,null,1,0] give "左前/左后" plus the abnormal-pressure suffix. The
            // low-pressure step below later searches this string.
            tirePressureStatus = CollectionsKt.joinToString(
                    unNormalTire, "/", "", "", -1, "...", null
            ).concat("胎压异常");
        }
        // Tire temperature uses a single abnormal code, 1, unlike pressure and leak, which also
        // accept 2.
        List<Integer> tireTempCodes = CollectionsKt.listOf( // 1-异常
        /*左前*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getLeftFront() != null ?
                        combinedVehicleInfo.getTire().getLeftFront().getTemptureSts() : null,
                /*右前*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getRightFront() != null ?
                        combinedVehicleInfo.getTire().getRightFront().getTemptureSts() : null,
                /*左后*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getLeftBack() != null ?
                        combinedVehicleInfo.getTire().getLeftBack().getTemptureSts() : null,
                /*右后*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getRightBack() != null ?
                        combinedVehicleInfo.getTire().getRightBack().getTemptureSts() : null
        );
        Logger2.instance.info(TAG, "getTireTempSts:" + tireTempCodes);
        List<String> unNormalTemp = new ArrayList<>();
        for (int i = 0; i < tireTempCodes.size(); i++) {
            // A null check comes before the comparison to avoid unboxing a missing status.
            if (tireTempCodes.get(i) != null && tireTempCodes.get(i) == 1) {
                unNormalTemp.add(tireNames.get(i));
            }
        }
        // Same empty, all-four and joined pattern as pressure, producing tireTempStatus or leaving
        // it null.
        if (unNormalTemp.isEmpty()) {
        } else if (unNormalTemp.size() == 4) {
            tireTempStatus = "左前/右前/左后/右后胎温异常";
        } else {
            tireTempStatus = CollectionsKt.joinToString(
                    unNormalTemp, "/", "", "", -1, "...", null
            ).concat("胎温异常");
        }

        // Pressures are paired with the same four names used in the abnormal-pressure text, so the
        // contains check below matches by name. Values may be null.
        Pair<String, Double>[] tirePressures = new Pair[]{ // 胎压值
                new Pair<>("左前", combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getLeftFront() != null ?
                        combinedVehicleInfo.getTire().getLeftFront().getPressure() : null),
                new Pair<>("右前", combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getRightFront() != null ?
                        combinedVehicleInfo.getTire().getRightFront().getPressure() : null),
                new Pair<>("左后", combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getLeftBack() != null ?
                        combinedVehicleInfo.getTire().getLeftBack().getPressure() : null),
                new Pair<>("右后", combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getRightBack() != null ?
                        combinedVehicleInfo.getTire().getRightBack().getPressure() : null)
        };
        // Kotlin's mapOf keeps pair order, so low-pressure names come out front-to-back, left
        // before right. The keys are distinct, so none are overwritten.
        Map<String, Double> pressureMap = kotlin.collections.MapsKt.mapOf(tirePressures);
        Logger2.instance.info(TAG, "getTirePressure:" + pressureMap);

        //低于按配置阈值计算的压力时，显示胎压偏低提示
        List<TirePressureConfigEntity> entityList = VehicleConfigManager.INSTANCE
                .getVehicleViewModel()
                .getCurVehicleTirePressureLiveData()
                .getValue();
        TirePressureConfigEntity tirePressureConfigEntity;
        // With no configuration entity there is no threshold, and the low-pressure reminder is
        // skipped entirely. Only the first entity in the list is used.
        if (entityList != null && !entityList.isEmpty()) {
            tirePressureConfigEntity = entityList.get(0);
            Map<String, Double> needRemindPressure = new LinkedHashMap<>();
            for (Map.Entry<String, Double> stringDoubleEntry : pressureMap.entrySet()) {
                // isPressureLow returns false for a null or negative pressure and for unparsable
                // configuration, so such tires are never reported as low.
                if (isPressureLow(stringDoubleEntry.getValue(), tirePressureConfigEntity)) {
                    //已提示胎压异常的轮胎，不再提示胎压偏低
                    if (StringsKt.contains(tirePressureStatus == null ? "" : tirePressureStatus, stringDoubleEntry.getKey(), false)) {
                        // A tire already named in the abnormal-pressure text is not reported again
                        // as low. The all-four abnormal string contains every name, so in that
                        // case no tire is listed as low.
                        continue;
                    }
                    needRemindPressure.put(stringDoubleEntry.getKey(), stringDoubleEntry.getValue());
                }
            }
            // The key order from the LinkedHashMap is preserved, so the joined text keeps the
            // fixed tire order.
            List<String> keys = new ArrayList<>(needRemindPressure.size());
            for (Map.Entry<String, Double> stringDoubleEntry : needRemindPressure.entrySet()) {
                keys.add(stringDoubleEntry.getKey());
            }
            String tireAbnormalStr = CollectionsKt.joinToString(
                    keys, "/", "", "", -1, "...", null
            );
            // An empty join means no tire qualified, which leaves mTirePressureLow null.
            if (!TextUtils.isEmpty(tireAbnormalStr)) {
                mTirePressureLow = tireAbnormalStr.concat("胎压偏低");
            }
        }

        Logger2.instance.info(TAG, "getChargeHoodSts:" + (combinedVehicleInfo != null && combinedVehicleInfo.getDoor() != null ? combinedVehicleInfo.getDoor().getChargeHood() : null));
        Integer chargeHoodStatusCode = combinedVehicleInfo != null && combinedVehicleInfo.getDoor() != null ? combinedVehicleInfo.getDoor().getChargeHood() : null;
        // Charge-hood code 1 means open. It is added later only when there is neither charging
        // text nor gun text.
        if (chargeHoodStatusCode != null && chargeHoodStatusCode == 1) {
            chargeHoodStatus = "充电口盖未关";
        }

        // OTA states in which the new-version text is suppressed: download, install, rollback,
        // cancel and fail stages. Only a state outside this list (and not null) raises the
        // new-version reminder.
        List<String> checkStatusList = CollectionsKt.arrayListOf(
                StateType.DOWNLOADING.toString(),
                StateType.DOWNLOAD_PAUSE.toString(),
                StateType.DOWNLOADED.toString(),
                StateType.WAITING_TIME_INSTALL.toString(),
                StateType.WAITING_INSTALL_CONFIRM.toString(),
                StateType.COUNTDOWN.toString(),
                StateType.INSTALL_CHECK.toString(),
                StateType.INSTALLING.toString(),
                StateType.INSTALLED.toString(),
                StateType.ROLLBACKING.toString(),
                StateType.ROLLBACKED.toString(),
                StateType.ROLLBACK_FAIL.toString(),
                StateType.TASK_CANCELED.toString(),
                StateType.TASK_FAIL.toString()
        );

        //检测到新版本:(去除升级/下载过程中)
        OtaStatusBean otaStatusBean = OtaFactory.Companion.getInstance().getOtaStatusBean(
                combinedVehicleInfo != null && combinedVehicleInfo.getVehicleId() != null ? combinedVehicleInfo.getVehicleId() : 0L);
        QueryUpgradeStatusResp checkStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
        String currentStatus = checkStatus != null ? checkStatus.getState() : null;
        // A missing status bean, status or state gives no new-version reminder.
        if (currentStatus != null) {
            QueryUpgradeStatusResp latestStatus = otaStatusBean.getOtaStatus();
            // The status is read again from the same bean. Because the waiting-install states are
            // in the list, the new-version text never coincides with the appointment branch from
            // this check.
            if (!CollectionsKt.contains(checkStatusList, latestStatus != null ? latestStatus.getState() : null)) {
                newVersion = "检测到车辆新版本，请及时升级";
            }
        }

        //下载中
        List<String> downloadStatusList = CollectionsKt.arrayListOf(
                StateType.DOWNLOADING.toString(),
                StateType.DOWNLOADED.toString()
        );
        // Each OTA section below fetches the status bean again by vehicle id, with 0 when the id
        // is null, and reads the state from that fetch.
        otaStatusBean = OtaFactory.Companion.getInstance().getOtaStatusBean(
                combinedVehicleInfo != null && combinedVehicleInfo.getVehicleId() != null ? combinedVehicleInfo.getVehicleId() : 0L);
        checkStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
        String downloadStatus = checkStatus != null ? checkStatus.getState() : null;
        // DOWNLOADING and DOWNLOADED both show the downloading text with progress.
        if (CollectionsKt.contains(downloadStatusList, downloadStatus)) {
            checkStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
            // Progress falls back to 0 when the status is missing. For example, a process value of
            // 42 yields text ending in "42%".
            downloadingText = "车辆版本下载中，进度" + (checkStatus != null ? checkStatus.getProcess() : 0) + "%";
        }

        //下载暂停
        List<String> downloadPausedList = CollectionsKt.arrayListOf(
                StateType.DOWNLOAD_PAUSE.toString()
        );
        otaStatusBean = OtaFactory.Companion.getInstance().getOtaStatusBean(
                combinedVehicleInfo != null && combinedVehicleInfo.getVehicleId() != null ? combinedVehicleInfo.getVehicleId() : 0L);
        checkStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
        String downloadPausedStatus = checkStatus != null ? checkStatus.getState() : null;
        // Only the DOWNLOAD_PAUSE state gives the paused text.
        if (CollectionsKt.contains(downloadPausedList, downloadPausedStatus)) {
            downloadPausedText = "车辆版本下载暂停";
        }

        //等待安装
        List<String> installStatusList = CollectionsKt.arrayListOf(
                StateType.WAITING_TIME_INSTALL.toString(),
                StateType.WAITING_INSTALL_CONFIRM.toString()
        );
        otaStatusBean = OtaFactory.Companion.getInstance().getOtaStatusBean(
                combinedVehicleInfo != null && combinedVehicleInfo.getVehicleId() != null ? combinedVehicleInfo.getVehicleId() : 0L);
        // A missing status counts as appointment time 0, meaning no appointment.
        checkStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
        //是否预约更新
        boolean isAppointTime = (checkStatus != null ? checkStatus.getAppointmentTime() : 0L) != 0L;
        checkStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
        String installWaitStatus = checkStatus != null ? checkStatus.getState() : null;
        // Applies only to WAITING_TIME_INSTALL and WAITING_INSTALL_CONFIRM.
        if (CollectionsKt.contains(installStatusList, installWaitStatus)) {
            // A non-zero appointment time gives text with the time formatted by
            // AppHolder.formatTimestamp. Zero falls back to the new-version wording.
            if (isAppointTime) {
                //预约升级的提示文案
                checkStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
                appointmentValue = "已预约更新时间，" + AppHolder.formatTimestamp(
                        checkStatus != null ? checkStatus.getAppointmentTime() : 0L);
            } else {
                //该状态下的提示信息和新版本的提示信息相同
                appointmentValue = "检测到车辆新版本，请及时升级";
            }
        }

        //安装中
        List<String> installingList = CollectionsKt.arrayListOf(
                StateType.INSTALLING.toString()
        );
        otaStatusBean = OtaFactory.Companion.getInstance().getOtaStatusBean(
                combinedVehicleInfo != null && combinedVehicleInfo.getVehicleId() != null ? combinedVehicleInfo.getVehicleId() : 0L);
        checkStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
        String installingStatus = checkStatus != null ? checkStatus.getState() : null;
        // Only INSTALLING shows progress, with the same fallback to 0 as downloading.
        if (CollectionsKt.contains(installingList, installingStatus)) {
            checkStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
            installingText = "车辆版本安装中，进度" + (checkStatus != null ? checkStatus.getProcess() : 0) + "%";
        }

        //回滚中
        List<String> rollingbackList = CollectionsKt.arrayListOf(
                StateType.ROLLBACKING.toString()
        );
        otaStatusBean = OtaFactory.Companion.getInstance().getOtaStatusBean(
                combinedVehicleInfo != null && combinedVehicleInfo.getVehicleId() != null ? combinedVehicleInfo.getVehicleId() : 0L);
        checkStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
        String rollingbackStatus = checkStatus != null ? checkStatus.getState() : null;
        // Only ROLLBACKING gives the restoring text.
        if (CollectionsKt.contains(rollingbackList, rollingbackStatus)) {
            rollbackingText = "车辆版本恢复中，请稍后用车";
        }

        // 漏气状态
        List<Integer> tireLeakStatusArr = CollectionsKt.listOf(
        /*左前*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getLeftFront() != null ?
                        combinedVehicleInfo.getTire().getLeftFront().getLeakageStatus() : null,
                /*右前*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getRightFront() != null ?
                        combinedVehicleInfo.getTire().getRightFront().getLeakageStatus() : null,
                /*左后*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getLeftBack() != null ?
                        combinedVehicleInfo.getTire().getLeftBack().getLeakageStatus() : null,
                /*右后*/combinedVehicleInfo != null && combinedVehicleInfo.getTire() != null &&
                        combinedVehicleInfo.getTire().getRightBack() != null ?
                        combinedVehicleInfo.getTire().getRightBack().getLeakageStatus() : null
        );
        Logger2.instance.info(TAG, "getTirePressureSts:" + tireLeakStatusArr);
        List<String> unNormalLeak = new ArrayList<>();
        // isTireLeaking counts codes 1 and 2 and treats null as not leaking. The log line above
        // uses the same label as the pressure log.
        for (int i = 0; i < tireLeakStatusArr.size(); i++) {
            if (isTireLeaking(tireLeakStatusArr.get(i))) {
                unNormalLeak.add(tireNames.get(i));
            }
        }
        // Same empty, all-four and joined pattern as the other tire checks, producing
        // tireLeakStatus or leaving it null.
        if (unNormalLeak.isEmpty()) {
        } else if (unNormalLeak.size() == 4) {
            tireLeakStatus = "左前/右前/左后/右后轮胎漏气";
        } else {
            tireLeakStatus = CollectionsKt.joinToString(
                    unNormalLeak, "/", "", "", -1, "...", null
            ).concat("轮胎漏气");
        }

        // Both discharge texts come from the helpers below and are null when the condition is not
        // reported.
        disChargeText = getDisChargeText(combinedVehicleInfo);
        disChargeGunText = getDisChargeGunText(combinedVehicleInfo);

        // Tire items keep VehicleControlType.TIRE because only the remind-type bit is set. The
        // remind type becomes WARNING.
        if (tirePressureStatus != null) {upBuilder.add(createReminder("胎压异常", tirePressureStatus, null, VehicleControlType.TIRE, USE_DEFAULT_REMIND_TYPE));}
        if (tireLeakStatus != null) {upBuilder.add(createReminder("轮胎漏气", tireLeakStatus, null, VehicleControlType.TIRE, USE_DEFAULT_REMIND_TYPE));}
        if (tireTempStatus != null) {upBuilder.add(createReminder("胎温异常", tireTempStatus, null, VehicleControlType.TIRE, USE_DEFAULT_REMIND_TYPE));}
        // Both override bits are set, so the passed nulls are replaced by WARNING and a null
        // control type.
        if (doorStatus != null) {upBuilder.add(createReminder("车门未关", doorStatus, null, null, USE_DEFAULT_REMIND_TYPE | USE_DEFAULT_CONTROL_TYPE));}
        // The lock reminder is shown only when no door is open. Its text serves as both title and
        // value.
        if (doorStatus == null && doorLockStatus != null) {upBuilder.add(createReminder(doorLockStatus, doorLockStatus, null, null, USE_DEFAULT_REMIND_TYPE | USE_DEFAULT_CONTROL_TYPE));}
        if (windowStatus != null) {upBuilder.add(createReminder("车窗未关", windowStatus, null, null, USE_DEFAULT_REMIND_TYPE | USE_DEFAULT_CONTROL_TYPE));}
        if (sunroofStatus != null) {upBuilder.add(createReminder(sunroofStatus, sunroofStatus, null, null, USE_DEFAULT_REMIND_TYPE | USE_DEFAULT_CONTROL_TYPE));}
        if (trunkStatus != null) {upBuilder.add(createReminder(trunkStatus, trunkStatus, null, null, USE_DEFAULT_REMIND_TYPE | USE_DEFAULT_CONTROL_TYPE));}
        if (frontHoodStatus != null) {upBuilder.add(createReminder(frontHoodStatus, frontHoodStatus, null, null, USE_DEFAULT_REMIND_TYPE | USE_DEFAULT_CONTROL_TYPE));}
        // Built directly rather than through createReminder, so it carries ALERT instead of the
        // WARNING used by the other tire items.
        if (mTirePressureLow != null) {upBuilder.add(new RemindItem("胎压偏低", mTirePressureLow, RemindType.ALERT, VehicleControlType.TIRE));}

        // 优先显示：充电中；
        // 未充电时显示：已插入充电枪；
        if (chargingText != null) {upBuilder.add(createReminder(chargingText, chargingText, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE));}
        // Discharging text is added independently of charging text.
        if (disChargeText != null) {upBuilder.add(createReminder(disChargeText, disChargeText, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE));}
        // The gun text appears only when not charging, matching the priority in the comment above.
        if (chargingText == null && gunConnectStatus != null) {upBuilder.add(createReminder(gunConnectStatus, gunConnectStatus, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE));}
        // The discharge-gun text appears only when not discharging, mirroring the charging rule.
        if (disChargeText == null && disChargeGunText != null) {upBuilder.add(createReminder(disChargeGunText, disChargeGunText, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE));}
        // The open charge-hood item is suppressed while charging or while a charge gun is
        // connected.
        if (chargingText == null && gunConnectStatus == null && chargeHoodStatus != null) {upBuilder.add(createReminder(chargeHoodStatus, chargeHoodStatus, null, null, USE_DEFAULT_REMIND_TYPE | USE_DEFAULT_CONTROL_TYPE));}
        // Sentry and all later items use REMIND. Only the control-type bit is set, so the passed
        // REMIND is kept and the control type becomes null.
        if (sentryStatus != null) {upBuilder.add(createReminder(sentryStatus, sentryStatus, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE));}
        if (newVersion != null) {upBuilder.add(createReminder("车辆新版本", newVersion, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE));}
        if (downloadingText != null) {upBuilder.add(createReminder("车辆下载中", downloadingText, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE));}
        if (downloadPausedText != null) {upBuilder.add(createReminder("车辆下载暂停", downloadPausedText, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE));}
        // The title is chosen from a fresh status fetch. A non-zero appointment time gives the
        // appointment title, otherwise the new-version title, matching how appointmentValue was
        // chosen.
        if (appointmentValue != null) {
            OtaStatusBean appointmentBean = OtaFactory.Companion.getInstance().getOtaStatusBean(
                    combinedVehicleInfo != null && combinedVehicleInfo.getVehicleId() != null ? combinedVehicleInfo.getVehicleId() : 0L);
            QueryUpgradeStatusResp appointmentStatus = appointmentBean != null ? appointmentBean.getOtaStatus() : null;
            upBuilder.add(
                    createReminder(
                            (appointmentStatus != null ? appointmentStatus.getAppointmentTime() : 0L)
                                    != 0L ? "已预约更新时间" : "车辆新版本",
                            appointmentValue, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE)
            );
        }
        if (installingText != null) {upBuilder.add(createReminder("车辆安装中", installingText, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE));}
        if (rollbackingText != null) {upBuilder.add(createReminder("车辆恢复中", rollbackingText, RemindType.REMIND, null, USE_DEFAULT_CONTROL_TYPE));}

        // Returns whatever RemindList builds from the items added above, in the order they were
        // added.
        return upBuilder.build();
    }

    /**
     * Returns the discharge-gun text when ChargeHelper reports a connected discharge gun,
     * otherwise null. A null snapshot passes a null charge object to the helper.
     */
    public static final String getDisChargeGunText(
            CombinedVehicleInfo combinedVehicleInfo
    ) {
        ChargeHelper helper = ChargeHelper.INSTANCE;

        CharSequence disChargeGunText = null;

        final String methodName = "getDisChargeGunSts, ";
        boolean isDisChargeGunConnected = helper.isDisChargeGunConnected(
                combinedVehicleInfo != null ?
                        combinedVehicleInfo.getCharge() :
                        null
        );
        Logger2.instance.info(TAG, methodName.concat(String.valueOf(isDisChargeGunConnected)));
        if (isDisChargeGunConnected) {
            disChargeGunText = "已插入放电枪";
        }
        // The only non-null value ever assigned is a String literal, so the cast cannot fail.
        return (String) disChargeGunText;
    }

    /**
     * Returns the discharging text when ChargeHelper reports discharging, otherwise null.
     * buildReminders uses it both to add that item and to suppress the discharge-gun item.
     */
    public static final String getDisChargeText(
            CombinedVehicleInfo combinedVehicleInfo
    ) {
        ChargeHelper helper = ChargeHelper.INSTANCE;

        CharSequence disChargeText = null;

        final String methodName = "getDisChargeSts, ";
        boolean isDisCharging = helper.isDisCharging(
                combinedVehicleInfo != null ?
                        combinedVehicleInfo.getCharge() :
                        null
        );
        Logger2.instance.info(TAG, methodName.concat(String.valueOf(isDisCharging)));
        if (isDisCharging) {
            disChargeText = "放电中";
        }
        // The cast cannot fail, because the variable holds either null or a String literal.
        return (String) disChargeText;
    }

    /**
     * Pressure status codes 1 and 2 count as abnormal. Null and all other codes count as normal.
     */
    public static final boolean isTirePressureAbnormal(Integer status) {
        return status != null && (status == 1 || status == 2);
    }

    /**
     * Leakage status codes 1 and 2 count as leaking, and null counts as not leaking.
     */
    public static final boolean isTireLeaking(Integer status) {
        return status != null && (status == 1 || status == 2);
    }

    /**
     * Decides whether a measured pressure is below the configured threshold, which is the normal
     * pressure times the alarm percentage over 100, minus 0.07. Every invalid input, and any
     * exception such as a null entity, returns false. Example: normal "2.5" and percentage "80%"
     * give 2.5*80/100 = 2.0, so the threshold is 1.93; a pressure of 1.9 is low, while 1.95 is
     * not.
     */
    public static final boolean isPressureLow(Double pressure, TirePressureConfigEntity tirePressureConfigEntity) {
        boolean judgePressureLow = false;
        try {
            //实测压力
            final double measuredPressure;
            // A missing reading is never reported as low.
            if (pressure == null) {
                Logger2.instance.info(TAG, "pressure is null");
                return judgePressureLow;
            }
            measuredPressure = pressure;
            // A negative reading is rejected as invalid rather than counted as low. Zero passes
            // through and can count as low.
            if (measuredPressure < 0.0) {
                Logger2.instance.info(TAG, "pressure is illegal");
                return judgePressureLow;
            }
            //基准胎压
            Double normalTirePressure = null;
            String normalTirePressureStr = tirePressureConfigEntity.getNormalTirePressure();
            if (normalTirePressureStr != null) {
                normalTirePressure = StringsKt.toDoubleOrNull(normalTirePressureStr);
            }
            if (normalTirePressure == null) {
                Logger2.instance.info(TAG, "normalTirePressure is illegal");
                return judgePressureLow;
            }
            //提示胎压不足的阈值百分比
            Double tireAlarmPercentage = null;
            String tireAlarmPercentageStr = tirePressureConfigEntity.getTireAlarmPercentage();
            // The percent sign is stripped before parsing, so both "80%" and "80" become 80.0.
            if (tireAlarmPercentageStr != null) {
                tireAlarmPercentage = StringsKt.toDoubleOrNull(
                        StringsKt.replace(tireAlarmPercentageStr, "%", "", false)
                );
            }
            // An unparsable percentage means the threshold is undefined, so the result is false.
            if (tireAlarmPercentage == null) {
                Logger2.instance.info(TAG, "tireAlarmPercentage is illegal");
                return judgePressureLow;
            }
            //实测压力小于提示阈值-0.07时，判定胎压偏低
            double pressureConditionValue = normalTirePressure * tireAlarmPercentage / 100;
            // The comparison is strict: a reading exactly equal to the threshold minus 0.07 is not
            // low.
            judgePressureLow = measuredPressure < (pressureConditionValue - 0.07);
            return judgePressureLow;
        } catch (Exception e) {
            // Any exception, including a NullPointerException from a null configuration entity, is
            // logged and treated as not low.
            Logger2.instance.error("RemindFragment", "occur exception: " + e);
        }
        // Reached only after the catch block, so a failed check always gives false.
        return false;
    }
}
