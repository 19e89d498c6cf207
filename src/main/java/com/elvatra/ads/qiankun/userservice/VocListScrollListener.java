/*
 * On every scroll, decides whether to request the next page of the fragment's list. Loading needs
 * lastAuth to be false, the total in vocCount to exceed the loaded list size, and a linear layout
 * manager whose last completely visible item is the last loaded one. The page number comes from
 * the adapter's item count divided by 100. A partial page of 1 to 99 items requests nothing.
 */
package com.elvatra.ads.qiankun.userservice;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.ui.fragments.VocListFragment;

import java.util.List;
import java.util.Objects;

public final class VocListScrollListener extends RecyclerView.OnScrollListener {

    public final VocListFragment fragment;

    public VocListScrollListener(VocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        String s = fragment.mViewModel.model.vocCount
                .getValue();
        // Throws NullPointerException if the count has not been set yet. parseInt then throws
        // NumberFormatException for non-numeric text.
        Objects.requireNonNull(s);
        int vocCount = Integer.parseInt(s);
        List vocList = (List) fragment.mViewModel.model.vocList
                .getValue();
        Objects.requireNonNull(vocList);
        int currentSize = vocList.size();
        // A null value blocks loading, because the condition below requires a non-null false.
        Boolean isLastAuth = fragment.mViewModel.model.lastAuth
                .getValue();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers cannot report the last visible position this way, so no loading is
        // tried.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            Log.i("VocListFragment", "data not instanceof target obj");
            return;
        }

        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

        // For example, a total of 250 with 100 items loaded and position 99 fully visible means
        // the next page is needed.
        boolean needToLoadData =
                isLastAuth != null && !isLastAuth && vocCount > currentSize && linearManager != null
                        && linearManager.findLastCompletelyVisibleItemPosition()
                        == currentSize - 1;
        if (needToLoadData) {
            Log.i("VocListFragment", "onScrolled needToLoadData");
            int count = fragment.mVocAdapter.items.size();
            // The size comes from the adapter's items, not from the view model list used above.
            // 100 items request page 1, 200 request page 2, and 150 stop here. An empty adapter
            // requests page 0.
            if (count < 100 && count > 0) {
                return;
            }

            int page = count / 100;
            fragment.mViewModel.requestVocList(fragment.mCar, page);
        }
    }
}
