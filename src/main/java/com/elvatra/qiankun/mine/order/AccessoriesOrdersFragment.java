/*
 * Shows a paged list of accessory orders for one order type and keeps their statuses up to date.
 * initView reads the type, attaches the adapter and asks for the first page with an empty marker.
 * Scrolling asks for more pages with globalMarker, and refreshData replaces the list when the
 * marker is empty or appends to it otherwise. After each page, and on resume, every order not in
 * an end status is re-queried one at a time through refreshItem. cancelByOrderId and
 * deleteByOrderId find a row by order id and either mark it cancelled or remove it.
 */
package com.elvatra.qiankun.mine.order;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.mine.databinding.MineAccessoriesOrdersBinding;
import com.elvatra.qiankun.model.base.event.EventBus;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;
import com.elvatra.qiankun.model.mine.interfaze.OrderApi;
import com.elvatra.qiankun.model.mine.order.AccessoriesOrderInfo;
import com.elvatra.qiankun.model.mine.order.OrderStatus;

import app.core.Logger2;
import kotlin.collections.CollectionsKt;
import app.core.LoadingHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.core.AccessoriesOrdersAdapterFactory;
import app.core.ListItemClickListener;
import app.core.AccessoriesOrdersRefreshListener;
import app.core.DeleteOrderBridge;
import app.core.CancelOrderJsBridge;
import app.core.ItemClickHandler;
import app.core.AccessoriesOrdersQueryCallback;
import app.core.StringFormatter;
import app.core.OrderStatusCallback;
import app.core.LazyFactory;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccessoriesOrdersFragment extends BindingFragment<MineAccessoriesOrdersBinding> {
    public final String TAG = "AccessoriesOrdersFragment";
    /**
     * The adapter comes from a Lazy delegate, and getAccessoriesOrdersAdapter is the only way the
     * rest of the class reaches it.
     */
    private final Lazy accessoriesOrdersAdapter$delegate = LazyFactory.lazy(new AccessoriesOrdersAdapterFactory(this));
    /**
     * The paging marker that onLoadMore passes to loadData; an empty string means the first page.
     */
    public String globalMarker = "";
    /**
     * Read from the "orderType" argument in initView and sent with every page query.
     */
    public String orderType = "";
    /**
     * Index of a row to refresh on the next onResume; onResume clears it after use.
     */
    public Integer clickPosition = null;

    /**
     * Marks the matching order as cancelled in place and keeps its row. A null or empty id, or an
     * id not in the list, leaves the list unchanged.
     */
    public final void cancelByOrderId(String str) {
        Logger2.INSTANCE.log(this.TAG, StringFormatter.concat("JSB删除订单：", str));
        if (str != null && str.length() != 0) {
            AccessoriesOrdersAdapter accessoriesOrdersAdapter = getAccessoriesOrdersAdapter();
            Iterator it = accessoriesOrdersAdapter.items.iterator();
            // i starts at -1 and is incremented before each comparison, so when the loop breaks on
            // a match i is that row's index. Example: a match on the third item leaves i at 2.
            int i = -1;
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    // No row matched, so obj stays null and the branch below is skipped.
                    obj = null;
                    break;
                }
                obj = it.next();
                i++;
                if (Intrinsics.areEqual(((AccessoriesOrderInfo) obj).getId(), str)) {
                    break;
                }
            }
            AccessoriesOrderInfo accessoriesOrderInfo = (AccessoriesOrderInfo) obj;
            if (accessoriesOrderInfo != null) {
                AccessoriesOrderInfo accessoriesOrderInfo2 = getAccessoriesOrdersAdapter().items.get(i);
                OrderStatus status = OrderStatus.CANCELS;
                // The display text becomes the enum constant's name and the status field becomes
                // its code, so that refreshStatus later treats the row as finished.
                accessoriesOrderInfo2.setStatusShow(status.name());
                accessoriesOrderInfo2.setStatus(status.getStatus());
                accessoriesOrdersAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Removes the row whose id matches. It uses the same index search as cancelByOrderId, and a
     * null, empty or unknown id changes nothing.
     */
    public final void deleteByOrderId(String str) {
        Logger2.INSTANCE.log(this.TAG, StringFormatter.concat("JSB删除订单：", str));
        if (str != null && str.length() != 0) {
            BaseAdapter accessoriesOrdersAdapter = getAccessoriesOrdersAdapter();
            Iterator it = accessoriesOrdersAdapter.items.iterator();
            int i = -1;
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                i++;
                if (Intrinsics.areEqual(((AccessoriesOrderInfo) obj).getId(), str)) {
                    break;
                }
            }
            AccessoriesOrderInfo accessoriesOrderInfo = (AccessoriesOrderInfo) obj;
            if (accessoriesOrderInfo != null) {
                accessoriesOrdersAdapter.removeItemAt(i, true);
                Logger2.INSTANCE.log(this.TAG, StringFormatter.concat3("JSB删除订单：", str, " 成功"));
            }
        }
    }

    public final AccessoriesOrdersAdapter getAccessoriesOrdersAdapter() {
        return (AccessoriesOrdersAdapter) this.accessoriesOrdersAdapter$delegate.getValue();
    }

    /**
     * Sends the marker and type to the order API. The callback receives this fragment and the
     * marker it was given.
     */
    public final void loadData(String marker, String orderType) {
        Logger2.INSTANCE.log(this.TAG, StringFormatter.concat("分页marker:", marker));
        MineApiFactory.INSTANCE.getOrderApi().queryAccessoriesOrders(marker, orderType, new AccessoriesOrdersQueryCallback(this, marker));
    }

    /**
     * An empty marker replaces the whole list and toggles the empty view; any other marker appends
     * the page at the end.
     */
    public final void refreshData(String marker, List<AccessoriesOrderInfo> list) {
        Logger2.INSTANCE.log(this.TAG, StringFormatter.concat("marker ", this.globalMarker));
        MineAccessoriesOrdersBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            if (Intrinsics.areEqual(marker, "")) {
                int size = getAccessoriesOrdersAdapter().items.size();
                // Replaced without notifying, so the removed or added tail and the changed head are
                // announced separately below. Example: 10 old rows, 4 new rows gives remove of 6
                // from position 4, then change of 0..3.
                getAccessoriesOrdersAdapter().replaceItems(list, false);
                int size2 = getAccessoriesOrdersAdapter().items.size();
                if (size2 < size) {
                    getAccessoriesOrdersAdapter().notifyItemRangeRemoved(size2, size - size2);
                } else if (size2 > size) {
                    getAccessoriesOrdersAdapter().notifyItemRangeInserted(size, size2 - size);
                }
                if (size2 > 0) {
                    viewBinding.empty.setVisibility(8);
                    // Only the rows present both before and after are reported as changed; the
                    // rows removed or inserted above are already announced.
                    getAccessoriesOrdersAdapter().notifyItemRangeChanged(0, Math.min(size, size2));
                } else {
                    // Zero rows after replacing: the empty placeholder is shown (0 is
                    // View.VISIBLE, 8 is View.GONE).
                    viewBinding.empty.setVisibility(0);
                }
            } else {
                BaseAdapter.addAllAtEnd(getAccessoriesOrdersAdapter(), list);
            }
        }
        // Runs even when the view binding is null, so the orders on the page are still re-queried.
        refreshStatus(list);
    }

    /**
     * Asks for the latest status of one order, identified by its id and vin. It does nothing when
     * the id is null or empty or when the view is not bound.
     */
    public final void refreshItem(String str, String str2) {
        Logger2.INSTANCE.log(this.TAG, StringFormatter.concat("refresh单个订单:", str));
        if (str != null && str.length() != 0 && getViewBinding() != null) {
            OrderApi orderApi = MineApiFactory.INSTANCE.getOrderApi();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // The request is tied to the view lifecycle owner, and the callback receives this
            // fragment and the order id.
            orderApi.refreshAccessoriesOrderStatus(viewLifecycleOwner, str, str2, new OrderStatusCallback(3, this, str));
        }
    }

    // Re-queries every order whose status is not one of the end statuses.
    private final void refreshStatus(List<AccessoriesOrderInfo> list) {
        Iterable<OrderStatus> iterable = (Iterable) OrderStatus.Companion.getEndStatus();
        // Collects the status codes of the end statuses, so that each order's status can be
        // checked against them.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (OrderStatus status : iterable) {
            arrayList.add(status.getStatus());
        }
        if (list != null) {
            ArrayList<AccessoriesOrderInfo> arrayList2 = new ArrayList<>();
            for (AccessoriesOrderInfo info : list) {
                // Orders whose status code is not an end code count as unfinished. A null status
                // is kept unless null is among the codes.
                if (!CollectionsKt.contains(arrayList, info.getStatus())) {
                    arrayList2.add(info);
                }
            }
            // Each unfinished order triggers its own request, so a page with five open orders
            // sends five queries.
            for (AccessoriesOrderInfo info : arrayList2) {
                refreshItem(info.getId(), info.getVin());
            }
        }
    }

    @Override
    public void initListener(Bundle bundle, Bundle bundle2) {
        super.initListener(bundle, bundle2);
        MineAccessoriesOrdersBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // The adapter's item click and order callbacks are both set here, before any rows can
            // be tapped.
            getAccessoriesOrdersAdapter().onItemClickListener = new ItemClickHandler(this, 18);
            getAccessoriesOrdersAdapter().orderCallback = new ListItemClickListener(this, 0);
            viewBinding.refreshLayout.setCallback(new AccessoriesOrdersRefreshListener(this));
            // Scrolling near the end loads the next page using the current globalMarker and
            // orderType.
            viewBinding.listContainer.addOnScrollListener(new EndlessRecyclerOnScrollListener(0) {
                @Override
                public final void onLoadMore() {
                    AccessoriesOrdersFragment accessoriesOrdersFragment = AccessoriesOrdersFragment.this;
                    accessoriesOrdersFragment.loadData(accessoriesOrdersFragment.globalMarker, accessoriesOrdersFragment.orderType);
                }
            });
        }
    }

    @Override
    public void initView(Bundle bundle, Bundle bundle2) {
        super.initView(bundle, bundle2);
        if (bundle2 != null) {
            // String.valueOf turns a missing argument into the text "null", so orderType is never
            // null once this line runs.
            this.orderType = String.valueOf(bundle2.getString("orderType"));
        }
        Logger2.INSTANCE.log(this.TAG, StringFormatter.concat("get orderType = ", this.orderType));
        MineAccessoriesOrdersBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.refreshLayout.setPadding(0, 0, 0, 0);
            viewBinding.refreshLayout.setContentView(viewBinding.listContainer);
            // The adapter is attached before the first load, so the first page's notifications
            // reach the list.
            viewBinding.listContainer.setAdapter(getAccessoriesOrdersAdapter());
        }
        LoadingHelper.showLoading(this, R.string.loading);
        // The first page is always requested with an empty marker, which makes refreshData replace
        // the list.
        loadData("", this.orderType);
        EventBus eventBus = EventBus.INSTANCE;
        LifecycleOwner h2 = getViewLifecycleOwner();
        // Both observers use the view lifecycle owner and are registered on every initView call.
        eventBus.observeEvent("delete_order", h2, new DeleteOrderBridge(this));
        LifecycleOwner h3 = getViewLifecycleOwner();
        eventBus.observeEvent("cancel_order", h3, new CancelOrderJsBridge(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // If a row index was stored, only that row's order is refreshed and the index is cleared,
        // so the next resume does the full status sweep instead.
        Integer num = this.clickPosition;
        Unit unit = null;
        if (num != null) {
            int intValue = num.intValue();
            AccessoriesOrderInfo accessoriesOrderInfo2 = getAccessoriesOrdersAdapter().getItem(intValue);
            String id = accessoriesOrderInfo2 != null ? accessoriesOrderInfo2.getId() : null;
            AccessoriesOrderInfo accessoriesOrderInfo = getAccessoriesOrdersAdapter().getItem(intValue);
            refreshItem(id, accessoriesOrderInfo != null ? accessoriesOrderInfo.getVin() : null);
            this.clickPosition = null;
            unit = Unit.INSTANCE;
        }
        // No item was opened: refresh all unfinished orders instead
        if (unit == null) {
            refreshStatus(getAccessoriesOrdersAdapter().items);
        }
    }
}
