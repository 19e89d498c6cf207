/*
 * Keeps only VPD messages from raw bytes and passes them to DataUnpackJsonV2 with the current
 * AdsParamUtil.featureType; every other type is dropped after parsing.
 */
package com.huawei.ads.rpa.net.utils;

import com.huawei.ads.mobile.sdk.net.constant.MsgTypeEnum;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;

/**
 * Bluetooth data analysis utility class
 *
 */
public class DataUtilsV2 {
    public static final String TAG = "DataUtils";

    /**
     * 初始化消息实体
     *
     * @param msgInput 字节流输入
     * @return 解析后的消息实体
     */
    public static MsgEpa initEpaMsg(byte[] msgInput) {
        // The flag is set on every call, even for messages that are then discarded.
        ChannelSelectUtil.isWifiAvailable = true;
        MsgEpa msgRec = new MsgEpa(msgInput);
        if (MsgTypeEnum.VPD_MSG.getValue() == msgRec.getMsgType()) {
            return msgRec;
        }
        return null;
    }

    /**
     * set vehicle info
     * @param msgInput input msg
     */
    public static void setRtsaVehicleInfo(byte[] msgInput) {
        MsgEpa msgRec = initEpaMsg(msgInput);
        if (msgRec == null) {
            return;
        }
        if (MsgTypeEnum.VPD_MSG.getValue() == msgRec.getMsgType()) {
            // Both setters end in the same handling, because setBluetoothData delegates to
            // setRtsaRemoteData.
            DataUnpackJsonV2.getInstance().setRtsaRemoteData(msgRec, AdsParamUtil.featureType);
        }
    }

    /**
     * set vehicle info
     * @param msgInput input msg
     */
    public static void setVehicleInfo(byte[] msgInput) {
        MsgEpa msgRec = initEpaMsg(msgInput);
        if (msgRec == null) {
            return;
        }
        if (MsgTypeEnum.VPD_MSG.getValue() == msgRec.getMsgType()) {
            DataUnpackJsonV2.getInstance().setBluetoothData(msgRec, AdsParamUtil.featureType);
        }
    }
}
