/*
 * Models a vehicle's tire state as four TireStatus objects, one per wheel, carried as a vehicle
 * attribute. Each TireStatus holds raw readings and status codes and answers checks on them. The
 * Tire-level checks combine the four wheels with logical AND, so the car counts as normal only if
 * every wheel does. A code of -1 counts as normal in each status check, so an invalid reading
 * passes those checks.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 轮胎
 */
public class Tire extends VehicleInfo.BaseAttr implements Serializable {
    private static final long serialVersionUID = -7366815061717678620L;

    /**
     * 左后轮胎
     */
    private TireStatus leftBack;

    /**
     * 左前轮胎
     */
    private TireStatus leftFront;

    /**
     * 右后轮胎
     */
    private TireStatus rightBack;

    /**
     * 右前轮胎
     */
    private TireStatus rightFront;

    public TireStatus getLeftBack() {
        return leftBack;
    }

    public TireStatus getLeftFront() {
        return leftFront;
    }

    public TireStatus getRightBack() {
        return rightBack;
    }

    public TireStatus getRightFront() {
        return rightFront;
    }

    /**
     * All four wheels must be set before this is called. Evaluation runs left front, left back,
     * right front, right back, and it stops at the first wheel whose leakage is not normal.
     */
    public boolean isLeakageStatusNormal() {
        return leftFront.isLeakageStatusNormal() && leftBack.isLeakageStatusNormal() &&
                rightFront.isLeakageStatusNormal() && rightBack.isLeakageStatusNormal();
    }

    /**
     * True only when every wheel passes its pressure, leakage and temperature checks; for example,
     * one wheel with status 2 (low) makes the whole result false.
     */
    public boolean isNormal() {
        return leftFront.isNormal() && leftBack.isNormal() && rightFront.isNormal() && rightBack.isNormal();
    }

    /**
     * Same wheel order and short-circuit as the leakage check; every wheel must be non-null.
     */
    public boolean isPressureNormal() {
        return leftFront.isPressureNormal() && leftBack.isPressureNormal() &&
                rightFront.isPressureNormal() && rightBack.isPressureNormal();
    }

    public void setLeftBack(TireStatus leftBack) {
        this.leftBack = leftBack;
    }

    public void setLeftFront(TireStatus leftFront) {
        this.leftFront = leftFront;
    }

    public void setRightBack(TireStatus rightBack) {
        this.rightBack = rightBack;
    }

    public void setRightFront(TireStatus rightFront) {
        this.rightFront = rightFront;
    }

    /**
     * Per-wheel reading. Code values repeat across groups: TIRE_STATUS_HIGH and
     * TIRE_TEMPERATURE_HIGH are both 1, so a constant must be compared only with the field it
     * belongs to, status or temptureSts.
     */
    public static class TireStatus implements Serializable {
        /**
         * 无效的状态
         */
        public static final int STATUS_INVALID = -1;

        /**
         * 压力过高
         */
        public static final int TIRE_STATUS_HIGH = 1;

        /**
         * 压力过低
         */
        public static final int TIRE_STATUS_LOW = 2;

        /***
         * 压力正常
         */
        public static final int TIRE_STATUS_NORMAL = 0;

        /**
         * 温度过高
         */
        public static final int TIRE_TEMPERATURE_HIGH = 1;

        /**
         * 温度正常
         */
        public static final int TIRE_TEMPERATURE_NORMAL = 0;

        private static final long serialVersionUID = 5847589090808068138L;

        /**
         * 泄露状态
         */
        private int leakageStatus;

        /**
         * 压力值
         */
        private Double pressure;

        /**
         * 压力值为psi
         */
        private Double pressurePsi;

        /**
         * 传感器状态
         */
        private int sensorStatus;

        /**
         * 轮胎异常状态
         */
        private int status;

        /**
         * 温度
         */
        private Double tempture;

        /**
         * 温度状态
         */
        private int temptureSts;

        public int getLeakageStatus() {
            return leakageStatus;
        }

        /**
         * Boxed Double, so it may return null when no reading was set; check isPressureValid
         * before unboxing.
         */
        public Double getPressure() {
            return pressure;
        }

        public Double getPressurePsi() {
            return pressurePsi;
        }

        public int getSensorStatus() {
            return sensorStatus;
        }

        public int getStatus() {
            return status;
        }

        public Double getTempture() {
            return tempture;
        }

        public int getTemptureSts() {
            return temptureSts;
        }

        /**
         * Only status 1 counts here; status 2 is reported by isLowPressure instead.
         */
        public boolean isHighPressure() {
            return status == TIRE_STATUS_HIGH;
        }

        public boolean isLeakageStatusNormal() {
            // Leakage is checked against bare literals: 0 and -1 count as normal, and any other
            // value, such as 1, counts as not normal.
            return leakageStatus == 0 || leakageStatus == -1;
        }

        public boolean isLowPressure() {
            return status == TIRE_STATUS_LOW;
        }

        /**
         * Combines the three code checks only and ignores isPressureValid and isTemptureValid, so
         * a reading outside its range still counts as normal when its codes are 0.
         */
        public boolean isNormal() {
            return isPressureNormal() && isLeakageStatusNormal() && isTemptureNormal();
        }

        public boolean isPressureNormal() {
            // 0 equals TIRE_STATUS_NORMAL and -1 equals STATUS_INVALID, so 1 (high), 2 (low) and
            // any other code make this false.
            return status == 0 || status == -1;
        }

        public boolean isPressureValid() {
            // Checks only the pressure field, not pressurePsi. Null, or any value outside 0.0 to
            // 4094.0 inclusive, is invalid; for example, 4094.0 passes and 4094.5 fails.
            return pressure != null && pressure >= 0.0 && pressure <= 4094.0;
        }

        public boolean isTemptureNormal() {
            // Same rule as the pressure check: temptureSts 0 (TIRE_TEMPERATURE_NORMAL) or -1
            // passes, and 1 (TIRE_TEMPERATURE_HIGH) fails.
            return temptureSts == 0 || temptureSts == -1;
        }

        public boolean isTemptureValid() {
            // Accepts -40.0 through 125.0 inclusive; null, -40.1 and 125.5 are all invalid.
            return tempture != null && tempture >= -40.0 && tempture <= 125.0;
        }

        public void setLeakageStatus(int leakageStatus) {
            this.leakageStatus = leakageStatus;
        }

        public void setPressure(Double pressure) {
            this.pressure = pressure;
        }

        public void setPressurePsi(Double pressurePsi) {
            this.pressurePsi = pressurePsi;
        }

        public void setSensorStatus(int sensorStatus) {
            this.sensorStatus = sensorStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTempture(Double tempture) {
            this.tempture = tempture;
        }

        public void setTemptureSts(int temptureSts) {
            this.temptureSts = temptureSts;
        }
    }
}
