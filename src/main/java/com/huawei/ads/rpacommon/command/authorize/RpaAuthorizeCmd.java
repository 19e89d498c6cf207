/*
 * Authorization-confirm command that adds no behaviour of its own: each constructor forwards its
 * arguments unchanged to Command, so packing and sending come entirely from the base class.
 */
package com.huawei.ads.rpacommon.command.authorize;

import com.huawei.ads.rpacommon.command.Command;

/**
 * name equals bleParkAuthnCfm
 */
public class RpaAuthorizeCmd extends Command {
    public static final String NAME = "bleParkAuthnCfm";

    public RpaAuthorizeCmd() {
    }

    public RpaAuthorizeCmd(int length, int sendTimes, int channel) {
        super(length, sendTimes, channel);
    }

    public RpaAuthorizeCmd(int length, int sendTimes, int channel, byte[] headBytes) {
        super(length, sendTimes, channel, headBytes);
    }

    public RpaAuthorizeCmd(int length, int sendTimes, int durationms, int channel) {
        super(length, sendTimes, durationms, channel);
    }

    public RpaAuthorizeCmd(int length, int sendTimes, int durationms, int channel, byte[] headBytes) {
        super(length, sendTimes, durationms, channel, headBytes);
    }

    /**
     * Unlike the other overloads, the second argument is passed on as a delay time rather than a
     * send count, and an extra header value goes to the base as well.
     */
    public RpaAuthorizeCmd(int length, int delayTime, int durationms, int channel, byte[] headBytes, int header) {
        super(length, delayTime, durationms, channel, headBytes, header);
    }
}
