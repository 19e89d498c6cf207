/*
 * Handles the result of one status poll for AttributeStatusTracker, and each of the three handlers
 * ends by scheduling the next poll with the same EnvConfig, so polling continues whatever the
 * outcome. On success it merges the returned VehicleInfo into the tracker and dispatches the
 * changed attribute classes when there are any. It then passes vehicleId to a filtered set of
 * tracked vehicles. On a business or network error it passes the error to every vehicle key in
 * statusByVehicle instead.
 */
package app.core;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;

public final class VehicleStatusCallback implements ICallback {
    public final String vehicleId;
    public final AttributeStatusTracker helper;
    public final EnvConfig envConfig;

    public VehicleStatusCallback(AttributeStatusTracker multiVehicleStatusHelper, EnvConfig envConfig) {
        this.helper = multiVehicleStatusHelper;
        this.envConfig = envConfig;
        // vehicleId is always null in this constructor, and the success path passes this null to
        // both the filter and the consumer.
        this.vehicleId = null;
    }

    @Override // com.huawei.business.basebiz.net.callback.ICallback
    public void onBusinessError(BasicError basicError) {
        Logger.w("MultiVehicleStatusHelper", "[poll] onBusinessError " + basicError);
        AttributeStatusTracker multiVehicleStatusHelper = this.helper;
        // Every vehicle that has a status entry receives the same error, not just the one being
        // polled.
        multiVehicleStatusHelper.statusByVehicle.keySet().forEach(new BusinessErrorConsumer(basicError, 1));
        AttributeStatusTracker.schedulePoll(multiVehicleStatusHelper, this.envConfig);
    }

    @Override // com.huawei.business.basebiz.net.callback.ICallback
    public void onNetworkError(Throwable th) {
        Logger.e("MultiVehicleStatusHelper", "[poll] onNetworkError", th);
        AttributeStatusTracker multiVehicleStatusHelper = this.helper;
        multiVehicleStatusHelper.statusByVehicle.keySet().forEach(new VehicleDataErrorConsumer(th, 0));
        AttributeStatusTracker.schedulePoll(multiVehicleStatusHelper, this.envConfig);
    }

    @Override // com.huawei.business.basebiz.net.callback.ICallback
    public void onSuccess(Object obj) {
        VehicleInfo vehicleInfo = (VehicleInfo) obj;
        AttributeStatusTracker multiVehicleStatusHelper = this.helper;
        ArrayList changedAttrClassList = multiVehicleStatusHelper.mergeVehicleInfoAndReturnChangedAttrs(vehicleInfo);
        // Dispatch runs only when the merge changed something, so an identical response fires no
        // change events but still leads to the next poll.
        if (!changedAttrClassList.isEmpty()) {
            Logger.i("MultiVehicleStatusHelper", "[onGetStatusSuccess] status changed");
            Logger.d("MultiVehicleStatusHelper", "[onGetStatusSuccess] changedAttrClassList= " + Arrays.toString(changedAttrClassList.toArray()));
            multiVehicleStatusHelper.dispatchChanges(changedAttrClassList);
        }
        String str = this.vehicleId;
        multiVehicleStatusHelper.attributesByVehicle.keySet().stream().filter(new FilterPredicate(3, multiVehicleStatusHelper, str)).forEach(new ReceiveEventConsumer(str, 0));
        AttributeStatusTracker.schedulePoll(multiVehicleStatusHelper, this.envConfig);
    }
}
