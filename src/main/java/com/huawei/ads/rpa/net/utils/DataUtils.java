/*
 * Parses raw message bytes into MsgEpa and routes them by type. E2E sync responses update the
 * certificate sync result, and state-data responses post their SsState on the default EventBus.
 * Remote-control task state messages go on to DataUnpackJson. initEpaMsg returns null for the
 * first two types, so the setters stop there.
 */
package com.huawei.ads.rpa.net.utils;

import com.google.gson.Gson;
import com.huawei.ads.embed.LocalMapDao;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.constant.MsgTypeEnum;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.sdk.mobile.net.proto.DciSsState;
import com.huawei.ads.sdk.mobile.net.proto.E2ERes;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;

import org.greenrobot.eventbus.EventBus;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Bluetooth data analysis utility class
 *
 */
public class DataUtils {
    private static final String TAG = "DataUtils";

    private static final int E2E_ERROR_CODE_OFFSET = 34;

    /**
     * 消息唯一标识
     */
    public static String index = "";

    /**
     * E2E回包消息处理
     *
     * @param msgRec 消息实体
     */
    public static void dealWithE2eSyncRes(MsgEpa msgRec) {
        // The error code is offset by 34, so an errorCode of 42 gives a reminder of 8. When the
        // response index equals the static index, success is posted only for type "1" with
        // reminder 8; any other case posts false.
        try {
            E2ERes.CloudResponse e2eRes = E2ERes.CloudResponse.parseFrom(msgRec.getPayload());
            AdsLogUtil.d(TAG, "e2eRes: " + new Gson().toJson(e2eRes));
            int errorCode = e2eRes.getErrorCode();
            int reminder = errorCode - E2E_ERROR_CODE_OFFSET;
            boolean downCert = true;
            if (index.equals(e2eRes.getIndex())) {
                AdsLogUtil.d(TAG, "sign Success");
                downCert = "1".equals(e2eRes.getType()) && reminder == 8;
                AdsObserver.getInstance().getSyncCertSuccess().postValue(downCert);
            } else {
                AdsLogUtil.d(TAG, "sign failed");
                AdsObserver.getInstance().getSyncCertSuccess().postValue(false);
                // On an index mismatch, a reminder of 1 to 4 (error codes 35 to 38) also clears
                // the saved cert flag and the login flag in UAvpConfig.
                if (reminder >= 1 && reminder <= 4) {
                    AdsLogUtil.w(TAG, "E2e sync retry.");
                    LocalMapDao.saveSyncedCert(false);
                    UAvpConfig.getInstance().setLoginSuccess(false);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A payload that fails to parse is only logged, and no result is posted.
            AdsLogUtil.d(TAG, "setVehicleInfo failed");
        }
    }

    /**
     * 初始化消息实体
     *
     * @param msgInput 字节流输入
     * @return 解析后的消息实体
     */
    public static MsgEpa initEpaMsg(byte[] msgInput) {
        // The flag is set for every incoming message, before its type is known.
        ChannelSelectUtil.isWifiAvailable = true;
        MsgEpa msgRec = new MsgEpa(msgInput);
        if (MsgTypeEnum.RtsaE2ESyncResponse.getValue() == msgRec.getMsgType()) {
            dealWithE2eSyncRes(msgRec);
            return null;
        }
        // Only the SsState is posted here, not the whole notify, and the message goes no further.
        if (MsgTypeEnum.RtsaStateDataRes.getValue() == msgRec.getMsgType()) {
            AdsLogUtil.d(TAG, "car is online");
            VehicleDataNotify vpdData = new VehicleDataNotify(msgRec.getPayload());
            DciSsState.SsState ss = vpdData.getSsState();
            if (ss != null) {
                EventBus.getDefault().post(ss);
            }
            return null;
        }
        return msgRec;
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
        // Any other message type returned by initEpaMsg is dropped.
        if (MsgTypeEnum.RtsaRmtCtrlTaskState.getValue() == msgRec.getMsgType()) {
            DataUnpackJson.getInstance().setRtsaRemoteData(msgRec, AdsParamUtil.featureType);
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
        // Differs from setRtsaVehicleInfo only in calling setBluetoothData instead of
        // setRtsaRemoteData.
        if (MsgTypeEnum.RtsaRmtCtrlTaskState.getValue() == msgRec.getMsgType()) {
            DataUnpackJson.getInstance().setBluetoothData(msgRec, AdsParamUtil.featureType);
        }
    }
}
