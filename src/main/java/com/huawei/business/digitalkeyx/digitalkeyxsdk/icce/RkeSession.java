/*
 * Runs remote keyless entry control over ICCE. A frame's random data, or failing that its status
 * turned into command bytes, is stored as lastCommand and wrapped in a random request. For a car
 * key the plain request is returned with the raw command; for a phone key the session splits the
 * request into packets and the command is appended. Replies of type 4 and 3 are parsed into
 * RkeCallback, which forwards them to the listener and clears lastCommand once the final response
 * is reported.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.icce;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.DigitalKeyFrame;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.IcceMessage;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.RkeCommandUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.NotifyUtil;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RKE控制会话
 */
public class RkeSession extends IcceProtocol {

    @Override
    public void configure(@NonNull String certFingerPrint, @NonNull String keyId, @NonNull String pwd) {
        super.configure(certFingerPrint, keyId, pwd);
        commandCallback = new RkeCallback(this);
    }

    @Override
    public void dispatchCommand(int type, byte[] data) {
        if (type == 4) {
            // Type 4 is the reply to the random request and is parsed along with the remembered
            // command; type 3 is the final RKE response.
            RkeCommandUtil.parseRandomResponse(data, commandCallback, isCarKey, lastCommand);
        } else if (type == 3) {
            RkeCommandUtil.parseResponse(data, commandCallback);
        } else {
            super.dispatchCommand(type, data);
        }
    }

    @Nullable
    @Override
    public byte[] buildRequest(@Nullable DigitalKeyFrame digitalKeyFrame) {
        if (digitalKeyFrame != null) {
            int command = digitalKeyFrame.getStatus();
            // The status integer is turned into hex text and then into bytes to form the command.
            return ByteUtils.hexToByteArr(HexUtils.int2HexString(command));
        }
        return null;
    }

    @Nullable
    @Override
    public List<byte[]> buildAuthFrames(@Nullable DigitalKeyFrame digitalKeyFrame) {
        if (digitalKeyFrame != null) {
            byte[] randomNum = digitalKeyFrame.getRandomData();
            // Random data carried by the frame is used as it is; otherwise the status-derived
            // bytes take its place, and if neither exists no frames are built.
            if (randomNum == null) {
                randomNum = buildRequest(digitalKeyFrame);
            }
            if (randomNum == null) {
                return null;
            }
            // Remembered so the type 4 parser and onRkeResponse can refer to the command that was
            // sent.
            lastCommand = randomNum;
            IcceMessage randomMessage = RkeCommandUtil.buildRandomRequest(randomNum, isCarKey);
            if (isCarKey) {
                // 车钥匙
                List<byte[]> random = new ArrayList<>();
                random.add(randomMessage.getPlainData());
                // In both branches the raw command bytes are the last element of the list, after
                // the request data, so callers can read it from the end.
                random.add(randomNum);
                return random;
            } else {
                // 手钥匙
                List<byte[]> random = randomMessage.encodePackets(session.getMaxCount(), session);
                if (random != null) {
                    random.add(randomNum);
                    return random;
                }
            }
        }
        return null;
    }

    @Override
    public void handleNotifyCommand(int type, byte[] data) {
        if (type == 2) {
            NotifyUtil.dispatchNotify(data, notifyCallback, isCarKey);
        } else {
            super.handleNotifyCommand(type, data);
        }
    }


    public static class RkeCallback extends CommandCallback {
        public RkeCallback(IcceProtocol protocol) {
            super(protocol);
        }

        @Override
        public void onRandomResponse(int command, @Nullable byte[] status, @Nullable byte[] random,
                                     @Nullable IcceMessage message) {
            if (protocol.listener != null) {
                protocol.listener.receiveRKERandomResponse(command, protocol.extractPayload(message));
            }
        }

        @Override
        public void onRkeResponse(int command, int isPermissionEnough, int reqPowerLevel,
                                  @Nullable byte[] random, int status) {
            // lastCommand is read and cleared before notifying, so a second response without a new
            // request reports null as the last command.
            String lastCommand = null;
            if (protocol.lastCommand != null) {
                lastCommand = ByteUtils.byteArrToHex(protocol.lastCommand);
                protocol.lastCommand = null;
            }
            if (protocol.listener != null) {
                protocol.listener.receiveRKEResponse(command, isPermissionEnough, reqPowerLevel, lastCommand, status);
            }
        }
    }
}
