/*
 * Extends the shared car-page view model so that choosing a summon direction, after the parent's
 * own handling runs, is also sent out as a remote control command.
 */
package com.huawei.ads.rpa.net.view.rpa;

import com.huawei.ads.rpa.net.service.command.EPACommandManager;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.RpaCarCommonViewModel;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRpaCtrlCmd;

/**
 * 小车页面逻辑处理，下发召唤方向指令
 */
public class RpaNetCarViewModel extends RpaCarCommonViewModel {

    @Override
    public void sendSummonDirCommand(SummonDir value) {
        super.sendSummonDirCommand(value);
        // The direction's numeric value is the only field set on the inner command, which is then
        // wrapped as the sole content of the outer remote-control message.
        RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd =
            RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder().setParkoutDir(value.getValue()).build();
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rtsaRmtCtrlCmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
            .setRpaCtrlCmd(rpaCtrlCmd)
            .build();
        EPACommandManager.getInstance().sendCommand(false, rtsaRmtCtrlCmd, 3);
    }
}
