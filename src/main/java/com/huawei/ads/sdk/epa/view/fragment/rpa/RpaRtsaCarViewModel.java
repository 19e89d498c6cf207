/*
 * Car-page view model that sends the summon direction over RTSA. The direction value goes into an
 * RPA control command, which is wrapped in an RTSA remote control command and handed to the
 * command manager.
 */
package com.huawei.ads.sdk.epa.view.fragment.rpa;

import com.huawei.ads.rpa.net.view.rpa.RpaNetCarViewModel;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRpaCtrlCmd;

/**
 * 车辆页面ViewModel，通过RTSA发送指令
 */
public class RpaRtsaCarViewModel extends RpaNetCarViewModel {

    private static final String TAG = "EpaCarViewModel";

    public RpaRtsaCarViewModel() {

    }

    @Override
    public void sendSummonDirCommand(SummonDir dir) {
        // 发送召唤方向指令
        RtsaRpaCtrlCmd.RpaCtrlCmd epaCmd = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder()
                .setParkoutDir(dir.getValue())
                .build();
        // The RPA command is nested inside the outer RTSA message, which is the type the manager
        // sends.
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rtsaCmd =
                RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder().setRpaCtrlCmd(epaCmd).build();
        RtsaCommandManager.getInstance().sendCommand(false, rtsaCmd, 1);
    }
}
