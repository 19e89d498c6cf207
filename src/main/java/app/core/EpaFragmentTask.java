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
        // Mode picks the refresh step. Modes other than 0 and 1 refresh visibility.
        switch (this.mode) {
            case 0:
                EPARemoteVideoFragmentV2.refreshVideoState(this.fragment);
                return;
            case 1:
                EPARemoteVideoFragmentV2.refreshVideoLayout(this.fragment);
                return;
            default:
                EPARemoteVideoFragmentV2.refreshVideoVisibility(this.fragment);
                return;
        }
    }
}
