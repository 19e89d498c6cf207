/*
 * Hosts the all-results search tab: a RecyclerView fed by a lazily created AllAdapter, spaced by
 * an item decoration, and refreshed from the allInfos LiveData of the search view model. initData
 * reads the two gap sizes, initView attaches the adapter and decoration, and initListener wires
 * item clicks and the LiveData observer. Both view steps do nothing when the view binding is null.
 * The decoration looks items up in allData by adapter position, so its spacing is right only while
 * allData holds the adapter's rows in the same order.
 */
package com.elvatra.qiankun.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.model.search.Category;
import com.elvatra.qiankun.model.search.GoodsResult;
import com.elvatra.qiankun.model.search.PostResult;
import com.elvatra.qiankun.model.search.SearchApi;
import com.elvatra.qiankun.model.search.UserResult;
import com.elvatra.qiankun.search.databinding.SearchResultAllBinding;

import app.core.AllAdapterProvider;
import core.AllFragmentCompanion;
import core.AllInfoCallback;
import app.core.ItemClickHandler;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ObserverWrapper;

import java.util.ArrayList;
import java.util.List;

public final class AllFragment extends BindingFragment<SearchResultAllBinding> {
    public static final AllFragmentCompanion Companion = new AllFragmentCompanion();
    public static final String TAG = "AllFragment";
    
    private final List<Object> allData = new ArrayList<>();
    
    /**
     * Built on first access by AllAdapterProvider and then kept, so every call to getAllAdapter
     * returns the same instance.
     */
    private final Lazy allAdapter$delegate = LazyFactory.lazy(new AllAdapterProvider(this));
    
    /**
     * Pixel gap used above and below posts and goods; it stays 0 until initData sets it.
     */
    private int postGap;
    
    /**
     * Pixel gap used above and below users; it stays 0 until initData sets it.
     */
    private int userGap;
    
    public final List<Object> getAllData() {
        return allData;
    }
    
    public final AllAdapter getAllAdapter() {
        return (AllAdapter) allAdapter$delegate.getValue();
    }
    
    public final int getUserGap() {
        return userGap;
    }
    
    public final void setUserGap(int userGap) {
        this.userGap = userGap;
    }
    
    public final int getPostGap() {
        return postGap;
    }
    
    public final void setPostGap(int postGap) {
        this.postGap = postGap;
    }
    
    @Override
    public void initView(Bundle bundle, Bundle bundle1) {
        super.initView(bundle, bundle1);
        SearchResultAllBinding searchResultAllBinding = getViewBinding();
        if (searchResultAllBinding != null) {
            searchResultAllBinding.listView.setAdapter(getAllAdapter());
            searchResultAllBinding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                    int adapterPosition = recyclerView.getChildAdapterPosition(view);
                    // Positions outside allData get no offsets; this includes
                    // RecyclerView.NO_POSITION (-1) for a view being removed.
                    if (adapterPosition < 0 || adapterPosition >= getAllData().size()) {
                        return;
                    }
                    Object obj = getAllData().get(adapterPosition);
                    // Users get userGap on both sides, while posts and goods share postGap.
                    // Categories and any other item get no offsets.
                    if (obj instanceof UserResult) {
                        rect.top = getUserGap();
                        rect.bottom = getUserGap();
                    } else if (obj instanceof PostResult) {
                        rect.top = getPostGap();
                        rect.bottom = getPostGap();
                    } else if (obj instanceof GoodsResult) {
                        rect.top = getPostGap();
                        rect.bottom = getPostGap();
                    }
                    // No top gap directly below a category title
                    int previousPosition = adapterPosition - 1;
                    // Example: for [Category, UserResult, UserResult], the first user gets top 0
                    // and bottom userGap, and the second gets userGap on both sides.
                    if (previousPosition >= 0) {
                        if (getAllData().get(previousPosition) instanceof Category) {
                            rect.top = 0;
                        }
                    }
                }
            });
        }
    }
    
    @Override
    public void initData(Bundle bundle, Bundle bundle1) {
        super.initData(bundle, bundle1);
        // The decoration reads these through getters at layout time rather than keeping copies, so
        // the values set here apply to every layout pass that follows.
        userGap = getResources().getDimensionPixelSize(com.elvatra.qiankun.base.R.dimen.padding_diff);
        postGap = getResources().getDimensionPixelSize(com.elvatra.qiankun.base.R.dimen.padding_m);
    }
    
    @Override
    public void initListener(Bundle bundle, Bundle bundle1) {
        super.initListener(bundle, bundle1);
        SearchResultAllBinding searchResultAllBinding = getViewBinding();
        if (searchResultAllBinding != null) {
            getAllAdapter().onItemClickListener = new ItemClickHandler(this, 21);
            SearchApi searchApi = SearchApi.INSTANCE;
            FragmentActivity activity = requireActivity();
            // The view model comes from createSearchViewModel with the hosting activity, and each
            // allInfos update is passed to AllInfoCallback for this fragment.
            LiveData allInfos = searchApi.createSearchViewModel(activity).getAllInfos();
            AllInfoCallback function = new AllInfoCallback(this);
            
            // The observer is tied to the fragment view's lifecycle, so it only gets updates
            // while the view exists.
            allInfos.observe(getViewLifecycleOwner(), new ObserverWrapper(function, 24));
        }
    }
    
    public final void newSearch() {
        RecyclerView recyclerView;
        SearchResultAllBinding searchResultAllBinding = getViewBinding();
        // Scrolls back to the top only when the view exists, but clears the adapter in either
        // case.
        if (searchResultAllBinding != null && (recyclerView = searchResultAllBinding.listView) != null) {
            recyclerView.scrollToPosition(0);
        }
        getAllAdapter().clear();
    }
}
