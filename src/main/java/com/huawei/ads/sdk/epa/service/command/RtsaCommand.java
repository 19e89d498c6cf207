/*
 * Packs remote-control and end-to-end encrypted operations into MsgEpa messages using the packers
 * inherited from BaseCommand, then sends the serialized bytes through the RTSAEngine singleton
 * with an empty user id. A null packed message is logged and dropped in both paths.
 */
package com.huawei.ads.sdk.epa.service.command;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.rpa.net.service.BaseCommand;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rtsa.RTSAEngine;
import com.huawei.ads.sdk.mobile.net.proto.CloudEncryptOperationOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass;

public class RtsaCommand extends BaseCommand {
    private static final String TAG = "RtsaCommand";

    public void sendCmdOperate(RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rmtCtrlCmd) {
        MsgEpa msgEpa = packCmdOperate(rmtCtrlCmd);
        if (msgEpa == null) {
            AdsLogUtil.w(TAG, "command is null");
            return;
        }
        RTSAEngine.getInstance().sendCommandData("", msgEpa.toByteArray());
    }

    /**
     * Before sending, the full serialized message is logged as hex along with its length, and the
     * same message is serialized again for each use.
     */
    public void sendE2EOperate(CloudEncryptOperationOuterClass.CloudEncryptOperation operation) {
        MsgEpa e2eOperateCommand = packE2EOperate(operation);
        if (e2eOperateCommand == null) {
            AdsLogUtil.w(TAG, "e2eOperateCommand is null");
            return;
        }
        AdsLogUtil.d(TAG, "e2e Data:" + ByteUtils.bytesToHexString(e2eOperateCommand.toByteArray()) +
                ", length:" + e2eOperateCommand.toByteArray().length);
        AdsLogUtil.d(TAG, "send e2e rtsa operate");
        RTSAEngine.getInstance().sendCommandData("", e2eOperateCommand.toByteArray());
    }
}
