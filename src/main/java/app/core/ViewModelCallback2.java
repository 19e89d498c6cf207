/*
 * Routes callbacks from several sources into one BaseUAvpViewModel: accept serves the consumer
 * interfaces, convertData the data conversion listener and onSuccess the transaction callback. The
 * type, fixed at construction, picks the view model method in accept and convertData; onSuccess
 * ignores it. Each instance's type must match the value its source delivers, or the cast in the
 * chosen branch fails.
 */
package app.core;

import com.huawei.ads.embed.ButtonStateTopic;
import com.huawei.ads.embed.DataConvertListener;
import com.huawei.ads.embed.FloorInfo;
import com.huawei.ads.embed.MainPageState;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.location.loc.locationTopic.CurrentParkingAreaDataTopic;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.location.utils.OptionalUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

public final class ViewModelCallback2 implements Consumer2, OptionalUtils.Consumer, DataConvertListener, TransactionCallback {
    /**
     * Read on every call; 4 is the value convertData treats specially, and accept has no case for
     * 4 or 11.
     */
    public final int type;
    public final BaseUAvpViewModel viewModel;

    /**
     * Takes the view model first and the type second.
     */
    public ViewModelCallback2(BaseUAvpViewModel baseUAvpViewModel, int i) {
        this.type = i;
        this.viewModel = baseUAvpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The value is cast to the type the branch's handler expects; a mismatched value throws
        // ClassCastException before the view model is touched.
        switch (this.type) {
            case 0:
                BaseUAvpViewModel.handleTransactionMsg(this.viewModel, (TransactionMsg) obj);
                return;
            case 1:
                BaseUAvpViewModel.handleParkingPaymentOrderUpdate(this.viewModel, (ParkingOrder) obj);
                return;
            case 2:
                BaseUAvpViewModel.handleParkingPaymentPicUpdate(this.viewModel, (TransactionMsg) obj);
                return;
            case 3:
                BaseUAvpViewModel.handleDeviceLocation(this.viewModel, (DeviceLocationTopic) obj);
                return;
            case 5:
                BaseUAvpViewModel.onVehicleDrivingInfoUpdate(this.viewModel, (VehicleDrivingInfo) obj);
                return;
            case 6:
                BaseUAvpViewModel.onVehicleStateInfoUpdate(this.viewModel, (VehicleStateInfo) obj);
                return;
            case 7:
                BaseUAvpViewModel.handleTaskInfoUpdate(this.viewModel, (FloorInfo) obj);
                return;
            case 8:
                // Cases 8 and 9 both take a Boolean but go to different handlers.
                BaseUAvpViewModel.onBooleanChanged(this.viewModel, (Boolean) obj);
                return;
            case 9:
                BaseUAvpViewModel.onBooleanUpdated(this.viewModel, (Boolean) obj);
                return;
            case 10:
                BaseUAvpViewModel.handleIntegerValue(this.viewModel, (Integer) obj);
                return;
            case 12:
                BaseUAvpViewModel.dispatchParkingPaymentTopic(this.viewModel, (ParkingPaymentInfo3) obj);
                return;
            case 13:
                BaseUAvpViewModel.handleParkingInfoUpdate(this.viewModel, (CurrentParkingAreaDataTopic) obj);
                return;
            case 14:
                BaseUAvpViewModel.handleModuleEvent(this.viewModel, (VehicleWorkState) obj);
                return;
            case 15:
                BaseUAvpViewModel.handleVehicleLocation(this.viewModel, (VehicleLocationTopic) obj);
                return;
            case 16:
                BaseUAvpViewModel.handleModuleInfo(this.viewModel, (ButtonStateTopic) obj);
                return;
            // Types 4 and 11, and any value above 16 or below 0, end here and must deliver a
            // MainPageState.
            default:
                BaseUAvpViewModel.handleModuleStatus(this.viewModel, (MainPageState) obj);
                return;
        }
    }

    @Override
    public final TargetData convertData(TargetData targetData) {
        switch (this.type) {
            // Only type 4 converts through convertMapTarget; every other type goes to
            // dispatchCalcTypeChangeTarget, including the types used for accept, and the handler's
            // result is returned.
            case 4:
                return BaseUAvpViewModel.convertMapTarget(this.viewModel, targetData);
            default:
                return BaseUAvpViewModel.dispatchCalcTypeChangeTarget(this.viewModel, targetData);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The same handler runs for every type, and the result must be a Boolean.
        BaseUAvpViewModel.handleQueryRouteResult(this.viewModel, (Boolean) obj);
    }
}
