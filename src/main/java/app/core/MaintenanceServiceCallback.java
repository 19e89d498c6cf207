/*
 * Receives the result of a maintenance-service list request for one fragment and list type. On
 * success it pushes the data into the fragment; on both success and failure it ends the refresh
 * and hides loading. The two-argument success overloads defer to the Callback interface defaults
 * after casting the payload to a List.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.databinding.MineMaintenanceServiceFragmentBinding;
import com.elvatra.qiankun.mine.order.MaintenanceServiceFragment;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceServiceCallback implements Callback {
    public final MaintenanceServiceFragment fragment;
    public final int type;

    public MaintenanceServiceCallback(MaintenanceServiceFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(Object o, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (List) o, z);
    }

    @Override
    public void onSuccessWithHashCode(Object o, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) o, str);
    }

    @Override
    public void onSuccess(Object o) {
        final List list = (List) o;
        final MineMaintenanceServiceFragmentBinding mineMaintenanceServiceFragmentBinding = this.fragment.getViewBinding();
        // A missing view binding skips all UI work, so the response changes nothing on screen.
        if (mineMaintenanceServiceFragmentBinding != null) {
            MaintenanceServiceFragment fragment = this.fragment;
            fragment.refreshData(this.type, list);
            mineMaintenanceServiceFragmentBinding.refreshLayout.notifyRefreshStatusEnd();
            this.fragment.hideLoading();
        }
    }

    @Override
    public void onFailure(String resultCode, String msg) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        // The network toast is shown whenever the device is offline, even when no binding is
        // available.
        if (!NetworkUtils2.isNetworkConnected(this.fragment.requireContext())) {
            this.fragment.toast(R.string.network_error, 0);
        }
        final MineMaintenanceServiceFragmentBinding mineMaintenanceServiceFragmentBinding = this.fragment.getViewBinding();
        if (mineMaintenanceServiceFragmentBinding != null) {
            int i = this.type;
            // The empty view appears only for type 1 with an empty adapter, so a failed load keeps
            // items already shown.
            if (1 == i && this.fragment.getAdapter().items.isEmpty()) {
                mineMaintenanceServiceFragmentBinding.empty.setVisibility(0);
            }
            mineMaintenanceServiceFragmentBinding.refreshLayout.notifyRefreshStatusEnd();
            this.fragment.hideLoading();
        }
    }
}
