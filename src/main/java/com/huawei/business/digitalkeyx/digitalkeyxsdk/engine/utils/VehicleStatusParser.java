/*
 * Decodes a raw vehicle status byte array into a VehicleStatusBean in one of three layouts, chosen
 * by which public method the caller invokes. Each method first stores the raw array on the bean
 * and then reads fixed byte positions. Some bytes are taken whole as an int. Others are rendered
 * as an 8-character binary string and sliced into fields of one to four characters, each parsed in
 * base 2. The helper parseBleSwitches fills optional trailing fields for parseXVehicleStatus, and
 * parseExtraDoorStatus fills them for parseX1VehicleStatus, where it depends on the driver door
 * lock field already being set. Any exception is caught, logged and turned into a null result, so
 * a partly filled bean is not returned.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

public class VehicleStatusParser {

    /**
     * parse vehicle status
     */
    @Nullable
    public static VehicleStatusBean parseVehicleStatus(byte[] vehicleStatus) {
        // Any exception in the body is caught below and yields null. This includes
        // ArrayIndexOutOfBoundsException when the array has fewer than 8 bytes, and the exception
        // a null array causes.
        try {
            VehicleStatusBean vehicleStatusBean = new VehicleStatusBean();
            vehicleStatusBean.setVehicleStatus(vehicleStatus);
            // One-element buffer reused for every byte read below; each read overwrites index 0
            // before converting it.
            byte[] bytes = new byte[1];

            bytes[0] = vehicleStatus[0];
            // Byte to hex text, then parsed in base 16, gives the byte's value as an int; byte 0
            // is taken whole.
            int digKeyBleAppVer = Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16);
            vehicleStatusBean.setDigKeyBleAppVer(digKeyBleAppVer);

            bytes[0] = vehicleStatus[1];
            int byteTemp = Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16);
            // Byte 1 becomes an 8-character binary string split by character position: characters
            // 0-1 form a 2-bit field, and each of characters 2-7 is a 1-bit flag.
            String byteTemp2Str = HexUtils.int2BinaryString(8, byteTemp);
            // Example: for the string "10110010", characters 0-1 "10" give 2, and characters 2 to
            // 7 give 1, 1, 0, 0, 1, 0 to the six setters below in order.
            vehicleStatusBean.setBcmPwrStsFb(Integer.parseInt(byteTemp2Str.substring(0, 2), 2));
            vehicleStatusBean.setBcmDrvrDoorSts(Integer.parseInt(byteTemp2Str.substring(2, 3), 2));
            vehicleStatusBean.setBcmLeReDoorSts(Integer.parseInt(byteTemp2Str.substring(3, 4), 2));
            vehicleStatusBean.setBcmPassDoorSts(Integer.parseInt(byteTemp2Str.substring(4, 5), 2));
            vehicleStatusBean.setBcmRiReDoorSts(Integer.parseInt(byteTemp2Str.substring(5, 6), 2));
            vehicleStatusBean.setVcuRdySts(Integer.parseInt(byteTemp2Str.substring(6, 7), 2));
            vehicleStatusBean.setBcmTrunkDoorSts(Integer.parseInt(byteTemp2Str.substring(7, 8), 2));

            bytes[0] = vehicleStatus[2];
            byteTemp = Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16);
            String byteTemp3Str = HexUtils.int2BinaryString(8, byteTemp);
            // Byte 2 fields are characters 0-1 (0..3), 2-4 (0..7), 5-6 (0..3) and 7 (0..1); the
            // substring end index is exclusive, so (2, 5) covers three characters.
            vehicleStatusBean.setEspBrkPedlSts(Integer.parseInt(byteTemp3Str.substring(0, 2), 2));
            vehicleStatusBean.setAcChrgCnctrSts(Integer.parseInt(byteTemp3Str.substring(2, 5), 2));
            vehicleStatusBean.setDcChrgCnctrSts(Integer.parseInt(byteTemp3Str.substring(5, 7), 2));
            vehicleStatusBean.setRpaActiveOrNot(Integer.parseInt(byteTemp3Str.substring(7, 8), 2));

            bytes[0] = vehicleStatus[3];
            // Bytes 3 to 6 are whole-byte values, one per window, not bit fields.
            vehicleStatusBean.setBcmDriverWindowStatus(Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16));

            bytes[0] = vehicleStatus[4];
            vehicleStatusBean.setBcmLeftRearWindowStatus(Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16));

            bytes[0] = vehicleStatus[5];
            vehicleStatusBean.setBcmPassengerWindowStatus(Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16));

            bytes[0] = vehicleStatus[6];
            vehicleStatusBean.setBcmRightRearWindowStatus(Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16));

            bytes[0] = vehicleStatus[7];
            byteTemp = Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16);
            String byteTemp6Str = HexUtils.int2BinaryString(8, byteTemp);

            // Byte 7 splits into fields of 2, 1, 1, 2 and 2 characters, so each of the two lock
            // statuses ranges 0..3.
            vehicleStatusBean.setBcmKeyAlarmStatus(Integer.parseInt(byteTemp6Str.substring(0, 2), 2));
            vehicleStatusBean.setPkcBlueThHeartBeatSig(Integer.parseInt(byteTemp6Str.substring(2, 3), 2));
            vehicleStatusBean.setBcmHoodDoorStatus(Integer.parseInt(byteTemp6Str.substring(3, 4), 2));
            vehicleStatusBean.setBcmPassDoorLckSts(Integer.parseInt(byteTemp6Str.substring(4, 6), 2));
            vehicleStatusBean.setBcmDrvrDoorLckSts(Integer.parseInt(byteTemp6Str.substring(6, 8), 2));

            return vehicleStatusBean;
        } catch (Exception e) {
            // Only the exception message is logged; the caller gets null, as the @Nullable marks.
            DKLog.e("VehicleStatusHandle", "parse vehicle status fail " + e.getMessage());
            return null;
        }
    }

    /**
     * parse x vehicle status
     */
    @Nullable
    public static VehicleStatusBean parseXVehicleStatus(byte[] vehicleStatus) {
        // Needs bytes 0 to 9, so an array of at least 10 bytes; byte 10 is optional. A shorter
        // array ends in the catch and returns null.
        try {
            VehicleStatusBean vehicleStatusBean = new VehicleStatusBean();
            vehicleStatusBean.setVehicleStatus(vehicleStatus);
            byte[] bytes = new byte[1];

            bytes[0] = vehicleStatus[0];
            int digKeyBleAppVer = Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16);
            vehicleStatusBean.setDigKeyBleAppVer(digKeyBleAppVer);

            bytes[0] = vehicleStatus[1];
            int byteTemp = Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16);
            String byteTemp2Str = HexUtils.int2BinaryString(8, byteTemp);
            // In this layout each byte-1 field is a single bit at characters 0..6; character 7 is
            // not read.
            vehicleStatusBean.setBcmDrvrDoorSts(Integer.parseInt(byteTemp2Str.substring(0, 1), 2));
            vehicleStatusBean.setBcmPassDoorSts(Integer.parseInt(byteTemp2Str.substring(1, 2), 2));
            vehicleStatusBean.setBcmLeReDoorSts(Integer.parseInt(byteTemp2Str.substring(2, 3), 2));
            vehicleStatusBean.setBcmRiReDoorSts(Integer.parseInt(byteTemp2Str.substring(3, 4), 2));
            vehicleStatusBean.setBcmTrunkDoorSts(Integer.parseInt(byteTemp2Str.substring(4, 5), 2));
            vehicleStatusBean.setBcmHoodDoorStatus(Integer.parseInt(byteTemp2Str.substring(5, 6), 2));
            vehicleStatusBean.setCentralLockStatus(Integer.parseInt(byteTemp2Str.substring(6, 7), 2));

            bytes[0] = vehicleStatus[2];
            byteTemp = Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16);
            String byteTemp3Str = HexUtils.int2BinaryString(8, byteTemp);
            // Byte 2 holds four 1-bit window statuses, a 2-bit sunroof status at characters 4-5
            // and a 1-bit sunshade status; character 7 is not read.
            vehicleStatusBean.setBcmDriverWindowStatus(Integer.parseInt(byteTemp3Str.substring(0, 1), 2));
            vehicleStatusBean.setBcmPassengerWindowStatus(Integer.parseInt(byteTemp3Str.substring(1, 2), 2));
            vehicleStatusBean.setBcmLeftRearWindowStatus(Integer.parseInt(byteTemp3Str.substring(2, 3), 2));
            vehicleStatusBean.setBcmRightRearWindowStatus(Integer.parseInt(byteTemp3Str.substring(3, 4), 2));
            vehicleStatusBean.setBcmSunRoofStatus(Integer.parseInt(byteTemp3Str.substring(4, 6), 2));
            vehicleStatusBean.setBcmSunShadeStatus(Integer.parseInt(byteTemp3Str.substring(6, 7), 2));

            bytes[0] = vehicleStatus[3];
            // Bytes 3 to 8 are whole-byte degree values, not bit fields.
            vehicleStatusBean.setBcmDriverWindowDegree(Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16));

            bytes[0] = vehicleStatus[4];
            vehicleStatusBean.setBcmPassengerWindowDegree(Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16));

            bytes[0] = vehicleStatus[5];
            vehicleStatusBean.setBcmLeftRearWindowDegree(Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16));

            bytes[0] = vehicleStatus[6];
            vehicleStatusBean.setBcmRightRearWindowDegree(Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16));

            bytes[0] = vehicleStatus[7];
            vehicleStatusBean.setBcmSunRoofDegree(Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16));

            bytes[0] = vehicleStatus[8];
            vehicleStatusBean.setBcmSunShadeDegree(Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16));

            bytes[0] = vehicleStatus[9];
            byteTemp = Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16);
            String byteTemp6Str = HexUtils.int2BinaryString(8, byteTemp);
            // In byte 9, characters 0-2 form a 3-bit value (for example "011" gives 3) and 3-4
            // form a 2-bit value, followed by two single-bit flags.
            vehicleStatusBean.setAcChrgCnctrSts(Integer.parseInt(byteTemp6Str.substring(0, 3), 2));
            vehicleStatusBean.setDcChrgCnctrSts(Integer.parseInt(byteTemp6Str.substring(3, 5), 2));
            vehicleStatusBean.setChargingPortLidStatus(Integer.parseInt(byteTemp6Str.substring(5, 6), 2));
            vehicleStatusBean.setOilFillerCapStatus(Integer.parseInt(byteTemp6Str.substring(6, 7), 2));

            // Runs after the ten fixed bytes so that the optional switch byte is read only when it
            // is present.
            parseBleSwitches(vehicleStatusBean, vehicleStatus);

            return vehicleStatusBean;
        } catch (Exception e) {
            DKLog.e("VehicleStatusHandle", "parse x vehicle status fail " + e.getMessage());
            return null;
        }
    }

    private static void parseBleSwitches(VehicleStatusBean vehicleStatusBean, byte[] vehicleStatus) {
        // With exactly 10 bytes, the three switch fields are left as the bean holds them.
        if (vehicleStatus.length > 10) {
            byte[] bytes = new byte[1];
            bytes[0] = vehicleStatus[10];
            int byteTemp = Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16);
            String byteTempStr = HexUtils.int2BinaryString(8, byteTemp);
            // Three single-bit switches come from characters 0..2 of byte 10; the remaining five
            // characters are not read.
            vehicleStatusBean.setBleApproachingUnlockSw(Integer.parseInt(byteTempStr.substring(0, 1), 2));
            vehicleStatusBean.setBleAwayLockSw(Integer.parseInt(byteTempStr.substring(1, 2), 2));
            vehicleStatusBean.setBleWelcomeSw(Integer.parseInt(byteTempStr.substring(2, 3), 2));
        }
    }

    /**
     * parse extra door status
     */
    private static void parseExtraDoorStatus(VehicleStatusBean vehicleStatusBean, byte[] vehicleStatus) {
        // Byte 10 is read without a length check, so in parseX1VehicleStatus an array shorter than
        // 11 bytes throws here and the caller returns null.
        byte[] bytes = new byte[1];
        bytes[0] = vehicleStatus[10];
        int byteTemp = Integer.parseInt(ByteUtils.byteArrToHex(bytes), 16);
        String str = HexUtils.int2BinaryString(8, byteTemp);
        // Fields are read from the end of the string: character 7 for the sunroof, 6 for the
        // unlock switch and 5 for the lock switch.
        vehicleStatusBean.setBcmSunRoofStatus(Integer.parseInt(str.substring(7, 8), 2));
        vehicleStatusBean.setBcmOnlyDriverDoorUnlockSwitchState(Integer.parseInt(str.substring(6, 7), 2));
        int bcmOnlyDriverDoorLockSwitchState = Integer.parseInt(str.substring(5, 6), 2);
        // combine the driver door lock state with the only-driver-door switch bit
        if (vehicleStatusBean.getBcmDrvrDoorLckSts() == 0) {
            vehicleStatusBean.setBcmOnlyDriverDoorLockStatus(0);
        } else if (vehicleStatusBean.getBcmDrvrDoorLckSts() == 1 && bcmOnlyDriverDoorLockSwitchState == 0) {
            vehicleStatusBean.setBcmOnlyDriverDoorLockStatus(1);
        } else if (vehicleStatusBean.getBcmDrvrDoorLckSts() == 1 && bcmOnlyDriverDoorLockSwitchState == 1) {
            vehicleStatusBean.setBcmOnlyDriverDoorLockStatus(2);
        }
    }

    /**
     * parse X1 vehicle status
     */
    @Nullable
    public static VehicleStatusBean parseX1VehicleStatus(byte[] vehicleStatus) {
        // This layout reads bytes 0 to 6, 9 and 10, so it needs at least 11 bytes; bytes 7 and 8
        // are not read.
        try {
            VehicleStatusBean vehicleStatusBean = new VehicleStatusBean();
            vehicleStatusBean.setVehicleStatus(vehicleStatus);
            //parse door window
            String byteTemp2Str = HexUtils.int2BinaryString(8, Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{vehicleStatus[0]}), 16));
            vehicleStatusBean.setBcmRiReDoorSts(Integer.parseInt(byteTemp2Str.substring(0, 1), 2));
            vehicleStatusBean.setBcmLeReDoorSts(Integer.parseInt(byteTemp2Str.substring(1, 2), 2));
            vehicleStatusBean.setBcmPassDoorSts(Integer.parseInt(byteTemp2Str.substring(2, 3), 2));
            vehicleStatusBean.setBcmDrvrDoorSts(Integer.parseInt(byteTemp2Str.substring(3, 4), 2));
            vehicleStatusBean.setBcmRiReDoorLckSts(Integer.parseInt(byteTemp2Str.substring(4, 5), 2));
            vehicleStatusBean.setBcmLeReDoorLckSts(Integer.parseInt(byteTemp2Str.substring(5, 6), 2));
            vehicleStatusBean.setBcmPassDoorLckSts(Integer.parseInt(byteTemp2Str.substring(6, 7), 2));
            vehicleStatusBean.setBcmDrvrDoorLckSts(Integer.parseInt(byteTemp2Str.substring(7, 8), 2));
            // The central lock status copies the driver door lock bit instead of reading a bit of
            // its own.
            vehicleStatusBean.setCentralLockStatus(vehicleStatusBean.getBcmDrvrDoorLckSts());

            //parse hood and trunk and oil
            byteTemp2Str = HexUtils.int2BinaryString(8, Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{vehicleStatus[1]}), 16));
            // Character 0 of byte 1 is not read; the trunk takes the last four characters, 4-7, so
            // it ranges 0..15.
            vehicleStatusBean.setOilFillerCapStatus(Integer.parseInt(byteTemp2Str.substring(1, 2), 2));
            vehicleStatusBean.setBcmHoodDoorStatus(Integer.parseInt(byteTemp2Str.substring(2, 3), 2));
            vehicleStatusBean.setChargingPortLidStatus(Integer.parseInt(byteTemp2Str.substring(3, 4), 2));
            vehicleStatusBean.setBcmTrunkDoorSts(Integer.parseInt(byteTemp2Str.substring(4, 8), 2));

            //parse window degree
            vehicleStatusBean.setBcmDriverWindowDegree(Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{vehicleStatus[2]}), 16));
            // Raw values 1..101 are shifted down by one to 0..100, while 0 and values above 101
            // are stored unchanged. For example, raw 51 becomes 50, raw 0 stays 0 and raw 102
            // stays 102. The other three windows follow the same rule.
            if (vehicleStatusBean.getBcmDriverWindowDegree() >= 1 && vehicleStatusBean.getBcmDriverWindowDegree() <= 101) {
                vehicleStatusBean.setBcmDriverWindowDegree(vehicleStatusBean.getBcmDriverWindowDegree() - 1);
            }

            vehicleStatusBean.setBcmPassengerWindowDegree(Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{vehicleStatus[3]}), 16));
            if (vehicleStatusBean.getBcmPassengerWindowDegree() >= 1 && vehicleStatusBean.getBcmPassengerWindowDegree() <= 101) {
                vehicleStatusBean.setBcmPassengerWindowDegree(vehicleStatusBean.getBcmPassengerWindowDegree() - 1);
            }

            vehicleStatusBean.setBcmLeftRearWindowDegree(Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{vehicleStatus[4]}), 16));
            if (vehicleStatusBean.getBcmLeftRearWindowDegree() >= 1 && vehicleStatusBean.getBcmLeftRearWindowDegree() <= 101) {
                vehicleStatusBean.setBcmLeftRearWindowDegree(vehicleStatusBean.getBcmLeftRearWindowDegree() - 1);
            }

            vehicleStatusBean.setBcmRightRearWindowDegree(Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{vehicleStatus[5]}), 16));
            if (vehicleStatusBean.getBcmRightRearWindowDegree() >= 1 && vehicleStatusBean.getBcmRightRearWindowDegree() <= 101) {
                vehicleStatusBean.setBcmRightRearWindowDegree(vehicleStatusBean.getBcmRightRearWindowDegree() - 1);
            }

            //parse sun roof degree
            vehicleStatusBean.setBcmSunRoofDegree(Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{vehicleStatus[6]}), 16));

            //parse window status
            byteTemp2Str = HexUtils.int2BinaryString(8, Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{vehicleStatus[9]}), 16));
            vehicleStatusBean.setBcmRightRearWindowStatus(Integer.parseInt(byteTemp2Str.substring(0, 2), 2));
            vehicleStatusBean.setBcmLeftRearWindowStatus(Integer.parseInt(byteTemp2Str.substring(2, 4), 2));
            vehicleStatusBean.setBcmPassengerWindowStatus(Integer.parseInt(byteTemp2Str.substring(4, 6), 2));
            vehicleStatusBean.setBcmDriverWindowStatus(Integer.parseInt(byteTemp2Str.substring(6, 8), 2));

            // parse extra door status
            parseExtraDoorStatus(vehicleStatusBean, vehicleStatus);

            return vehicleStatusBean;
        } catch (Exception e) {
            DKLog.e("VehicleStatusHandle", "parse x1 vehicle status fail " + e.getMessage());
            return null;
        }
    }
}
