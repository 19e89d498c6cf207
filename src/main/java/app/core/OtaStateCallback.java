/*
 * Reacts to OTA state map updates for OtaPreferenceActivity. It asks OtaFactory whether the
 * activity's vehicle is executing and only acts when that answer differs from the activity's
 * stored flag. Then it hides or shows the loading view and stores the new flag.
 */
package app.core;

import com.huawei.business.basebiz.bean.Vehicle;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OtaStateCallback extends Lambda implements Function1 {
    final OtaPreferenceActivity activity;

    public OtaStateCallback(OtaPreferenceActivity $receiver) {
        super(1);
        this.activity = $receiver;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Map<Long, Boolean>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Map<Long, Boolean> map) {
        OtaFactory instance = OtaFactory.Companion.getInstance();
        Vehicle vehicle = this.activity.vehicle;
        // The map argument is ignored, and a missing vehicle is queried as id 0L.
        boolean executing = instance.executing(vehicle != null ? vehicle.getVehicleId() : 0L);
        if (this.activity.executing == executing) {
            return;
        }
        // Leaving the executing state hides the loading view, and entering it shows the refresh
        // loader with the executing toast text.
        if (this.activity.executing) {
            this.activity.hideLoading();
        }
        if (executing) {
            BaseView.State state = BaseView.State.REFRESH;
            String string = this.activity.getString(R.string.ota_toast_executing);
            this.activity.showLoading(state, string, false, false, true);
        }
        // Stored last so the next call compares against this result.
        this.activity.executing = executing;
    }
}
