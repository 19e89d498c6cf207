/*
 * Tears down the active route view when run. It switches off the full view and the real state,
 * clears the route-calculation status and the selected element, sends clear-route then
 * cancel-target, resumes map selection events and marks charging as not begun. Last, it asks map
 * management to center the self car on charge-park finish, handing over an InnerFragmentCallback.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

class BaseUAvpViewModel$9 implements Runnable {
    public final BaseUAvpViewModel this$0;

    public BaseUAvpViewModel$9(BaseUAvpViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.setRealShowFullView(false);
        this.this$0.updateUAvpRealState(UAvpRealState.OFF);
        this.this$0.mViewAction.setIsCalcRouteStatus(Boolean.FALSE);
        this.this$0.mViewAction.updateSelectElement(null);
        UAvpModule.sendCommand(Command.CLEAR_ROUTE);
        UAvpModule.sendCommand(Command.CANCEL_TARGET);
        UAvpModule.mapManagement().suspendSelectEvent(false);
        this.this$0.mIsBeginCharge.setValue(Boolean.FALSE);
        UAvpModule.mapManagement().selfCarCenteredOnChargeParkFinish(new InnerFragmentCallback(this, 2));
    }

    /**
     * Static hook that lets another class reset the map view scale to 1.6 through this task.
     */
    static void invokeSetViewScale(BaseUAvpViewModel$9 task) {
        task.restoreViewScale();
    }

    private void restoreViewScale() {
        this.this$0.mUserAction.getMapView().setViewScale(1.6f, false);
    }
}
