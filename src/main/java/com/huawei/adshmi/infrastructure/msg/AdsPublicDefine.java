/*
 * Defines the AvmErrCode enum, whose constants carry the codes 0 to 13 and convert to and from
 * plain ints.
 */
package com.huawei.adshmi.infrastructure.msg;

public class AdsPublicDefine {
    private AdsPublicDefine() {
    }

    public enum AvmErrCode {
        ENABLED(0),
        RENDER_ERROR(1),
        AUTO_DRIVING(2),
        OVERSPEED(3),
        PARK_UI(4),
        ENERGY_SAVE(5),
        TRAILER(6),
        SAFETY(7),
        TURN(8),
        CRAB(9),
        WASH_CAR(10),
        TERRAIN(11),
        SPECIAL_DRIVE(12),
        INVALID(13);

        private int value;

        AvmErrCode(int value) {
            this.value = value;
        }

        /**
         * Returns the assigned code, which equals the ordinal only because the constants are
         * listed in code order; reordering them keeps the codes but changes the ordinals.
         */
        public int getIntValue() {
            return value;
        }

        /**
         * Codes 0 to 12 map to their constant; 13, negatives and anything higher fall to the
         * default and give INVALID, so an unknown code never throws.
         */
        public static AvmErrCode valueOf(int value) {
            switch (value) {
                case 0:
                    return ENABLED;
                case 1:
                    return RENDER_ERROR;
                case 2:
                    return AUTO_DRIVING;
                case 3:
                    return OVERSPEED;
                case 4:
                    return PARK_UI;
                case 5:
                    return ENERGY_SAVE;
                case 6:
                    return TRAILER;
                case 7:
                    return SAFETY;
                case 8:
                    return TURN;
                case 9:
                    return CRAB;
                case 10:
                    return WASH_CAR;
                case 11:
                    return TERRAIN;
                case 12:
                    return SPECIAL_DRIVE;
                default:
                    return INVALID;
            }
        }
    }
}
