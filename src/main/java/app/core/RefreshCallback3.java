/*
 * Pull-to-refresh callback for the vehicle control fragment. Each refresh start first checks the
 * network. When offline it shows the network error text, clears the fragment's isPullRefreshing
 * flag and ends the swipe indicator. When online, and no refresh is already running, it resets
 * refreshCompletionCount, sets isPullRefreshing and starts three requests: realtime status, the
 * current vehicle's background and the order list. The first two requests report back through
 * callbacks that hold the fragment.
 */
package app.core;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutMainBinding;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshCallback3 implements HwSwipeRefreshLayout.Callback {
    public final VehicleControlMainFragment fragment;

    public RefreshCallback3(VehicleControlMainFragment vehicleControlMainFragment) {
        this.fragment = vehicleControlMainFragment;
    }

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final boolean isEnabled() {
        // Pull-to-refresh is always enabled for this fragment.
        return true;
    }

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final boolean needToWait() {
        return true;
    }

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final void onRefreshStart() {
        // reading the field forces NetworkUtils2's static initialization
        SynchronizedLazy lazy = NetworkUtils2.lazy;
        VehicleControlMainFragment vehicleControlMainFragment = this.fragment;
        // requireActivity throws if the fragment is not attached, so the network check always gets
        // a live activity.
        FragmentActivity requireActivity = vehicleControlMainFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        if (!NetworkUtils2.isNetworkAvailable(requireActivity)) {
            int networkError = R.string.network_error;
            Context application = ApplicationWrapper.mApplication;
            if (application == null) {
                // An application context that was never set throws
                // UninitializedPropertyAccessException instead of showing a toast.
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                // Never reached, since the call above always throws.
                throw null;
            }
            String message;
            // Missing resources give an empty message instead of a failure.
            if (application.getResources() == null) {
                message = "";
            } else {
                Context context = ApplicationWrapper.mApplication;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                message = context.getString(networkError);
                Intrinsics.checkNotNullExpressionValue(message, "ApplicationWrapper.getContext().getString(id)");
            }
            vehicleControlMainFragment.toast(message, 0);
            // Cleared so the next pull is not rejected as already refreshing.
            vehicleControlMainFragment.isPullRefreshing = false;
            VehicleCtrlLayoutMainBinding vehicleCtrlLayoutMainBinding = vehicleControlMainFragment.getViewBinding();
            // The binding may be null when there is no view; then there is no swipe layout to
            // stop.
            HwSwipeRefreshLayout hwSwipeRefreshLayout = vehicleCtrlLayoutMainBinding != null ? vehicleCtrlLayoutMainBinding.vehicleSwipe : null;
            if (hwSwipeRefreshLayout != null) {
                // Ends the indicator because no refresh will run.
                hwSwipeRefreshLayout.notifyRefreshStatusEnd();
                return;
            }
            return;
        }
        String str = vehicleControlMainFragment.TAG;
        // A second pull while one is running is logged and ignored, so requests do not overlap.
        if (vehicleControlMainFragment.isPullRefreshing) {
            Logger2.instance.log(str, "[onRefreshStart] is refreshing, return");
            return;
        }
        // Reset before any request starts, so the counter begins at 0 for this round.
        vehicleControlMainFragment.refreshCompletionCount = 0;
        vehicleControlMainFragment.isPullRefreshing = true;
        vehicleControlMainFragment.getRealtimeStatus(new RealtimeStatusRefreshCallback(vehicleControlMainFragment));
        // The current vehicle comes from LiveData and may be null; it is passed on as is.
        TspVehicle tspVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        vehicleControlMainFragment.queryVehicleBackground(tspVehicle, new VehicleBackgroundRefreshCallback(vehicleControlMainFragment));
        // Unlike the two requests above, the order list query gets no callback here.
        CmpVehicleManager.INSTANCE.queryOrderList();
    }

    @Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
    public final void onScrollUp() {
    }
}
