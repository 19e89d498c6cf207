/*
 * Park-out direction selection command whose constructors all pass through to Command. sendCommand
 * turns a SummonDir code into a mapped value through CommandUtils' direction map, then sends that
 * value through the inherited int overload.
 */
package com.huawei.ads.rpacommon.command.summondir;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.command.Command;
import com.huawei.ads.rpacommon.command.CommandUtils;

public class SummonDirCmd extends Command {
    public static final String NAME = "bleParkDirSel";

    public SummonDirCmd() {
        super();
    }

    public SummonDirCmd(int deamondID, int ponRequestCmd, int nullByteLen) {
        super(deamondID, ponRequestCmd, nullByteLen);
    }

    public SummonDirCmd(int deamondID, int ponRequestCmd, int nullByteLen, byte[] bytes) {
        super(deamondID, ponRequestCmd, nullByteLen, bytes);
    }

    public SummonDirCmd(int deamondID, int ponRequestCmd, int nullByteLen, int defByte) {
        super(deamondID, ponRequestCmd, nullByteLen, defByte);
    }

    public SummonDirCmd(int deamondID, int ponRequestCmd, int nullByteLen, int defByte, byte[] bytes) {
        super(deamondID, ponRequestCmd, nullByteLen, defByte, bytes);
    }

    public void sendCommand(SummonDir target) {
        // A null target neither logs nor sends anything.
        if (target != null) {
            int dataLen = target.getValue();
            CommandUtils.getInstance();
            // Logs the enum's own code beside the mapped code, so a surprising mapping shows up in
            // debug output.
            AdsLogUtil.d("DEBUG", 
                "send the park out direction command: originValue: " + dataLen + 
                " newValue:" + CommandUtils.getParkDirection(target.getValue(), CommandUtils.getInstance().getDirMap()) 
                + " name:" + target.name());
            CommandUtils.getInstance();
            // The mapped value, not target.getValue(), is what gets sent, so changing the
            // direction map changes what leaves this method.
            sendCommand(CommandUtils.getParkDirection(target.getValue(), 
                         CommandUtils.getInstance().getDirMap()));
        }
    }
}
