/*
 * Forwards route events to the owning BaseUAvpViewModel. notify passes each status message on
 * unchanged, and onClearRoute resets the route view only while the bottom layout is showing.
 * onStart returns the page to its default mode, resets remote statistics, queues a
 * ListenerActionRunnable on the main thread and clears the summon-click flag.
 */
package com.huawei.ads.uavp.sdksource.view;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.RouteEventListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.uavp.sdksource.tag.ActiveControlVideoEnum;

class BaseUAvpViewModel$7 implements RouteEventListener {
    public final BaseUAvpViewModel this$0;

    public BaseUAvpViewModel$7(BaseUAvpViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void notify(int routeType, @NonNull TransactionMsg msg) {
        this.this$0.onLastCalculateCarRouteStatusUpdate(routeType, msg);
    }

    @Override
    public void onClearRoute() {
        // With the bottom layout hidden, a cleared route leaves the view model untouched.
        if (this.this$0.isShowingBottomLayout()) {
            this.this$0.resetRouteAndSelectElement();
            this.this$0.getIsActiveReleaseVideo().updateValue(ActiveControlVideoEnum.RELEASE);
        }
    }

    @Override
    public void onStart() {
        LogUtil2.i("BaseUAvpViewModel", "LastPathTransactionStatusListener => onStart");
        this.this$0.restoreToDefaultPageMode();
        this.this$0.resetRemoteStatistics();
        ThreadUtils.runOnMain(new ListenerActionRunnable(this, 0));
        this.this$0.setIsClickGotoSummon(false);
    }

    /**
     * Static entry that lets other classes in the package reach restoreInChargeScene through this
     * listener's view model reference.
     */
    static void invokeRestoreInChargeScene(BaseUAvpViewModel$7 listener) {
        listener.this$0.restoreInChargeScene();
    }
}
