package app.core;

import com.huawei.ads.sdk.epa.view.fragment.v2.epa.EPARemoteVideoFragmentV2;

public final class EpaFragmentTask implements Runnable {
    public final int mode;
    public final EPARemoteVideoFragmentV2 fragment;

    public EpaFragmentTask(EPARemoteVideoFragmentV2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Mode picks the step: 0 adds the RTSA handler, 1 lays the video out, any other value
        // refreshes the PDC/IPM views.
        switch (this.mode) {
            case 0:
                this.fragment.addRtsaHandlerInternal();
                return;
            case 1:
                this.fragment.initVideoLayout();
                return;
            default:
                this.fragment.updatePdcIpmShow();
                return;
        }
    }
}
