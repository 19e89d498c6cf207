/*
 * Holds one packed command frame together with the repeat count that Command.sendSubCommand passes
 * to CommandUtils.offerCommand.
 */
package com.huawei.ads.rpacommon.command;

public class CommandData {

    private final byte[] command;
    private final int sendTimes;

    public CommandData(
            byte[] command,
            int sendTimes) {
        this.command = command;
        this.sendTimes = sendTimes;
    }

    public byte[] getCommand() {
        return command;
    }

    public int getSendTimes() {
        return sendTimes;
    }
}
