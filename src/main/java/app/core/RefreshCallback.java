/*
 * Pull-to-refresh callback for the vehicle-under-purchase fragment. onRefreshStart checks the
 * network first. It then uses the fragment's isPullRefreshing flag to ignore a pull while one is
 * already running. In this class the flag is set on the refresh path and cleared only on the
 * offline path.
 */
package app.core;

import android.content.Context;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.vehicle.VehicleUnderPurchaseFragment;
import com.elvatra.qiankun.vehicle.databinding.VehicleUnderPurchaseFragmentBinding;

public final class RefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final VehicleUnderPurchaseFragment fragment;

    public RefreshCallback(VehicleUnderPurchaseFragment vehicleUnderPurchaseFragment) {
        this.fragment = vehicleUnderPurchaseFragment;
    }

    public final boolean isEnabled() {
        return true;
    }

    public final boolean needToWait() {
        return true;
    }

    public final void onRefreshStart() {
        HwSwipeRefreshLayout hwSwipeRefreshLayout;
        // When offline, it shows the network error toast, clears the flag and ends the indicator
        // at once, since no request starts.
        if (!NetworkUtils2.isNetworkAvailable(this.fragment.requireActivity())) {
            VehicleUnderPurchaseFragment vehicleUnderPurchaseFragment = this.fragment;
            int i = R.string.network_error;
            Context context = AppHolder.mApplication;
            // Uses an empty message when the application has no Resources.
            vehicleUnderPurchaseFragment.toast(context.getResources() == null ? "" : AppHolder.mApplication.getString(i), 0);
            this.fragment.isPullRefreshing = false;
            VehicleUnderPurchaseFragmentBinding access$getViewBinding = this.fragment.getViewBinding();
            // The end call is skipped if the binding or its refresh layout is null.
            if (!(access$getViewBinding == null || (hwSwipeRefreshLayout = access$getViewBinding.refreshLayout) == null)) {
                hwSwipeRefreshLayout.notifyRefreshStatusEnd();
            }
        } else if (this.fragment.isPullRefreshing) {
            Logger2.infoArgs(this.fragment.getLogTag(), "[onRefreshStart] is refreshing, return");
        } else {
            // The flag is set before the work starts, so a second pull that arrives meanwhile only
            // logs and returns. This branch starts both the fragment refresh and the order-list
            // query.
            this.fragment.isPullRefreshing = true;
            this.fragment.doRefresh(false);
            CmpVehicleManager.INSTANCE.queryOrderList();
        }
    }

    public final void onScrollUp() {
    }
}
