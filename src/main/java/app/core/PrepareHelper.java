/*
 * Turns a departure plan's settings into display text and reads the user's choices back from
 * config layouts. getPrepareConfigStr gathers feature names from the get*Config helpers, drops the
 * nulls and joins the rest with " | ". getCycleName names the plan's repeat cycle. The temperature
 * helpers check the target against the vehicle's HVAC range and fall back to a default range when
 * the vehicle config has none. The layout readers scan configDetailSts item names for known levels
 * or modes and return 0 when nothing matches.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.Triple;
import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.ConfigData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.CoolHeatBoxModeData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.DepartureCycleData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.LevelData;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SeatData;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;

import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public abstract class PrepareHelper {
    private static final String TAG = "PrepareHelper";

    /**
     * i selects the layout. 0 lists nine features, with temperature first and mirror heat last. 1
     * uses another order and adds battery pre-heat. Any other value returns the no-config name. A
     * limit of -1 means the join never truncates, so "..." is not added. For example, with only
     * the temperature and front defrost set, the result is those two names joined by " | ".
     */
    public static String getPrepareConfigStr(DeparturePlanDetail departurePlanDetail, int i) {
        Logger2.INSTANCE.log(TAG, "getPrepareConfigStr");
        if (i == 0) {
            return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{getAcTempInfo(departurePlanDetail), getSeatHeatConfig(departurePlanDetail), getSeatVentilationConfig(departurePlanDetail), getSteeringWheelHeatConfig(departurePlanDetail), getFrontDefrostConfig(departurePlanDetail), getAirPurifyConfig(departurePlanDetail), getRearDefrostConfig(departurePlanDetail), getCoolHeatBoxConfig(departurePlanDetail), getMirrorHeatConfig(departurePlanDetail)}), " | ", "", "", -1, "...", null);
        }
        if (i != 1) {
            return ConfigData.HAVE_NO_CONFIG.getConfigName();
        }
        // Ten slots are filled in display order. Features that are off leave null, and
        // filterNotNull removes them so no empty separators appear.
        String[] configs = new String[10];
        configs[0] = getAcTempInfo(departurePlanDetail);
        configs[1] = getFrontDefrostConfig(departurePlanDetail);
        configs[2] = getRearDefrostConfig(departurePlanDetail);
        configs[3] = getAirPurifyConfig(departurePlanDetail);
        configs[4] = getMirrorHeatConfig(departurePlanDetail);
        configs[5] = getSeatHeatConfig(departurePlanDetail);
        configs[6] = getSeatVentilationConfig(departurePlanDetail);
        configs[7] = getSteeringWheelHeatConfig(departurePlanDetail);
        Logger2.INSTANCE.log(TAG, "isBatteryHeating: " + (departurePlanDetail != null ? departurePlanDetail.isBatteryHeating() : null));
        // Battery pre-heat is added only when isBatteryHeating is exactly TRUE; null and false are
        // both skipped.
        configs[8] = departurePlanDetail != null && Intrinsics.areEqual(departurePlanDetail.isBatteryHeating(), Boolean.TRUE) ? ConfigData.BATTERY_PRE_HEAT.getConfigName() : null;
        configs[9] = getCoolHeatBoxConfig(departurePlanDetail);
        return CollectionsKt.joinToString(ArraysKt.filterNotNull(configs), " | ", "", "", -1, "...", null);
    }

    /**
     * Builds the air-conditioning text from the target temperature, stored in tenths of a degree.
     * It returns null for a null plan, a null target or a target outside the range.
     */
    public static String getAcTempInfo(DeparturePlanDetail departurePlanDetail) {
        Logger2.INSTANCE.log(TAG, StringFormatter.format("targetTemp: ", departurePlanDetail != null ? departurePlanDetail.getTargetTemp() : null));
        VehicleConfigManager vehicleConfigManager = VehicleConfigManager.INSTANCE;
        // The Triple's first value is the range minimum and its second the maximum. Each is read
        // with its own fallback to the default range.
        Triple<Integer, Integer, Boolean> hvacTempRange = vehicleConfigManager.vehicleConfig().hvacTempRange();
        if (hvacTempRange == null) {
            hvacTempRange = DefaultConfigList.INSTANCE.getHvacTempRange();
        }
        int iIntValue = hvacTempRange.getFirst().intValue();
        Triple<Integer, Integer, Boolean> hvacTempRange2 = vehicleConfigManager.vehicleConfig().hvacTempRange();
        if (hvacTempRange2 == null) {
            hvacTempRange2 = DefaultConfigList.INSTANCE.getHvacTempRange();
        }
        int iIntValue2 = hvacTempRange2.getSecond().intValue();
        if (departurePlanDetail != null && departurePlanDetail.getTargetTemp() != null) {
            int iIntValue3 = departurePlanDetail.getTargetTemp().intValue();
            // Both ends of the range are inclusive.
            if (iIntValue <= iIntValue3 && iIntValue3 <= iIntValue2) {
                // For example, a target of 225 becomes 22.5 and is shown as "22.5".
                double d = departurePlanDetail.getTargetTemp().intValue() / 10.0d;
                Integer targetTemp = departurePlanDetail.getTargetTemp();
                // The maximum shows "空调温度HI" and the minimum "空调温度LO". HI is checked first, so it
                // wins if both ends are equal. Other values use the string resource with one
                // decimal, formatted in the default locale.
                return (targetTemp != null && targetTemp.intValue() == iIntValue2) ? "空调温度HI" : (targetTemp != null && targetTemp.intValue() == iIntValue) ? "空调温度LO" : ResUtils.getString(R.string.vehicle_ctrl_vehicle_prepare_vehicle_config_ac_temp_info, String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)));
            }
        }
        return null;
    }

    /**
     * Returns the side-mirror name for levels 1 and 3. Level 2, any other level, a null level or a
     * null plan give null.
     */
    public static String getMirrorHeatConfig(DeparturePlanDetail departurePlanDetail) {
        Logger2.INSTANCE.log(TAG, StringFormatter.format("exteriorMirrorHeatLevel: ", departurePlanDetail != null ? departurePlanDetail.getExteriorMirrorHeatLevel() : null));
        Integer exteriorMirrorHeatLevel;
        Integer exteriorMirrorHeatLevel2;
        if ((departurePlanDetail == null || (exteriorMirrorHeatLevel = departurePlanDetail.getExteriorMirrorHeatLevel()) == null || exteriorMirrorHeatLevel.intValue() != 1) && (departurePlanDetail == null || (exteriorMirrorHeatLevel2 = departurePlanDetail.getExteriorMirrorHeatLevel()) == null || exteriorMirrorHeatLevel2.intValue() != 1)) {
            Integer exteriorMirrorHeatLevel3 = departurePlanDetail != null ? departurePlanDetail.getExteriorMirrorHeatLevel() : null;
            if (exteriorMirrorHeatLevel3 == null || exteriorMirrorHeatLevel3.intValue() != 3) {
                return null;
            }
        }
        return ConfigData.SIDE_MIRROR_HEAT.getConfigName();
    }

    /**
     * The rear-defrost name appears only when the value is exactly 1.
     */
    public static String getRearDefrostConfig(DeparturePlanDetail departurePlanDetail) {
        Logger2.INSTANCE.log(TAG, StringFormatter.format("rearDefrost: ", departurePlanDetail != null ? departurePlanDetail.getRearDefrost() : null));
        Integer rearDefrost = departurePlanDetail != null ? departurePlanDetail.getRearDefrost() : null;
        return (rearDefrost != null && rearDefrost.intValue() == 1) ? ConfigData.REAR_DEFROST.getConfigName() : null;
    }

    /**
     * Same rule as rear defrost: only the value 1 counts as on.
     */
    public static String getFrontDefrostConfig(DeparturePlanDetail departurePlanDetail) {
        Logger2.INSTANCE.log(TAG, StringFormatter.format("frontDefrost: ", departurePlanDetail != null ? departurePlanDetail.getFrontDefrost() : null));
        Integer frontDefrost = departurePlanDetail != null ? departurePlanDetail.getFrontDefrost() : null;
        return (frontDefrost != null && frontDefrost.intValue() == 1) ? ConfigData.FRONT_DEFROST.getConfigName() : null;
    }

    /**
     * Checks the seats in order: left front, right front, left back, right back. The first seat
     * whose mode equals the seat-heat mode returns the name, so the name appears once however many
     * seats heat.
     */
    public static String getSeatHeatConfig(DeparturePlanDetail departurePlanDetail) {
        Integer leftFrontSeat = departurePlanDetail != null ? departurePlanDetail.getLeftFrontSeat() : null;
        int mode = SeatData.SEAT_HEAT.getMode();
        if (leftFrontSeat != null && leftFrontSeat.intValue() == mode) {
            return ConfigData.SEAT_HEAT.getConfigName();
        }
        Integer rightFrontSeat = departurePlanDetail != null ? departurePlanDetail.getRightFrontSeat() : null;
        int mode2 = SeatData.SEAT_HEAT.getMode();
        if (rightFrontSeat != null && rightFrontSeat.intValue() == mode2) {
            return ConfigData.SEAT_HEAT.getConfigName();
        }
        Integer leftBackSeat = departurePlanDetail != null ? departurePlanDetail.getLeftBackSeat() : null;
        int mode3 = SeatData.SEAT_HEAT.getMode();
        if (leftBackSeat != null && leftBackSeat.intValue() == mode3) {
            return ConfigData.SEAT_HEAT.getConfigName();
        }
        Integer rightBackSeat = departurePlanDetail != null ? departurePlanDetail.getRightBackSeat() : null;
        int mode4 = SeatData.SEAT_HEAT.getMode();
        if (rightBackSeat != null && rightBackSeat.intValue() == mode4) {
            return ConfigData.SEAT_HEAT.getConfigName();
        }
        return null;
    }

    /**
     * Same scan for ventilation. Different seats can be in different modes, so a plan with the
     * left front heating and the right front ventilating yields both names from the two methods.
     */
    public static String getSeatVentilationConfig(DeparturePlanDetail departurePlanDetail) {
        Integer leftFrontSeat = departurePlanDetail != null ? departurePlanDetail.getLeftFrontSeat() : null;
        int mode = SeatData.SEAT_VENTILATION.getMode();
        if (leftFrontSeat != null && leftFrontSeat.intValue() == mode) {
            return ConfigData.SEAT_VENTILATION.getConfigName();
        }
        Integer rightFrontSeat = departurePlanDetail != null ? departurePlanDetail.getRightFrontSeat() : null;
        int mode2 = SeatData.SEAT_VENTILATION.getMode();
        if (rightFrontSeat != null && rightFrontSeat.intValue() == mode2) {
            return ConfigData.SEAT_VENTILATION.getConfigName();
        }
        Integer leftBackSeat = departurePlanDetail != null ? departurePlanDetail.getLeftBackSeat() : null;
        int mode3 = SeatData.SEAT_VENTILATION.getMode();
        if (leftBackSeat != null && leftBackSeat.intValue() == mode3) {
            return ConfigData.SEAT_VENTILATION.getConfigName();
        }
        Integer rightBackSeat = departurePlanDetail != null ? departurePlanDetail.getRightBackSeat() : null;
        int mode4 = SeatData.SEAT_VENTILATION.getMode();
        if (rightBackSeat != null && rightBackSeat.intValue() == mode4) {
            return ConfigData.SEAT_VENTILATION.getConfigName();
        }
        return null;
    }

    /**
     * Only a TRUE heater flag counts; null and false give null.
     */
    public static String getSteeringWheelHeatConfig(DeparturePlanDetail departurePlanDetail) {
        Logger2.INSTANCE.log(TAG, "steeringWheelHeater: " + (departurePlanDetail != null ? departurePlanDetail.getSteeringWheelHeater() : null));
        return departurePlanDetail != null && Intrinsics.areEqual(departurePlanDetail.getSteeringWheelHeater(), Boolean.TRUE) ? ConfigData.STEERING_WHEEL_HEAT.getConfigName() : null;
    }

    /**
     * Air purification counts as on only when the value is exactly 1.
     */
    public static String getAirPurifyConfig(DeparturePlanDetail departurePlanDetail) {
        Logger2.INSTANCE.log(TAG, StringFormatter.format("airPurify: ", departurePlanDetail != null ? departurePlanDetail.getAirPurify() : null));
        Integer airPurify = departurePlanDetail != null ? departurePlanDetail.getAirPurify() : null;
        return (airPurify != null && airPurify.intValue() == 1) ? ConfigData.AIR_PURIFY.getConfigName() : null;
    }

    /**
     * The cool/heat box name appears only when its switch is exactly TRUE.
     */
    public static String getCoolHeatBoxConfig(DeparturePlanDetail departurePlanDetail) {
        Logger2.INSTANCE.log(TAG, "coolHeatBoxSwitch: " + (departurePlanDetail != null ? departurePlanDetail.getCoolHeatBoxSwitch() : null));
        return departurePlanDetail != null && Intrinsics.areEqual(departurePlanDetail.getCoolHeatBoxSwitch(), Boolean.TRUE) ? ConfigData.COOL_HEAT_BOX.getConfigName() : null;
    }

    /**
     * A null plan is named as a one-time plan.
     */
    public static String getCycleName(DeparturePlanDetail departurePlanDetail) {
        if (departurePlanDetail == null) {
            Logger2.INSTANCE.log(TAG, "departurePlanDetail == null");
            return DepartureCycleData.ONCE.getCycleName();
        }
        Logger2.INSTANCE.log(TAG, StringFormatter.formatInt("planType:", departurePlanDetail.getPlanType()));
        // planType is compared with the one-time number, then the every-day number. Any other type
        // is treated as a weekly pattern and named from the weeks string.
        return departurePlanDetail.getPlanType() == DepartureCycleData.ONCE.getNum() ? DepartureCycleData.ONCE.getCycleName() : departurePlanDetail.getPlanType() == DepartureCycleData.EVERYDAY.getNum() ? DepartureCycleData.EVERYDAY.getCycleName() : formatWeeks(departurePlanDetail.getWeeks());
    }

    /**
     * Indexed by day number minus one.
     */
    private static final String[] WEEKDAY_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * Names the weekdays of a weeks string ("1,2,3" with 1 for Monday): Monday to Friday and the
     * weekend by their cycle names, any other set as the day names joined by "、".
     */
    static String formatWeeks(String weeks) {
        // A missing or empty weeks string gives an empty name.
        if (weeks == null || weeks.isEmpty()) {
            return "";
        }
        // Only exact strings match here. "5,4,3,2,1" or "1, 2,3,4,5" fall through to the per-day
        // loop.
        if ("1,2,3,4,5".equals(weeks)) {
            return DepartureCycleData.WORK_DAY.getCycleName();
        }
        if ("6,7".equals(weeks)) {
            return DepartureCycleData.WEEKEND.getCycleName();
        }
        // All seven days in order are named as every day, the same as the every-day plan type.
        if ("1,2,3,4,5,6,7".equals(weeks)) {
            return DepartureCycleData.EVERYDAY.getCycleName();
        }
        StringBuilder names = new StringBuilder();
        // Tokens are trimmed, and non-numbers or days outside 1..7 are skipped. Order and
        // duplicates are kept. For example, "1, 3,9,x" gives "周一、周三".
        for (String day : weeks.split(",")) {
            String trimmed = day.trim();
            int index;
            try {
                index = Integer.parseInt(trimmed) - 1;
            } catch (NumberFormatException e) {
                continue;
            }
            // Index 0..6 corresponds to days 1..7.
            if (index < 0 || index >= WEEKDAY_NAMES.length) {
                continue;
            }
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(WEEKDAY_NAMES[index]);
        }
        return names.toString();
    }

    /**
     * Maps a level switch to a stored value. 0 means off and gives null. Every other input, such
     * as 1 or 2, gives the level-3 number.
     */
    public static Integer toLevelValue(int i) {
        if (i == 0) {
            return null;
        }
        return Integer.valueOf(LevelData.LEVEL_3.getNum());
    }

    /**
     * When the steering-wheel support check reports that heat levels can't be set, the brand
     * default level is returned. Otherwise the item names are scanned for the level-1 label, then
     * level 2, then level 3, each in a full pass. Priority therefore follows the level, not the
     * list order: items [level 3, level 1] give the level-1 number. It returns 0 when none match.
     */
    public static int getSeatHeatLevel(PrepareConfigLayout prepareConfigLayout) {
        if (!VehicleConfigUtils.SteeringWheel.INSTANCE.isSupportSetHeatLevel()) {
            // The live data may hold no vehicle, in which case the default is looked up with a
            // null brand.
            TspVehicle value = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
            return VehicleConfigUtils.SteeringWheel.INSTANCE.getDefaultHeatLevel(value != null ? value.getBrand() : null);
        }
        List<ConfigItem> collection = prepareConfigLayout.getConfigDetailSts();
        Iterator<ConfigItem> it = collection.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (Intrinsics.areEqual(it.next().name, LevelData.LEVEL_1.getLevel())) {
                return LevelData.LEVEL_1.getNum();
            }
        }
        Iterator<ConfigItem> it2 = collection.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            if (Intrinsics.areEqual(it2.next().name, LevelData.LEVEL_2.getLevel())) {
                return LevelData.LEVEL_2.getNum();
            }
        }
        Iterator<ConfigItem> it3 = collection.iterator();
        while (true) {
            if (!it3.hasNext()) {
                return 0;
            }
            if (Intrinsics.areEqual(it3.next().name, LevelData.LEVEL_3.getLevel())) {
                return LevelData.LEVEL_3.getNum();
            }
        }
    }

    /**
     * Cool is searched across the whole list before heat, so a list holding both gives the cool
     * number. A list with neither, or an empty list, gives 0.
     */
    public static int getCoolHeatBoxMode(PrepareConfigLayout prepareConfigLayout) {
        List<ConfigItem> configDetailSts = prepareConfigLayout.getConfigDetailSts();
        Iterator<ConfigItem> it = configDetailSts.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (Intrinsics.areEqual(it.next().name, CoolHeatBoxModeData.COOL.getMode())) {
                return CoolHeatBoxModeData.COOL.getNum();
            }
        }
        Iterator<ConfigItem> it2 = configDetailSts.iterator();
        while (true) {
            if (!it2.hasNext()) {
                return 0;
            }
            if (Intrinsics.areEqual(it2.next().name, CoolHeatBoxModeData.HEAT.getMode())) {
                return CoolHeatBoxModeData.HEAT.getNum();
            }
        }
    }

    /**
     * str is the seat item name to look for. z enables the heat check in the first layout and z2
     * the ventilation check in the second. Each layout is read only when its flag is set.
     */
    public static int getSeatStatusMode(boolean z, boolean z2, String str, PrepareConfigLayout prepareConfigLayout, PrepareConfigLayout prepareConfigLayout2) {
        Logger2.INSTANCE.log(TAG, "getSeatStatus");
        if (z) {
            Iterator<ConfigItem> it = prepareConfigLayout.getConfigDetailSts().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Heat is checked before ventilation, so a seat listed in both layouts reports the
                // heat mode.
                if (Intrinsics.areEqual(it.next().name, str)) {
                    return SeatData.SEAT_HEAT.getMode();
                }
            }
        }
        if (z2) {
            Iterator<ConfigItem> it2 = prepareConfigLayout2.getConfigDetailSts().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    // With ventilation enabled but no matching name, the result is 0.
                    return 0;
                }
                if (Intrinsics.areEqual(it2.next().name, str)) {
                    return SeatData.SEAT_VENTILATION.getMode();
                }
            }
        } else {
            // Both flags false, or heat enabled without a match and ventilation disabled, give 0.
            return 0;
        }
    }

    // true unless the plan time lies 1 to 20 minutes after the current minute
    public static boolean checkPlanTime(String str) {
        Logger2.INSTANCE.log(TAG, "checkPlanTime");
        // A missing plan time gives false, like an unparsable one.
        if (str == null) {
            return false;
        }
        // The plan time must be four digits, hours then minutes, such as "0815".
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HHmm");
        LocalTime localTimeParse;
        LocalTime now;
        try {
            // A value like "8:15" or "2500" fails here and the method returns false.
            localTimeParse = LocalTime.parse(str, formatter);
            LocalTime currentTime = LocalTime.now();
            Logger2.INSTANCE.log("TimeUtils", "[getCurrentTime]minutesToAdd:" + 0 + ",currentTime:" + currentTime);
            // The current time is passed through the same pattern to drop seconds and nanoseconds,
            // so the difference counts whole minutes.
            now = LocalTime.parse(currentTime.format(DateTimeFormatter.ofPattern("HHmm")), formatter);
        } catch (Exception e) {
            return false;
        }
        // A plan earlier in the day than now is counted as that time on the next day.
        long minute = Math.floorMod(Duration.between(now, localTimeParse).toMinutes(), 24 * 60L);
        Logger2.INSTANCE.log(TAG, "[checkPlanTime] planTime: " + localTimeParse + ", currentTime: " + now + ", duration: " + minute);
        // Example: now 08:00, plan "0815" gives 15 minutes and returns false; plan "0800" gives 0
        // and "0700" gives 1380, both true.
        return !(1 <= minute && minute < 21);
    }

    /**
     * Formats a target in tenths of a degree with one decimal; for example, 180 gives "18.0". A
     * null input gives "--", and a value outside the inclusive range gives null. Unlike
     * getAcTempInfo, there is no HI or LO text.
     */
    public static String formatTargetTemp(Integer num) {
        VehicleConfigManager vehicleConfigManager = VehicleConfigManager.INSTANCE;
        Triple<Integer, Integer, Boolean> hvacTempRange = vehicleConfigManager.vehicleConfig().hvacTempRange();
        if (hvacTempRange == null) {
            hvacTempRange = DefaultConfigList.INSTANCE.getHvacTempRange();
        }
        int iIntValue = hvacTempRange.getFirst().intValue();
        Triple<Integer, Integer, Boolean> hvacTempRange2 = vehicleConfigManager.vehicleConfig().hvacTempRange();
        if (hvacTempRange2 == null) {
            hvacTempRange2 = DefaultConfigList.INSTANCE.getHvacTempRange();
        }
        int iIntValue2 = hvacTempRange2.getSecond().intValue();
        if (num == null) {
            return "--";
        }
        // IntRange includes both ends, so the minimum and maximum themselves are formatted.
        return new IntRange(iIntValue, iIntValue2).contains(num.intValue()) ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(num.intValue() / 10.0d)}, 1)) : null;
    }

    /**
     * The plan must be non-null, because its target is read right away for the log. The target is
     * returned unchanged when it lies within the inclusive range; otherwise the result is null.
     */
    public static Integer getTargetTempIfValid(DeparturePlanDetail departurePlanDetail) {
        Logger2.INSTANCE.log(TAG, StringFormatter.format("targetTemp: ", departurePlanDetail.getTargetTemp()));
        VehicleConfigManager vehicleConfigManager = VehicleConfigManager.INSTANCE;
        Triple<Integer, Integer, Boolean> hvacTempRange = vehicleConfigManager.vehicleConfig().hvacTempRange();
        if (hvacTempRange == null) {
            hvacTempRange = DefaultConfigList.INSTANCE.getHvacTempRange();
        }
        int iIntValue = hvacTempRange.getFirst().intValue();
        Triple<Integer, Integer, Boolean> hvacTempRange2 = vehicleConfigManager.vehicleConfig().hvacTempRange();
        if (hvacTempRange2 == null) {
            hvacTempRange2 = DefaultConfigList.INSTANCE.getHvacTempRange();
        }
        int iIntValue2 = hvacTempRange2.getSecond().intValue();
        // A null target and a target below the minimum or above the maximum all give null.
        if (departurePlanDetail.getTargetTemp() == null || departurePlanDetail.getTargetTemp().intValue() < iIntValue || departurePlanDetail.getTargetTemp().intValue() > iIntValue2) {
            return null;
        }
        return departurePlanDetail.getTargetTemp();
    }
}
