/*
 * Shows vehicle orders in a paged list with pull-to-refresh and load-more, fed by the order API
 * through MyOrdersCallback into refreshData. initListener gives OrderAdapter its row and countdown
 * click handlers, registers the refresh and scroll callbacks and loads page 1; initView sets the
 * adapter on the list. Unlike the maintenance list, a reloaded order is put back by matching its
 * id rather than its position.
 */
package com.elvatra.qiankun.mine.order;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.mine.databinding.MineOrdersBinding;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;
import com.elvatra.qiankun.model.mine.order.OrderInfo;

import java.util.List;

import app.core.ItemClickHandler;
import app.core.ListItemClickListener;
import app.core.LoadingHelper;
import app.core.MyOrdersCallback;

/**
 * Paged list of vehicle orders (the vehicle tab of my orders); the same flow as
 * MaintenanceServiceFragment. pageIndex holds the last page that delivered rows.
 */
public final class MyOrdersFragment extends BindingFragment<MineOrdersBinding> {
    /** Adapter position of the last opened order, reloaded once in onResume. */
    public Integer clickPosition;
    /**
     * 0 after an empty first page; load-more asks for pageIndex + 1.
     */
    private int pageIndex;
    private OrderAdapter orderAdapter;

    public final OrderAdapter getOrderAdapter() {
        if (orderAdapter == null) {
            orderAdapter = new OrderAdapter();
        }
        return orderAdapter;
    }

    /** Pages start at 1; the callback hands the page number back to refreshData. */
    public final void loadData(int page) {
        MineApiFactory.INSTANCE.getOrderApi().queryOrders(page, new MyOrdersCallback(this, page));
    }

    /**
     * Same replace-or-append rules as the maintenance list: for 5 old rows and 12 new ones on page
     * 1, rows 5 to 11 are inserted and rows 0 to 4 marked changed.
     */
    public final void refreshData(int page, List<OrderInfo> list) {
        MineOrdersBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }
        OrderAdapter adapter = getOrderAdapter();
        if (page == 1) {
            int oldSize = adapter.items.size();
            adapter.replaceItems(list, false);
            int newSize = adapter.items.size();
            if (newSize < oldSize) {
                adapter.notifyItemRangeRemoved(newSize, oldSize - newSize);
            } else if (newSize > oldSize) {
                adapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
            }
            if (newSize > 0) {
                // 8 and 0 are View.GONE and View.VISIBLE.
                binding.empty.setVisibility(8);
                adapter.notifyItemRangeChanged(0, Math.min(oldSize, newSize));
                this.pageIndex = page;
            } else {
                this.pageIndex = 0;
                binding.empty.setVisibility(0);
            }
        } else if (BaseAdapter.addAllAtEnd(adapter, list)) {
            this.pageIndex = page;
        }
    }

    /** Reloads one order and puts it in place of the row with the same id. */
    public final void refreshItem(String id) {
        if (TextUtils.isEmpty(id) || getViewBinding() == null) {
            return;
        }
        MineApiFactory.INSTANCE.getOrderApi().queryOrderDetail(id, new Callback<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo data) {
                // Matching by id finds the order even if rows moved since the click; only the
                // first match is updated, and no match or a null result changes nothing.
                List<OrderInfo> items = getOrderAdapter().items;
                for (int i = 0; data != null && i < items.size(); i++) {
                    if (TextUtils.equals(items.get(i).getId(), id)) {
                        getOrderAdapter().updateItemAt(i, data, true);
                        return;
                    }
                }
            }

            @Override
            public void onSuccess(OrderInfo data, boolean empty) {
                onSuccess(data);
            }

            // Only the success paths update; the hash-code and failure callbacks leave the row
            // unchanged.
            @Override
            public void onSuccessWithHashCode(OrderInfo data, String hashCode) {
            }

            @Override
            public void onFailure(String resultCode, String message) {
            }
        });
    }

    @Override
    public void initListener(Bundle bundle, Bundle savedState) {
        super.initListener(bundle, savedState);
        MineOrdersBinding binding = getViewBinding();
        if (binding != null) {
            // The handlers are set before page 1 is requested; each is given this fragment.
            getOrderAdapter().onItemClickListener = new ItemClickHandler(this, 19);
            getOrderAdapter().moreClickListener = new ListItemClickListener(this, 1);
            binding.refreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
                @Override
                public void onRefreshStart() {
                    loadData(1);
                }

                @Override
                public boolean needToWait() {
                    return true;
                }

                @Override
                public boolean isEnabled() {
                    return true;
                }

                @Override
                public void onScrollUp() {
                }
            });
            binding.listContainer.addOnScrollListener(new EndlessRecyclerOnScrollListener(0) {
                @Override
                public void onLoadMore() {
                    // Read at scroll time, so it follows the last page that delivered rows.
                    loadData(pageIndex + 1);
                }
            });
        }
        // Page 1 is requested as soon as the listeners are in place, behind the loading indicator.
        LoadingHelper.showLoading(this, com.elvatra.qiankun.base.R.string.loading);
        loadData(1);
    }

    @Override
    public void initView(Bundle bundle, Bundle savedState) {
        super.initView(bundle, savedState);
        MineOrdersBinding binding = getViewBinding();
        if (binding != null) {
            binding.refreshLayout.setPadding(0, 0, 0, 0);
            binding.refreshLayout.setContentView(binding.listContainer);
            binding.listContainer.setAdapter(getOrderAdapter());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copied then cleared so the reload runs once per click; refreshItem returns at once on a
        // null id.
        Integer position = clickPosition;
        if (position != null) {
            OrderInfo item = getOrderAdapter().getItem(position);
            refreshItem(item != null ? item.getId() : null);
            clickPosition = null;
        }
    }
}
