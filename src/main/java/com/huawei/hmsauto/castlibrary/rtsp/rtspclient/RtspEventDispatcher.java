/*
 * Turns an action code fixed at construction into a call to one of eight static event reporters.
 * This lets one class serve as the HiEvent callback for the ifPresent calls in
 * RtspClientNetManager and others.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspclient;

import com.huawei.android.app.HiEvent;

import java.util.function.Consumer;

public final class RtspEventDispatcher implements Consumer {
    public final int action;

    public RtspEventDispatcher(int action) {
        this.action = action;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int action = this.action;
        HiEvent hiEvent = (HiEvent) obj;
        // Codes 0 to 2 go to the RtspNetManagerMsgHandler reporters and 3 to 6 go to
        // RtspClientController. Any other value goes to the controller's disconnect report, so
        // code 1 reaches the handler's disconnect report and not the controller's.
        switch (action) {
            case 0:
                RtspClientNetManager.RtspNetManagerMsgHandler.reportKeepAliveTimeout(hiEvent);
                return;
            case 1:
                RtspClientNetManager.RtspNetManagerMsgHandler.reportProjectionDisconnect(hiEvent);
                return;
            case 2:
                RtspClientNetManager.RtspNetManagerMsgHandler.reportNegotiationTimeout(hiEvent);
                return;
            case 3:
                RtspClientController.reportVtpServerFailed(hiEvent);
                return;
            case 4:
                RtspClientController.reportVtpPortFailed(hiEvent);
                return;
            case 5:
                RtspClientController.reportVtpProfileSupported(hiEvent);
                return;
            case 6:
                RtspClientController.reportVtpProfileUnsupported(hiEvent);
                return;
            default:
                RtspClientController.reportProjectionDisconnect(hiEvent);
                return;
        }
    }
}
