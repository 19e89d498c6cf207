/*
 * Serializable response to the ready-state query, carrying availability, a fault code, a full
 * fault code and a readyState integer. Two nested enums give meaning to those integers.
 * VehicleFaultCode maps fault codes to reason names and classifies a status as abnormal, while
 * ReadyState lists the lifecycle values 0 to 3. The fields stay plain ints rather than enum types,
 * so callers compare them against getFaultCode or getVal.
 */
package com.huawei.business.cloudlive.bean;

import com.huawei.business.basebiz.net.BasicError;

import java.io.Serializable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class CloudLiveReadyStateRsp implements Serializable {

    private static final long serialVersionUID = 9123313230291646935L;

    /**
     * 是否可用
     */
    private boolean available;

    /**
     * 错误码
     */
    private int faultCode;

    /**
     * 完整错误码
     */
    private int fullFaultCode;

    /**
     * 当前状态，详见 ReadyState
     */
    private int readyState;

    /**
     * 故障码枚举
     */
    public enum VehicleFaultCode {
        /**
         * NO_FAULT is left out of getBizErrorStream, so code 0 is never abnormal and never
         * converts to itself.
         */
        NO_FAULT(0,"NO_FAULT"),

        EVS_CAMERA_STATUS_ERROR(1,"EVS_CAMERA_STATUS_ERROR"),

        CAPACITY_ERROR(2,"CAPACITY_ERROR"),

        HIGH_VOLTAGE_STATUS_FAULT(3,"HIGH_VOLTAGE_STATUS_FAULT"),

        MODE_CONFLICT(4,"MODE_CONFLICT"),

        VEHICLE_ACCOUTER_ERROR(5,"VEHICLE_ACCOUTER_ERROR"),

        LOCATION_LIMIT_ERROR(6,"LOCATION_LIMIT_ERROR"),

        DAILY_USAGE_TIMEOUT(7,"DAILY_USAGE_TIMEOUT"),

        AUTHORIZE_FAILED(8,"AUTHORIZE_FAILED"),

        ANTI_THEFT_STATUS_ERROR(9,"ANTI_THEFT_STATUS_ERROR"),

        GEAR_ERROR(10,"GEAR_ERROR"),

        DVR_CRASH_STATUS_ERROR(11,"DVR_CRASH_STATUS_ERROR"),

        SINGLE_USAGE_TIMEOUT(12,"SINGLE_USAGE_TIMEOUT"),
        // 无效数据
        INVALID_STATUS(-1,"INVALID_STATUS"),

        /**远程控制相关 */
        REMOTE_CTRL_ERROR(-99, "REMOTE_CTRL_ERROR");

        /**
         * 详细error code，详见 VehicleFaultCode
         */
        private final int faultCode;

        /**
         * 错误码对应原因
         */
        private final String reason;

        /**
         * 构造故障码
         *
         * @param code 错误码
         * @param msg 错误原因
         */
        VehicleFaultCode(final int code, final String msg) {
            faultCode = code;
            reason = msg;
        }

        public int getFaultCode() {
            return faultCode;
        }

        public String getReason() {
            return reason;
        }

        /**
         * Searches only the business faults, so an unknown code, including 0, yields
         * INVALID_STATUS. Example: 10 gives BasicError(10, "GEAR_ERROR"), while 42 gives
         * BasicError(-1, "INVALID_STATUS").
         */
        public static BasicError convertBasicError(int code){
            VehicleFaultCode item = getBizErrorStream()
                    .filter(value -> value.faultCode == code)
                    .findFirst()
                    .orElse(INVALID_STATUS);
            return new BasicError(item.getFaultCode(), item.getReason());
        }

        /**
         * Lists every fault except NO_FAULT and INVALID_STATUS. Both convertBasicError and
         * isAbnormalStatus rely on this set, so a newly added fault constant must also be added
         * here to be recognised.
         */
        private static Stream<VehicleFaultCode> getBizErrorStream() {
            return Stream.of(EVS_CAMERA_STATUS_ERROR,
                    CAPACITY_ERROR,
                    HIGH_VOLTAGE_STATUS_FAULT,
                    MODE_CONFLICT,
                    VEHICLE_ACCOUTER_ERROR,
                    LOCATION_LIMIT_ERROR,
                    DAILY_USAGE_TIMEOUT,
                    AUTHORIZE_FAILED,
                    ANTI_THEFT_STATUS_ERROR,
                    GEAR_ERROR,
                    DVR_CRASH_STATUS_ERROR,
                    SINGLE_USAGE_TIMEOUT,
                    REMOTE_CTRL_ERROR);
        }

        /**
         * 方法说明：判断准备状态：是否为故障状态
         */
        public static boolean isAbnormalStatus(final int curStatus) {
            // Returns true for codes 1 through 12 and for -99; 0 and -1 count as normal. A new
            // stream and list are built on every call.
            return getBizErrorStream()
                    .map(VehicleFaultCode::getFaultCode)
                    .collect(Collectors.toList())
                    .contains(curStatus);
        }
    }


    /**
     * Maps the lifecycle values 0-3 to constants, but offers no lookup from an int back to a
     * constant, so callers compare raw values against getVal.
     */
    public enum ReadyState {
        /**
         * 关闭
         */
        STOPPED(0),

        /**
         * 启动中
         */
        STARTING(1),

        /**
         * 启动成功
         */
        READY(2),

        /**
         * 关闭中
         */
        CLOSING(3);

        private int val;

        ReadyState(int val){
            this.val = val;
        }

        public int getVal() {
            return val;
        }
    }

    public int getFaultCode() {
        return faultCode;
    }

    public int getFullFaultCode() {
        return fullFaultCode;
    }

    public int getReadyState() {
        return readyState;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setFaultCode(int faultCode) {
        this.faultCode = faultCode;
    }

    public void setFullFaultCode(int fullFaultCode) {
        this.fullFaultCode = fullFaultCode;
    }

    public void setReadyState(int readyState) {
        this.readyState = readyState;
    }

}
