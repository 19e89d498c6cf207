/*
 * Turns the ICCE protocol into a positioning session: configure installs a PositionCallback that
 * forwards position requests and distance responses to the protocol's listener, and the two frame
 * builders encode either a range-distance request or an enable-insensible request from a
 * DigitalKeyFrame. Both builders return null when no frame is given, so callers must handle a null
 * list.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.icce;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.DigitalKeyFrame;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.IcceMessage;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.OtherUtil;

import java.util.List;

/**
 * 定位会话
 */
public class PositionSession extends CarKeyIcceProtocol {

    @Override
    public void configure(@NonNull String certFingerPrint, @NonNull String keyId, @NonNull String pwd) {
        super.configure(certFingerPrint, keyId, pwd);
        // The callback keeps a reference to this session and reads its listener at each event, so
        // a listener set after configure is still reached.
        testLogCallback = new PositionCallback(this);
    }

    @Nullable
    @Override
    public List<byte[]> buildRkeFrames(@Nullable DigitalKeyFrame digitalKeyFrame) {
        if (digitalKeyFrame != null) {
            // The request is built from the frame's timeout in the car-key or phone-key form
            // chosen by isCarKey, then encodeCommand turns it into frames.
            byte[] randomCmd = OtherUtil.getRangeDistanceRequest(digitalKeyFrame.getTimeout(), isCarKey);
            return encodeCommand(randomCmd);
        }
        return null;
    }

    @Nullable
    @Override
    public List<byte[]> buildVehicleStatusFrames(@Nullable DigitalKeyFrame digitalKeyFrame) {
        if (digitalKeyFrame != null) {
            // Uses the frame's retry count and finished flag rather than its timeout.
            byte[] randomCmd = OtherUtil.getEnableInsensibleRequest(
                    digitalKeyFrame.getRetryCount(), digitalKeyFrame.isFinished(), isCarKey);
            return encodeCommand(randomCmd);
        }
        return null;
    }


    /**
     * Each method checks the listener for null first, so events that arrive before a listener is
     * set are dropped silently.
     */
    public static class PositionCallback extends TestLogCallback {

        public PositionCallback(IcceProtocol protocol) {
            super(protocol);
        }

        @Override
        public void onTestLogExtra(int type, @Nullable byte[] data, @Nullable IcceMessage message) {
            if (protocol.listener != null) {
                protocol.listener.receivePositionRequest(type, data, protocol.extractPayload(message));
            }
        }

        @Override
        public void onDistanceResponse() {
            if (protocol.listener != null) {
                protocol.listener.receiveDistanceResponse(0);
            }
        }
    }
}
