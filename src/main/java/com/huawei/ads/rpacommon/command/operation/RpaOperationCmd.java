/*
 * Sends a parking operation command through the command queue. The base bytes come from the
 * command utilities and depend on the heartbeat count for the current online state. The operation
 * code is packed into those bytes, the head bytes go in front, and the result is queued with a
 * send count that depends on the operation. Start and resume also carry a power-on marker.
 */
package com.huawei.ads.rpacommon.command.operation;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.command.Command;
import com.huawei.ads.rpacommon.command.CommandData;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatManager;
import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * name equals bleReqtPolicyInfo
 */
public class RpaOperationCmd extends Command {

    public static final String NAME = "bleReqtPolicyInfo";
    private static final String TAG = RpaOperationCmd.class.getSimpleName();

    private static final int PAUSE_SEND_TIMES = 7;

    public RpaOperationCmd() {
    }

    public RpaOperationCmd(int length, int sendTimes, int channel) {
        super(length, sendTimes, channel);
    }

    public RpaOperationCmd(int length, int sendTimes, int channel, byte[] headBytes) {
        super(length, sendTimes, channel, headBytes);
    }

    public RpaOperationCmd(int length, int sendTimes, int durationms, int channel) {
        super(length, sendTimes, durationms, channel);
    }

    public RpaOperationCmd(int length, int sendTimes, int durationms, int channel, byte[] headBytes) {
        super(length, sendTimes, durationms, channel, headBytes);
    }

    /**
     * 发送泊车操作指令
     *
     * @param rpaPolicyInfo 泊车操作值(RpaOperation)
     */
    @Override
    public void sendSubCommand(int rpaPolicyInfo) {
        AdsLogUtil.d(TAG, "RpaOperation:" + RpaOperation.getEnum(rpaPolicyInfo).name());
        // The heartbeat pattern turns the online flag into a count, and the command utilities
        // build the base bytes from that count.
        byte[] commandBase = CommandUtils.getInstance().getCommandBase(
                HeartbeatManager.getInstance().getHeartbeatPattern().heartBeatCount(VariableUtil.isIsOnline()));

        // Pause is repeated 7 times and every other operation 3. The value is stored in the
        // inherited field, so it stays on the instance after this call.
        if (RpaOperation.getEnum(rpaPolicyInfo) == RpaOperation.RPA_CMD_PAUSE) {
            sendTimes = PAUSE_SEND_TIMES;
        } else {
            sendTimes = 3;
        }

        // Power-on is added before packing, so the operation code is packed into bytes that
        // already carry it.
        if (RpaOperation.getEnum(rpaPolicyInfo) == RpaOperation.RPA_CMD_RESUME
                || RpaOperation.getEnum(rpaPolicyInfo) == RpaOperation.RPA_CMD_START) {
            CommandUtils.getInstance().appendPowerOn(commandBase);
            AdsLogUtil.i(TAG, "send command power on with appendPowerOn when click start rpa or click resume rpa");
        }
        packCommandData(commandBase, rpaPolicyInfo);

        if (headBytes != null) {
            commandBase = concat(headBytes, commandBase);
        }
        CommandData commandData = new CommandData(commandBase, sendTimes);
        // Offering to the queue, unlike the heartbeat's direct post, lets DriveCmd.stopSend
        // discard the command through clearCommandQueue before it goes out.
        CommandUtils.getInstance().offerCommand(commandData);
    }
}
