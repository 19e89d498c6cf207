package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.IcceListeners;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.core.MessageFormatting;

/**
 * Builds and parses the ICCE notify group (command 0x03): the car's auth, vehicle-status and
 * event-log notifications (sub-command 0x02), its interface request (0x03) and its calibration
 * answer (0x05), and the phone's legacy calibration request.
 */
public class NotifyUtil {
    private static final String TAG = "NotifyUtil";

    /**
     * Tag of an auth notification inside sub-command 0x02: 0x01 auth state, 0x02 error, 0x03 data.
     */
    private static final int TAG_AUTH_NOTIFY = 0x01;

    /**
     * Tag of a vehicle-status notification: 0x06 status, 0x07 ATC (as in the status response).
     */
    private static final int TAG_VEHICLE_STATUS_NOTIFY = 0x02;

    /**
     * Tag of an event log: 0x01 id, 0x02 time, 0x03 digital key id, 0x04 content.
     */
    private static final int TAG_EVENT_LOG = 0x03;

    /**
     * Legacy calibration request: tag 0x06 holding 0x01 the security key and 0x02 whether
     * calibration is finished (0x01) or not (0x00).
     *
     * @param securityKey    hex key, may be null
     * @param finished       calibration finished
     * @param isSecurityFlag the link is already secured, so the message goes in plain text
     * @return the request
     */
    public static IcceMessage getCaliDataRequest(@Nullable String securityKey, boolean finished, boolean isSecurityFlag) {
        TLV keyTlv = new TLV();
        keyTlv.setTag(0x01);
        if (securityKey != null) {
            keyTlv.setValue(ByteUtils.hexToByteArr(securityKey));
        }
        TLV finishedTlv = MessageFormatting.newTlv(0x02);
        finishedTlv.setValue(new byte[]{(byte) (finished ? 0x01 : 0x00)});
        TLV caliTlv = new TLV();
        caliTlv.setTag(0x06);
        caliTlv.setValue(ByteUtils.concatAll(keyTlv.getTLVData(), finishedTlv.getTLVData()));
        byte[] detail = caliTlv.getTLVData();
        DKLog.i(TAG, "getCaliDataRequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(detail)));
        return buildMessage(0x02, 0x06, detail, isSecurityFlag);
    }

    /**
     * Every top-level TLV is handled, so one message can carry several notifications.
     */
    public static void dispatchNotify(@NonNull byte[] data, @Nullable IcceListeners.NotifyListener listener,
        boolean isSecurityFlag) {
        boolean isParse = false;
        for (TLV tlv : TLV.parseTLVListData(data)) {
            if (tlv.getTag() == TAG_AUTH_NOTIFY) {
                parseAuthNotify(tlv.getValue(), listener, isSecurityFlag);
                isParse = true;
            } else if (tlv.getTag() == TAG_VEHICLE_STATUS_NOTIFY) {
                parseVehicleStatusNotify(tlv.getValue(), listener, isSecurityFlag);
                isParse = true;
            } else if (tlv.getTag() == TAG_EVENT_LOG) {
                parseEventLog(tlv.getValue(), listener, isSecurityFlag);
                isParse = true;
            }
        }
        if (!isParse) {
            DKLog.e(TAG, "not support notify message");
        }
    }

    /**
     * Auth notification; the acknowledgement goes back to the car with the listener's data.
     */
    static void parseAuthNotify(@NonNull byte[] data, @Nullable IcceListeners.NotifyListener listener,
        boolean isSecurityFlag) {
        Integer authState = null;
        int errorCode = 0;
        byte[] notifyData = null;
        for (TLV tlv : TLV.parseTLVListData(data)) {
            if (tlv.getTag() == 0x01) {
                authState = toInt(tlv.getValue());
            } else if (tlv.getTag() == 0x02) {
                Integer error = toInt(tlv.getValue());
                errorCode = error == null ? 0 : error;
            } else if (tlv.getTag() == 0x03) {
                notifyData = tlv.getValue();
            }
        }
        if (listener == null) {
            return;
        }
        if (authState == null) {
            DKLog.e(TAG, "parse auth notify error");
            listener.onNotifyInterface(0x02, 0, 20301, notifyData, null);
            return;
        }
        listener.onNotifyInterface(0x02, authState, errorCode, notifyData, buildAck(0x02, 0, isSecurityFlag));
    }

    private static void parseVehicleStatusNotify(@NonNull byte[] data, @Nullable IcceListeners.NotifyListener listener,
        boolean isSecurityFlag) {
        byte[] vehicleStatus = null;
        Integer atc = null;
        for (TLV tlv : TLV.parseTLVListData(data)) {
            if (tlv.getTag() == 0x06) {
                vehicleStatus = tlv.getValue();
            } else if (tlv.getTag() == 0x07) {
                atc = toInt(tlv.getValue());
            }
        }
        if (listener == null) {
            return;
        }
        if (vehicleStatus == null) {
            DKLog.e(TAG, "parse vehicle status notify error");
            listener.onVehicleStatusNotify(20203, null, atc, null);
            return;
        }
        listener.onVehicleStatusNotify(0, vehicleStatus, atc, buildAck(0x02, 0, isSecurityFlag));
    }

    private static void parseEventLog(@NonNull byte[] data, @Nullable IcceListeners.NotifyListener listener,
        boolean isSecurityFlag) {
        byte[] eventId = null;
        byte[] eventTime = null;
        byte[] digitalKeyId = null;
        byte[] eventData = null;
        for (TLV tlv : TLV.parseTLVListData(data)) {
            if (tlv.getTag() == 0x01) {
                eventId = tlv.getValue();
            } else if (tlv.getTag() == 0x02) {
                eventTime = tlv.getValue();
            } else if (tlv.getTag() == 0x03) {
                digitalKeyId = tlv.getValue();
            } else if (tlv.getTag() == 0x04) {
                eventData = tlv.getValue();
            }
        }
        if (listener == null) {
            return;
        }
        int errorCode = eventId == null ? 20302 : 0;
        listener.onEventLog(errorCode, eventId, eventTime, digitalKeyId, eventData,
            errorCode == 0 ? buildAck(0x02, 0, isSecurityFlag) : null);
    }

    /**
     * Interface request of the car: 0x01 vehicle key data, 0x02 digital key id; answered with an
     * acknowledgement.
     */
    public static void parseInterfaceRequest(@NonNull byte[] data, @Nullable IcceListeners.NotifyListener listener,
        boolean isSecurityFlag) {
        byte[] vehicleKey = null;
        byte[] digitalKeyId = null;
        for (TLV tlv : TLV.parseTLVListData(data)) {
            if (tlv.getTag() == 0x01) {
                vehicleKey = tlv.getValue();
            } else if (tlv.getTag() == 0x02) {
                digitalKeyId = tlv.getValue();
            }
        }
        if (listener == null) {
            return;
        }
        if (vehicleKey == null && digitalKeyId == null) {
            DKLog.e(TAG, "parse interface request error");
            listener.onInterfaceRequest(20303, null, null, null);
            return;
        }
        listener.onInterfaceRequest(0, buildAck(0x03, 0, isSecurityFlag), vehicleKey, digitalKeyId);
    }

    /**
     * Calibration answer: tag 0x00 holds the result, 0 meaning the calibration data was taken.
     */
    public static void parseCaliDataResponse(@NonNull byte[] data, @Nullable IcceListeners.NotifyListener listener) {
        for (TLV tlv : TLV.parseTLVListData(data)) {
            if (tlv.getTag() == 0x00) {
                Integer result = toInt(tlv.getValue());
                if (result != null && result == 0) {
                    if (listener != null) {
                        listener.onCaliNotifyResponse();
                    }
                    return;
                }
                DKLog.e(TAG, "cali data response result:" + result);
                return;
            }
        }
        DKLog.e(TAG, "parse cali data response error");
    }

    /**
     * Acknowledgement of a notify sub-command: tag 0x00 with the result.
     */
    static IcceMessage buildAck(int subCommand, int result, boolean isSecurityFlag) {
        TLV resultTlv = MessageFormatting.newTlv(0x00);
        resultTlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(result)));
        return buildMessage(0x03, subCommand, resultTlv.getTLVData(), isSecurityFlag);
    }

    /**
     * Same flag mapping as CommandUtil: a secured link sends plain text (0x00), otherwise 0x8.
     */
    static IcceMessage buildMessage(int command, int subCommand, byte[] detail, boolean isSecurityFlag) {
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setFlagBit4(0x10);
        icceMessage.setEncryptFlag(isSecurityFlag ? 0x00 : 0x8);
        icceMessage.setFlagBit2(0x00);
        icceMessage.setCommand(command);
        icceMessage.setSubCommand(subCommand);
        icceMessage.setExtraData(detail);
        return icceMessage;
    }

    /**
     * Reads the bytes as one unsigned big-endian number; null when absent or too large.
     */
    @Nullable
    static Integer toInt(@Nullable byte[] value) {
        if (value == null || value.length == 0) {
            return null;
        }
        try {
            return Integer.parseInt(ByteUtils.byteArrToHex(value), 16);
        } catch (NumberFormatException e) {
            DKLog.e(TAG, "parse int error " + e);
            return null;
        }
    }
}
