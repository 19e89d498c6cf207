/*
 * Loads the next page of charge orders when the user scrolls the orders list to its last row. On
 * the first scroll event it caches the list's LinearLayoutManager, then checks whether the last
 * visible position is the final item. It also checks the fragment's last-page and loading flags.
 * When all checks pass it posts a DispatchRunnable to the view and sets the fragment's loading
 * flag. It then asks the fragment for the next page. The fragment clears that flag again when the
 * page arrives or the request fails.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.sdksource.view.adpter.OrdersCollectionWidget;

class ChargeOrdersFragment$1 extends RecyclerView.OnScrollListener {
    public final ChargeOrdersFragment fragment;

    /**
     * Set once, on the first scroll whose layout manager is a LinearLayoutManager; while it stays
     * null, onScrolled returns without loading anything.
     */
    private LinearLayoutManager linearLayoutManager;

    public ChargeOrdersFragment$1(ChargeOrdersFragment fragment) {
        this.fragment = fragment;
    }

    static void scheduleLoadItem(RecyclerView recyclerView) {
        addLoadItemTo(recyclerView);
    }

    /**
     * Casts without checking, so a RecyclerView that is not an OrdersCollectionWidget throws
     * ClassCastException; callers must check the type first.
     */
    private static void addLoadItemTo(RecyclerView recyclerView) {
        ((OrdersCollectionWidget) recyclerView).addLoadItem();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (linearLayoutManager == null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        if (linearLayoutManager == null) {
            return;
        }
        final int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        final int itemCount = linearLayoutManager.getItemCount();
        // Example: with 10 items and row 9 the last one visible, a request is made; later scroll
        // events in the same state are skipped by mIsLoadingNextPage, and no more requests are
        // made once mTheLastPage is true.
        if (itemCount > 0 && lastVisiblePosition == itemCount - 1 && !fragment.mTheLastPage && !fragment.mIsLoadingNextPage) {
            if (itemCount > 0 && recyclerView instanceof OrdersCollectionWidget) {
                recyclerView.post(new DispatchRunnable(recyclerView, 0));
            }
            // The flag is set before the request so that scroll events arriving while it is in
            // flight cannot send a duplicate request for the same page.
            fragment.mIsLoadingNextPage = true;
            LogUtil2.i("ChargeOrdersFragment", "onScrolled to get more orders");
            fragment.getChargeOrders();
        }
    }
}
