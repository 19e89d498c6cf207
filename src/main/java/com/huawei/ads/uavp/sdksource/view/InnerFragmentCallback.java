package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.embed.SimpleCallback2;

/**
 * Callback that runs one of several actions on its owner, chosen by action.
 */
public final class InnerFragmentCallback implements SimpleCallback2 {
    public final int action;
    public final Object owner;

    public InnerFragmentCallback(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void callback() {
        int action = this.action;
        Object owner = this.owner;
        // 0 and 1 need the owner to be a BaseUAvpFragmentInner, and any other value needs the
        // leave-real-view task BaseUAvpViewModel$9; a mismatch throws ClassCastException when the
        // callback runs.
        switch (action) {
            case 0:
                ((BaseUAvpFragmentInner) owner).startBLRpaActivity();
                return;
            case 1:
                ((BaseUAvpFragmentInner) owner).startBLRdaActivity();
                return;
            default:
                BaseUAvpViewModel$9.invokeSetViewScale((BaseUAvpViewModel$9) owner);
                return;
        }
    }
}
