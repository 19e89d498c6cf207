/*
 * A one-argument Kotlin lambda that, given a list of tire pressure configs, refreshes the holder's
 * reminder view. The refresh uses the combined vehicle info currently held by
 * VehicleControlManager's vehicle status view model. The list's contents are never read; it only
 * gates the refresh.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TirePressureListObserver extends Lambda implements Function1 {
    final VehicleMainBodyViewHolder holder;

    public final void invoke(List<TirePressureConfigEntity> list) {
        // A null list skips the refresh, while an empty list still triggers it.
        if (list != null) {
            this.holder.setRemindView(VehicleControlManager.INSTANCE.getVehicleStatusViewModel()
                    .getCombinedVehicleInfoData().getValue());
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return kotlin.Unit.INSTANCE;
    }

    public TirePressureListObserver(VehicleMainBodyViewHolder vehicleMainBodyViewHolder) {
        super(1);
        this.holder = vehicleMainBodyViewHolder;
    }
}
