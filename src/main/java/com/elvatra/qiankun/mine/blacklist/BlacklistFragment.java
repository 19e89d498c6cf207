/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more, and lets a row be
 * unblocked. onResume shows a loading state and requests page 1. The load callback is built with
 * this fragment and the page number, and refreshData applies a loaded page: page 1 replaces the
 * list and later pages are appended. pageIndex records the last page that actually produced rows,
 * and the end-of-scroll listener always asks for pageIndex + 1.
 */
package com.elvatra.qiankun.mine.blacklist;

import android.os.Bundle;
import android.view.View;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.mine.databinding.MineBlacklistBinding;
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi;
import com.elvatra.qiankun.model.friends.interaction.UserInfo;

import app.core.BlacklistAdapterFactory;
import app.core.BlacklistLoadCallback;
import app.core.BlacklistRefreshCallback;
import app.core.BlacklistRemoveCallback;
import app.core.ItemClickHandler;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.List;

public final class BlacklistFragment extends BindingFragment<MineBlacklistBinding> {

    public BlacklistFragment() {}

    /**
     * The adapter is created once, on first use, so initView and initListener work on the same
     * instance.
     */
    private final Lazy listAdapter$delegate = LazyKt.lazy(BlacklistAdapterFactory.INSTANCE);

    public final BlacklistAdapter getListAdapter() {
        return (BlacklistAdapter) this.listAdapter$delegate.getValue();
    }

    // last loaded page, 0 when the list is empty
    private int pageIndex;

    // load a page of the blacklist
    public final void loadData(int page) {
        // The request is asynchronous; the list changes only when the callback's result later
        // reaches refreshData.
        InteractionsApi.Companion.getApi().queryBlocklist(page, new BlacklistLoadCallback(this, page));
    }

    // apply a loaded page: page 1 replaces the list, later pages are appended
    public final void refreshData(int page, List<UserInfo> list) {
        MineBlacklistBinding viewBinding = getViewBinding();
        if (viewBinding != null ) {
            if (page == 1) {
                // The sizes before and after the replacement decide which notification is sent, so
                // RecyclerView's row count matches the new list.
                int lastTotal = getListAdapter().items.size();
                getListAdapter().replaceItems(list, false);
                int currentTotal = getListAdapter().items.size();
                // A shrinking list needs a removal notice and a growing one an insertion notice;
                // the remaining rows are redrawn by the range change below.
                if (currentTotal < lastTotal) {
                    // e.g. lastTotal = 21, currentTotal = 9, removeCount = 12
                    getListAdapter().notifyItemRangeRemoved(currentTotal, (lastTotal - currentTotal));
                } else if (currentTotal > lastTotal) {
                    // For example, lastTotal = 9 and currentTotal = 21 inserts 12 rows starting at
                    // position 9.
                    getListAdapter().notifyItemRangeInserted(lastTotal, (currentTotal - lastTotal));
                }
                // With rows present, rows 0 to currentTotal - 1 are redrawn and pageIndex becomes
                // 1. An empty result shows the empty view and resets pageIndex to 0, so the next
                // load-more asks for page 1 again.
                if (currentTotal > 0){
                    viewBinding.empty.setVisibility(View.GONE);
                    getListAdapter().notifyItemRangeChanged(0, currentTotal);
                    pageIndex = page;
                } else {
                    pageIndex = 0;
                    viewBinding.empty.setVisibility(View.VISIBLE);
                }
            } else {
                // pageIndex advances only when addAllAtEnd returns true; otherwise the next scroll
                // to the end requests the same page again.
                if (BaseAdapter.addAllAtEnd(getListAdapter(), list)) {
                    pageIndex = page;
                }
            }
        }
    }

    // remove blacklist item at the position
    public final void unblock(String userId, int position) {
        // The callback is given this fragment and the row position, so the row can be found once
        // the server answers.
        InteractionsApi.Companion.getApi().block(userId, true, new BlacklistRemoveCallback(this, position));
    }

    @Override
    public void initListener(Bundle extras, Bundle savedInstanceState) {
        super.initListener(extras, savedInstanceState);
        MineBlacklistBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // Row clicks are routed through an ItemClickHandler bound to this fragment.
            getListAdapter().onItemClickListener = new ItemClickHandler(this, 15);
            viewBinding.refreshLayout.setCallback(new BlacklistRefreshCallback(this));
            viewBinding.listContainer.addOnScrollListener(new EndlessRecyclerOnScrollListener(0) {
                @Override
                public final void onLoadMore() {
                    BlacklistFragment fragment = BlacklistFragment.this;
                    // For example, after page 2 has loaded this asks for page 3; after an empty
                    // first page, when pageIndex is 0, it asks for page 1.
                    fragment.loadData((fragment.pageIndex + 1));
                }
            });
        }
    }

    @Override
    public void initView(Bundle extras, Bundle savedInstanceState) {
        super.initView(extras, savedInstanceState);
        MineBlacklistBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.refreshLayout.setPadding(0, 0, 0, 0);
            // The list becomes the refresh layout's content before the adapter is attached.
            viewBinding.refreshLayout.setContentView(viewBinding.listContainer);
            viewBinding.listContainer.setAdapter(getListAdapter());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so returning to the screen shows the
        // loading state and reloads page 1, replacing whatever was listed.
        showLoading(BaseView.State.NONE, R.string.loading);
        loadData(1);
    }
}
