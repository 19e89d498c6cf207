/*
 * Builds heartbeat packets and publishes them through the command utilities' RPA command data
 * holder rather than the command queue. A packet is either one byte holding the channel or a
 * length-sized base packed with the channel. The utilities may then add a power-on marker, and
 * they always add the channel command. Any head bytes go in front. Every heartbeat is sent once.
 */
package com.huawei.ads.rpacommon.command.heartbeat;

import com.huawei.ads.rpacommon.command.Command;
import com.huawei.ads.rpacommon.command.CommandData;
import com.huawei.ads.rpacommon.command.CommandUtils;

/**
 * name equals blePhoneRPAOnlineOrNot
 */
public class HeartbeatCmd extends Command {
    public static final String NAME = "blePhoneRPAOnlineOrNot";
    public static final String TAG = HeartbeatCmd.class.getSimpleName();

    private static final int HEARTBEAT_SIGNAL_SEND_TIMES = 1;

    /**
     * Chosen only through the six-argument constructor; it decides between the one-byte and
     * full-length packet forms.
     */
    private boolean isSingleByte = false;
    /**
     * Set from outside through setAppendPwr, and read on each later packet build.
     */
    private boolean isAppendPwr = false;

    public HeartbeatCmd() {
    }

    public HeartbeatCmd(int length, int sendTimes, int channel) {
        super(length, sendTimes, channel);
    }

    public HeartbeatCmd(int length, int sendTimes, int channel, byte[] headBytes) {
        super(length, sendTimes, channel, headBytes);
    }

    public HeartbeatCmd(int length, int sendTimes, int durationms, int channel) {
        super(length, sendTimes, durationms, channel);
    }

    public HeartbeatCmd(int length, int sendTimes, int durationms, int channel, byte[] headBytes) {
        super(length, sendTimes, durationms, channel, headBytes);
    }

    public HeartbeatCmd(int length, int delayTime, int durationms, int channel, byte[] headBytes, boolean isSingle) {
        super(length, delayTime, durationms, channel, headBytes);
        isSingleByte = isSingle;
    }

    private byte[] getHeartBeatCmd(int channel) {
        byte[] retBytes;
        if (isSingleByte) {
            retBytes = new byte[1];
            // The cast keeps only the low 8 bits of the channel, so channel 0x1FF becomes 0xFF.
            retBytes[0] = (byte) channel;
        } else {
            byte[] commandBase = new byte[length];
            retBytes = packCommandData(commandBase, channel);
        }

        // Power-on is added before the channel command and before the head bytes are prefixed, so
        // both edits land on the bare packet.
        if (isAppendPwr) {
            CommandUtils.getInstance().appendPowerOn(retBytes);
        }
        CommandUtils.getInstance().appendChannelCommand(retBytes);

        if (headBytes != null) {
            retBytes = concat(headBytes, retBytes);
        }

        // Overwrites the inherited send count as a side effect, so later sends through this
        // instance also see 1.
        sendTimes = HEARTBEAT_SIGNAL_SEND_TIMES;

        return retBytes;
    }

    /**
     * 封装变量
     *
     * @return 用于获取心跳包
     */
    public byte[] appendHeartbeatCmd(int channel) {
        // Returns only the packed base, with no power-on, channel command, head bytes or
        // send-count change.
        byte[] commandBase = new byte[length];
        return packCommandData(commandBase, channel);
    }

    /**
     * startSend Heart Bear Command
     *
     * @param channel 指令通道
     * @return 心跳包信息
     */
    public CommandData packHeartBearCommand(int channel) {
        byte[] retBytes = getHeartBeatCmd(channel);
        return new CommandData(retBytes, HEARTBEAT_SIGNAL_SEND_TIMES);
    }

    /**
     * sendSubCommand heartbear
     *
     * @param channel 指令通道
     */
    @Override
    public void sendSubCommand(int channel) {
        // Each call builds a fresh packet, so a change made through setAppendPwr shows up on the
        // next heartbeat.
        CommandData commandData = packHeartBearCommand(channel);
        CommandUtils.getInstance().getRpaCommandData().postValue(commandData);
    }

    /**
     * Set append power on status.
     *
     * @param isAppendPwr boolean of append power on
     */
    public void setAppendPwr(boolean isAppendPwr) {
        this.isAppendPwr = isAppendPwr;
    }
}
