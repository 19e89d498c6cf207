/*
 * Handles the result of an order-list request for MyOrdersFragment. On success the list of the
 * given type goes to refreshData; on failure an offline toast and possibly the empty view are
 * shown. Both paths end the refresh state and hide loading.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.databinding.MineOrdersBinding;
import com.elvatra.qiankun.mine.order.MyOrdersFragment;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MyOrdersCallback implements Callback {
    public final MyOrdersFragment fragment;
    public final int type;

    public MyOrdersCallback(MyOrdersFragment fragment, int type) {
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
        final MineOrdersBinding mineOrdersBinding = this.fragment.getViewBinding();
        // With no binding the response is dropped, including the refresh and loading cleanup.
        if (mineOrdersBinding != null) {
            MyOrdersFragment fragment = this.fragment;
            fragment.refreshData(this.type, list);
            mineOrdersBinding.refreshLayout.notifyRefreshStatusEnd();
            this.fragment.hideLoading();
        }
    }

    @Override
    public void onFailure(String resultCode, String msg) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        // The offline check runs before the binding check, so the toast can appear without a
        // binding.
        if (!NetworkUtils2.isNetworkConnected(this.fragment.requireContext())) {
            this.fragment.toast(R.string.network_error, 0);
        }
        final MineOrdersBinding mineOrdersBinding = this.fragment.getViewBinding();
        if (mineOrdersBinding != null) {
            int i = this.type;
            // Only type 1 with no orders in the adapter shows the empty placeholder;
            // setVisibility(0) is View.VISIBLE.
            if (1 == i && this.fragment.getOrderAdapter().items.isEmpty()) {
                mineOrdersBinding.empty.setVisibility(0);
            }
            mineOrdersBinding.refreshLayout.notifyRefreshStatusEnd();
            this.fragment.hideLoading();
        }
    }
}
