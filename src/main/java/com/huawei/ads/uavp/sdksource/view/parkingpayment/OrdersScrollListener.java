/*
 * Loads the next page of orders when the user scrolls the list to its last item. A load starts
 * only when there are items, the last visible position is the final item, the fragment is not on
 * its last page and no load is in flight. It sets the fragment's mIsLoadingNextPage before calling
 * getParkingOrders so further scroll events do not send duplicates; the fragment clears the flag
 * on response or failure.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.sdksource.view.adpter.OrdersCollectionWidget;

class OrdersScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Cached on the first scroll event whose layout manager is a LinearLayoutManager; with any
     * other manager no load is ever started.
     */
    private LinearLayoutManager lm;

    private final OrdersFragment ordersFragment;

    public OrdersScrollListener(OrdersFragment ordersFragment) {
        this.ordersFragment = ordersFragment;
    }

    /**
     * Static hook that casts the view to OrdersCollectionWidget and adds its load item.
     */
    public static void onLoadItemPosted(RecyclerView view) {
        addLoadItemOnScroll(view);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (lm == null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        if (lm != null) {
            int lastPosition = lm.findLastVisibleItemPosition();
            int childCount = lm.getItemCount();
            // Example: ten items with last visible position 9 starts a load; position 8 does not.
            if (childCount > 0 && lastPosition == childCount - 1 && !ordersFragment.mTheLastPage && !ordersFragment.mIsLoadingNextPage) {
                if (childCount > 0 && recyclerView instanceof OrdersCollectionWidget) {
                    // Posted to run after the current scroll callback returns, not inline.
                    recyclerView.post(new DispatchRunnable(recyclerView, 1));
                }
                ordersFragment.mIsLoadingNextPage = true;
                LogUtil2.info("OrdersFragment", "onScrolled to get more orders");
                ordersFragment.getParkingOrders();
            }
        }
    }

    private static void addLoadItemOnScroll(RecyclerView view) {
        ((OrdersCollectionWidget) view).addLoadItem();
    }
}
