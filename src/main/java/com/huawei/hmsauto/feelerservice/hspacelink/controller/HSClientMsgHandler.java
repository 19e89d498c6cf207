/*
 * Prepares outgoing CommonMessages for the current device and routes them to a channel, and
 * decrypts incoming ones before handing them to the service for their type. updateInfo must run
 * first, because it installs the work key, session id, shared id counter, target device and state
 * that every send and dispatch reads. Outgoing messages pass through getSendData, which stamps ids
 * and session, encrypts, wraps the message in an InnerMessage for the device and turns it into
 * UTF-8 JSON. sendMessage picks the channel from the state, while sendMessageByChannel uses the
 * channel it is given.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.controller;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.utils.MsgUtils;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.HSCoapClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.factory.MessageServiceException;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.factory.MessageServiceFactory;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BaseInfoAgent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.JsonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.RandomUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SecurityUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.TransUtil;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class HSClientMsgHandler {
    private static final String TAG = "HSClientMsgHandler";

    /**
     * AES key for every encrypt and decrypt here; it is null until updateInfo runs, and only the
     * full-message branch of encryptMessage checks it.
     */
    private byte[] mWorkKey;

    // 消息id，每条消息都自增
    private volatile AtomicInteger mid;

    private String mSessionId;

    /**
     * Every send reads its device id and discovery type, so it must be set before any send.
     */
    private SpaceLinkDevice mCurrentDevice;

    // 状态机状态
    private volatile int mState;

    /**
     * Returns false for a null message or, on the full-message branch, a missing key. Otherwise it
     * marks the message encrypted and returns true, even when encryptMsg threw
     * IllegalAccessException, which is only logged.
     */
    private boolean encryptMessage(CommonMessage commonMessage) {
        if (commonMessage == null) {
            HSLog.error(TAG, "encryptMessage failed: commonMessage is null");
            return false;
        }
        boolean isEncrypt = commonMessage.isEncrypt();
        boolean isEncrypted = commonMessage.isEncrypted();
        // A message not flagged for encryption, or one already encrypted, gets only its mid
        // protected: the next counter value is AES-encrypted and stored as hex, using the
        // message's own IV if set or else 16 random bytes. Any other message gets a fresh 16-byte
        // IV and a plain decimal mid before encryptMsg runs on the whole message.
        if (!isEncrypt || isEncrypted) {
            HSLog.debug(TAG, "encrypt mid");
            byte[] iv;
            if (TextUtils.isEmpty(commonMessage.getIv())) {
                iv = RandomUtil.getRandomBytes(16);
            } else {
                iv = TransUtil.hexToBytes(commonMessage.getIv());
            }
            byte[] encryptMid = SecurityUtil.aesEncrypt(String.valueOf(getMid()).getBytes(StandardCharsets.UTF_8),
                mWorkKey, iv);
            commonMessage.setMid(TransUtil.byte2Hex(encryptMid));
            commonMessage.setIv(TransUtil.byte2Hex(iv));
        } else {
            if (mWorkKey == null) {
                HSLog.error(TAG, "workKey or workIv is null");
                return false;
            }
            try {
                HSLog.debug(TAG, "encrypt message");
                byte[] iv = RandomUtil.getRandomBytes(16);
                commonMessage.setIv(TransUtil.byte2Hex(iv));
                commonMessage.setMid(String.valueOf(getMid()));
                SecurityUtil.encryptMsg(commonMessage, mWorkKey, iv);
            } catch (IllegalAccessException e) {
                HSLog.error(TAG, "encryptMsg exception{}", e);
            }
        }
        // This flag is set on both paths, so passing the same message through again takes the
        // mid-only branch.
        commonMessage.setEncrypted(true);
        return true;
    }

    /**
     * Raises the shared counter atomically and returns the new value; after Integer.MAX_VALUE it
     * returns 0 rather than overflowing, so MAX_VALUE-1 is followed by MAX_VALUE, then 0, then 1.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private int getMid() {
        return mid.updateAndGet(value -> value >= Integer.MAX_VALUE ? 0 : value + 1);
    }

    /**
     * A null return, from a null message or a failed encryption, makes both send methods log and
     * stop.
     */
    private byte[] getSendData(CommonMessage msg) {
        // 公共消息体
        if (msg == null) {
            HSLog.error(TAG, "getSendData error, msg is null");
            return null;
        }
        // Only namespaces that start with "system" get a new msgId; all others keep the id they
        // carry.
        if (msg.getNamespace() != null && msg.getNamespace().startsWith("system")) {
            msg.setMsgId(String.valueOf(MsgUtils.generateMsgId()));
        }
        msg.setSessionId(mSessionId);
        if (!encryptMessage(msg)) {
            HSLog.error(TAG, "getSendData error: encrypt message error");
            return null;
        }
        InnerMessage innerMessage = new InnerMessage();

        innerMessage.addDeviceId(mCurrentDevice.getDeviceId());
        DiscoveryType discoveryType = mCurrentDevice.getDiscoveryType();
        // The third-party id depends only on discovery type: P2P gets one fixed id and every other
        // type gets the other.
        String taskId = (discoveryType == DiscoveryType.P2P ? "10000002" : "10000010");
        innerMessage.setThirdPartyId(taskId);
        innerMessage.setMessage(msg);
        return JsonUtil.objectToJson(innerMessage, InnerMessage.class).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The state picks sendMessage's channel; any value other than 2 to 5 makes sendMessage log and
     * drop the message.
     */
    public void changeState(int state) {
        HSLog.info(TAG, "changeState:{}", state);
        mState = state;
    }

    /**
     * Decrypts the message in place with the work key and its hex IV, then finds the service for
     * the message type and hands the message over. IllegalAccessException and
     * MessageServiceException are logged, and the message is dropped.
     */
    public void dispatch(CommonMessage commonMessage, ChannelType channelType) {
        if (commonMessage == null) {
            HSLog.error(TAG, "dispatch failed: message is null");
            return;
        }
        if (channelType == null) {
            HSLog.error(TAG, "dispatch failed: channelType is null");
            return;
        }
        try {
            byte[] iv = TransUtil.hexToBytes(commonMessage.getIv());
            SecurityUtil.decryptMsg(commonMessage, mWorkKey, iv);
            MessageServiceFactory.getInstance().getService(commonMessage.getType()).processMessage(commonMessage,
                    channelType);
        } catch (IllegalAccessException | MessageServiceException e) {
            HSLog.error(TAG, "dispatch failed: exception is: {}", e.getMessage());
        }
    }

    public SpaceLinkDevice getCurrentDevice() {
        return mCurrentDevice;
    }

    public byte[] getWorkKey() {
        return mWorkKey;
    }

    public void sendMessage(CommonMessage msg) {
        byte[] sendData = getSendData(msg);
        if (null == sendData) {
            HSLog.error(TAG, "sendMessage failed: sendData is null");
            return;
        }
        // State 2 sends over GATT. States 3, 4 and 5 ask BaseInfoAgent for the Wi-Fi channel of
        // the device's discovery type. The two CoAP types use sendDataByCoap with no callback, and
        // any other channel uses sendData; for example, state 4 with WIFI_AP_COAP calls
        // sendDataByCoap(..., false, null).
        switch (mState) {
            case 4:
                ChannelType wifiChannelType =
                        BaseInfoAgent.getInstance().getWifiChannelType(this.mCurrentDevice.getDiscoveryType());
                if (wifiChannelType != ChannelType.WIFI_P2P_COAP && wifiChannelType != ChannelType.WIFI_AP_COAP) {
                    CommunicationManager.getInstance().sendData(wifiChannelType, mCurrentDevice, sendData);
                } else {
                    CommunicationManager.getInstance().sendDataByCoap(wifiChannelType, this.mCurrentDevice, sendData, false, null);
                }
                break;
            case 2:
                CommunicationManager.getInstance().sendData(ChannelType.GATT, mCurrentDevice, sendData);
                break;
            case 3:
            case 5:
                 ChannelType wifiChannelType1 =
                        BaseInfoAgent.getInstance().getWifiChannelType(this.mCurrentDevice.getDiscoveryType());
                if (wifiChannelType1 != ChannelType.WIFI_P2P_COAP && wifiChannelType1 != ChannelType.WIFI_AP_COAP) {
                    CommunicationManager.getInstance().sendData(wifiChannelType1, mCurrentDevice, sendData);
                } else {
                    CommunicationManager.getInstance().sendDataByCoap(wifiChannelType1, this.mCurrentDevice, sendData, false, null);
                }
                break;
            default:
                HSLog.error(TAG, "can not send");
        }
    }

    /**
     * Prepares data as sendMessage does but ignores mState; only the two CoAP channels receive the
     * result callback, and other channels leave it unused.
     */
    public void sendMessageByChannel(CommonMessage msg, ChannelType channelType, HSCoapClient.IActionCallback result) {
        byte[] sendData = getSendData(msg);
        if (null == sendData) {
            HSLog.error(TAG, "sendMessageByChannel failed: sendData is null");
            return;
        }
        if (channelType == ChannelType.WIFI_P2P_COAP || channelType == ChannelType.WIFI_AP_COAP) {
            CommunicationManager.getInstance().sendDataByCoap(channelType, mCurrentDevice, sendData, false, result);
        } else {
            CommunicationManager.getInstance().sendData(channelType, mCurrentDevice, sendData);
        }
    }

    /**
     * Replaces every session field; the AtomicInteger is kept by reference, so ids drawn here also
     * move the caller's counter.
     */
    public void updateInfo(byte[] workKey, String sessionId, AtomicInteger mid, SpaceLinkDevice currentDevice,
            int state) {
        HSLog.info(TAG, "updateInfo");
        this.mWorkKey = workKey;
        this.mSessionId = sessionId;
        this.mCurrentDevice = currentDevice;
        this.mid = mid;
        this.mState = state;
    }
}
