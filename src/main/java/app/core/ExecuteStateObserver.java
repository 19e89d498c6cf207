package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows OTA execute states (vehicle id to executing flag) for an OTA screen: while the shown
 * vehicle's action runs, a loading view says so; when it ends, the loading view goes. The OTA
 * screen also hands the flag to its current fragment.
 */
public final class ExecuteStateObserver extends Lambda implements Function1 {
    final BindingActivity activity;

    public ExecuteStateObserver(OtaActivity activity) {
        super(1);
        this.activity = activity;
    }

    public ExecuteStateObserver(OtaPreferenceActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(Map<Long, Boolean> states) {
        TspVehicle vehicle = this.activity instanceof OtaActivity ? ((OtaActivity) this.activity).vehicle : ((OtaPreferenceActivity) this.activity).vehicle;
        long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
        Boolean state = states != null ? states.get(vehicleId) : null;
        boolean executing = state != null && state;
        if (this.activity instanceof OtaActivity) {
            OtaActivity otaActivity = (OtaActivity) this.activity;
            otaActivity.executing = executing;
            if (otaActivity.currentFragment != null) {
                otaActivity.currentFragment.setExecuting(executing);
            }
        } else {
            ((OtaPreferenceActivity) this.activity).executing = executing;
        }
        if (executing) {
            this.activity.showLoading(BaseView.State.REFRESH, this.activity.getString(R.string.ota_toast_executing), false, false, true);
        } else {
            this.activity.hideLoading();
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Map<Long, Boolean>) p1);
        return Unit.INSTANCE;
    }
}
