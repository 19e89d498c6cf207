/*
 * Receives the result of loading one page of roadside assistance records into the fragment. On
 * success, it hands the list to the fragment for its page and ends the refresh and loading
 * indicators. On failure, it toasts when the network is down, shows the empty view when
 * appropriate and ends the indicators. Both paths skip view updates once the binding is null.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.databinding.MineRoadsideAssistanceFragmentBinding;
import com.elvatra.qiankun.mine.order.RoadsideAssistanceFragment;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;
import kotlin.Result;

public final class RoadsideRequestCallback implements Callback {
    public final RoadsideAssistanceFragment fragment;
    public final int page;

    @Override
    public final void onSuccess(Object data, boolean isLoadMore) {
        // Delegates to the interface's default handling, passing the data as a list.
        Callback.DefaultImpls.onSuccess(this, (List) data, isLoadMore);
    }

    @Override
    public final void onSuccessWithHashCode(Object data, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) data, hashCode);
    }

    public RoadsideRequestCallback(RoadsideAssistanceFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onSuccess(Object o) {
        List data = (List) o;
        MineRoadsideAssistanceFragmentBinding binding = fragment.getViewBinding();
        if (binding != null) {
            fragment.refreshData(page, data);
            binding.refreshLayout.notifyRefreshStatusEnd();
            fragment.hideLoading();
        }
    }

    @Override
    public final void onFailure(String resultCode, String message) {
        if (!NetworkUtils2.isNetworkAvailable(fragment.requireContext())) {
            fragment.toast(R.string.network_error, 0);
        }

        MineRoadsideAssistanceFragmentBinding binding = fragment.getViewBinding();
        if (binding != null) {
            // E.g., page 1 failing with an empty adapter shows the empty view, while page 2
            // failing, or page 1 with items already shown, leaves the list visible.
            if (page == 1 && fragment.getAdapter().items.isEmpty()) {
                binding.empty.setVisibility(View.VISIBLE);
            }
            binding.refreshLayout.notifyRefreshStatusEnd();
            fragment.hideLoading();
        }
    }
}
