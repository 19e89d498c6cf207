/*
 * Reacts to activity-count updates for an ExploreFragment by toggling it between background and
 * foreground. A count of zero notifies the space-link view model, sets the fragment's onBackground
 * flag and pauses status polling for the current default vehicle when one exists. A later nonzero
 * or null count, seen while that flag is set, notifies the view model again, clears the flag and
 * launches VehicleEnvConfigLoader on an IO-dispatcher scope.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityCountListener extends Lambda implements Function1 {
    final ExploreFragment fragment;

    public final void invoke(Integer activityCount) {
        Logger2.INSTANCE.infoArgs("ExploreFragment", StringHelper.stringPlus("activity count:", activityCount));
        if (activityCount != null && activityCount.intValue() == 0) {
            this.fragment.getSpaceLinkViewModel().onBackGround();
            this.fragment.onBackground = true;
            TspVehicle vehicle = CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData().getValue();
            if (vehicle != null) {
                VehicleControlManager.INSTANCE.getDefaultVehicleStatusViewModel().pausePoll(vehicle);
                Logger2.INSTANCE.infoArgs("ExploreFragment", "default vehicle is null, no need pausePoll.");
            }
        } else if (this.fragment.onBackground) {
            this.fragment.getSpaceLinkViewModel().onForeground();
            this.fragment.onBackground = false;
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new VehicleEnvConfigLoader(), 3);
        }

    }

    @Override
    public Object invoke(Object value) {
        this.invoke((Integer)value);
        return Unit.INSTANCE;
    }

    public ActivityCountListener(ExploreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
