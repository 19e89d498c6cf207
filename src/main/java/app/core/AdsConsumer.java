/*
 * Routes a VehicleWorkState to one of three static UAvpManagement handlers. The actionCode fixed
 * at construction picks the handler, and the stored management object and view model always go
 * along with the state.
 */
package app.core;

import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.controlcommon.UAvpManagement;

public final class AdsConsumer implements Consumer2 {
    public final int actionCode;
    public final UAvpManagement giver;
    public final UAvpMsgViewModel viewModel;

    public AdsConsumer(UAvpManagement adsgive, UAvpMsgViewModel uAvpMsgViewModel, int actionCode) {
        this.actionCode = actionCode;
        this.giver = adsgive;
        this.viewModel = uAvpMsgViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.actionCode;
        UAvpManagement adsgive = this.giver;
        UAvpMsgViewModel uAvpMsgViewModel = this.viewModel;
        // The cast throws ClassCastException when accept gets anything other than a
        // VehicleWorkState; a null passes straight through to the handler.
        VehicleWorkState vehicleWorkState = (VehicleWorkState) obj;
        // 0 selects the picture-task handler and 1 the park-finish handler; any other code, such
        // as 2 or -1, falls to the statistic-join handler.
        switch (i) {
            case 0:
                UAvpManagement.onPicTaskDone(adsgive, uAvpMsgViewModel, vehicleWorkState);
                return;
            case 1:
                UAvpManagement.onParkFinishTaskDone(adsgive, uAvpMsgViewModel, vehicleWorkState);
                return;
            default:
                UAvpManagement.onStatisticJoinTaskDone(adsgive, uAvpMsgViewModel, vehicleWorkState);
                return;
        }
    }
}
