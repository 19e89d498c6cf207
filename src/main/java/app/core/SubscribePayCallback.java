package app.core;

import com.elvatra.ads.qiankun.userservice.interfaces.callback.Callback;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSSubscribePayActivity;

/**
 * Routes one callback type to three activity methods; index 0 is toolbar, 1 view init, any other
 * value a VIP refresh.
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
                activity.onToolbarCallback();
                return;
            case 1:
                activity.onInitViewCallback();
                return;
            default:
                activity.onRefreshVipSuccess();
                return;
        }
    }
}
