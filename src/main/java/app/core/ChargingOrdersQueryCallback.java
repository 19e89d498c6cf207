/*
 * Receives the result of a charging-order query for one page and updates the fragment. Success
 * hands the list to refreshData, while failure logs, warns when the network is down and may show
 * the empty view. Both paths end the refresh animation and hide loading, but only while the
 * fragment still has a view binding.
 */
package app.core;

import kotlin.Lazy;

import android.content.Context;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.databinding.MineChargingOrderFragmentBinding;
import com.elvatra.qiankun.mine.order.ChargingOrderFragment;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class ChargingOrdersQueryCallback implements Callback {
    public final ChargingOrderFragment fragment;
    /**
     * Page the query was made for; page 1 is the only page that can reveal the empty view on
     * failure.
     */
    public final int page;

    public ChargingOrdersQueryCallback(ChargingOrderFragment chargingOrderFragment, int page) {
        this.fragment = chargingOrderFragment;
        this.page = page;
    }

    @Override
    public final void onFailure(String resultCode, String message) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        ChargingOrderFragment chargingOrderFragment = this.fragment;
        Logger2.INSTANCE.infoArgs("ChargingOrderFragment", "queryChargingOrders error");
        Lazy networkState = NetworkUtils2.lazyValue;
        Context context = chargingOrderFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The network toast appears only when no network is available; other failures are just
        // logged.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            chargingOrderFragment.toast(R.string.network_error, 0);
        }
        MineChargingOrderFragmentBinding mineChargingOrderFragmentBinding = chargingOrderFragment.getViewBinding();
        // A null binding skips all remaining UI work, including hiding the loading indicator.
        if (mineChargingOrderFragmentBinding != null) {
            MineChargingOrderFragmentBinding currentBinding = mineChargingOrderFragmentBinding;
            int page = this.page;
            // The empty view shows only when page 1 failed and the adapter holds no items; a
            // failure on page 2, or on page 1 with items already listed, keeps the list visible.
            if (page == 1 && chargingOrderFragment.getAdapter().items.isEmpty()) {
                currentBinding.empty.setVisibility(0);
            }
            currentBinding.refreshLayout.notifyRefreshStatusEnd();
            chargingOrderFragment.hideLoading();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        MineChargingOrderFragmentBinding mineChargingOrderFragmentBinding = this.fragment.getViewBinding();
        if (mineChargingOrderFragmentBinding != null) {
            MineChargingOrderFragmentBinding currentBinding = mineChargingOrderFragmentBinding;
            this.fragment.refreshData(this.page, list);
            currentBinding.refreshLayout.notifyRefreshStatusEnd();
            this.fragment.hideLoading();
        }
    }

    @Override
    public final void onSuccess(Object obj, boolean flag) {
        Callback.DefaultImpls.onSuccess(this, (List) obj, flag);
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) obj, hashCode);
    }
}
