/*
 * Shared string keys, command signal names, field lengths, timing values and integer codes for
 * vehicle states, grouped into nested interfaces. Several groups give the same number different
 * meanings, so a code means something only alongside its group.
 */
package com.huawei.ads.rpacommon.constants;

public class Constants {
    public static final String ADS_RPA_SERVICE = "ADS_RPA_SERVICE";
    public static final String CAN_PREFIX = "808101";
    public static final String CAR_KEY_TYPE = "KEY_TYPE";
    public static final String CAR_TYPE = "carType";
    /**
     * All four length constants are 1, so together they cover 4 units.
     */
    public static final int LENGTH_COMMAND = 1;
    public static final int LENGTH_MESSAGE = 1;
    public static final int LENGTH_PAYLOAD = 1;
    public static final int LENGTH_TYPE = 1;
    public static final String LOG_PATH = "LOG_PATH";
    public static final int MESSAGE_AVAILABLE = 1;
    /**
     * MIN_CLICK_DELAY_TIME and SAFE_CHECK_TIME share one unit, so the safety check window is three
     * times the click delay.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    public static final String ONE_KEY_PARK_OUT_TYPE_RPA_READY = "RPA_READY";
    public static final String PROJECT_NAME = "PROJECT_NAME";
    public static final String RPA_SDK_VERSION_NAME = "v2026/04/29 19:04:38";
    public static final int SAFE_CHECK_TIME = 3000;
    public static final int TWICE_RESPONSE = 2;
    /**
     * Equals PwrStatus.POWER_ON's code, 1, and is a primitive int, unlike the two boxed lock
     * mappings below.
     */
    public static final int VALUE_MAPPING_POWER_ON = 1;
    public static final String language = "Language";
    /**
     * Boxed Integer values: == between two Integer objects compares references, while comparing
     * with an int unboxes first.
     */
    public static final Integer VALUE_MAPPING_UNLOCK = 1;
    public static final Integer VALUE_MAPPING_LOCK = 2;

    /**
     * Byte-order labels held as strings; two share the Motorola prefix and differ only in LSB or
     * MSB, so a prefix check alone cannot tell them apart.
     */
    public interface ByteOrder {
        public static final String INTEL = "Intel";
        public static final String LSB = "Motorola LSB";
        public static final String MSB = "Motorola MSB";
    }

    public interface CarDoorState {
        public static final int CLOSE = 0;
        public static final int OPEN = 1;
    }

    /**
     * Status codes here (LOCK 0, UNLOCK 1) differ from the request mappings VALUE_MAPPING_LOCK 2
     * and VALUE_MAPPING_UNLOCK 1.
     */
    public interface CarLockStatus {
        public static final int LOCK = 0;
        public static final int UNLOCK = 1;
    }

    /**
     * POWER_CMD_NAME matches PwrCmd.NAME and SUMMON_DIR_CMD_NAME matches SummonDirCmd.NAME, so
     * renaming one side means renaming the other.
     */
    public interface CommandName {
        public static final String AUTHORIZE_CMD_NAME = "bleParkAuthnCfm";
        public static final String CHANNEL_CMD_NAME = "channelCmd";
        public static final String DRIVE_CMD_NAME = "bleRpaRemDrvgReq";
        public static final String HEARTBEAT_CMD_NAME = "blePhoneRPAOnlineOrNot";
        public static final String LOCK_CMD_NAME = "bleLockRequest";
        public static final String OPERATION_CMD_NAME = "bleReqtPolicyInfo";
        public static final String POWER_CMD_NAME = "bleRemPwrOnOffReq";
        public static final String SUMMON_DIR_CMD_NAME = "bleParkDirSel";
    }

    public interface EPAState {
        public static final int OFF = 0;
        public static final int ON = 1;
    }

    public interface ParkAuth {
        public static final int ALLOW = 1;
    }

    /**
     * Codes do not follow the gear letters' usual order: P 0, R 1, N 2, D 3.
     */
    public interface Gear {
        public static final int Gear_D_X = 3;
        public static final int Gear_N_X = 2;
        public static final int Gear_P_X = 0;
        public static final int Gear_R_X = 1;
    }

    /**
     * Two encodings for the same choice: front and rear are 5 and 6, or 1 and 2 in the VERSION2
     * constants.
     */
    public interface ParkInMode {
        public static final int FRONT_PARKING = 5;
        public static final int FRONT_PARKING_VERSION2 = 1;
        public static final int REAR_PARKING = 6;
        public static final int REAR_PARKING_VERSION2 = 2;
    }

    public interface ParkMode {
        public static final int MODE_PARK_IN = 1;
        public static final int MODE_PARK_OUT = 2;
    }

    public interface ParkOutDir {
        public static final int VALID = 1;
    }

    public interface ParkingStateMachine {
        public static final int STATE_APA_FINISH = 11;
        public static final int STATE_APA_SEARCH = 7;
        public static final int STATE_APA_STANDBY = 8;
        public static final int STATE_APA_SUSPEND = 6;
        public static final int STATE_OFF = 0;
        public static final int STATE_PARK_IN = 10;
        public static final int STATE_PARK_OUT = 9;
        public static final int STATE_PAUSE = 12;
    }

    public interface ParkingType {
        public static final int CROSS = 2;
        public static final int INCLINE = 3;
        public static final int NONE = 0;
        public static final int PARALLEL = 1;
    }

    /**
     * Power-on codes vary by suffix (1, 2 or 3), and 2 is both POWER_ON and POWER_RUN_X1, so a raw
     * 2 means on or run depending on the variant.
     */
    public interface PowerState {
        public static final int POWER_OFF = 0;
        public static final int POWER_ON = 2;
        public static final int POWER_ON_A66 = 1;
        public static final int POWER_ON_C673 = 2;
        public static final int POWER_ON_T9M = 2;
        public static final int POWER_ON_T9M_GRANK = 3;
        public static final int POWER_ON_VOYHA_LOCAL = 2;
        public static final int POWER_ON_VOYHA_REMOTE = 3;
        public static final int POWER_ON_X1 = 1;
        public static final int POWER_RUN = 4;
        public static final int POWER_RUN_X1 = 2;
    }

    public interface SlotState {
        public static final int INVALID = 1;
        public static final int NONE = 0;
        public static final int RESERVED = 5;
        public static final int SELECTABLE = 3;
        public static final int SELECTED = 4;
        public static final int VALID = 2;
    }
}
