/*
 * Builds outgoing IcceMessage requests and replies for vehicle status, RKE random and control,
 * RPA, calibration and key setup as nested TLV structures, and parses incoming TLV payloads into
 * callbacks on an IcceListeners.ResponseListener. Every built message uses command 0x02, with the
 * sub-command telling the operations apart. Most builders set encrypt flag 0x00 when their
 * security flag is true and 0x8 otherwise. IvcsConfig.isEnvAvatar() selects between two tag
 * layouts, both when building and when dispatching. The methods are static and keep no state; data
 * that spans calls, such as the VIN captured by parseKeySetRequest, is held by the caller.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.IcceListeners;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.ByteArrayHolder;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.DigitalKeyFrame;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.NetworkUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.core.MessageFormatting;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 命令工具类
 *
 */
public class CommandUtil {

    /**
     * 请求车况信息
     *
     * @param extraData      extraData
     * @param isSecurityFlag isSecurityFlag
     * @return 请求车况信息icceMessage
     */
    public static IcceMessage getVehicleStatusRequest(DigitalKeyFrame extraData, boolean isSecurityFlag) {
        // Tag 0x40 carries the control prefix, converted from the hex string built by
        // buildControlPrefix into raw bytes.
        TLV caliStateTlv = MessageFormatting.newTlv(0x40);
        caliStateTlv.setValue(ByteUtils.hexToByteArr(buildControlPrefix(extraData)));

        int command;
        byte[] detail;
        // The avatar environment wraps the 0x40 TLV in tag 99 (0x63) and uses sub-command 0x3.
        // Otherwise it wraps it in tag 0x02 with sub-command 0x5, the same outer tag that
        // parseVehicleStatusResponseX looks for.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            TLV baseCmdTlv = MessageFormatting.newTlv(99);
            baseCmdTlv.setValue(caliStateTlv.getTLVData());
            detail = baseCmdTlv.getTLVData();
            command = 0x3;
        } else {
            TLV baseCmdTlv = MessageFormatting.newTlv(0x02);
            baseCmdTlv.setValue(caliStateTlv.getTLVData());
            detail = baseCmdTlv.getTLVData();
            command = 0x5;
        }

        // Only the desensitized hex form of the payload is logged.
        DKLog.i("CommandUtil", "getVehicleStatusRequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(detail)));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setFlagBit4(0x10);
        // A true security flag selects encrypt flag 0x00 and false selects 0x8; the same mapping
        // recurs in most builders below.
        if (isSecurityFlag) {
            icceMessage.setEncryptFlag(0x00);
        } else {
            icceMessage.setEncryptFlag(0x8);
        }
        icceMessage.setFlagBit2(0x00);
        icceMessage.setCommand(0x02);
        icceMessage.setSubCommand(command);
        icceMessage.setExtraData(detail);
        return icceMessage;
    }

    /**
     * 解析车况信息
     *
     * @param commands commands
     * @param listener 回调监听
     */
    public static void parseVehicleStatusResponseX(byte[] commands, @Nullable IcceListeners.ResponseListener listener) {
        DKLog.i("CommandUtil", "parseVehicleStatusResponse_X");
        // Walks the outer TLV list for tag 0x2, then that entry's inner list for 0x6 (vehicle
        // status) and 0x7 (RPA ATC). If a tag repeats, the last occurrence wins.
        byte[] vehicleStatusHex = null;
        byte[] rpaAtcHex = null;
        List<TLV> baseCmd1 = TLV.parseTLVListData(commands);
        for (TLV baseCmdData: baseCmd1) {
            int baseCmdTag = baseCmdData.getTag();
            if (baseCmdTag == 0x2) {
                // 当标签为2时，只接受长度为18、12、19、13的数据
                if (baseCmdData.getValue().length != 18 && baseCmdData.getValue().length != 12 &&
                baseCmdData.getValue().length != 19 && baseCmdData.getValue().length != 13) {
                    //其他长度则携带钱包信息，直接drop
                    DKLog.i("CommandUtil", "parseVehicleStatusNotify drop wallet data");
                    continue;
                }
                List<TLV> baseCmd2 = TLV.parseTLVListData(baseCmdData.getValue());
                for (TLV baseCmdData2: baseCmd2) {
                    int baseCmd2Tag = baseCmdData2.getTag();
                    if (baseCmd2Tag == 0x6) {
                        vehicleStatusHex = baseCmdData2.getValue();
                    } else if (baseCmd2Tag == 0x7) {
                        rpaAtcHex = baseCmdData2.getValue();
                    }
                }
            }
        }

        // rpaAtc stays null when tag 0x7 is absent or unparseable. Bytes {0x01, 0x2C} become
        // "012C" and then 300. A value above 0x7FFFFFFF, such as four bytes starting with 0x80,
        // makes parseInt throw, so rpaAtc stays null.
        Integer rpaAtc = null;
        if (rpaAtcHex != null) {
            try {
                rpaAtc = Integer.parseInt(ByteUtils.byteArrToHex(rpaAtcHex), 16);
            } catch (NumberFormatException e) {
                DKLog.e("CommandUtil", "parse rpa atc error " + e);
            }
        }
        // A found status reports result 0. A missing one reports 20203 with null data. rpaAtc is
        // passed through in both cases, so a caller can get an ATC even when the status failed.
        if (vehicleStatusHex != null) {
            DKLog.i("CommandUtil", "parseVehicleStatusResponse_X vehicleStatus:" + ByteUtils.byteArrToHex(vehicleStatusHex));
            if (listener != null) {
                listener.onVehicleStatus(0, vehicleStatusHex, rpaAtc);
            }
        } else {
            DKLog.e("CommandUtil", "parse vehicle status response error");
            if (listener != null) {
                listener.onVehicleStatus(20203, null, rpaAtc);
            }
        }
    }

    /**
     * 开始校准
     *
     * @param commands commands
     * @param listener 回调监听
     */
    public static void parseCaliDataRequest(@NonNull byte[] commands, @Nullable IcceListeners.ResponseListener listener, boolean isSupportCallBle) {
        DKLog.i("CommandUtil", "parseCaliDataRequest");
        // Only a top-level tag 0x6 is read, and the last one wins.
        byte[] bleHex = null;
        List<TLV> baseCmd = TLV.parseTLVListData(commands);
        for (TLV baseCmdData : baseCmd) {
            int tag = baseCmdData.getTag();
            if (tag == 0x6) {
                bleHex = baseCmdData.getValue();
            }
        }

        // When tag 0x6 is missing, the method returns after logging and the listener is never
        // called, so the caller gets no failure callback.
        if (bleHex == null) {
            DKLog.e("CommandUtil", "parse cali data request error");
            return;
        }

        if (listener != null) {
            listener.onCaliRequest(0, bleHex);
        }
    }

    /**
     * Returns a hex string, not bytes, which the caller converts with hexToByteArr. It is built
     * from the current millisecond time (formatted with width argument 0x10), then an error-code
     * byte, the fixed "FF", a network byte ("01" online, "02" offline), and a control byte. Each
     * piece must therefore produce whole hex byte pairs.
     */
    static private String buildControlPrefix(DigitalKeyFrame extraData) {
        boolean enabled = NetworkUtils.isNetworkAvailable();
        String timeString = HexUtils.long2HexString(0x10, System.currentTimeMillis());
        int errorCodeInt = extraData.getErrorCode();
        // Negative error codes keep their magnitude, capped at 0x7f: -5 gives 5 and -300 gives
        // 127. Every non-negative code collapses to 0xff.
        if (errorCodeInt < 0) {
            errorCodeInt = Math.min(Math.abs(errorCodeInt), 0x7f);
        } else {
            //非负错误码存储为255
            errorCodeInt = 0xff;
        }

        String frame01 = "FF";
        String errorCodeHexStr = HexUtils.int2HexString(errorCodeInt);
        String supportBoolStr = enabled ? "01" : "02";
        int controlInt;
        // The control byte is built as an 8-character binary string. In avatar mode, bit 7 is
        // reset and bit 6 is notify: reset only gives "10000000" = 0x80, and notify only gives
        // "01000000" = 0x40. In the other mode, notify alone sits in bit 7 (0x80 or 0x00).
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            String resetStr = extraData.isReset() ? "1" : "0";
            String isNotifyStr = extraData.isNotifyEnabled() ? "1" : "0";
            String controlBinary = resetStr + isNotifyStr + "000000";
            controlInt = Integer.parseInt(controlBinary, 2);
        } else {
            String isNotifyStr = extraData.isNotifyEnabled() ? "1" : "0";
            String controlBinary = isNotifyStr.concat("0000000");
            controlInt = Integer.parseInt(controlBinary, 2);
        }
        String control = HexUtils.int2HexString(controlInt);
        return timeString + errorCodeHexStr + frame01 + supportBoolStr + control;
    }

    /**
     * 校准响应
     *
     * @param securityKey   securityKey
     * @param securityFlag  securityFlag
     * @param isSupportCallBle isSupportCallBle
     * @return 校准响应icceMessage
     */
    public static IcceMessage getCaliDataResponse(@Nullable String securityKey, boolean securityFlag, boolean isSupportCallBle) {
        // Tag 0x00 carries the status value 0 from int2HexString(0).
        TLV terminalTlv = MessageFormatting.newTlv(0x00);
        terminalTlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(0)));
        TLV deviceInfoTlv = new TLV();
        deviceInfoTlv.setTag(0x01);
        // With a null securityKey, the 0x01 TLV gets no value set but is still included in the
        // 0x06 container.
        if (securityKey != null) {
            deviceInfoTlv.setValue(ByteUtils.hexToByteArr(securityKey));
        }
        // The tag 0x02 byte is the inverse of securityFlag: true writes 0x00 and false writes
        // 0x01.
        TLV hasNfcTag2 = MessageFormatting.newTlv(0x02);
        if (securityFlag) {
            hasNfcTag2.setValue(new byte[]{0x0});
        } else {
            hasNfcTag2.setValue(new byte[]{0x01});
        }
        TLV modelTlv = new TLV();
        modelTlv.setTag(0x03);
        // Device model and brand are sent as UTF-8 bytes under tags 0x03 and 0x04.
        modelTlv.setValue(DeviceUtils.getModel().getBytes(StandardCharsets.UTF_8));
        TLV brandTlv = new TLV();
        brandTlv.setTag(0x04);
        brandTlv.setValue(DeviceUtils.getBrand().getBytes(StandardCharsets.UTF_8));
        TLV deviceDataTag6 = new TLV();
        deviceDataTag6.setTag(0x06);

        // Tag 0x06 nests the key, flag, model and brand TLVs in that order, and the reply is tag
        // 0x00 followed by tag 0x06.
        deviceDataTag6.setValue(ByteUtils.concatAll(deviceInfoTlv.getTLVData(),
                hasNfcTag2.getTLVData(), modelTlv.getTLVData(), brandTlv.getTLVData()));

        byte[] detail = ByteUtils.concatAll(terminalTlv.getTLVData(), deviceDataTag6.getTLVData());
        DKLog.i("CommandUtil", "getCaliDataResponse " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(detail)));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setFlagBit4(0x0);
        // Here encryption follows isSupportCallBle instead of securityFlag: true gives 0x0 and
        // false gives 0x8. The reply uses sub-command 0x06 and flagBit4 0x0, unlike the 0x10 used
        // by the request builders.
        if (isSupportCallBle) {
            icceMessage.setEncryptFlag(0x0);
        } else {
            icceMessage.setEncryptFlag(0x8);
        }
        icceMessage.setFlagBit2(0x0);
        icceMessage.setCommand(0x02);
        icceMessage.setSubCommand(0x06);
        icceMessage.setExtraData(detail);
        return icceMessage;
    }

    /**
     * 分派解析命令
     *
     * @param commands commands
     * @param listener 回调监听
     */
    public static void dispatchTlvResponse(@NonNull byte[] commands, @Nullable IcceListeners.ResponseListener listener, boolean isSupportCallBle) {
        // Every top-level entry with a known tag is handed to its parser in payload order, so one
        // payload can fire several callbacks. Tags 0x71, 0x72, 0x73 and 0xf2 are always handled.
        // The X-style tags 0x01 and 0x02 are skipped in avatar mode.
        List<TLV> baseCmd = TLV.parseTLVListData(commands);
        boolean isParse = false;
        for (TLV baseCmdData : baseCmd) {
            int tag = baseCmdData.getTag();
            if (tag == 0x71) {
                parseRKEResponse(baseCmdData.getValue(), listener);
                isParse = true;
            } else if (tag == 0x72) {
                parseRPAResponse(baseCmdData.getValue(), listener);
                isParse = true;
            } else if (tag == 0x73) {
                parseVehicleStatusResponse(baseCmdData.getValue(), listener);
                isParse = true;
            } else if (tag == 0xf2) {
                parseCaliDataResponse(baseCmdData.getValue(), listener);
                isParse = true;
            } else if (tag == 0x01) {
                if (IvcsConfig.getInstance().isEnvAvatar()) {
                    continue;
                }
                parseRKEResponseX(baseCmdData.getValue(), listener);
                isParse = true;
            } else if (tag == 0x02) {
                if (IvcsConfig.getInstance().isEnvAvatar()) {
                    continue;
                }
                parseRPAResponseX(baseCmdData.getValue(), listener);
                isParse = true;
            }
        }

        // An unrecognized payload is logged only in avatar mode; otherwise it is silently ignored.
        // Skipped 0x01 and 0x02 tags also leave isParse false.
        if (!isParse && IvcsConfig.getInstance().isEnvAvatar()) {
            DKLog.e("CommandUtil", "not support message");
        }
    }

    /**
     * 解析RPA响应
     *
     * @param data     data
     * @param listener 回调监听
     */
    public static void parseRPAResponseX(byte[] data, @Nullable IcceListeners.ResponseListener listener) {
        // Reads tag 0x6 as the random value and 0x7 as the signature directly from the top level,
        // with no 0x31 wrapper.
        DKLog.i("CommandUtil", "parseRPAResponse_X");
        byte[] random = null;
        byte[] signature = null;
        List<TLV> baseCmdData2 = TLV.parseTLVListData(data);
        for (TLV baseCmdData10 : baseCmdData2) {
            int subTag = baseCmdData10.getTag();
            if (subTag == 0x6) {
                random = baseCmdData10.getValue();
            } else if (subTag == 0x7) {
                signature = baseCmdData10.getValue();
            }
        }

        // Result code 0 is reported even if either field is missing, so the listener must handle
        // null random or signature.
        if (listener != null) {
            listener.onRpaResponse(0, random, signature);
        }
    }

    /**
     * 解析配钥请求
     *
     * @param data       data
     * @param mutableVin mutableVin
     * @param listener   回调监听
     */
    public static void parseKeySetRequest(@NonNull byte[] data, @NonNull ByteArrayHolder mutableVin,
                                          @Nullable IcceListeners.ResponseListener listener) {
        DKLog.i("CommandUtil", "parseKeySetRequest");
        List<TLV> baseCmdData2 = TLV.parseTLVListData(data);

        // Tag 0x01 is stored into the caller's holder as the VIN, with the last match winning. If
        // it is absent, the holder keeps its previous content.
        for (TLV baseCmdData : baseCmdData2) {
            if (baseCmdData.getTag() == 0x01) {
                mutableVin.setData(baseCmdData.getValue());
            }
        }

        // The reply is built whether or not a VIN was found. It contains tag 0x00 with status 0
        // and tag 0x01 with bytes 02 01, sent unencrypted (0x0) with sub-command 0x08.
        TLV baseCmd = MessageFormatting.newTlv(0x00);
        baseCmd.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(0)));

        TLV baseCmdData = new TLV();
        baseCmdData.setTag(0x01);
        baseCmdData.setValue(ByteUtils.hexToByteArr("0201"));

        byte[] data2 = ByteUtils.concatAll(baseCmd.getTLVData(), baseCmdData.getTLVData());
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setFlagBit4(0x0);
        icceMessage.setEncryptFlag(0x0);
        icceMessage.setFlagBit2(0x0);
        icceMessage.setCommand(0x02);
        icceMessage.setSubCommand(0x08);
        icceMessage.setExtraData(data2);

        // The reply is delivered through onKeySetRequest instead of being returned, so a null
        // listener means no reply is produced at all.
        if (listener != null) {
            listener.onKeySetRequest(0, icceMessage);
        }
    }

    /**
     * 解析RKE随机数响应
     *
     * @param data          data
     * @param listener      回调监听
     * @param isSecurityFlag isSecurityFlag
     * @param vin           vin
     */
    public static void parseRKERandomResponse(@NonNull byte[] data, @Nullable IcceListeners.ResponseListener listener,
                                              boolean isSecurityFlag, @Nullable byte[] vin) {
        DKLog.i("CommandUtil", "parseRKERandomResponse");
        byte[] random = null;
        List<TLV> baseCmdData2 = TLV.parseTLVListData(data);
        for (TLV baseCmdData : baseCmdData2) {
            // The random value comes from top-level tag 0x1.
            if (baseCmdData.getTag() == 0x1) {
                random = baseCmdData.getValue();
            }
        }

        // A missing random value or a null VIN reports 20204 with no message. Whichever of random
        // or vin is present is still passed back.
        if (random == null || vin == null) {
            DKLog.e("CommandUtil", "parse RKE random response error");
            if (listener != null) {
                listener.onRandomResponse(20204, random, vin, null);
            }
            return;
        }

        // The follow-up message nests random under 0x01 and the VIN under 0x02 inside outer tag
        // 0x01, and goes out as sub-command 0x03.
        TLV baseCmdData = new TLV();
        baseCmdData.setTag(0x01);
        baseCmdData.setValue(random);
        TLV baseCmdData2_1 = new TLV();
        baseCmdData2_1.setTag(0x02);
        baseCmdData2_1.setValue(vin);
        TLV baseCmdData10 = MessageFormatting.newTlv(0x01);
        baseCmdData10.setValue(ByteUtils.concatAll(baseCmdData.getTLVData(), baseCmdData2_1.getTLVData()));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setFlagBit4(0x10);
        if (isSecurityFlag) {
            icceMessage.setEncryptFlag(0x00);
        } else {
            icceMessage.setEncryptFlag(0x8);
        }
        icceMessage.setFlagBit2(0x0);
        icceMessage.setCommand(0x02);
        icceMessage.setSubCommand(0x03);
        icceMessage.setExtraData(baseCmdData10.getTLVData());

        if (listener != null) {
            listener.onRandomResponse(0, random, vin, icceMessage);
        }
    }

    /**
     * 获取RKE控制码
     *
     * @param extraData extraData
     * @return RKE控制码
     */
    public static byte[] getRKEControlCode(DigitalKeyFrame extraData) {
        // The map only feeds the JSON log line and is not part of the result.
        Map<String, String> map = new HashMap<>();
        map.put("rkeType", String.valueOf(extraData.getStatus()));
        map.put("rkeValue", String.valueOf(extraData.getSequence()));
        DKLog.i("CommandUtil", "getRKEControlCode " + new Gson().toJson(map));
        // The code is "01" + status hex + sequence hex + "00". If int2HexString gives two digits
        // per value, status 1 and sequence 2 yield bytes 01 01 02 00. The type and value then sit
        // at indexes 1 and 2, the same positions parseRKEResponse reads from the status field.
        StringBuilder controlBuilder = new StringBuilder("01" + HexUtils.int2HexString(extraData.getStatus()));
        controlBuilder.append(HexUtils.int2HexString(extraData.getSequence()));
        String control = controlBuilder.toString() + "00";
        DKLog.i("CommandUtil", "getRKEControlCode " + control);
        return ByteUtils.hexToByteArr(control);
    }

    /**
     * 获取RKE请求
     *
     * @param control        control
     * @param vin            vin
     * @param isSecurityFlag isSecurityFlag
     * @return RKE请求icceMessage
     */
    public static IcceMessage getRKERequest(byte[] control, @NonNull byte[] vin, boolean isSecurityFlag) {
        // The VIN goes under 0x01 and the control code under 0x02, wrapped in tag 0x61 and sent as
        // sub-command 0x03. The random request below instead places the VIN under 0x02.
        TLV vinTlv = new TLV();
        vinTlv.setTag(0x01);
        vinTlv.setValue(vin);
        TLV controlTlv = new TLV();
        controlTlv.setTag(0x02);
        controlTlv.setValue(control);
        TLV baseCmdData10 = MessageFormatting.newTlv(0x61);
        baseCmdData10.setValue(ByteUtils.concatAll(vinTlv.getTLVData(), controlTlv.getTLVData()));
        DKLog.i("CommandUtil", "getRKERequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(baseCmdData10.getTLVData())));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setFlagBit4(0x10);
        if (isSecurityFlag) {
            icceMessage.setEncryptFlag(0x00);
        } else {
            icceMessage.setEncryptFlag(0x8);
        }
        icceMessage.setFlagBit2(0x0);
        icceMessage.setCommand(0x02);
        icceMessage.setSubCommand(0x03);
        icceMessage.setExtraData(baseCmdData10.getTLVData());
        return icceMessage;
    }

    /**
     * 获取RKE随机请求
     *
     * @param vin            vin
     * @param isSecurityFlag isSecurityFlag
     * @return RKE随机请求icceMessage
     */
    public static IcceMessage getRKERandomRequest(byte[] vin, boolean isSecurityFlag) {
        // Only the VIN is sent, as tag 0x02 inside tag 0x01, with sub-command 0x04.
        // parseRKERandomResponse expects the random value back under tag 0x1.
        TLV baseCmdData10_1 = new TLV();
        baseCmdData10_1.setTag(0x02);
        baseCmdData10_1.setValue(vin);
        TLV baseCmdData10 = MessageFormatting.newTlv(0x01);
        baseCmdData10.setValue(baseCmdData10_1.getTLVData());
        DKLog.i("CommandUtil", "getRKERandomRequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(baseCmdData10.getTLVData())));


        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setFlagBit4(0x10);
        if (isSecurityFlag) {
            icceMessage.setEncryptFlag(0x00);
        } else {
            icceMessage.setEncryptFlag(0x8);
        }
        icceMessage.setFlagBit2(0x0);
        icceMessage.setCommand(0x02);
        icceMessage.setSubCommand(0x04);
        icceMessage.setExtraData(baseCmdData10.getTLVData());
        return icceMessage;
    }

    /**
     * 获取RPA请求
     *
     * @param extraData      extraData
     * @param random         随机数
     * @param isSecurityFlag isSecurityFlag
     * @return RPA请求icceMessage
     */
    public static IcceMessage getRPARequest(DigitalKeyFrame extraData, byte[] random, boolean isSecurityFlag) {

        // The random value goes under 0x01 and the frame's signature under 0x02. Both are wrapped
        // in 0x62 in avatar mode or 0x02 otherwise, mirroring the vehicle-status layouts.
        TLV randomTlv = new TLV();
        randomTlv.setTag(0x01);
        randomTlv.setValue(random);
        TLV digitalKeyFrameTlv = MessageFormatting.newTlv(0x02);
        digitalKeyFrameTlv.setValue(extraData.getSignature());

        byte[] detail;
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            TLV baseCmdTlv = MessageFormatting.newTlv(0x62);
            baseCmdTlv.setValue(ByteUtils.concatAll(randomTlv.getTLVData(), digitalKeyFrameTlv.getTLVData()));
            detail = baseCmdTlv.getTLVData();
        } else {
            TLV baseCmdTlv = MessageFormatting.newTlv(0x02);
            baseCmdTlv.setValue(ByteUtils.concatAll(randomTlv.getTLVData(), digitalKeyFrameTlv.getTLVData()));
            detail = baseCmdTlv.getTLVData();
        }

        DKLog.i("CommandUtil", "getRPARequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(detail)));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setFlagBit4(0x10);
        // When the security flag is false, a null or true autoConnect keeps encrypt flag 0x8, and
        // only an explicit false switches to 0x00. A true security flag always gives 0x00.
        if (isSecurityFlag) {
            icceMessage.setEncryptFlag(0x00);
        } else {
            if (extraData.getAutoConnect() == null) {
                icceMessage.setEncryptFlag(0x8);
            } else if (extraData.getAutoConnect()) {
                icceMessage.setEncryptFlag(0x8);
            } else {
                icceMessage.setEncryptFlag(0x00);
            }
        }
        icceMessage.setFlagBit2(0x0);
        icceMessage.setCommand(0x02);
        icceMessage.setSubCommand(0x03);
        icceMessage.setExtraData(detail);
        return icceMessage;
    }

    /**
     * 获取校准数据请求
     *
     * @param securityKey   securityKey
     * @param terminalHeart terminalHeart
     * @param sign          签名
     * @param isSecurityFlag isSecurityFlag
     * @return 校准数据请求icceMessage
     */
    public static IcceMessage getCaliDataRequest(String securityKey, byte[] terminalHeart, byte[] sign, boolean isSecurityFlag) {
        // The terminal heartbeat goes under tag 0x08.
        TLV heartbeatTag8 = new TLV();
        heartbeatTag8.setTag(0x08);
        heartbeatTag8.setValue(terminalHeart);

        TLV baseCmdData10_1 = MessageFormatting.newTlv(0x0a);
        byte[] tag0x0aValue;
        // Tag 0x0a starts with a mode byte. With no key, it holds 0x01 followed by the signature.
        // With a key, it holds 0x00, the signature, and then the key's hex bytes, so the key must
        // be valid hex.
        if (securityKey == null || TextUtils.isEmpty(securityKey)) {
            tag0x0aValue = ByteUtils.concatAll(new byte[]{0x01}, new byte[][]{sign});
        } else {
            tag0x0aValue = ByteUtils.concatAll(new byte[]{0x00}, sign, ByteUtils.hexToByteArr(securityKey));
        }
        baseCmdData10_1.setValue(tag0x0aValue);

        // The outer tag 0xf2 matches the tag that dispatchTlvResponse routes to
        // parseCaliDataResponse.
        TLV baseCmdData10 = new TLV();
        baseCmdData10.setTag(0xf2);
        baseCmdData10.setValue(ByteUtils.concatAll(heartbeatTag8.getTLVData(), baseCmdData10_1.getTLVData()));
        DKLog.i("CommandUtil", "getCaliDataRequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(baseCmdData10.getTLVData())));

        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setFlagBit4(0x10);
        if (isSecurityFlag) {
            icceMessage.setEncryptFlag(0x00);
        } else {
            icceMessage.setEncryptFlag(0x8);
        }
        // This is the only builder here that sets flagBit2 to 0x04; it still uses sub-command
        // 0x03.
        icceMessage.setFlagBit2(0x04);
        icceMessage.setCommand(0x02);
        icceMessage.setSubCommand(0x03);
        icceMessage.setExtraData(baseCmdData10.getTLVData());
        return icceMessage;
    }

    private static void parseRKEResponse(byte[] data, @Nullable IcceListeners.ResponseListener listener) {
        DKLog.i("CommandUtil", "parseRKEResponse");
        byte[] vin = null;
        byte[] control = null;
        byte[] status = null;
        List<TLV> baseCmd = TLV.parseTLVListData(data);

        // Tags 0x1, 0x2 and 0x3 map to the VIN, control and status; the last occurrence of each
        // wins.
        for (TLV baseCmdData : baseCmd) {
            int tag = baseCmdData.getTag();
            if (tag == 0x1) {
                vin = baseCmdData.getValue();
            } else if (tag == 0x2) {
                control = baseCmdData.getValue();
            } else if (tag == 0x3) {
                status = baseCmdData.getValue();
            }
        }

        int errorCode = -1;
        int rkeType = -1;
        int rkeValue = -1;
        // A status shorter than 4 bytes reports 20202 with type, value and error code all -1, and
        // passes no control but whatever VIN was found.
        if (status == null || status.length < 4) {
            DKLog.e("CommandUtil", "parse RKE response error");
            if (listener != null) {
                listener.onRkeResponseWithData(20202, rkeType, rkeValue, null, vin, errorCode);
            }
            return;
        }

        // Bytes 1 to 3 become type, value and error code, and byte 0 is ignored. Each byte goes
        // through hex, so the result is unsigned: 0xFE gives "FE" and then 254, never a negative
        // number.
        try {
            rkeType = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{status[0x1]}), 16);
            rkeValue = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{status[0x2]}), 16);
            errorCode = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{status[0x3]}), 16);
        } catch (NumberFormatException e) {
            DKLog.e("CommandUtil", "parseRKEResponse NumberFormatException " + e);
        }

        // On success the result code is always 0. A device-side failure is carried only in
        // errorCode.
        if (listener != null) {
            listener.onRkeResponseWithData(0, rkeType, rkeValue, control, vin, errorCode);
        }
    }

    private static void parseVehicleStatusResponse(byte[] data, @Nullable IcceListeners.ResponseListener listener) {
        DKLog.i("CommandUtil", "parseVehicleStatusResponse");
        byte[] vehicleStatusHex = null;
        List<TLV> baseCmd = TLV.parseTLVListData(data);
        for (TLV baseCmdData : baseCmd) {
            // Only inner tag 0x6 of an outer tag 0x31 is read, and the RPA ATC is always reported
            // as null in this layout.
            if (baseCmdData.getTag() == 0x31) {
                List<TLV> baseCmd2 = TLV.parseTLVListData(baseCmdData.getValue());
                for (TLV baseCmdData2 : baseCmd2) {
                    if (baseCmdData2.getTag() == 0x6) {
                        vehicleStatusHex = baseCmdData2.getValue();
                    }
                }
            }
        }

        // A missing status reports 20203 with null data, matching parseVehicleStatusResponseX.
        if (vehicleStatusHex != null) {
            DKLog.i("CommandUtil", "parseVehicleStatusResponse vehicleStatus:" + ByteUtils.byteArrToHex(vehicleStatusHex));
            if (listener != null) {
                listener.onVehicleStatus(0, vehicleStatusHex, null);
            }
        } else {
            DKLog.e("CommandUtil", "parse vehicle status response error");
            if (listener != null) {
                listener.onVehicleStatus(20203, null, null);
            }
        }
    }

    private static void parseRPAResponse(byte[] data, @Nullable IcceListeners.ResponseListener listener) {
        DKLog.i("CommandUtil", "parseRPAResponse");
        byte[] random = null;
        byte[] signature = null;
        List<TLV> baseCmd = TLV.parseTLVListData(data);
        for (TLV baseCmdData : baseCmd) {
            // Every outer value is parsed as a TLV list, but only entries under tag 0x31 supply
            // random (0x6) and signature (0x7).
            List<TLV> baseCmd2 = TLV.parseTLVListData(baseCmdData.getValue());
            if (baseCmdData.getTag() == 0x31) {
                for (TLV baseCmdData2 : baseCmd2) {
                    int subTag = baseCmdData2.getTag();
                    if (subTag == 0x6) {
                        random = baseCmdData2.getValue();
                    } else if (subTag == 0x7) {
                        signature = baseCmdData2.getValue();
                    }
                }
            }
        }

        // As in parseRPAResponseX, code 0 is reported even when random or signature is null.
        if (listener != null) {
            listener.onRpaResponse(0, random, signature);
        }
    }

    private static void parseCaliDataResponse(byte[] data, @Nullable IcceListeners.ResponseListener listener) {
        DKLog.i("CommandUtil", "parseCaliDataResponse");
        List<TLV> baseCmd = TLV.parseTLVListData(data);
        for (TLV baseCmdData : baseCmd) {
            if (baseCmdData.getTag() == 0x08) {
                baseCmdData.getValue();
            } else if (baseCmdData.getTag() == 0x0a) {
                baseCmdData.getValue();
            }
        }

        // The callback carries no data and fires on every dispatched 0xf2 entry, whatever its
        // contents.
        if (listener != null) {
            listener.onCaliResponse();
        }
    }

    private static void parseRKEResponseX(byte[] data, @Nullable IcceListeners.ResponseListener listener) {
        DKLog.i("CommandUtil", "parseRKEResponse_X");
        byte[] control = null;
        byte[] status = null;
        List<TLV> baseCmd = TLV.parseTLVListData(data);

        // The X layout has no VIN: tag 0x1 is the control and 0x3 is the status, unlike
        // parseRKEResponse, where 0x1 is the VIN.
        for (TLV baseCmdData : baseCmd) {
            int tag = baseCmdData.getTag();
            if (tag == 0x1) {
                control = baseCmdData.getValue();
            } else if (tag == 0x3) {
                status = baseCmdData.getValue();
            }
        }

        int errorCode = -1;
        int rkeType = -1;
        int rkeValue = -1;
        // The failure path reports 20202 with -1 values and whatever control was found, through
        // onRkeResponse instead of onRkeResponseWithData.
        if (status == null || status.length < 4) {
            DKLog.e("CommandUtil", "parse RKE response error");
            if (listener != null) {
                listener.onRkeResponse(20202, rkeType, rkeValue, control, errorCode);
            }
            return;
        }

        // Same byte positions as parseRKEResponse: index 1 is the type, 2 the value and 3 the
        // error code, each read as 0 to 255.
        try {
            rkeType = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{status[0x1]}), 16);
            rkeValue = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{status[0x2]}), 16);
            errorCode = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{status[0x3]}), 16);
        } catch (NumberFormatException e) {
            DKLog.e("CommandUtil", "parseRKEResponse_X NumberFormatException " + e);
        }

        if (listener != null) {
            listener.onRkeResponse(0, rkeType, rkeValue, control, errorCode);
        }
    }
}
