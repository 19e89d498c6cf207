/*
 * Click handler on the overheat protection screen. With no network available it shows the network
 * error toast. Otherwise it passes an ExploreTaskRunnable, built from the binding, the activity
 * and the vehicle, to SafeCodeHelper.checkSafeCodeForActivity together with the activity's host.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.explore.databinding.ExploreOverheatProtectionBinding;
import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverheatProtectionClickAction extends Lambda implements Function1 {
    final ExploreOverheatProtectionActivity activity;
    final ExploreOverheatProtectionBinding binding;
    final TspVehicle tspVehicle;

    public OverheatProtectionClickAction(ExploreOverheatProtectionActivity exploreOverheatProtectionActivity, ExploreOverheatProtectionBinding exploreOverheatProtectionBinding, TspVehicle tspVehicle) {
        super(1);
        this.activity = exploreOverheatProtectionActivity;
        this.binding = exploreOverheatProtectionBinding;
        this.tspVehicle = tspVehicle;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The network check runs first, so an offline click never reaches the safe code step.
        if (!NetworkUtils2.isNetworkAvailable()) {
            this.activity.toast(R.string.network_error, 0);
        } else {
            // The runnable is only handed over here; when or whether it runs is decided inside
            // checkSafeCodeForActivity.
            SafeCodeHelper.checkSafeCodeForActivity(8, this.activity.getHost(), new ExploreTaskRunnable(this.binding, 0, this.activity, this.tspVehicle));
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
