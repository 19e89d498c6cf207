/*
 * Callback bound to a payment activity. When fired, it sends the activity to one of two result
 * screens, chosen by mode, and passes along the stored enabled flag.
 */
package app.core;

import com.elvatra.ads.qiankun.userservice.interfaces.callback.Callback;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSPayIPSActivity;

public final class PayIpsCallback implements Callback {
    public final ADSPayIPSActivity activity;
    public final boolean enabled;
    public final int mode;

    public PayIpsCallback(ADSPayIPSActivity adsPayIPSActivity, boolean enabled, int mode) {
        this.mode = mode;
        this.activity = adsPayIPSActivity;
        this.enabled = enabled;
    }

    @Override
    public final void callback() {
        int mode = this.mode;
        boolean enabled = this.enabled;
        ADSPayIPSActivity activity = this.activity;
        // Mode 0 calls goPayResultActivity, and any other value, such as 1, calls
        // goPayResultFromTips. Both get the same enabled flag.
        switch (mode) {
            case 0:
                activity.goPayResultActivity(enabled);
                return;
            default:
                activity.goPayResultFromTips(enabled);
                return;
        }
    }
}
