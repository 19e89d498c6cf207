/*
 * Models one vehicle's reported state as a set of serializable beans. VehicleInfo holds an id, a
 * last-update value and one object per attribute group, and the nested classes define those groups
 * together with their integer code constants. Fuel, VehicleStatus, Door, Window, Seat, Lamp and
 * Hvac extend BaseAttr, which gives each group a string hashCode. Values come in through setters,
 * several of which ignore a null Integer so that a partial update keeps earlier values. They go
 * out through getters and boolean helpers that turn codes into flags or range checks. Some Door
 * and Hvac helpers also read the IvcsConfig singleton, so their answers depend on global
 * configuration as well as on the fields.
 */
package com.huawei.business.basebiz.bean;

import com.huawei.business.basebiz.IvcsConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * No constructor or initializer creates any attribute object, so every attribute reference is null
 * until its setter runs and callers must null-check each getter result. vehicleId is a primitive
 * and reads 0 until it is set.
 */
public class VehicleInfo implements Serializable {
    /**
     * Unmodifiable list of the fifteen attribute types, one for each attribute field of
     * VehicleInfo, including RemoteConfig for the field named welcome. Its order differs from the
     * field order. Any add or remove on it throws UnsupportedOperationException, so a new
     * attribute type appears here only if it is written into this Arrays.asList call.
     */
    public static final List<Class> ALL_ATTR_CLASSES = Collections.unmodifiableList(
        Arrays.asList(Charge.class, DeparturePlan.class, Location.class, RemoteConfig.class,
            Tire.class, Door.class, Hvac.class, Lamp.class, Seat.class, VehicleStatus.class,
            Window.class, Fuel.class, AirConditionPlan.class, WarmCoolingBox.class, SentryPlan.class));
    /**
     * Fixed serial version for Java serialization; changing it makes instances written with the
     * old value fail to read back with InvalidClassException. Each nested Serializable class
     * carries its own value under the same rule.
     */
    private static final long serialVersionUID = -5038919114729994993L;
    private AirConditionPlan airConditionPlan;

    private Charge charge;

    private DeparturePlan departurePlan;

    private Door door;

    private Fuel fuel;

    private Hvac hvac;

    private Lamp lamp;

    /**
     * Boxed, so null is a separate state from 0, unlike vehicleId, which is a primitive long and
     * cannot be absent.
     */
    private Long lastUpdatedAt;

    private Location location;

    private Seat seat;

    private SentryPlan sentryPlan;

    private Tire tire;

    private long vehicleId;

    private VehicleStatus vehicleStatus;

    private WarmCoolingBox warmCoolingBox;

    /**
     * Typed RemoteConfig but named welcome, so its accessors are getWelcome and setWelcome.
     * RemoteConfig.class in ALL_ATTR_CLASSES is the entry for this field.
     */
    private RemoteConfig welcome;

    private Window window;

    /**
     * Getters return the stored object itself, so mutating a returned attribute, for example
     * calling setTrunkOpen(true) on the returned Door, changes this VehicleInfo directly.
     */
    public AirConditionPlan getAirConditionPlan() {
        return airConditionPlan;
    }

    public Charge getCharge() {
        return charge;
    }

    public DeparturePlan getDeparturePlan() {
        return departurePlan;
    }

    public Door getDoor() {
        return door;
    }

    public Fuel getFuel() {
        return fuel;
    }

    public Hvac getHvac() {
        return hvac;
    }

    public Lamp getLamp() {
        return lamp;
    }

    public Long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public Location getLocation() {
        return location;
    }

    public Seat getSeat() {
        return seat;
    }

    public SentryPlan getSentryPlan() {
        return sentryPlan;
    }

    public Tire getTire() {
        return tire;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public VehicleStatus getVehicleStatus() {
        return vehicleStatus;
    }

    public WarmCoolingBox getWarmCoolingBox() {
        return warmCoolingBox;
    }

    public RemoteConfig getWelcome() {
        return welcome;
    }

    public Window getWindow() {
        return window;
    }

    /**
     * Setters store the argument as given, and null is accepted and clears the attribute. The
     * null-skipping seen in some nested setters does not apply at this level.
     */
    public void setAirConditionPlan(AirConditionPlan airConditionPlan) {
        this.airConditionPlan = airConditionPlan;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }

    public void setDeparturePlan(DeparturePlan departurePlan) {
        this.departurePlan = departurePlan;
    }

    public void setDoor(Door door) {
        this.door = door;
    }

    public void setFuel(Fuel fuel) {
        this.fuel = fuel;
    }

    public void setHvac(Hvac hvac) {
        this.hvac = hvac;
    }

    public void setLamp(Lamp lamp) {
        this.lamp = lamp;
    }

    public void setLastUpdatedAt(Long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setSeat(Seat seat) {
        this.seat = seat;
    }

    public void setSentryPlan(SentryPlan sentryPlan) {
        this.sentryPlan = sentryPlan;
    }

    public void setTire(Tire tire) {
        this.tire = tire;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleStatus(VehicleStatus vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public void setWarmCoolingBox(WarmCoolingBox warmCoolingBox) {
        this.warmCoolingBox = warmCoolingBox;
    }

    public void setWelcome(RemoteConfig welcome) {
        this.welcome = welcome;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    /**
     * Plain holder of fuel figures with no derived logic. Primitive fields such as leftPercent,
     * tankVolume and temperature read 0 until set, while the Double fields read null. Only the
     * Double fields can therefore tell a missing reading from a zero one. No setter checks ranges,
     * so values are kept exactly as supplied.
     */
    public static class Fuel extends BaseAttr implements Serializable {
        private static final long serialVersionUID = 7192848233521135638L;

        private float averageCost;

        private Double avgFuelConsumption;

        private float driveMileage;

        /**
         * Four remaining-mileage figures whose suffixes match the VehicleStatus.RemainingMode
         * names CLTC, NEDC, SUM and WLTC. Nothing here selects among them; each one is stored and
         * read on its own.
         */
        private int fuelCltcRemainingMileage;

        private int fuelNedcRemainingMileage;

        private int fuelSumRemainingMileage;

        private Double fuelTotalMileage;

        private int fuelWltcRemainingMileage;

        /**
         * leftPercent and leftVolume are separate inputs. Neither is computed from the other or
         * from tankVolume, so keeping them consistent is up to whoever calls the setters.
         */
        private int leftPercent;

        private int leftVolume;

        private int tankVolume;

        private float temperature;

        private Double totalAvgFuelConsumption;

        public float getAverageCost() {
            return averageCost;
        }

        public Double getAvgFuelConsumption() {
            return avgFuelConsumption;
        }

        public float getDriveMileage() {
            return driveMileage;
        }

        public int getFuelCltcRemainingMileage() {
            return fuelCltcRemainingMileage;
        }

        public int getFuelNedcRemainingMileage() {
            return fuelNedcRemainingMileage;
        }

        public int getFuelSumRemainingMileage() {
            return fuelSumRemainingMileage;
        }

        public Double getFuelTotalMileage() {
            return fuelTotalMileage;
        }

        public int getFuelWltcRemainingMileage() {
            return fuelWltcRemainingMileage;
        }

        public int getLeftPercent() {
            return leftPercent;
        }

        public int getLeftVolume() {
            return leftVolume;
        }

        public int getTankVolume() {
            return tankVolume;
        }

        public float getTemperature() {
            return temperature;
        }

        public Double getTotalAvgFuelConsumption() {
            return totalAvgFuelConsumption;
        }

        public void setAverageCost(float averageCost) {
            this.averageCost = averageCost;
        }

        public void setAvgFuelConsumption(Double avgFuelConsumption) {
            this.avgFuelConsumption = avgFuelConsumption;
        }

        public void setDriveMileage(float driveMileage) {
            this.driveMileage = driveMileage;
        }

        public void setFuelCltcRemainingMileage(int fuelCltcRemainingMileage) {
            this.fuelCltcRemainingMileage = fuelCltcRemainingMileage;
        }

        public void setFuelNedcRemainingMileage(int fuelNedcRemainingMileage) {
            this.fuelNedcRemainingMileage = fuelNedcRemainingMileage;
        }

        public void setFuelSumRemainingMileage(int fuelSumRemainingMileage) {
            this.fuelSumRemainingMileage = fuelSumRemainingMileage;
        }

        public void setFuelTotalMileage(Double fuelTotalMileage) {
            this.fuelTotalMileage = fuelTotalMileage;
        }

        public void setFuelWltcRemainingMileage(int fuelWltcRemainingMileage) {
            this.fuelWltcRemainingMileage = fuelWltcRemainingMileage;
        }

        public void setLeftPercent(int leftPercent) {
            this.leftPercent = leftPercent;
        }

        public void setLeftVolume(int leftVolume) {
            this.leftVolume = leftVolume;
        }

        public void setTankVolume(int tankVolume) {
            this.tankVolume = tankVolume;
        }

        public void setTemperature(float temperature) {
            this.temperature = temperature;
        }

        public void setTotalAvgFuelConsumption(Double totalAvgFuelConsumption) {
            this.totalAvgFuelConsumption = totalAvgFuelConsumption;
        }
    }

    /**
     * Running-state snapshot holding raw codes plus derived checks. isDriving, isDrivingSignal and
     * the *Valid range checks compare fields against the named constants below. isAlarmActivated,
     * isHandbrakeOpen, isOnline, isPetMode and isSteeringWheelHeating compare primitive fields
     * against literal codes. Every check on a boxed field tests for null first, so none of these
     * methods unboxes a null.
     */
    public static class VehicleStatus extends BaseAttr implements Serializable {
        /**
         * The constant groups reuse the same small integers. The value 2 is DATA_COLLECT_CLOSED,
         * OFFLINE_DISCONNECT, POWER_STATUS_ON, RUNNING_STATUS_PREPARING and STALLED at once, so a
         * code only has meaning next to the field it was read from.
         */
        public static final int DATA_COLLECT_CLOSED = 2;

        public static final int DATA_COLLECT_OPEN = 1;

        /**
         * Gear codes checked by isDrivingSignal. Only D (14) and R (13) count as driving, so N
         * (0), P (15) and any other code do not.
         */
        public static final int GEAR_SIGNAL_D_GEAR = 14;

        public static final int GEAR_SIGNAL_N_GEAR = 0;

        public static final int GEAR_SIGNAL_P_GEAR = 15;

        public static final int GEAR_SIGNAL_R_GEAR = 13;

        public static final int INIT = 0;

        /**
         * Inclusive bounds used by isDriveCycleAvrEnergyCostValid and isLongAvrEnergyCostValid.
         * Both Double fields are compared against these ints after widening, so 50.0 passes and
         * 50.01 fails.
         */
        public static final int MAX_AVR_ENERGY_COST = 50;

        public static final int MAX_DRV_MILEAGE = 2000;

        public static final int MAX_SOC = 100;

        /**
         * Upper end of the inclusive speed window in isSpeedValid. The Float speed is widened for
         * the comparison, so 255.0 is valid and 255.5 is not.
         */
        public static final int MAX_SPEED = 255;

        /**
         * Inclusive bounds that isTotalMileageValid compares against the Double totalMileage.
         */
        public static final int MAX_TOTAL_MILEAGE = 999999;

        public static final int MIN_AVR_ENERGY_COST = 0;

        public static final int MIN_DRV_MILEAGE = 0;

        public static final int MIN_SOC = 0;

        public static final int MIN_SPEED = 0;

        public static final int MIN_TOTAL_MILEAGE = 0;

        public static final int OFFLINE_DISCONNECT = 2;

        public static final int OFFLINE_INIT = 0;

        public static final int OFFLINE_LOGOUT = 1;

        public static final int OTHER = 3;

        public static final int POWER_STATUS_ACC = 1;

        public static final int POWER_STATUS_OFF = 0;

        public static final int POWER_STATUS_ON = 2;

        public static final int POWER_STATUS_START = 3;

        public static final int RUNNING_STATUS_DRIVING = 1;

        public static final int RUNNING_STATUS_MOORING = 0;

        public static final int RUNNING_STATUS_PREPARING = 2;

        public static final int STALLED = 2;

        /**
         * STARTED is the status value that, together with a speed above 0, makes isDriving true.
         * STALLED (2) never satisfies that branch.
         */
        public static final int STARTED = 1;

        private static final long serialVersionUID = 2490546594866133750L;

        /**
         * Primitive codes such as alarmStatus, epbSts and connectStatus read 0 until set, and no
         * flag helper treats 0 as its active value. An unset field therefore reports false rather
         * than unknown.
         */
        private int alarmStatus;

        private int antiTheftStatus;

        private int antiTheftSwitch;

        private Double avgEgyCnse;

        private Double avgPowerConsumption;

        private Integer batteryHealthState;

        private Integer batteryStateSoc;

        private Integer bmsWorkStatus;

        private int chargeStatus;

        private int cltcRemainingMileage;

        private int connectStatus;

        private int dataCollectSwitch;

        private Double driveCycleAvrEnergyCost;

        private int drvMileage;

        private int engineSts;

        private int epbSts;

        private Integer fuelIndicator;

        /**
         * Nullable gear code; a null value makes isDrivingSignal return false rather than throw.
         */
        private Integer gearSignal;

        private Integer immoAuthStatus;

        private Double instantEnergyConsumptionAverage;

        private Integer liveDetectResultStatus;

        private int logoutReason;

        private Double longAvrEnergyCost;

        private int nedcRemainingMileage;

        private Float odographMeterTypea;

        private Float odographMeterTypeb;

        private Integer offlineMode;

        private int petsModeStatus;

        private int petsModeWarn;

        private Integer power12vHour;

        private Integer power12vMin;

        private Integer power12vTimingSwitch;

        private Integer powerServiceMode;

        private int powerStatus;

        private Integer remStartSts;

        private Integer remainingMimode;

        private Integer repairModeStatus;

        private Integer runMode;

        private Integer runningStatus;

        private int sentryModeStatus;

        private int sentryTime;

        private Integer socLowIndicator;

        private Integer sohHealthParam;

        /**
         * Nullable speed. isDriving treats null as 0, and isSpeedValid reports null as invalid.
         */
        private Float speed;

        /**
         * Compared against STARTED in isDriving; any other value, including STALLED, skips the
         * speed branch.
         */
        private int status;

        private int steeringWheelHeater;

        private int steeringWheelHeaterLevel;

        private int sumRemainingMileage;

        private Integer temporaryStopMode;

        private Integer tmpParkModeStatus;

        private Integer tmpParkTiSts;

        private Double totalAvgPowerConsumption;

        private Double totalMileage;

        private Integer uvFeedbackStatus;

        private Integer uvLevel;

        private Integer uvStatus;

        private int vehicleMoveStatus;

        private int washCarModeStatus;

        private int wltcRemainingMileage;

        public int getAlarmStatus() {
            return alarmStatus;
        }

        public int getAntiTheftStatus() {
            return antiTheftStatus;
        }

        public int getAntiTheftSwitch() {
            return antiTheftSwitch;
        }

        public Double getAvgEgyCnse() {
            return avgEgyCnse;
        }

        public Double getAvgPowerConsumption() {
            return avgPowerConsumption;
        }

        public Integer getBatteryHealthState() {
            return batteryHealthState;
        }

        public Integer getBatteryStateSoc() {
            return batteryStateSoc;
        }

        public Integer getBmsWorkStatus() {
            return bmsWorkStatus;
        }

        public int getChargeStatus() {
            return chargeStatus;
        }

        public int getCltcRemainingMileage() {
            return cltcRemainingMileage;
        }

        public int getConnectStatus() {
            return connectStatus;
        }

        public int getDataCollectSwitch() {
            return dataCollectSwitch;
        }

        public Double getDriveCycleAvrEnergyCost() {
            return driveCycleAvrEnergyCost;
        }

        public int getDrvMileage() {
            return drvMileage;
        }

        public int getEngineSts() {
            return engineSts;
        }

        public int getEpbSts() {
            return epbSts;
        }

        public Integer getFuelIndicator() {
            return fuelIndicator;
        }

        public Integer getGearSignal() {
            return gearSignal;
        }

        public Integer getImmoAuthStatus() {
            return immoAuthStatus;
        }

        public Double getInstantEnergyConsumptionAverage() {
            return instantEnergyConsumptionAverage;
        }

        public Integer getLiveDetectResultStatus() {
            return liveDetectResultStatus;
        }

        public int getLogoutReason() {
            return logoutReason;
        }

        public Double getLongAvrEnergyCost() {
            return longAvrEnergyCost;
        }

        public int getNedcRemainingMileage() {
            return nedcRemainingMileage;
        }

        public Float getOdographMeterTypea() {
            return odographMeterTypea;
        }

        public Float getOdographMeterTypeb() {
            return odographMeterTypeb;
        }

        public Integer getOfflineMode() {
            return offlineMode;
        }

        public int getPetsModeStatus() {
            return petsModeStatus;
        }

        public int getPetsModeWarn() {
            return petsModeWarn;
        }

        public Integer getPower12vHour() {
            return power12vHour;
        }

        public Integer getPower12vMin() {
            return power12vMin;
        }

        public Integer getPower12vTimingSwitch() {
            return power12vTimingSwitch;
        }

        public Integer getPowerServiceMode() {
            return powerServiceMode;
        }

        public int getPowerStatus() {
            return powerStatus;
        }

        public Integer getRemStartSts() {
            return remStartSts;
        }

        public Integer getRemainingMimode() {
            return remainingMimode;
        }

        public Integer getRepairModeStatus() {
            return repairModeStatus;
        }

        public Integer getRunMode() {
            return runMode;
        }

        public Integer getRunningStatus() {
            return runningStatus;
        }

        public int getSentryModeStatus() {
            return sentryModeStatus;
        }

        public int getSentryTime() {
            return sentryTime;
        }

        public Integer getSocLowIndicator() {
            return socLowIndicator;
        }

        public Integer getSohHealthParam() {
            return sohHealthParam;
        }

        public Float getSpeed() {
            return speed;
        }

        public int getStatus() {
            return status;
        }

        public int getSteeringWheelHeater() {
            return steeringWheelHeater;
        }

        public int getSteeringWheelHeaterLevel() {
            return steeringWheelHeaterLevel;
        }

        public int getSumRemainingMileage() {
            return sumRemainingMileage;
        }

        public Integer getTemporaryStopMode() {
            return temporaryStopMode;
        }

        public Integer getTmpParkModeStatus() {
            return tmpParkModeStatus;
        }

        public Integer getTmpParkTiSts() {
            return tmpParkTiSts;
        }

        public Double getTotalAvgPowerConsumption() {
            return totalAvgPowerConsumption;
        }

        public Double getTotalMileage() {
            return totalMileage;
        }

        public Integer getUvFeedbackStatus() {
            return uvFeedbackStatus;
        }

        public Integer getUvLevel() {
            return uvLevel;
        }

        public Integer getUvStatus() {
            return uvStatus;
        }

        public int getVehicleMoveStatus() {
            return vehicleMoveStatus;
        }

        public int getWashCarModeStatus() {
            return washCarModeStatus;
        }

        public int getWltcRemainingMileage() {
            return wltcRemainingMileage;
        }

        /**
         * True only when alarmStatus equals 1; every other code, including the default 0, gives
         * false.
         */
        public boolean isAlarmActivated() {
            return alarmStatus == 1;
        }

        /**
         * Null-safe range check: a null value fails first, so the unboxing comparisons after &&
         * never see null. Example: 12.5 passes, while -0.1 and 50.5 fail.
         */
        public boolean isDriveCycleAvrEnergyCostValid() {
            return driveCycleAvrEnergyCost != null && driveCycleAvrEnergyCost >= MIN_AVR_ENERGY_COST
                && driveCycleAvrEnergyCost <= MAX_AVR_ENERGY_COST;
        }

        /**
         * The local speed shadows the field so that a null reading counts as 0. There are two ways
         * to be driving: status is STARTED with speed above 0, or the gear signal is D or R
         * whatever the speed. Example: status 1, speed 0, gear 13 gives true through the gear
         * branch; status 2, speed 30, gear 0 gives false.
         */
        public boolean isDriving() {
            float speed = this.speed != null ? this.speed : 0;
            return ((status == STARTED) && (speed > 0)) || isDrivingSignal();
        }

        /**
         * Relies on Integer-to-int unboxing for the == comparisons, which is safe only because
         * null is ruled out first. Without that check a null gearSignal would throw
         * NullPointerException.
         */
        public boolean isDrivingSignal() {
            return gearSignal != null && (gearSignal == GEAR_SIGNAL_D_GEAR || gearSignal == GEAR_SIGNAL_R_GEAR);
        }

        /**
         * True only when epbSts is 2; the unset default 0, the value 1 and any other code all give
         * false.
         */
        public boolean isHandbrakeOpen() {
            return epbSts == 2;
        }

        /**
         * Uses the same inclusive 0 to 50 window and null handling as
         * isDriveCycleAvrEnergyCostValid, applied to longAvrEnergyCost.
         */
        public boolean isLongAvrEnergyCostValid() {
            return longAvrEnergyCost != null && longAvrEnergyCost >= MIN_AVR_ENERGY_COST
                && longAvrEnergyCost <= MAX_AVR_ENERGY_COST;
        }

        /**
         * Online only when connectStatus is exactly 1; the default 0 reports offline.
         */
        public boolean isOnline() {
            return connectStatus == 1;
        }

        /**
         * Reads petsModeStatus alone; petsModeWarn is not consulted.
         */
        public boolean isPetMode() {
            return petsModeStatus == 1;
        }

        /**
         * A NaN speed fails both comparisons and so counts as invalid, as does null.
         */
        public boolean isSpeedValid() {
            return speed != null && speed >= MIN_SPEED && speed <= MAX_SPEED;
        }

        /**
         * Looks at steeringWheelHeater only. steeringWheelHeaterLevel is not consulted, so a level
         * set while the heater code is 0 still reports false.
         */
        public boolean isSteeringWheelHeating() {
            return steeringWheelHeater == 1;
        }

        /**
         * Example: 123456.7 passes, 1000000.0 fails the MAX_TOTAL_MILEAGE bound, and null fails
         * before any unboxing.
         */
        public boolean isTotalMileageValid() {
            return totalMileage != null && totalMileage >= MIN_TOTAL_MILEAGE
                && totalMileage <= MAX_TOTAL_MILEAGE;
        }

        /**
         * Setters in this class assign without validation or null skipping. Range checks happen
         * only when a caller asks through the is*Valid methods.
         */
        public void setAlarmStatus(int alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public void setAntiTheftStatus(int antiTheftStatus) {
            this.antiTheftStatus = antiTheftStatus;
        }

        public void setAntiTheftSwitch(int antiTheftSwitch) {
            this.antiTheftSwitch = antiTheftSwitch;
        }

        public void setAvgEgyCnse(Double avgEgyCnse) {
            this.avgEgyCnse = avgEgyCnse;
        }

        public void setAvgPowerConsumption(Double avgPowerConsumption) {
            this.avgPowerConsumption = avgPowerConsumption;
        }

        public void setBatteryHealthState(Integer batteryHealthState) {
            this.batteryHealthState = batteryHealthState;
        }

        public void setBatteryStateSoc(Integer batteryStateSoc) {
            this.batteryStateSoc = batteryStateSoc;
        }

        public void setBmsWorkStatus(Integer bmsWorkStatus) {
            this.bmsWorkStatus = bmsWorkStatus;
        }

        public void setChargeStatus(int chargeStatus) {
            this.chargeStatus = chargeStatus;
        }

        public void setCltcRemainingMileage(int cltcRemainingMileage) {
            this.cltcRemainingMileage = cltcRemainingMileage;
        }

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setDataCollectSwitch(int dataCollectSwitch) {
            this.dataCollectSwitch = dataCollectSwitch;
        }

        public void setDriveCycleAvrEnergyCost(Double driveCycleAvrEnergyCost) {
            this.driveCycleAvrEnergyCost = driveCycleAvrEnergyCost;
        }

        public void setDrvMileage(int drvMileage) {
            this.drvMileage = drvMileage;
        }

        public void setEngineSts(int engineSts) {
            this.engineSts = engineSts;
        }

        public void setEpbSts(int epbSts) {
            this.epbSts = epbSts;
        }

        public void setFuelIndicator(Integer fuelIndicator) {
            this.fuelIndicator = fuelIndicator;
        }

        public void setGearSignal(Integer gearSignal) {
            this.gearSignal = gearSignal;
        }

        public void setImmoAuthStatus(Integer immoAuthStatus) {
            this.immoAuthStatus = immoAuthStatus;
        }

        public void setInstantEnergyConsumptionAverage(Double instantEnergyConsumptionAverage) {
            this.instantEnergyConsumptionAverage = instantEnergyConsumptionAverage;
        }

        public void setLiveDetectResultStatus(Integer liveDetectResultStatus) {
            this.liveDetectResultStatus = liveDetectResultStatus;
        }

        public void setLogoutReason(int logoutReason) {
            this.logoutReason = logoutReason;
        }

        public void setLongAvrEnergyCost(Double longAvrEnergyCost) {
            this.longAvrEnergyCost = longAvrEnergyCost;
        }

        public void setNedcRemainingMileage(int nedcRemainingMileage) {
            this.nedcRemainingMileage = nedcRemainingMileage;
        }

        public void setOdographMeterTypea(Float odographMeterTypea) {
            this.odographMeterTypea = odographMeterTypea;
        }

        public void setOdographMeterTypeb(Float odographMeterTypeb) {
            this.odographMeterTypeb = odographMeterTypeb;
        }

        public void setOfflineMode(Integer offlineMode) {
            this.offlineMode = offlineMode;
        }

        public void setPetsModeStatus(int petsModeStatus) {
            this.petsModeStatus = petsModeStatus;
        }

        public void setPetsModeWarn(int petsModeWarn) {
            this.petsModeWarn = petsModeWarn;
        }

        public void setPower12vHour(Integer power12vHour) {
            this.power12vHour = power12vHour;
        }

        public void setPower12vMin(Integer power12vMin) {
            this.power12vMin = power12vMin;
        }

        public void setPower12vTimingSwitch(Integer power12vTimingSwitch) {
            this.power12vTimingSwitch = power12vTimingSwitch;
        }

        public void setPowerServiceMode(Integer powerServiceMode) {
            this.powerServiceMode = powerServiceMode;
        }

        public void setPowerStatus(int powerStatus) {
            this.powerStatus = powerStatus;
        }

        public void setRemStartSts(Integer remStartSts) {
            this.remStartSts = remStartSts;
        }

        public void setRemainingMimode(Integer remainingMimode) {
            this.remainingMimode = remainingMimode;
        }

        public void setRepairModeStatus(Integer repairModeStatus) {
            this.repairModeStatus = repairModeStatus;
        }

        public void setRunMode(Integer runMode) {
            this.runMode = runMode;
        }

        public void setRunningStatus(Integer runningStatus) {
            this.runningStatus = runningStatus;
        }

        public void setSentryModeStatus(int sentryModeStatus) {
            this.sentryModeStatus = sentryModeStatus;
        }

        public void setSentryTime(int sentryTime) {
            this.sentryTime = sentryTime;
        }

        public void setSocLowIndicator(Integer socLowIndicator) {
            this.socLowIndicator = socLowIndicator;
        }

        public void setSohHealthParam(Integer sohHealthParam) {
            this.sohHealthParam = sohHealthParam;
        }

        public void setSpeed(Float speed) {
            this.speed = speed;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSteeringWheelHeater(int steeringWheelHeater) {
            this.steeringWheelHeater = steeringWheelHeater;
        }

        public void setSteeringWheelHeaterLevel(int steeringWheelHeaterLevel) {
            this.steeringWheelHeaterLevel = steeringWheelHeaterLevel;
        }

        public void setSumRemainingMileage(int sumRemainingMileage) {
            this.sumRemainingMileage = sumRemainingMileage;
        }

        public void setTemporaryStopMode(Integer temporaryStopMode) {
            this.temporaryStopMode = temporaryStopMode;
        }

        public void setTmpParkModeStatus(Integer tmpParkModeStatus) {
            this.tmpParkModeStatus = tmpParkModeStatus;
        }

        public void setTmpParkTiSts(Integer tmpParkTiSts) {
            this.tmpParkTiSts = tmpParkTiSts;
        }

        public void setTotalAvgPowerConsumption(Double totalAvgPowerConsumption) {
            this.totalAvgPowerConsumption = totalAvgPowerConsumption;
        }

        public void setTotalMileage(Double totalMileage) {
            this.totalMileage = totalMileage;
        }

        public void setUvFeedbackStatus(Integer uvFeedbackStatus) {
            this.uvFeedbackStatus = uvFeedbackStatus;
        }

        public void setUvLevel(Integer uvLevel) {
            this.uvLevel = uvLevel;
        }

        public void setUvStatus(Integer uvStatus) {
            this.uvStatus = uvStatus;
        }

        public void setVehicleMoveStatus(int vehicleMoveStatus) {
            this.vehicleMoveStatus = vehicleMoveStatus;
        }

        public void setWashCarModeStatus(int washCarModeStatus) {
            this.washCarModeStatus = washCarModeStatus;
        }

        public void setWltcRemainingMileage(int wltcRemainingMileage) {
            this.wltcRemainingMileage = wltcRemainingMileage;
        }

        /**
         * Integer codes named after the four remaining-mileage figures that both VehicleStatus and
         * Fuel store. No method here maps a mode to its field.
         */
        public static final class RemainingMode {
            public static final int MODE_CLTC = 4;

            public static final int MODE_NEDC = 2;

            public static final int MODE_SUM = 3;

            public static final int MODE_WLTC = 1;
        }
    }

    /**
     * Door, hood, trunk, lock and mirror codes. The four side doors live in one list indexed by
     * the DOOR_*_POS constants, while every other part has its own field. Some setters take
     * Integer and ignore null so that a partial update keeps the old value. isCenterLockOpen also
     * reads IvcsConfig.
     */
    public static class Door extends BaseAttr implements Serializable {
        /**
         * DOOR_LOCK and DOOR_UNLOCK are the lock codes the lock helpers compare with. The *_POS
         * constants are list indices into doors, 0 to 3 in the order left front, right front, left
         * back, right back.
         */
        public static final int DOOR_ERROR = 3;
        public static final int DOOR_LEFT_BACK_POS = 2;
        public static final int DOOR_LEFT_FRONT_POS = 0;
        public static final int DOOR_LOCK = 0;
        public static final int DOOR_NOTUSED = 2;
        public static final int DOOR_RIGHT_BACK_POS = 3;
        public static final int DOOR_RIGHT_FRONT_POS = 1;
        public static final int DOOR_UNLOCK = 1;

        private static final long serialVersionUID = -3527951030280268072L;

        private int acChargeLockStatus;

        private int centerLock;

        private int chargeHood;

        /**
         * Side-door codes in DOOR_*_POS order; null until setDoors runs. isOpen and getDoorsStatus
         * unbox the entries they visit, so the list must be non-null, and so must every entry they
         * reach, before either is called.
         */
        private List<Integer> doors;

        /**
         * Boxed lock codes. A null value makes the matching lock helper below report false instead
         * of throwing.
         */
        private Integer driverLock;

        private int elecTrunk;

        private int elecTrunkPos;

        private Integer exteriorMirrorFoldStatus;

        private int frondHood;

        /**
         * frondHoodLock is boxed while frondHood is primitive, so only the lock reading can be
         * absent.
         */
        private Integer frondHoodLock;

        private int leftExteriorMirrorFoldStatus;

        private int leftExteriorMirrorHeatStatus;

        private Integer leftFrontDoorLockStatus;

        private Integer leftRearDoorLockStatus;

        private int oilHood;

        private int oilHoodLock;

        private Integer passengerLock;

        private int rightExteriorMirrorFoldStatus;

        private int rightExteriorMirrorHeatStatus;

        private Integer rightFrontDoorLockStatus;

        private Integer rightRearDoorLockStatus;

        private Integer tailDoorLockStatus;

        private int trunk;

        public int getAcChargeLockStatus() {
            return acChargeLockStatus;
        }

        public int getCenterLock() {
            return centerLock;
        }

        public int getChargeHood() {
            return chargeHood;
        }

        public List<Integer> getDoors() {
            return doors;
        }

        /**
         * Builds a new list with one flag per entry of doors, true where the code is 1. Example:
         * doors [0, 1, 0, 2] yields [false, true, false, false]. The result is a separate
         * ArrayList, so changing it does not touch doors.
         */
        public List<Boolean> getDoorsStatus() {
            List<Boolean> flags = new ArrayList<>();
            for (int i : doors) {
                flags.add(i == 1);
            }
            return flags;
        }

        public Integer getDriverLock() {
            return driverLock;
        }

        public int getElecTrunk() {
            return elecTrunk;
        }

        public int getElecTrunkPos() {
            return elecTrunkPos;
        }

        public Integer getExteriorMirrorFoldStatus() {
            return exteriorMirrorFoldStatus;
        }

        public int getFrondHood() {
            return frondHood;
        }

        public Integer getFrondHoodLock() {
            return frondHoodLock;
        }

        public int getLeftExteriorMirrorFoldStatus() {
            return leftExteriorMirrorFoldStatus;
        }

        public int getLeftExteriorMirrorHeatStatus() {
            return leftExteriorMirrorHeatStatus;
        }

        public Integer getLeftFrontDoorLockStatus() {
            return leftFrontDoorLockStatus;
        }

        public Integer getLeftRearDoorLockStatus() {
            return leftRearDoorLockStatus;
        }

        public int getOilHood() {
            return oilHood;
        }

        public int getOilHoodLock() {
            return oilHoodLock;
        }

        public Integer getPassengerLock() {
            return passengerLock;
        }

        public int getRightExteriorMirrorFoldStatus() {
            return rightExteriorMirrorFoldStatus;
        }

        public int getRightExteriorMirrorHeatStatus() {
            return rightExteriorMirrorHeatStatus;
        }

        public Integer getRightFrontDoorLockStatus() {
            return rightFrontDoorLockStatus;
        }

        public Integer getRightRearDoorLockStatus() {
            return rightRearDoorLockStatus;
        }

        public Integer getTailDoorLockStatus() {
            return tailDoorLockStatus;
        }

        public int getTrunk() {
            return trunk;
        }

        /**
         * When IvcsConfig.isEnvAvatar() is true, the center lock counts as open if either
         * driverLock or passengerLock is DOOR_UNLOCK, and centerLock is ignored. Otherwise only
         * centerLock is read. setCenterLockOpen writes centerLock alone, so in that environment it
         * does not change this result.
         */
        public boolean isCenterLockOpen() {
            if (IvcsConfig.getInstance().isEnvAvatar()) {
                return isDriverLockOpen() || isPassengerLockOpen();
            } else {
                return centerLock == DOOR_UNLOCK;
            }
        }

        /**
         * The charge hood and front hood helpers accept only code 1 as open, unlike isTrunkOpen,
         * which also accepts 3.
         */
        public boolean isChargeHoodOpen() {
            return (chargeHood == 1);
        }

        /**
         * Null-safe: a missing driverLock reads as not open instead of throwing on unboxing.
         */
        public boolean isDriverLockOpen() {
            return driverLock != null && driverLock == DOOR_UNLOCK;
        }

        public boolean isFrondHoodOpen() {
            return (frondHood == 1);
        }

        /**
         * Stops at the first entry equal to 1. For [1, null, ...] it returns true without unboxing
         * the null, while for [0, null, ...] it throws NullPointerException at the second entry.
         */
        public boolean isOpen() {
            for (int i : doors) {
                if (i == 1) {
                    return true;
                }
            }
            return false;
        }

        public boolean isPassengerLockOpen() {
            return passengerLock != null && passengerLock == DOOR_UNLOCK;
        }

        /**
         * Two trunk codes, 1 and 3, count as open. setTrunkOpen(true) writes 1, which satisfies
         * this check, and setTrunkOpen(false) writes 0.
         */
        public boolean isTrunkOpen() {
            return trunk == 1 || trunk == 3;
        }

        public void setAcChargeLockStatus(int acChargeLockStatus) {
            this.acChargeLockStatus = acChargeLockStatus;
        }

        /**
         * A null argument leaves the previous centerLock in place instead of clearing it, so an
         * update that omits the center lock keeps the earlier reading.
         */
        public void setCenterLock(Integer centerLock) {
            if (centerLock != null) {
                this.centerLock = centerLock;
            }
        }

        /**
         * Maps true to DOOR_UNLOCK (1) and false to DOOR_LOCK (0).
         */
        public void setCenterLockOpen(boolean centerLockOpen) {
            this.centerLock = centerLockOpen ? DOOR_UNLOCK : DOOR_LOCK;
        }

        public void setChargeHood(int chargeHood) {
            this.chargeHood = chargeHood;
        }

        /**
         * Works in two modes. On first use (doors is null) it builds a four-entry list in position
         * order, storing nulls as given. Once the list exists, each non-null argument overwrites
         * its slot by DOOR_*_POS and each null leaves that slot alone. Example: after setDoors(0,
         * 0, 0, 0), setDoors(null, 1, null, null) gives [0, 1, 0, 0]. The in-place path needs an
         * existing list of at least four entries that supports set.
         */
        public void setDoors(Integer leftFront, Integer rightFront, Integer leftBack, Integer rightBack) {
            if (doors == null) {
                doors = new ArrayList<>();
                doors.add(leftFront);
                doors.add(rightFront);
                doors.add(leftBack);
                doors.add(rightBack);
            } else {
                if (leftFront != null) {
                    doors.set(DOOR_LEFT_FRONT_POS, leftFront);
                }
                if (rightFront != null) {
                    doors.set(DOOR_RIGHT_FRONT_POS, rightFront);
                }
                if (leftBack != null) {
                    doors.set(DOOR_LEFT_BACK_POS, leftBack);
                }
                if (rightBack != null) {
                    doors.set(DOOR_RIGHT_BACK_POS, rightBack);
                }
            }
        }

        /**
         * Stores the caller's list itself, so later setDoors(Integer...) calls write into that
         * same list and the caller sees the changes.
         */
        public void setDoors(List<Integer> doors) {
            this.doors = doors;
        }

        public void setDriverLock(Integer driverLock) {
            this.driverLock = driverLock;
        }

        public void setElecTrunk(int elecTrunk) {
            this.elecTrunk = elecTrunk;
        }

        public void setElecTrunkPos(int elecTrunkPos) {
            this.elecTrunkPos = elecTrunkPos;
        }

        public void setExteriorMirrorFoldStatus(Integer exteriorMirrorFoldStatus) {
            this.exteriorMirrorFoldStatus = exteriorMirrorFoldStatus;
        }

        /**
         * Follows the same null-skip rule as setCenterLock, for the frondHood code.
         */
        public void setFrondHood(Integer frontHood) {
            if (frontHood != null) {
                this.frondHood = frontHood;
            }
        }

        public void setFrondHoodLock(Integer frondHoodLock) {
            this.frondHoodLock = frondHoodLock;
        }

        public void setLeftExteriorMirrorFoldStatus(int leftExteriorMirrorFoldStatus) {
            this.leftExteriorMirrorFoldStatus = leftExteriorMirrorFoldStatus;
        }

        public void setLeftExteriorMirrorHeatStatus(int leftExteriorMirrorHeatStatus) {
            this.leftExteriorMirrorHeatStatus = leftExteriorMirrorHeatStatus;
        }

        public void setLeftFrontDoorLockStatus(Integer leftFrontDoorLockStatus) {
            this.leftFrontDoorLockStatus = leftFrontDoorLockStatus;
        }

        public void setLeftRearDoorLockStatus(Integer leftRearDoorLockStatus) {
            this.leftRearDoorLockStatus = leftRearDoorLockStatus;
        }

        public void setOilHood(int oilHood) {
            this.oilHood = oilHood;
        }

        public void setOilHoodLock(int oilHoodLock) {
            this.oilHoodLock = oilHoodLock;
        }

        public void setPassengerLock(Integer passengerLock) {
            this.passengerLock = passengerLock;
        }

        public void setRightExteriorMirrorFoldStatus(int rightExteriorMirrorFoldStatus) {
            this.rightExteriorMirrorFoldStatus = rightExteriorMirrorFoldStatus;
        }

        public void setRightExteriorMirrorHeatStatus(int rightExteriorMirrorHeatStatus) {
            this.rightExteriorMirrorHeatStatus = rightExteriorMirrorHeatStatus;
        }

        public void setRightFrontDoorLockStatus(Integer rightFrontDoorLockStatus) {
            this.rightFrontDoorLockStatus = rightFrontDoorLockStatus;
        }

        public void setRightRearDoorLockStatus(Integer rightRearDoorLockStatus) {
            this.rightRearDoorLockStatus = rightRearDoorLockStatus;
        }

        public void setTailDoorLockStatus(Integer tailDoorLockStatus) {
            this.tailDoorLockStatus = tailDoorLockStatus;
        }

        /**
         * Null-skipping setter. A trunk code of 3 is kept as given and reads as open in
         * isTrunkOpen.
         */
        public void setTrunk(Integer trunk) {
            if (trunk != null) {
                this.trunk = trunk;
            }
        }

        public void setTrunkOpen(boolean trunkOpen) {
            this.trunk = trunkOpen ? 1 : 0;
        }
    }

    /**
     * Shared open-state codes. HOVER and VENT both have the value 3, so a comparison against
     * either name matches the same entries.
     */
    public static class Status {
        public static final int CLOSE = 0;

        public static final int HOVER = 3;

        public static final int OPEN = 1;

        public static final int VENT = 3;
    }

    /**
     * Window, sunroof and sunshade state. The four side windows live in one list indexed by
     * WINDOW_*_POS, in the same order as Door: left front, right front, left back, right back.
     * openDegree is a separate list that no method here reads alongside windows.
     */
    public static class Window extends BaseAttr implements Serializable {
        public static final int WINDOW_LEFT_BACK_POS = 2;

        public static final int WINDOW_LEFT_FRONT_POS = 0;

        public static final int WINDOW_RIGHT_BACK_POS = 3;

        public static final int WINDOW_RIGHT_FRONT_POS = 1;

        private static final long serialVersionUID = 5376727969010049899L;

        /**
         * The sunshade readings are boxed and can be null, while the int sunshade field reads 0
         * until set.
         */
        private Integer frontSunShadePosnInfo;

        private Integer left3rdWinSunshade;

        private Integer leftRearWinSunshade;

        /**
         * Stored as given; nothing here reads it or checks its length against windows.
         */
        private List<Double> openDegree;

        private Integer rearSunShade;

        private Integer rearSunShadePosnInfo;

        private Integer rearWinSunshade;

        private Integer right3rdWinSunshade;

        private Integer rightRearWinSunshade;

        /**
         * Code read by isSunroofOpen and isSunroofClose; a positive value counts as open and only
         * 0 counts as closed.
         */
        private int sunroof;

        /**
         * Primitive double kept apart from the sunroof code; setting one does not update the
         * other.
         */
        private double sunroofOpenDegree;

        private int sunshade;

        /**
         * Side-window codes, null until setWindows runs. getWindowsStatus, isOpen and setOpen all
         * dereference the list, and the first two also unbox the entries they visit.
         */
        private List<Integer> windows;

        public Integer getFrontSunShadePosnInfo() {
            return frontSunShadePosnInfo;
        }

        public Integer getLeft3rdWinSunshade() {
            return left3rdWinSunshade;
        }

        public Integer getLeftRearWinSunshade() {
            return leftRearWinSunshade;
        }

        public List<Double> getOpenDegree() {
            return openDegree;
        }

        public Integer getRearSunShade() {
            return rearSunShade;
        }

        public Integer getRearSunShadePosnInfo() {
            return rearSunShadePosnInfo;
        }

        public Integer getRearWinSunshade() {
            return rearWinSunshade;
        }

        public Integer getRight3rdWinSunshade() {
            return right3rdWinSunshade;
        }

        public Integer getRightRearWinSunshade() {
            return rightRearWinSunshade;
        }

        public int getSunroof() {
            return sunroof;
        }

        public double getSunroofOpenDegree() {
            return sunroofOpenDegree;
        }

        public int getSunshade() {
            return sunshade;
        }

        public List<Integer> getWindows() {
            return windows;
        }

        /**
         * Treats codes 1 and 3 (Status.OPEN and the shared VENT/HOVER value) as open. Example: [0,
         * 3, 1, 2] yields [false, true, true, false]. Each call returns a new list.
         */
        public List<Boolean> getWindowsStatus() {
            List<Boolean> flags = new ArrayList<>();
            for (int i : windows) {
                flags.add(i == 1 || i == 3);
            }
            return flags;
        }

        /**
         * Uses the same open rule as getWindowsStatus but stops at the first match; [0, 0, 0, 0]
         * returns false after checking all four entries.
         */
        public boolean isOpen() {
            for (int i : windows) {
                if (i == 1 || i == 3) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Not the inverse of isSunroofOpen: a negative code satisfies neither method, since this
         * one needs exactly 0 and the other needs at least 1.
         */
        public boolean isSunroofClose() {
            return sunroof == 0;
        }

        /**
         * Any code from 1 up counts as open, so SunroofStatus.WARP (2), HORIZONTAL_INTERVAL (3)
         * and WARP_INTERVAL (4) all read as open.
         */
        public boolean isSunroofOpen() {
            return sunroof >= 1;
        }

        public void setFrontSunShadePosnInfo(Integer frontSunShadePosnInfo) {
            this.frontSunShadePosnInfo = frontSunShadePosnInfo;
        }

        public void setLeft3rdWinSunshade(Integer left3rdWinSunshade) {
            this.left3rdWinSunshade = left3rdWinSunshade;
        }

        public void setLeftRearWinSunshade(Integer leftRearWinSunshade) {
            this.leftRearWinSunshade = leftRearWinSunshade;
        }

        /**
         * Overwrites every existing entry in place with 1 or 0 and keeps the list size. Nothing is
         * added, so an empty list stays empty and a null list throws NullPointerException. The
         * sunroof and openDegree are not touched.
         */
        public void setOpen(boolean open) {
            for (int i = 0; i < windows.size(); i++) {
                windows.set(i, open ? 1 : 0);
            }
        }

        public void setOpenDegree(List<Double> openDegree) {
            this.openDegree = openDegree;
        }

        public void setRearSunShade(Integer rearSunShade) {
            this.rearSunShade = rearSunShade;
        }

        public void setRearSunShadePosnInfo(Integer rearSunShadePosnInfo) {
            this.rearSunShadePosnInfo = rearSunShadePosnInfo;
        }

        public void setRearWinSunshade(Integer rearWinSunshade) {
            this.rearWinSunshade = rearWinSunshade;
        }

        public void setRight3rdWinSunshade(Integer right3rdWinSunshade) {
            this.right3rdWinSunshade = right3rdWinSunshade;
        }

        public void setRightRearWinSunshade(Integer rightRearWinSunshade) {
            this.rightRearWinSunshade = rightRearWinSunshade;
        }

        /**
         * Overload choice matters. A boxed Integer argument selects this null-skipping version,
         * while an int expression binds to setSunroof(int) below, which always assigns.
         */
        public void setSunroof(Integer sunroof) {
            if (sunroof != null) {
                this.sunroof = sunroof;
            }
        }

        public void setSunroof(int sunroof) {
            this.sunroof = sunroof;
        }

        /**
         * Writes 1 or 0, so isSunroofOpen and isSunroofClose agree with the flag right after this
         * call.
         */
        public void setSunroofOpen(boolean sunroofOpen) {
            this.sunroof = sunroofOpen ? 1 : 0;
        }

        public void setSunroofOpenDegree(double sunroofOpenDegree) {
            this.sunroofOpenDegree = sunroofOpenDegree;
        }

        public void setSunshade(int sunshade) {
            this.sunshade = sunshade;
        }

        /**
         * Mirrors Door.setDoors: the first call builds the four-slot list including any nulls, and
         * later calls overwrite only the non-null slots by WINDOW_*_POS. Example: starting from
         * [1, 1, 1, 1], setWindows(0, null, null, 3) gives [0, 1, 1, 3].
         */
        public void setWindows(Integer leftFront, Integer rightFront, Integer leftBack, Integer rightBack) {
            if (windows == null) {
                windows = new ArrayList<>();
                windows.add(leftFront);
                windows.add(rightFront);
                windows.add(leftBack);
                windows.add(rightBack);
            } else {
                if (leftFront != null) {
                    windows.set(WINDOW_LEFT_FRONT_POS, leftFront);
                }
                if (rightFront != null) {
                    windows.set(WINDOW_RIGHT_FRONT_POS, rightFront);
                }
                if (leftBack != null) {
                    windows.set(WINDOW_LEFT_BACK_POS, leftBack);
                }
                if (rightBack != null) {
                    windows.set(WINDOW_RIGHT_BACK_POS, rightBack);
                }
            }
        }

        /**
         * Keeps the caller's list as the live backing list, so setOpen and setWindows(Integer...)
         * mutate it, and it must support set.
         */
        public void setWindows(List<Integer> windows) {
            this.windows = windows;
        }
    }

    /**
     * Extends Status, so it also exposes CLOSE, OPEN, HOVER and VENT. Together with
     * HORIZONTAL_INTERVAL that gives three names for the value 3.
     */
    public static final class SunroofStatus extends Status {
        public static final int HORIZONTAL_INTERVAL = 3;

        public static final int WARP = 2;

        public static final int WARP_INTERVAL = 4;
    }

    /**
     * Seven seat slots, each a SeatStatus or null. Nothing creates them, so every getter may
     * return null until the matching setter has run.
     */
    public static class Seat extends BaseAttr implements Serializable {
        private static final long serialVersionUID = -8405539110455937549L;

        private SeatStatus leftBack;

        private SeatStatus leftFront;

        private SeatStatus leftThird;

        private SeatStatus midBack;

        private SeatStatus rightBack;

        private SeatStatus rightFront;

        private SeatStatus rightThird;

        public SeatStatus getLeftBack() {
            return leftBack;
        }

        public SeatStatus getLeftFront() {
            return leftFront;
        }

        public SeatStatus getLeftThird() {
            return leftThird;
        }

        public SeatStatus getMidBack() {
            return midBack;
        }

        public SeatStatus getRightBack() {
            return rightBack;
        }

        public SeatStatus getRightFront() {
            return rightFront;
        }

        public SeatStatus getRightThird() {
            return rightThird;
        }

        public void setLeftBack(SeatStatus leftBack) {
            this.leftBack = leftBack;
        }

        public void setLeftFront(SeatStatus leftFront) {
            this.leftFront = leftFront;
        }

        public void setLeftThird(SeatStatus leftThird) {
            this.leftThird = leftThird;
        }

        public void setMidBack(SeatStatus midBack) {
            this.midBack = midBack;
        }

        public void setRightBack(SeatStatus rightBack) {
            this.rightBack = rightBack;
        }

        public void setRightFront(SeatStatus rightFront) {
            this.rightFront = rightFront;
        }

        public void setRightThird(SeatStatus rightThird) {
            this.rightThird = rightThird;
        }

        /**
         * Per-seat belt, heat, vent, level and mode codes. It implements Serializable directly and
         * does not extend BaseAttr, so it has no hashCode field.
         */
        public static class SeatStatus implements Serializable {
            /**
             * Level codes run from SEAT_LEVEL_OFF (0) to SEAT_LEVEL_HIGH (3), and mode codes are 0
             * off, 1 heat and 2 vent. setLevel and setMode do not check values against these
             * constants.
             */
            public static final int SEAT_LEVEL_HIGH = 0x3;

            public static final int SEAT_LEVEL_LOW = 0x1;

            public static final int SEAT_LEVEL_MED = 0x2;

            public static final int SEAT_LEVEL_OFF = 0;

            public static final int SEAT_MODE_HEAT = 1;

            public static final int SEAT_MODE_OFF = 0;

            public static final int SEAT_MODE_VENT = 0x2;

            private static final long serialVersionUID = 7517118265846600340L;

            /**
             * The only boxed field in SeatStatus, so only the belt reading can be absent. The
             * other fields read 0, which for level and mode equals SEAT_LEVEL_OFF and
             * SEAT_MODE_OFF.
             */
            private Integer beltStatus;

            private int heatStatus;

            private int level;

            private int mode;

            private int ventStatus;

            public Integer getBeltStatus() {
                return beltStatus;
            }

            public int getHeatStatus() {
                return heatStatus;
            }

            public int getLevel() {
                return level;
            }

            public int getMode() {
                return mode;
            }

            public int getVentStatus() {
                return ventStatus;
            }

            public void setBeltStatus(Integer beltStatus) {
                this.beltStatus = beltStatus;
            }

            public void setHeatStatus(int heatStatus) {
                this.heatStatus = heatStatus;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setVentStatus(int ventStatus) {
                this.ventStatus = ventStatus;
            }
        }
    }

    /**
     * Five lamp codes, where the helpers count 1 as on. Every setter takes an Integer and ignores
     * null, so an update carrying only some lamps leaves the rest unchanged.
     */
    public static class Lamp extends BaseAttr implements Serializable {
        private static final long serialVersionUID = -8120578937403910725L;

        private int highBeam;

        private int leftTurn;

        private int lowBeam;

        private int positionLamp;

        private int rightTurn;

        public int getHighBeam() {
            return highBeam;
        }

        public int getLeftTurn() {
            return leftTurn;
        }

        public int getLowBeam() {
            return lowBeam;
        }

        public int getPositionLamp() {
            return positionLamp;
        }

        public int getRightTurn() {
            return rightTurn;
        }

        public boolean isHighBeamOpen() {
            return highBeam == 1;
        }

        public boolean isLowBeamOpen() {
            return lowBeam == 1;
        }

        /**
         * True if any of the five codes equals 1. Example: only rightTurn at 1 gives true, while
         * all codes at 0, or all at 2, give false.
         */
        public boolean isOpen() {
            return lowBeam == 1 || highBeam == 1 || leftTurn == 1 || rightTurn == 1 || positionLamp == 1;
        }

        public boolean isPositionLampOpen() {
            return positionLamp == 1;
        }

        /**
         * The null skip keeps the previous highBeam. Because the field is primitive, it cannot be
         * cleared back to absent, only set to 0.
         */
        public void setHighBeam(Integer highBeam) {
            if (highBeam != null) {
                this.highBeam = highBeam;
            }
        }

        public void setLeftTurn(Integer leftTurn) {
            if (leftTurn != null) {
                this.leftTurn = leftTurn;
            }
        }

        public void setLowBeam(Integer lowBeam) {
            if (lowBeam != null) {
                this.lowBeam = lowBeam;
            }
        }

        public void setPositionLamp(Integer positionLamp) {
            if (positionLamp != null) {
                this.positionLamp = positionLamp;
            }
        }

        public void setRightTurn(Integer rightTurn) {
            if (rightTurn != null) {
                this.rightTurn = rightTurn;
            }
        }
    }

    /**
     * Climate and cabin-air state: on/off codes, temperatures, humidity, pm25 and air-quality
     * levels, plus validity checks. The is*Valid methods test boxed readings for null first.
     * isFragranceOpen and isUvLampOpen unbox their fields directly, so the matching valid check
     * should be called before them.
     */
    public static class Hvac extends BaseAttr implements Serializable {
        /**
         * Air-quality codes 0 to 2. isInsideAirQualityLevelValid and isOutsideAirQualityLevelValid
         * accept exactly these three values by literal comparison.
         */
        public static final int AIR_QUALITY_LEVEL_BAD = 2;

        public static final int AIR_QUALITY_LEVEL_FINE = 1;

        public static final int AIR_QUALITY_LEVEL_SUPERIOR = 0;

        /**
         * Inclusive humidity bounds read by isInsideHumidityValid.
         */
        public static final int MAX_INSIDE_HUMIDITY = 100;

        /**
         * Inclusive bounds shared by both pm25 checks; for example 1023 passes and 1024 fails.
         */
        public static final int MAX_PM25 = 1023;

        public static final int MAX_TEMPERATURE = 320;

        public static final int MIN_INSIDE_HUMIDITY = 0;

        public static final int MIN_PM25 = 0;

        public static final int MIN_TEMPERATURE = 180;

        public static final int TEMPERATURE_UPDATE_AMOUNT = 5;

        private static final long serialVersionUID = -204049121796976522L;

        private int acStatus;

        private Integer airCircleStatus;

        private int airCleanStatus;

        private int alertStatus;

        private Integer anionStatus;

        private Integer autoModeSts;

        private Integer autoParkVentRunSts;

        private Integer autoParkVentSts;

        private int backDefrostStatus;

        private int defrostStatus;

        private Double driverSetTemp;

        private Integer duration;

        private Long endTime;

        private Integer fragranceLevel;

        private Integer fragranceStatus;

        private Integer heatCleanStatus;

        private Integer hvacCleanStatus;

        private Integer hvacCleanSwitch;

        private Integer insideAirQualityLevel;

        private Double insideHumidity;

        private Integer insidePm25;

        /**
         * insideTemp and outsideTemp are checked against bounds written as whole numbers times 10,
         * so these fields are expected on that same scaled integer scale.
         */
        private Integer insideTemp;

        private Integer maxColdSwitch;

        private Integer maxHeatSwitch;

        private Integer offStatus;

        private Integer outsideAirQualityLevel;

        private Integer outsidePm25;

        private Integer outsideTemp;

        private int powerStatus;

        private Integer remSelfCleaningSts;

        private int remoteTemp;

        private Integer tempMaintenance;

        private Integer uvLampStatus;

        public int getAcStatus() {
            return acStatus;
        }

        public Integer getAirCircleStatus() {
            return airCircleStatus;
        }

        public int getAirCleanStatus() {
            return airCleanStatus;
        }

        public int getAlertStatus() {
            return alertStatus;
        }

        public Integer getAnionStatus() {
            return anionStatus;
        }

        public Integer getAutoModeSts() {
            return autoModeSts;
        }

        public Integer getAutoParkVentRunSts() {
            return autoParkVentRunSts;
        }

        public Integer getAutoParkVentSts() {
            return autoParkVentSts;
        }

        public int getBackDefrostStatus() {
            return backDefrostStatus;
        }

        public int getDefrostStatus() {
            return defrostStatus;
        }

        public Double getDriverSetTemp() {
            return driverSetTemp;
        }

        public Integer getDuration() {
            return duration;
        }

        public Long getEndTime() {
            return endTime;
        }

        public Integer getFragranceLevel() {
            return fragranceLevel;
        }

        public Integer getFragranceStatus() {
            return fragranceStatus;
        }

        public Integer getHeatCleanStatus() {
            return heatCleanStatus;
        }

        public Integer getHvacCleanStatus() {
            return hvacCleanStatus;
        }

        public Integer getHvacCleanSwitch() {
            return hvacCleanSwitch;
        }

        public Integer getInsideAirQualityLevel() {
            return insideAirQualityLevel;
        }

        public Double getInsideHumidity() {
            return insideHumidity;
        }

        public Integer getInsidePm25() {
            return insidePm25;
        }

        public Integer getInsideTemp() {
            return insideTemp;
        }

        public Integer getMaxColdSwitch() {
            return maxColdSwitch;
        }

        public Integer getMaxHeatSwitch() {
            return maxHeatSwitch;
        }

        public Integer getOffStatus() {
            return offStatus;
        }

        public Integer getOutsideAirQualityLevel() {
            return outsideAirQualityLevel;
        }

        public Integer getOutsidePm25() {
            return outsidePm25;
        }

        public Integer getOutsideTemp() {
            return outsideTemp;
        }

        public int getPowerStatus() {
            return powerStatus;
        }

        public Integer getRemSelfCleaningSts() {
            return remSelfCleaningSts;
        }

        public int getRemoteTemp() {
            return remoteTemp;
        }

        public Integer getTempMaintenance() {
            return tempMaintenance;
        }

        public Integer getUvLampStatus() {
            return uvLampStatus;
        }

        /**
         * Each on/off helper on a primitive code is true only for the value 1. setAcOpen,
         * setBackDefrostOpen and setDefrostOpen write 1 or 0 back through the int setters.
         */
        public boolean isAcOpen() {
            return acStatus == 1;
        }

        public boolean isBackDefrostOpen() {
            return backDefrostStatus == 1;
        }

        public boolean isDefrostOpen() {
            return defrostStatus == 1;
        }

        /**
         * Compares the Integer fragranceStatus with 1 by unboxing, so a null value throws
         * NullPointerException. isFragranceStatusValid returns false for null and can guard this
         * call.
         */
        public boolean isFragranceOpen() {
            return fragranceStatus == 1;
        }

        /**
         * Accepts only 0 and 1; other codes such as 2 fail even though they are non-null.
         */
        public boolean isFragranceStatusValid() {
            return fragranceStatus != null && (fragranceStatus == 1 || fragranceStatus == 0);
        }

        public boolean isInsideAirQualityLevelValid() {
            return insideAirQualityLevel != null && (insideAirQualityLevel == 0 || insideAirQualityLevel == 1
                || insideAirQualityLevel == 2);
        }

        /**
         * Compares the Double humidity against int bounds: 0.0 and 100.0 pass, while 100.1 and NaN
         * fail, and null fails first.
         */
        public boolean isInsideHumidityValid() {
            return insideHumidity != null && insideHumidity >= MIN_INSIDE_HUMIDITY
                && insideHumidity <= MAX_INSIDE_HUMIDITY;
        }

        /**
         * Example: insidePm25 0 passes and -1 fails; null fails without any unboxing.
         */
        public boolean isInsidePm25Valid() {
            return insidePm25 != null && insidePm25 >= MIN_PM25 && insidePm25 <= MAX_PM25;
        }

        /**
         * The lower bound depends on IvcsConfig.isEnvAvatar(). The accepted range is -400 to 870
         * when it is true and -480 to 870 otherwise. Example: -450 is valid only outside that
         * environment, 870 is valid in both, and 871 in neither. The singleton is read on every
         * call, so a configuration change alters later results.
         */
        public boolean isInsideTempValid() {
            if (IvcsConfig.getInstance().isEnvAvatar()) {
                return insideTemp != null && insideTemp >= -40 * 10 && insideTemp <= 87 * 10;
            } else {
                return insideTemp != null && insideTemp >= -48 * 10 && insideTemp <= 87 * 10;
            }
        }

        /**
         * Accepts the same values as the inside check, applied to outsideAirQualityLevel.
         */
        public boolean isOutsideAirQualityLevelValid() {
            return outsideAirQualityLevel != null && (outsideAirQualityLevel == 0 || outsideAirQualityLevel == 1
                || outsideAirQualityLevel == 2);
        }

        public boolean isOutsidePm25Valid() {
            return outsidePm25 != null && outsidePm25 >= MIN_PM25 && outsidePm25 <= MAX_PM25;
        }

        /**
         * Uses the same environment-dependent window as isInsideTempValid, applied to outsideTemp,
         * so the two should change together when either bound changes.
         */
        public boolean isOutsideTempValid() {
            if (IvcsConfig.getInstance().isEnvAvatar()) {
                return outsideTemp != null && outsideTemp >= -40 * 10 && outsideTemp <= 87 * 10;
            } else {
                return outsideTemp != null && outsideTemp >= -48 * 10 && outsideTemp <= 87 * 10;
            }
        }

        /**
         * Unboxes uvLampStatus like isFragranceOpen does, so a null status throws.
         * isUvLampStatusValid can be checked first.
         */
        public boolean isUvLampOpen() {
            return uvLampStatus == 1;
        }

        public boolean isUvLampStatusValid() {
            return uvLampStatus != null && (uvLampStatus == 1 || uvLampStatus == 0);
        }

        /**
         * Goes through setAcStatus rather than assigning the field, so the int setter stays the
         * single place that writes acStatus.
         */
        public void setAcOpen(boolean open) {
            setAcStatus(open ? 1 : 0);
        }

        public void setAcStatus(int acStatus) {
            this.acStatus = acStatus;
        }

        public void setAirCircleStatus(Integer airCircleStatus) {
            this.airCircleStatus = airCircleStatus;
        }

        public void setAirCleanStatus(int airCleanStatus) {
            this.airCleanStatus = airCleanStatus;
        }

        public void setAlertStatus(int alertStatus) {
            this.alertStatus = alertStatus;
        }

        public void setAnionStatus(Integer anionStatus) {
            this.anionStatus = anionStatus;
        }

        public void setAutoModeSts(Integer autoModeSts) {
            this.autoModeSts = autoModeSts;
        }

        public void setAutoParkVentRunSts(Integer autoParkVentRunSts) {
            this.autoParkVentRunSts = autoParkVentRunSts;
        }

        public void setAutoParkVentSts(Integer autoParkVentSts) {
            this.autoParkVentSts = autoParkVentSts;
        }

        public void setBackDefrostOpen(boolean backDefrostOpen) {
            setBackDefrostStatus(backDefrostOpen ? 1 : 0);
        }

        public void setBackDefrostStatus(int backDefrostStatus) {
            this.backDefrostStatus = backDefrostStatus;
        }

        public void setDefrostOpen(boolean defrostOpen) {
            setDefrostStatus(defrostOpen ? 1 : 0);
        }

        public void setDefrostStatus(int defrostStatus) {
            this.defrostStatus = defrostStatus;
        }

        public void setDriverSetTemp(Double driverSetTemp) {
            this.driverSetTemp = driverSetTemp;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setFragranceLevel(Integer fragranceLevel) {
            this.fragranceLevel = fragranceLevel;
        }

        public void setFragranceStatus(Integer fragranceStatus) {
            this.fragranceStatus = fragranceStatus;
        }

        public void setHeatCleanStatus(Integer heatCleanStatus) {
            this.heatCleanStatus = heatCleanStatus;
        }

        public void setHvacCleanStatus(Integer hvacCleanStatus) {
            this.hvacCleanStatus = hvacCleanStatus;
        }

        public void setHvacCleanSwitch(Integer hvacCleanSwitch) {
            this.hvacCleanSwitch = hvacCleanSwitch;
        }

        public void setInsideAirQualityLevel(Integer insideAirQualityLevel) {
            this.insideAirQualityLevel = insideAirQualityLevel;
        }

        public void setInsideHumidity(Double insideHumidity) {
            this.insideHumidity = insideHumidity;
        }

        public void setInsidePm25(Integer insidePm25) {
            this.insidePm25 = insidePm25;
        }

        public void setInsideTemp(Integer insideTemp) {
            this.insideTemp = insideTemp;
        }

        public void setMaxColdSwitch(Integer maxColdSwitch) {
            this.maxColdSwitch = maxColdSwitch;
        }

        public void setMaxHeatSwitch(Integer maxHeatSwitch) {
            this.maxHeatSwitch = maxHeatSwitch;
        }

        public void setOffStatus(Integer offStatus) {
            this.offStatus = offStatus;
        }

        public void setOutsideAirQualityLevel(Integer outsideAirQualityLevel) {
            this.outsideAirQualityLevel = outsideAirQualityLevel;
        }

        public void setOutsidePm25(Integer outsidePm25) {
            this.outsidePm25 = outsidePm25;
        }

        public void setOutsideTemp(Integer outsideTemp) {
            this.outsideTemp = outsideTemp;
        }

        public void setPowerStatus(int powerStatus) {
            this.powerStatus = powerStatus;
        }

        public void setRemSelfCleaningSts(Integer remSelfCleaningSts) {
            this.remSelfCleaningSts = remSelfCleaningSts;
        }

        public void setRemoteTemp(int remoteTemp) {
            this.remoteTemp = remoteTemp;
        }

        public void setTempMaintenance(Integer tempMaintenance) {
            this.tempMaintenance = tempMaintenance;
        }

        public void setUvLampStatus(Integer uvLampStatus) {
            this.uvLampStatus = uvLampStatus;
        }
    }

    /**
     * Common base for the attribute groups, adding a string hashCode that is separate from
     * Object.hashCode(). BaseAttr is not Serializable, so Java serialization of a subclass skips
     * this field and a deserialized copy has it null.
     */
    public abstract static class BaseAttr {
        private String hashCode;

        public String getHashCode() {
            return hashCode;
        }

        /**
         * Stores the string as given, with no check, and accepts null.
         */
        public void setHashCode(String hashCode) {
            this.hashCode = hashCode;
        }
    }
}
