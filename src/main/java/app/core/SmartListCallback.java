/*
 * Handles the result of a list request for a SmartListFragment. A successful list is wrapped in
 * SmartData and written into adapter position 0. When the first row is a bound SmartPortal, that
 * row is updated in place; otherwise the first item is added or replaced. After both success and
 * failure, the empty view is shown only when the adapter is empty, the refresh spinner stops and
 * loading is hidden. Nothing happens when the fragment has no view binding.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.vehicle.SmartListFragment;
import com.elvatra.qiankun.vehicle.SmartPortal;
import com.elvatra.qiankun.vehicle.databinding.VehicleSmartlistFragmentBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SmartListCallback implements Callback {
    public final SmartListFragment fragment;

    public SmartListCallback(SmartListFragment smartListFragment) {
        this.fragment = smartListFragment;
    }

    @Override
    public void onSuccess(Object o, boolean flag) {
        // The two extra overloads cast to List and defer to the interface defaults; a non-List
        // value fails with ClassCastException.
        Callback.DefaultImpls.onSuccess(this, (List) o, flag);
    }

    @Override
    public void onSuccessWithHashCode(Object o, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) o, str);
    }

    @Override
    public void onSuccess(Object o) {
        List list = (List) o;
        SmartListFragment fragment = this.fragment;
        VehicleSmartlistFragmentBinding viewBinding = fragment.getViewBinding();
        if (viewBinding != null) {
            SmartPortal portal = null;
            SmartData data = new SmartData(null, list, null, 4);
            RecyclerView.ViewHolder holder = viewBinding.list.findViewHolderForAdapterPosition(0);
            View itemView;
            if (holder != null) {
                itemView = holder.itemView;
            } else {
                itemView = null;
            }
            // Only a first row whose itemView is itself a SmartPortal takes the in-place path. A
            // missing holder or any other view type falls through.
            if (itemView instanceof SmartPortal) {
                portal = (SmartPortal) itemView;
            }
            if (portal != null) {
                // posterRefresh stays false here because the portal view is fed directly with the
                // posters and the fragment's brand and series codes; the adapter update also
                // passes false.
                fragment.posterRefresh = false;
                fragment.getListAdapter().updateItemAt(0, data, false);
                portal.setPosters(data.posters);
                portal.jumpToBrandAndSeries(fragment.brandCode, fragment.seriesCode);
            } else if (fragment.getListAdapter().getItemCount() <= 0) {
                fragment.posterRefresh = true;
                BaseAdapter.addItemAtWithDefaults(2, fragment.getListAdapter(), data, true);
            } else {
                fragment.posterRefresh = true;
                fragment.getListAdapter().updateItemAt(0, data, true);
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only when the adapter
            // holds no items after the update.
            viewBinding.empty.setVisibility(fragment.getListAdapter().getItemCount() <= 0 ? 0 : 8);
            viewBinding.refreshLayout.setRefreshing(false);
            fragment.hideLoading();
        }
    }

    @Override
    public void onFailure(String str, String str2) {
        // resultCode must be non-null. The failure path only refreshes the empty view, the spinner
        // and the loading state, and leaves adapter data alone.
        Intrinsics.checkNotNullParameter(str, "resultCode");
        SmartListFragment smartListFragment = this.fragment;
        VehicleSmartlistFragmentBinding vehicleSmartlistFragmentBinding = smartListFragment.getViewBinding();
        if (vehicleSmartlistFragmentBinding != null) {
            vehicleSmartlistFragmentBinding.empty.setVisibility(smartListFragment.getListAdapter().getItemCount() <= 0 ? 0 : 8);
            vehicleSmartlistFragmentBinding.refreshLayout.setRefreshing(false);
            smartListFragment.hideLoading();
        }
    }
}
