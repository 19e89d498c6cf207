/*
 * Answers authentication APDU commands according to their INS. INS 164 gets status 144, 0 with
 * listener code 0. INS 202 records reader and card parameters and randoms, then answers with an
 * encrypted block. INS 128 decrypts the card's reply, checks it against randomB, and answers with
 * an encrypted hash of the reader random. The shared AuthParam carries values between commands:
 * randoms recorded by a 202 are read back both by its own reply and by the 128 step. Every reply,
 * success or failure, is framed by buildResponse and passed to the optional listener together with
 * a result code.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt.ShaUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.APDUReq;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.APDUResp;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.IcceListeners;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.AuthParam;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.core.MessageFormatting;

import java.security.MessageDigest;

public class AuthUtil {

    private static final String TAG = "AuthUtil";


    /**
     * Wraps an APDU response in an IcceMessage. The extra data is a tag-0 TLV holding cmdStatus,
     * converted through a hex string to bytes, followed by a tag-1 TLV holding the response data
     * and both status bytes. Failure replies pass null data, so their APDU carries only sw1 and
     * sw2, while success replies in this class use 144, 0.
     */
    private static IcceMessage buildResponse(int cmdStatus, @Nullable byte[] tlvData, int sw1, int sw2) {

        APDUResp apduResp = new APDUResp();
        apduResp.setSw1(sw1);
        apduResp.setSw2(sw2);
        if (tlvData != null) {
            apduResp.setData(tlvData);
        }

        TLV commandTlv = MessageFormatting.newTlv(0);
        commandTlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(cmdStatus)));
        TLV apduTlv = new TLV();
        apduTlv.setTag(1);
        apduTlv.setValue(apduResp.getRespData());
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setFlagBit4(0);
        icceMessage.setEncryptFlag(0);
        icceMessage.setFlagBit2(0);
        icceMessage.setCommand(1);
        icceMessage.setSubCommand(1);
        icceMessage.setExtraData(
                ByteUtils.concatAll(commandTlv.getTLVData(), apduTlv.getTLVData()));
        return icceMessage;
    }

    /**
     * Re-parses the raw bytes and gives each failure its own listener code: 20101 when no tag-1
     * TLV yields an APDU, and 20102 when CLA is neither 0x00 nor 0x80. Only a request that passes
     * both checks reaches dispatchByIns.
     */
    public static void handleAuthBytes(@NonNull byte[] dataBytes, @NonNull AuthParam authParam,
                                       @Nullable IcceListeners.AuthListener listener) {
        APDUReq apduReq = null;
        for (TLV tlv : TLV.parseTLVListData(dataBytes)) {
            if (tlv.getTag() == 1) {
                apduReq = APDUReq.parseData(tlv.getValue(), 1, 1);
            }
        }
        if (apduReq == null) {
            DKLog.e(TAG, "parse auth apdu error");
            if (listener != null) {
                listener.onAuthResult(20101, buildResponse(7, null,
                        106, 136));
            }
            return;
        }
        if (apduReq.getCla() != 0 && apduReq.getCla() != 0x80) {
            DKLog.e(TAG, "parse auth cla error");
            if (listener != null) {
                listener.onAuthResult(20102, buildResponse(6, null,
                        106, 129));
            }
            return;
        }
        dispatchByIns(apduReq, authParam, listener);
    }

    /**
     * Increments the usage count first, so the count advances even if hashing or encryption fails.
     * The hash covers the full TLV encoding of the reader random under tag 40759, including tag
     * and length, not just the raw value. The encrypted hash is returned inside a tag-119 TLV with
     * status 144, 0.
     */
    private static IcceMessage buildEncryptedResponse(@NonNull AuthParam authParam) {
        authParam.incrementUsageCount();
        TLV tlv77 = new TLV();
        tlv77.setTag(119);
        TLV tlv9f37 = MessageFormatting.newTlv(40759);
        tlv9f37.setValue(authParam.getReaderRnd());

        byte[] shaValue = ShaUtils.sha256(tlv9f37.getTLVData());
        if (shaValue == null) {
            return buildResponse(8, null,
                    106, 129);
        }
        byte[] encryptedData = authParam.encrypt(shaValue);
        if (encryptedData == null) {
            return buildResponse(8, null,
                    106, 129);
        }
        DKLog.i(TAG, "auth encrypt:" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(encryptedData)));

        tlv77.setValue(encryptedData);
        return buildResponse(0, tlv77.getTLVData(),
                144, 0);
    }

    /**
     * Routes on INS alone. Any INS other than 164, 202 or 128 is answered with listener code 20103
     * and status 106, 129.
     */
    public static void dispatchByIns(@NonNull APDUReq apduReq, @NonNull AuthParam authParam,
                                     @Nullable IcceListeners.AuthListener listener) {
        if (apduReq.getIns() == 164) {
            handleSelect(listener);
        } else if (apduReq.getIns() == 202) {
            handleGetProcessData(apduReq, authParam, listener);
        } else if (apduReq.getIns() == 128) {
            handleAuthStep(apduReq, authParam, listener);
        } else {
            DKLog.e(TAG, "parse auth ins error");
            if (listener != null) {
                listener.onAuthResult(20103, buildResponse(6, null,
                        106, 129));
            }
        }
    }

    private static void handleSelect(@Nullable IcceListeners.AuthListener listener) {
        DKLog.i(TAG, "Auth-Select");
        DKLog.sub(TAG, "");
        byte[] tlvData = ByteUtils.hexToByteArr("");
        if (listener != null) {
            listener.onAuthResult(0, buildResponse(0, tlvData,
                    144, 0));
        }
    }

    private static void handleGetProcessData(@NonNull APDUReq apduReq, @NonNull AuthParam authParam,
                                             @Nullable IcceListeners.AuthListener listener) {
        DKLog.i(TAG, "Auth-GetProcessData Step");
        DKLog.sub(TAG, "");
        // Each recognised tag overwrites the matching field in authParam. Absent tags leave values
        // from earlier commands in place, so the randoms check below can pass on values stored by
        // a previous 202.
        if (apduReq.getData() != null) {
            for (TLV tlv : TLV.parseTLVListData(apduReq.getData())) {
                if (tlv.getTag() == 40757) {
                    authParam.setReaderParam(tlv.getValue());
                } else if (tlv.getTag() == 40734) {
                    authParam.setCardParam(tlv.getValue());
                } else if (tlv.getTag() == 40759) {
                    authParam.setReaderRnd(tlv.getValue());
                } else if (tlv.getTag() == 40716) {
                    authParam.setCardRnd(tlv.getValue());
                }
            }
        }

        IcceMessage errResp = null;
        String eventId = "";
        String resultStr = "";
        // The reader random is encrypted into the reply, so both randoms are required. On failure
        // the reply carries status 147, 4, yet the listener still receives code 0, so the error
        // shows only inside the message.
        if (authParam.getReaderRnd() == null || authParam.getCardRnd() == null) {
            DKLog.e(TAG, "ReaderRnd/ReaderKeyParameter is null");
            errResp = buildResponse(8, null,
                    147, 4);
        }

        IcceMessage icceMessage = null;
        if (errResp != null) {
            icceMessage = errResp;
        } else {
            icceMessage = buildAuthResponse(authParam);
        }
        // The event is reported on both the error path and the success path.
        reportEvent(authParam.getDeviceId(), authParam.getKeyId2(), eventId, resultStr);
        if (listener != null) {
            listener.onAuthResult(0, icceMessage);
        }
    }

    private static IcceMessage buildAuthResponse(@NonNull AuthParam authParam) {
        // The count is incremented before getUsageCountBytes is read, so the reply carries the new
        // value.
        authParam.incrementUsageCount();
        TLV tlv9f36 = new TLV();
        tlv9f36.setTag(40758);
        tlv9f36.setValue(authParam.getUsageCountBytes());
        TLV tlv9f37 = new TLV();
        tlv9f37.setTag(40759);
        tlv9f37.setValue(authParam.getReaderRnd());
        // Plaintext for the encrypted tag-115 TLV is TLV(40758, usage count) followed by
        // TLV(40759, reader random).
        byte[] plain73 = ByteUtils.concatAll(tlv9f36.getTLVData(), tlv9f37.getTLVData());

        byte[] encryptedData = authParam.encrypt(plain73);
        if (encryptedData == null) {
            return buildResponse(8, null,
                    106, 129);
        }

        TLV tlv73 = new TLV();
        tlv73.setTag(115);
        tlv73.setValue(encryptedData);

        TLV tlv5a = MessageFormatting.newTlv(90);
        tlv5a.setValue(authParam.getRandomA());
        TLV tlv9f3b = new TLV();
        tlv9f3b.setTag(40763);
        tlv9f3b.setValue(authParam.getKeyIdBytes());
        TLV tlv9f3e = new TLV();
        tlv9f3e.setTag(40766);
        tlv9f3e.setValue(authParam.getRandomB());
        // The clear part holds randomA under tag 90, the key id under 40763 and randomB under
        // 40766. Card info under 40709 is appended only when present. The tag-115 TLV follows the
        // clear part inside the outer tag-119 TLV.
        byte[] sp5a = ByteUtils.concatAll(tlv5a.getTLVData(), tlv9f3b.getTLVData(), tlv9f3e.getTLVData());

        byte[] cardInfo2 = authParam.getCardInfo2();
        if (cardInfo2 != null) {
            TLV tlv9f05 = new TLV();
            tlv9f05.setTag(40709);
            tlv9f05.setValue(cardInfo2);
            sp5a = ByteUtils.concatAll(sp5a, tlv9f05.getTLVData());
        }

        byte[] p77 = ByteUtils.concatAll(sp5a, tlv73.getTLVData());

        TLV tlv77 = new TLV();
        tlv77.setTag(119);
        tlv77.setValue(p77);

        return buildResponse(0, tlv77.getTLVData(),
                144, 0);
    }

    private static void reportEvent(String deviceId, String keyId, String eventId, String resultStr) {
        HiEventReportBean.HiEventDataBean eventData = new HiEventReportBean.HiEventDataBean();
        eventData.setKeyId(keyId);
        eventData.setDkeyEventId(eventId);
        eventData.setDkeyEventResult(resultStr);
        HiEventReportManager.getInstance().addEvent(deviceId, eventData);
    }

    private static void handleAuthStep(@NonNull APDUReq apduReq, @NonNull AuthParam authParam,
                                       @Nullable IcceListeners.AuthListener listener) {
        DKLog.i(TAG, "Auth-Auth Step");
        DKLog.sub(TAG, "");
        byte[] cardATC = null;
        byte[] pointB = null;
        if (apduReq.getData() != null) {
            for (TLV tlv : TLV.parseTLVListData(apduReq.getData())) {
                // Every TLV value is passed to decrypt, but only a tag-119 TLV whose decryption is
                // non-null is searched for inner tags. If several supply the same inner tag, the
                // last one wins.
                byte[] decryptData = authParam.decrypt(tlv.getValue());
                if (tlv.getTag() == 119 && decryptData != null) {
                    for (TLV encryptedTLV : TLV.parseTLVListData(decryptData)) {
                        if (encryptedTLV.getTag() == 40758) {
                            cardATC = encryptedTLV.getValue();
                        } else if (encryptedTLV.getTag() == 40714) {
                            // The key seed is stored as soon as it is found, before the check
                            // below and whatever its outcome.
                            authParam.setKeySeed(encryptedTLV.getValue());
                        } else if (encryptedTLV.getTag() == 40766) {
                            pointB = encryptedTLV.getValue();
                        }
                    }
                }
            }
        }
        byte[] expectedPointB = authParam.getRandomB();
        // The card ATC only has to be present; its value is not compared. pointB must equal the
        // randomB that buildAuthResponse placed in the 202 reply. They are compared with
        // MessageDigest.isEqual, whose running time does not depend on where the arrays differ.
        if (cardATC != null && pointB != null && expectedPointB != null
                && MessageDigest.isEqual(pointB, expectedPointB)) {
            reportEvent(authParam.getDeviceId(), authParam.getKeyId2(), "", "");
            if (listener != null) {
                listener.onAuthResult(0, buildEncryptedResponse(authParam));
            }
            return;
        }
        DKLog.e(TAG, "cardATC/cardRnd validate fail");
        reportEvent(authParam.getDeviceId(), authParam.getKeyId2(), "", "");
        if (listener != null) {
            // Any missing value or mismatch ends here with code 20104 and status 105, 130.
            listener.onAuthResult(20104, buildResponse(8, null,
                    105, 130));
        }
    }
}
