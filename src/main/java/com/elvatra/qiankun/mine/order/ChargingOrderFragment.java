/*
 * Shows charging orders page by page using 1-based page numbers. pageIndex holds the last page
 * loaded, and scrolling asks for the page after it. refreshData replaces the list for page 1 and
 * appends any other page. When the fragment resumes after a row was opened, that one order is
 * reloaded by its order number and put back in its row. formatPricePower builds the price and
 * energy text that the adapter shows.
 */
package com.elvatra.qiankun.mine.order;

import android.text.TextUtils;
import android.os.Bundle;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.mine.databinding.MineChargingOrderFragmentBinding;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.order.ChargingOrderInfo;

import app.core.Logger2;
import kotlin.collections.CollectionsKt;
import app.core.LoadingHelper;
import app.core.EmptyCompanion;
import app.core.ChargingOrderRefreshCallback;
import app.core.ChargingOrdersQueryCallback;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import app.core.StringFormatter;
import app.core.LazyFactory;
import kotlin.Lazy;

import java.util.List;

public final class ChargingOrderFragment extends BindingFragment<MineChargingOrderFragmentBinding> {

    public static final EmptyCompanion Companion = new EmptyCompanion();

    private static final String TAG = "ChargingOrderFragment";
    private final Lazy adapter$delegate = LazyFactory.lazy(new ChargingOrderAdapterProvider(this));
    public Integer clickPosition = null;
    /**
     * Last page loaded successfully; 0 means none. onLoadMore requests pageIndex + 1.
     */
    private int pageIndex;

    // Joins "￥fee" and "power度", skipping blank parts
    final String formatPricePower(String str, String str2) {
        // Example: fee "8" and energy "" give "￥8"; a blank fee and energy "20" give "20度"; both
        // blank give "". A limit of -1 means the join is never cut short.
        if (!(str != null && !StringsKt.isBlank(str))) {
            str = null;
        }
        if (str != null) {
            str = "￥".concat(str);
        }
        if (!(str2 != null && !StringsKt.isBlank(str2))) {
            str2 = null;
        }
        if (str2 != null) {
            str2 = str2.concat("度");
        }
        return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{str, str2}), " / ", "", "", -1, "...", null);
    }

    public final BaseAdapter<ChargingOrderInfo> getAdapter() {
        return (BaseAdapter) this.adapter$delegate.getValue();
    }

    public final void loadData(int i) {
        // The second argument is always null here, and the callback receives this fragment and the
        // page number.
        MineApiFactory.INSTANCE.getOrderApi().queryChargingOrders(i, null, new ChargingOrdersQueryCallback(this, i));
    }

    public final void refreshData(int i, List<ChargingOrderInfo> list) {
        MineChargingOrderFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // Page 1 replaces the list and reports its size changes as removed or inserted ranges,
            // then reports every remaining row as changed.
            if (i == 1) {
                int size = getAdapter().items.size();
                getAdapter().replaceItems(list, false);
                int size2 = getAdapter().items.size();
                if (size2 < size) {
                    getAdapter().notifyItemRangeRemoved(size2, size - size2);
                } else if (size2 > size) {
                    getAdapter().notifyItemRangeInserted(size, size2 - size);
                }
                if (size2 > 0) {
                    viewBinding.empty.setVisibility(8);
                    getAdapter().notifyItemRangeChanged(0, size2);
                    this.pageIndex = i;
                } else {
                    // An empty first page resets pageIndex to 0, so the next scroll asks for page
                    // 1 again.
                    this.pageIndex = 0;
                    viewBinding.empty.setVisibility(0);
                }
            } else if (BaseAdapter.addAllAtEnd(getAdapter(), list)) {
                this.pageIndex = i;
            }
        }
    }

    /**
     * Reloads one charging order by its order number. It does nothing when the number is null or
     * empty or when the view is not bound.
     */
    private final void refreshItem(String str) {
        if (str != null && str.length() != 0 && getViewBinding() != null) {
            MineApiFactory.INSTANCE.getOrderApi().querySingleChargingOrder(str, new Callback<ChargingOrderInfo>() {
                @Override
                public void onSuccess(ChargingOrderInfo data) {
                    // Puts the reloaded order in place of the row with the same id.
                    List<ChargingOrderInfo> items = getAdapter().items;
                    // A null result skips the loop. Only the first row with the same order number
                    // is replaced, and it is replaced with a notify flag of true.
                    for (int i = 0; data != null && i < items.size(); i++) {
                        if (TextUtils.equals(items.get(i).getOrderNo(), str)) {
                            getAdapter().updateItemAt(i, data, true);
                            return;
                        }
                    }
                }

                @Override
                public void onSuccess(ChargingOrderInfo data, boolean empty) {
                    // The form that takes an empty flag ignores the flag and goes through the same
                    // replacement.
                    onSuccess(data);
                }

                @Override
                public void onSuccessWithHashCode(ChargingOrderInfo data, String hashCode) {
                }

                @Override
                public void onFailure(String resultCode, String message) {
                }
            });
        }
    }

    @Override
    public void initListener(Bundle bundle, Bundle bundle2) {
        super.initListener(bundle, bundle2);
        MineChargingOrderFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.refreshLayout.setCallback(new ChargingOrderRefreshCallback(this));
            viewBinding.listContainer.addOnScrollListener(new EndlessRecyclerOnScrollListener(0) {
                @Override
                public final void onLoadMore() {
                    ChargingOrderFragment chargingOrderFragment = ChargingOrderFragment.this;
                    // Asks for the page after the last one that loaded successfully.
                    chargingOrderFragment.loadData(chargingOrderFragment.pageIndex + 1);
                }
            });
        }
        LoadingHelper.showLoading(this, R.string.loading);
        // The first page is requested from initListener, after the refresh and scroll listeners
        // are in place, and a loading indicator is shown first.
        loadData(1);
    }

    @Override
    public void initView(Bundle bundle, Bundle bundle2) {
        super.initView(bundle, bundle2);
        MineChargingOrderFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.refreshLayout.setPadding(0, 0, 0, 0);
            viewBinding.refreshLayout.setContentView(viewBinding.listContainer);
            // Attaching the adapter here makes sure the list has it before initListener starts the
            // first load.
            viewBinding.listContainer.setAdapter(getAdapter());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no stored row index nothing is refreshed; this fragment does no sweep of all its
        // orders.
        Integer num = this.clickPosition;
        if (num == null) {
            return;
        }
        int intValue = num.intValue();
        Logger2.INSTANCE.log(TAG, StringFormatter.concatInt("clickPosition: ", intValue));
        ChargingOrderInfo chargingOrderInfo = getAdapter().getItem(intValue);
        refreshItem(chargingOrderInfo != null ? chargingOrderInfo.getOrderNo() : null);
        // Cleared so that the same row is not reloaded again on later resumes.
        this.clickPosition = null;
    }
}
