package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.IcceListeners;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.core.MessageFormatting;

/**
 * Commands outside the auth, command and notify groups: the positioning group (0x04) and the test
 * log group (0x05). Requests are returned as command byte, sub-command byte and TLV data, the form
 * IcceProtocol.encodeCommand wraps into a message.
 */
public class OtherUtil {
    private static final String TAG = "OtherUtil";

    private static final int GROUP_POSITION = 0x04;

    private static final int GROUP_TEST_LOG = 0x05;

    private static final int POSITION_DISTANCE = 0x01;

    private static final int POSITION_INSENSIBLE = 0x02;

    /**
     * Asks the car to range the phone's distance; tag 0x01 holds the timeout in seconds.
     *
     * @param timeout        ranging timeout
     * @param isSecurityFlag the link is secured
     * @return command, sub-command and TLV data
     */
    public static byte[] getRangeDistanceRequest(int timeout, boolean isSecurityFlag) {
        TLV timeoutTlv = MessageFormatting.newTlv(0x01);
        timeoutTlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(timeout)));
        return buildCommand(POSITION_DISTANCE, timeoutTlv.getTLVData(), isSecurityFlag);
    }

    /**
     * Switches insensible (walk-up) unlocking; tag 0x01 holds the retry count, 0x02 whether the
     * calibration that enables it is finished.
     *
     * @param retryCount     retries left
     * @param finished       calibration finished
     * @param isSecurityFlag the link is secured
     * @return command, sub-command and TLV data
     */
    public static byte[] getEnableInsensibleRequest(int retryCount, boolean finished, boolean isSecurityFlag) {
        TLV retryTlv = MessageFormatting.newTlv(0x01);
        retryTlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(retryCount)));
        TLV finishedTlv = MessageFormatting.newTlv(0x02);
        finishedTlv.setValue(new byte[]{(byte) (finished ? 0x01 : 0x00)});
        return buildCommand(POSITION_INSENSIBLE, ByteUtils.concatAll(retryTlv.getTLVData(), finishedTlv.getTLVData()),
            isSecurityFlag);
    }

    private static byte[] buildCommand(int subCommand, byte[] detail, boolean isSecurityFlag) {
        DKLog.i(TAG, "position request " + subCommand + " secure:" + isSecurityFlag + " "
            + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(detail)));
        return ByteUtils.concatAll(new byte[]{(byte) GROUP_POSITION, (byte) subCommand}, detail);
    }

    /**
     * A distance answer ends a ranging; other positioning data and test logs go to the listener
     * with their sub-command; anything else is reported as a test log of its group.
     */
    public static void dispatchOtherCommand(int commandGroupId, int commandId, @Nullable byte[] data,
        @Nullable IcceListeners.TestLogListener listener, boolean isSecurityFlag) {
        if (listener == null) {
            return;
        }
        if (commandGroupId == GROUP_POSITION) {
            if (commandId == POSITION_DISTANCE) {
                listener.onDistanceResponse();
            } else {
                listener.onTestLogExtra(commandId, data, NotifyUtil.buildAck(commandId, 0, isSecurityFlag));
            }
        } else if (commandGroupId == GROUP_TEST_LOG) {
            if (commandId == 0x01) {
                listener.onTestLogStart();
            } else {
                listener.onTestLog(commandId, data, null);
            }
        } else {
            DKLog.e(TAG, "unsupported command group:" + commandGroupId + " id:" + commandId);
            listener.onTestLog(commandGroupId, data, null);
        }
    }
}
