/*
 * Sends RPA operation codes to the vehicle over RTSA as RtsaRmtCtrlCmd messages and reports KPI
 * data for each send. A single instance is created lazily through double-checked locking on a
 * volatile field.
 */
package com.huawei.ads.sdk.epa.service.command;

import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.rpa.net.service.command.BaseOperateCmd;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRpaCtrlCmd;

/**
 * 操作指令
 */
public class RpaRtsaOperateCmd extends BaseOperateCmd {
    public static final String TAG = "RpaRtsaOperateCmd";
    private static final Object LOCK = new Object();
    private static volatile RpaRtsaOperateCmd INSTANCE = null;


    public static RpaRtsaOperateCmd getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new RpaRtsaOperateCmd();
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public void sendRpaCommand(RpaOperation operation) {
        RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd =
                RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder().setCmdCode(operation.getValue()).build();
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rmtCtrlCmd =
                RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder().setRpaCtrlCmd(rpaCtrlCmd).build();
        RtsaCommandManager.getInstance().sendCommand(false, rmtCtrlCmd, 1);
        KpiReporter.kpiReportNumber("30802", "cmdCode", operation.getValue());
        KpiReporter.kpiReportNumber("30803", "cmdSendTime", System.currentTimeMillis());
    }

}
