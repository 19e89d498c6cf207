/*
 * Wraps each kind of outgoing protobuf message in a MsgEpa frame for sending. Every pack method
 * follows the same steps: it returns null for a null input, creates a MsgEpa, calls
 * initSendCommand, stores the message through the setter for that kind, then records the payload
 * length. Subclasses such as WssCommand call these methods and then transmit the frame bytes.
 */
package com.huawei.ads.rpa.net.service;

import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.sdk.mobile.net.proto.CloudEncryptOperationOuterClass.CloudEncryptOperation;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd;
import com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VersionReq;

/**
 * 封装不同协议封装命令的方式
 *
 */
public class BaseCommand {
    private static final String TAG = BaseCommand.class.getSimpleName();

    public MsgEpa packCmdOperate(RtsaRmtCtrlCmd rpaCommand) {
        if (rpaCommand == null) {
            return null;
        }
        MsgEpa msgEpa = new MsgEpa();
        msgEpa.initSendCommand();
        msgEpa.setRpaCommand(rpaCommand);
        // The length is read only after the setter has filled the payload, and it is narrowed to a
        // short; the same step ends each of the other pack methods.
        msgEpa.setMsgLen((short)msgEpa.getPayload().length);
        return msgEpa;
    }

    public MsgEpa packE2EOperate(CloudEncryptOperation e2eOperate) {
        if (e2eOperate == null) {
            return null;
        }
        MsgEpa msgEpa = new MsgEpa();
        msgEpa.initSendCommand();
        msgEpa.setE2ERpaCommand(e2eOperate);
        msgEpa.setMsgLen((short)msgEpa.getPayload().length);
        return msgEpa;
    }

    public MsgEpa packE2eSync(CloudEncryptOperation e2eSync) {
        if (e2eSync == null) {
            return null;
        }
        MsgEpa msgEpa = new MsgEpa();
        msgEpa.initSendCommand();
        msgEpa.setE2ESync(e2eSync);
        msgEpa.setMsgLen((short)msgEpa.getPayload().length);
        return msgEpa;
    }

    public MsgEpa packVersionCommand(VersionReq versionReq) {
        if (versionReq == null) {
            return null;
        }
        MsgEpa msgEpa = new MsgEpa();
        msgEpa.initSendCommand();
        msgEpa.setVersionCommand(versionReq);
        msgEpa.setMsgLen((short)msgEpa.getPayload().length);
        return msgEpa;
    }
}
