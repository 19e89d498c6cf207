/*
 * Handles the answer to an accessories-order query made by a fragment. On success it copies each
 * order's id onto that order's actions and logs every order id. It then passes the keyword and the
 * list to the fragment's refreshData, ends the refresh animation and hides loading. On failure it
 * shows a network toast when offline, and shows the empty view for an unfiltered query with an
 * empty adapter. Both result paths stop early when the fragment's view binding is null. onMarker
 * keeps the latest marker in the fragment's globalMarker, and the two other success variants
 * delegate to the interface defaults.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.databinding.MineAccessoriesOrdersBinding;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment;
import com.elvatra.qiankun.model.base.MarkerCallback;
import com.elvatra.qiankun.model.mine.order.AccessoriesOrderInfo;
import com.elvatra.qiankun.model.mine.order.OrderAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccessoriesOrdersQueryCallback implements MarkerCallback {
    public final AccessoriesOrdersFragment fragment;
    public final String keyword;

    @Override
    public final void onSuccess(Object result) {
        // The result is read as a list of AccessoriesOrderInfo. A null list skips the id stamping
        // and logs "null" in place of the ids.
        List resultOrders = (List)result;
        if (resultOrders != null) {
            Iterator orderIterator = resultOrders.iterator();

            while(orderIterator.hasNext()) {
                AccessoriesOrderInfo order = (AccessoriesOrderInfo)orderIterator.next();
                List orderActions = order.getOrderActions();
                if (orderActions != null) {
                    Iterator actionIterator = orderActions.iterator();

                    while(actionIterator.hasNext()) {
                        OrderAction action = (OrderAction)actionIterator.next();
                        // Every action gets its parent order's id; orders whose action list is
                        // null are passed over.
                        action.setId(order.getId());
                    }
                }
            }
        }

        Logger2 logger = Logger2.INSTANCE;
        String tag = this.fragment.TAG;
        String[] messages = new String[1];
        StringBuilder builder = (new StringBuilder()).append("所有订单:");
        Object orderIds;
        if (resultOrders != null) {
            Iterable orders = (Iterable)resultOrders;
            // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 for a
            // non-collection iterable.
            Collection ids = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(orders, 10)));
            Iterator idIterator = orders.iterator();

            while(idIterator.hasNext()) {
                Object item = idIterator.next();
                String id = ((AccessoriesOrderInfo)item).getId();
                ids.add(id);
            }

            orderIds = (List)ids;
        } else {
            orderIds = null;
        }

        // For orders with ids "a" and "b" the logged text is "所有订单:[a, b]".
        messages[0] = builder.append(orderIds).toString();
        logger.infoArgs(tag, messages);
        MineAccessoriesOrdersBinding viewBinding = this.fragment.getViewBinding();
        // By this point the ids are stamped and the log is written; only the refresh and the UI
        // updates are skipped.
        if (viewBinding == null) {
            return;
        }

        // The keyword is the one this callback was built with, and the list may be null.
        this.fragment.refreshData(this.keyword, resultOrders);
        viewBinding.refreshLayout.notifyRefreshStatusEnd();
        this.fragment.hideLoading();
    }

    @Override
    public final void onSuccess(Object result, boolean flag) {
        MarkerCallback.DefaultImpls.onSuccess(this, (List) result, flag);
    }

    @Override
    public final void onMarker(String externalMarker) {
        if (externalMarker == null) {
            externalMarker = "";
        }

        // A null marker is stored as an empty string, so this callback never sets globalMarker to
        // null.
        this.fragment.globalMarker = externalMarker;
    }

    @Override
    public final void onFailure(String resultCode, String errorMessage) {
        // A fragment whose view is gone (a tab switched away before the answer) shows nothing.
        MineAccessoriesOrdersBinding viewBinding = this.fragment.getViewBinding();
        if (viewBinding == null) {
            return;
        }

        if (!NetworkUtils2.isConnected()) {
            this.fragment.toast(R.string.network_error, 0);
        }

        // A null keyword is not equal to "", so the empty view appears only for an empty keyword
        // while the adapter has no items; 0 is View.VISIBLE.
        if (Intrinsics.areEqual(this.keyword, "") && this.fragment.getAccessoriesOrdersAdapter().items.isEmpty()) {
            viewBinding.empty.setVisibility(0);
        }

        // Once a binding exists, the refresh end and hideLoading run whether or not the other two
        // branches applied.
        viewBinding.refreshLayout.notifyRefreshStatusEnd();
        this.fragment.hideLoading();
    }

    @Override
    public final void onSuccessWithHashCode(Object result, String hashCode) {
        MarkerCallback.DefaultImpls.onSuccessWithHashCode(this, (List) result, hashCode);
    }

    public AccessoriesOrdersQueryCallback(AccessoriesOrdersFragment outer, String marker) {
        this.fragment = outer;
        this.keyword = marker;
    }
}
