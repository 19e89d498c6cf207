/*
 * Turns a page operation into an RPA control command, queues it on EPACommandManager and reports
 * the command code and a timestamp as KPI values. A lazily created singleton serves all callers.
 */
package com.huawei.ads.rpa.net.service.command;

import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmd;

/**
 * RPA对外的操作API，通过EPACommandManager下发RPA指令
 *
 */
public class RpaOperateCmd extends BaseOperateCmd {
    private static final String TAG = RpaOperateCmd.class.getSimpleName();

    private static volatile RpaOperateCmd INSTANCE;
    private static final Object LOCK = new Object();

    /**
     * Double-checked locking; the volatile field ensures that a thread seeing the instance also
     * sees it fully constructed.
     */
    public static RpaOperateCmd getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new RpaOperateCmd();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void sendRpaCommand(RpaOperation operation) {
        RpaCtrlCmd rpaCtrlCmd = RpaCtrlCmd.newBuilder().setCmdCode(operation.getValue()).build();
        RtsaRmtCtrlCmd rtsaRmtCtrlCmd = RtsaRmtCtrlCmd.newBuilder().setRpaCtrlCmd(rpaCtrlCmd).build();
        /*
         * 一次循环中发送3个相同的rpa指令
         */
        EPACommandManager.getInstance().sendCommand(false, rtsaRmtCtrlCmd, 3);

        KpiReporter.kpiReportNumber(
                "30702", "cmdCode", operation.getValue());

        // The time is taken when the copies are queued, not when the manager later sends them.
        KpiReporter.kpiReportNumber(
                "30702", "cmdSendTime", System.currentTimeMillis());
    }
}
