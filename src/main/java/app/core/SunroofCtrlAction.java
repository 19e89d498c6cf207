/*
 * Single-argument Kotlin lambda that sends a sunroof command for the current vehicle, based on the
 * status in an AirCycleViewHolder's state. The generic invoke casts its argument to
 * BooleanCallback2, calls the typed invoke and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SunroofCtrlAction extends Lambda implements Function1 {
    public final AirCycleViewHolder request;

    public SunroofCtrlAction(AirCycleViewHolder refreshRequest) {
        super(1);
        this.request = refreshRequest;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BooleanCallback2) obj);
        return Unit.INSTANCE;
    }

    public void invoke(BooleanCallback2 actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, "onActionCallback");
        ActionState ctrlType = this.request.state;
        int i = ctrlType.status;
        Intrinsics.checkNotNullParameter(ctrlType, "remoteCtrlType");
        Vehicle value = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        long j = 0;
        if (value != null) {
            // Without a current vehicle the id stays 0, and the request is still sent.
            j = value.getVehicleId();
        }
        // Status 1 to 5 makes contains true and sends false; any other status sends true. For
        // example, status 3 sends false and status 0 sends true.
        boolean contains = ArraysKt.asList(new Integer[]{1, 2, 3, 4, 5}).contains(i);
        boolean z = !contains;
        Logger2.INSTANCE.infoArgs("RemoteCtrlHelper", ListUtils.concat("[startCtrlSunroof] type: ", z));
        long j2 = j;
        boolean z2 = z;
        // RemoteControlCallback receives the caller's callback and the contains result rather than
        // the flag that was sent.
        ApiFactory.getRemoteCtrlMng().updateSunroofStatus(j2, z2, 10, new RemoteControlCallback(actionCallback, contains, 1));
    }
}
