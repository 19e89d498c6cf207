/*
 * Packs messages through the inherited BaseCommand methods and writes the resulting frame bytes to
 * a WssRequest. Each send method logs a warning and stops when its input is null. Otherwise it
 * sends only while the shared isWifiAvailable flag is true and a request object was supplied; in
 * every other case the packed frame is discarded without a log entry.
 */
package com.huawei.ads.rpa.net.service;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.rpa.net.service.web.WssRequest;
import com.huawei.ads.sdk.mobile.net.proto.CloudEncryptOperationOuterClass.CloudEncryptOperation;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd;
import com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VersionReq;

/**
 * websocket命令封装
 *
 */
public class WssCommand extends BaseCommand {
    private static final String TAG = WssCommand.class.getSimpleName();
    private final WssRequest wssRequest;
    /**
     * Static and mutable, so one assignment switches sending on or off for every WssCommand
     * instance at once.
     */
    public static boolean isWifiAvailable = true;

    /**
     * A null request is accepted; the send methods then still pack messages but never transmit
     * them.
     */
    public WssCommand(WssRequest wssRequest) {
        this.wssRequest = wssRequest;
    }

    public void sendCmdOperate(RtsaRmtCtrlCmd rpaCommand) {
        MsgEpa msgEpa = packCmdOperate(rpaCommand);
        if (msgEpa == null) {
            AdsLogUtil.w(TAG, "command is null");
            return;
        }
        // Packing happens before this check, so a frame is still built when it cannot be sent.
        if (isWifiAvailable && wssRequest != null) {
            wssRequest.send(msgEpa.toByteArray());
        }
    }

    public void sendE2EOperate(CloudEncryptOperation e2eOperate) {
        MsgEpa msgEpa = packE2EOperate(e2eOperate);
        if (msgEpa == null) {
            AdsLogUtil.w(TAG, "e2eOperateCommand is null");
            return;
        }
        if (isWifiAvailable && wssRequest != null) {
            AdsLogUtil.d(TAG, "send e2e wss operate");
            wssRequest.send(msgEpa.toByteArray());
        }
    }

    public void sendE2eSync(CloudEncryptOperation e2eSync) {
        MsgEpa msgEpa = packE2eSync(e2eSync);
        if (msgEpa == null) {
            AdsLogUtil.w(TAG, "E2eSyncCommand is null");
            return;
        }
        if (isWifiAvailable && wssRequest != null) {
            AdsLogUtil.d(TAG, "send e2e sync operate");
            wssRequest.send(msgEpa.toByteArray());
        }
    }

    public void sendVersionCommand(VersionReq versionReq) {
        MsgEpa msgEpa = packVersionCommand(versionReq);
        if (msgEpa == null) {
            AdsLogUtil.w(TAG, "VersionCommand is null");
            return;
        }
        if (isWifiAvailable && wssRequest != null) {
            AdsLogUtil.d(TAG, "send versionReq operate");
            wssRequest.send(msgEpa.toByteArray());
        }
    }
}
