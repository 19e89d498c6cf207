/*
 * Lock request command that adds nothing of its own: each constructor forwards its length, send
 * count, optional duration, channel and optional head bytes unchanged to Command, so packing and
 * sending come from the base class.
 */
package com.huawei.ads.rpacommon.command.lock;

import com.huawei.ads.rpacommon.command.Command;

/**
 * name equals bleLockRequest
 */
public class LockCmd extends Command {
    public static final String NAME = "bleLockRequest";

    public LockCmd() {
    }

    public LockCmd(int length, int sendTimes, int channel) {
        super(length, sendTimes, channel);
    }

    public LockCmd(int length, int sendTimes, int channel, byte[] headBytes) {
        super(length, sendTimes, channel, headBytes);
    }

    public LockCmd(int length, int sendTimes, int durationms, int channel) {
        super(length, sendTimes, durationms, channel);
    }

    public LockCmd(int length, int sendTimes, int durationms, int channel, byte[] headBytes) {
        super(length, sendTimes, durationms, channel, headBytes);
    }
}
