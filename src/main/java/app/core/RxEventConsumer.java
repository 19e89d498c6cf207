package app.core;

import com.huawei.ads.embed.LicenseState;
import com.huawei.ads.embed.ParkingDialogConfig;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.VehicleWorkState;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;

/**
 * Hands car-state topics on to the UAvp activity: kind 2 the vehicle work state, 3 the license
 * state, 4 the parking-payment info, any other kind a parking dialog request.
 */
public final class RxEventConsumer implements Consumer2<Object> {
    public final SourceSdkBaseUAvpActivity activity;
    public final int kind;

    public RxEventConsumer(SourceSdkBaseUAvpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object topic) {
        switch (kind) {
            case 2:
                SourceSdkBaseUAvpActivity.forwardClearVpdRouteCallBack(activity, (VehicleWorkState) topic);
                break;
            case 3:
                SourceSdkBaseUAvpActivity.dispatchRxTaskResult(activity, (LicenseState) topic);
                break;
            case 4:
                SourceSdkBaseUAvpActivity.invokeOnRxTaskRegistry(activity, (ParkingPaymentInfo3) topic);
                break;
            default:
                SourceSdkBaseUAvpActivity.dispatchRxTaskRegistryEvent(activity, (ParkingDialogConfig) topic);
                break;
        }
    }
}
