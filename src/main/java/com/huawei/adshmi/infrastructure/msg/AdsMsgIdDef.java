/*
 * Lists message IDs in three enums, where each constant carries an int value and each enum offers
 * valueOf(int) to turn a received int back into a constant. Core IDs start at 0, Xni IDs at
 * 0x1000000 and native IDs at 0x2000000, so an ID's range shows its family.
 */
package com.huawei.adshmi.infrastructure.msg;

public class AdsMsgIdDef {
    private AdsMsgIdDef() {
    }

    public enum AdsCoreMsgIdDef {
        ADS_MSG_TEST_MODEL_NOTIFY_ID(0),
        INVALID(1);
        private int value;

        AdsCoreMsgIdDef(int value) {
            this.value = value;
        }

        public int getIntValue() {
            return value;
        }

        /**
         * Only 0 is recognized; every other int, including INVALID's own value 1, falls to the
         * default and returns INVALID.
         */
        public static AdsCoreMsgIdDef valueOf(int value) {
            switch (value) {
                case 0:
                    return ADS_MSG_TEST_MODEL_NOTIFY_ID;
                default:
                    return INVALID;
            }
        }
    }

    public enum AdsXniMsgIdDef {
        ADS_MSG_TO_XNI_TEST_REQ_ID(0x1000000),
        PDC_DISTANCE_RST_MSG_ID(0x1000001),
        ADS_MSG_PARKING_MAP_PARSE_RESPONSE_ID(0x1000002),
        INVALID(0x1000003);
        private int value;

        AdsXniMsgIdDef(int value) {
            this.value = value;
        }

        public int getIntValue() {
            return value;
        }

        /**
         * Each case must match a constructor value above, and a constant added without a case maps
         * back to INVALID. For example, 0x1000001 gives PDC_DISTANCE_RST_MSG_ID, while a native ID
         * such as 0x2000001 gives INVALID here.
         */
        public static AdsXniMsgIdDef valueOf(int value) {
            switch (value) {
                case 0x1000000:
                    return ADS_MSG_TO_XNI_TEST_REQ_ID;
                case 0x1000001:
                    return PDC_DISTANCE_RST_MSG_ID;
                case 0x1000002:
                    return ADS_MSG_PARKING_MAP_PARSE_RESPONSE_ID;
                default:
                    return INVALID;
            }
        }
    }

    public enum AdsNativeMsgIdDef {
        ADS_MSG_NATIVE_TEST_ID(0x2000000),
        APA_PLANNING_RST_MSG_ID(0x2000001),
        LOCAL_MAP_MSG_ID(0x2000002),
        CAR_INFO_MSG_ID(0x2000003),
        ADS_MSG_PARKING_MAP_PARSE_ID(0x2000004),
        INVALID(0x2000005);
        private int value;

        AdsNativeMsgIdDef(int value) {
            this.value = value;
        }

        public int getIntValue() {
            return value;
        }

        /**
         * Native IDs map the same way: 0x2000004 gives ADS_MSG_PARKING_MAP_PARSE_ID, and 0x2000005
         * or any value outside the listed cases gives INVALID.
         */
        public static AdsNativeMsgIdDef valueOf(int value) {
            switch (value) {
                case 0x2000000:
                    return ADS_MSG_NATIVE_TEST_ID;
                case 0x2000001:
                    return APA_PLANNING_RST_MSG_ID;
                case 0x2000002:
                    return LOCAL_MAP_MSG_ID;
                case 0x2000003:
                    return CAR_INFO_MSG_ID;
                case 0x2000004:
                    return ADS_MSG_PARKING_MAP_PARSE_ID;
                default:
                    return INVALID;
            }
        }
    }
}
