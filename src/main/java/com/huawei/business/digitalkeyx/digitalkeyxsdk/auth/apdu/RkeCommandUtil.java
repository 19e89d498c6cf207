/*
 * Builds and reads the ICCE messages of a random exchange and a command response, reporting
 * results through IcceListeners.ResponseListener. buildRandomRequest wraps an anchor random in TLV
 * tag 1 as command 0x02, sub-command 0x04. parseRandomResponse takes the tag-1 value from the
 * reply. It builds the follow-up command 0x02, sub-command 0x03, carrying randomB followed by that
 * value, and hands it to the listener rather than sending it. parseResponse routes a response by
 * the tag of its first TLV.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.IcceListeners;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.core.MessageFormatting;

import java.util.List;

public class RkeCommandUtil {
    private static final String TAG = "CommandUtilX1";

    /**
     * When several tag-1 TLVs appear, the last one wins; a missing value or a null randomB is
     * reported with code 20204 and no message.
     */
    public static void parseRandomResponse(@NonNull byte[] rawData, @Nullable IcceListeners.ResponseListener listener, boolean isPlainText, @Nullable byte[] randomB) {
        DKLog.i(TAG, "parseRKERandomResponse_X1");
        byte[] cv = null;
        List<TLV> list = TLV.parseTLVListData(rawData);
        for (TLV tlv : list) {
            if (tlv.getTag() == 0x01) {
                cv = tlv.getValue();
            }
        }
        if ((cv == null) || (randomB == null)) {
            DKLog.e(TAG, "parse RKE random response error");
            if (listener != null) {
                listener.onRandomResponse(20204, cv, randomB, null);
            }
            return;
        }
        TLV tlv1 = MessageFormatting.newTlv(0x01);
        tlv1.setValue(ByteUtils.concatAll(randomB, cv));
        IcceMessage requestMsg = new IcceMessage();
        // 0x10 is always set; encryption bit 0x08 is set unless isPlainText, in which case
        // encodePackets later needs a cipher.
        requestMsg.setFlagBit4(0x10);
        if (isPlainText) {
            requestMsg.setEncryptFlag(0x0);
        } else {
            requestMsg.setEncryptFlag(0x8);
        }
        requestMsg.setFlagBit2(0x0);
        requestMsg.setCommand(0x02);
        requestMsg.setSubCommand(0x03);
        requestMsg.setExtraData(tlv1.getTLVData());
        // With a null listener the built message is dropped.
        if (listener != null) {
            listener.onRandomResponse(0, cv, randomB, requestMsg);
        }
    }

    public static void parseResponse(@NonNull byte[] rawData, @Nullable IcceListeners.ResponseListener listener) {
        List<TLV> list = TLV.parseTLVListData(rawData);
        // Tag 0x00 carries a status list, and tag 0x02 is passed on to
        // CommandUtil.parseRPAResponseX; an empty list or any other tag reports 20205.
        if ((list.size() != 0) && ((list.get(0).getTag() == 0x00) || (list.get(0).getTag() == 0x02))) {
            if (list.get(0).getTag() == 0x00) {
                parseResponseList(list, listener);
            } else {
                CommandUtil.parseRPAResponseX(list.get(0).getValue(), listener);
            }
        } else {
            if (listener != null) {
                listener.onUnknownCommand(20205, null);
            }
        }
    }

    /**
     * Status comes from the first TLV, and the second TLV, whatever its tag, gives the secondary
     * status; both are read as hex numbers.
     */
    private static void parseResponseList(List<TLV> list, @Nullable IcceListeners.ResponseListener listener) {
        DKLog.i(TAG, "parseRKEResponse_X1");
        byte[] status = list.get(0).getValue();
        byte[] bcmStatus = null;
        if (list.size() > 1) {
            bcmStatus = list.get(1).getValue();
        }
        int statusInt = -1;
        int bcmStatusInt = -1;
        try {
            statusInt = Integer.parseInt(ByteUtils.byteArrToHex(status), 16);
            DKLog.i(TAG, "parseRKEResponse_X1 status:" + statusInt);
            if (bcmStatus != null) {
                bcmStatusInt = Integer.parseInt(ByteUtils.byteArrToHex(bcmStatus), 16);
                DKLog.i(TAG, "parseRKEResponse_X1 bcmStatus:" + bcmStatusInt);
            }
        } catch (NumberFormatException nfe) {
            DKLog.e(TAG, "parseRKEResponse_X1 [NumberFormatException] " + nfe);
        }
        // The last argument carries the result code. Status 0 gives 1. Status 0x20 (32) gives the
        // secondary status plus 2000, e.g. 0x05 gives 2005, or error 20207 when that status is
        // absent or unparsable. Any other status gives status plus 1000, e.g. 0x03 gives 1003, and
        // an unparsable status, left at -1, gives 999.
        if (statusInt == 0) {
            if (listener != null) {
                listener.onRkeResponse(0, -1, -1, null, 1);
            }
        } else if (statusInt == 32) {
            if (bcmStatusInt != -1) {
                if (listener != null) {
                    listener.onRkeResponse(0, -1, -1, null, bcmStatusInt + 2000);
                }
            } else {
                if (listener != null) {
                    listener.onRkeResponse(20207, -1, -1, null, -1);
                }
            }
        } else {
            if (listener != null) {
                listener.onRkeResponse(0, -1, -1, null, statusInt + 1000);
            }
        }
    }

    /**
     * FSN flags are set the same way as in parseRandomResponse; the returned message is not yet
     * encoded, so the caller still runs encodePackets on it.
     */
    public static IcceMessage buildRandomRequest(byte[] rndAnchor, boolean isPlainText) {
        TLV tlv1 = new TLV();
        tlv1.setTag(0x01);
        tlv1.setValue(rndAnchor);
        DKLog.i(TAG, "getRKERandomRequest_X1 " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(tlv1.getTLVData())));
        IcceMessage requestMsg = new IcceMessage();
        requestMsg.setFlagBit4(0x10);
        if (isPlainText) {
            requestMsg.setEncryptFlag(0x0);
        } else {
            requestMsg.setEncryptFlag(0x8);
        }
        requestMsg.setFlagBit2(0x0);
        requestMsg.setCommand(0x02);
        requestMsg.setSubCommand(0x04);
        requestMsg.setExtraData(tlv1.getTLVData());
        return requestMsg;
    }
}
