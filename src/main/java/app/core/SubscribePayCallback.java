package app.core;

import com.elvatra.ads.qiankun.userservice.interfaces.callback.Callback;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSSubscribePayActivity;

/**
 * The subscribe page's dialog callbacks: index 0 leaves to the order detail (the leave dialog),
 * 1 queries the subscribe status and any other value refreshes it (the pay-confirm dialog).
 */
public final class SubscribePayCallback implements Callback {
    public final int index;
    public final ADSSubscribePayActivity activity;

    public SubscribePayCallback(ADSSubscribePayActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void callback() {
        int index = this.index;
        ADSSubscribePayActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.jumpOrderDetail();
                return;
            case 1:
                activity.queryStatus();
                return;
            default:
                activity.refreshStatus();
                return;
        }
    }
}
