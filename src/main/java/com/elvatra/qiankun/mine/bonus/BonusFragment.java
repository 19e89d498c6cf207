/*
 * Shows one category of bonus records (income, invalid or outcome) as a scrolling list backed by a
 * BonusViewModel. initData asks the view model for this category's list. initListener observes
 * only that category's list and forwards each update through a BonusAdapterUpdater into the list
 * adapter. Reaching the end of the list repeats the same query. The view model is created lazily
 * from store, extras and factory producers built around this fragment.
 */
package com.elvatra.qiankun.mine.bonus;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.mine.databinding.MineBonusFragmentBinding;
import com.elvatra.qiankun.model.mine.bonus.BonusCategory;
import com.elvatra.qiankun.model.mine.bonus.BonusViewModel;

import app.core.BonusAdapterUpdater;
import app.core.BonusListAdapterFactory;
import app.core.ExtrasProducer;
import app.core.FactoryProducer;
import app.core.ItemClickHandler;
import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.ObserverWrapper;
import app.core.Reflection;
import app.core.StoreProducer;

public final class BonusFragment extends BindingFragment<MineBonusFragmentBinding> {
    private final BonusCategory category;
    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        super.initData(extras, savedInstanceState);
        // The query takes only the category, so the same call serves both the first load and every
        // load-more.
        getSharedBonesViewModel().queryUserBonusList(category);
    }

    public BonusFragment(BonusCategory category) {
        super();
        this.category = category;
        // The lazy holder is created in the constructor because it needs this fragment. The view
        // model itself is resolved only on the first getSharedBonesViewModel call.
        sharedBonesViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                (kotlin.reflect.KClass) Reflection.kotlinClass(BonusViewModel.class),
                new StoreProducer(this),
                new ExtrasProducer(null, this),
                new FactoryProducer(this));
    }

    private final Lazy sharedBonesViewModel;

    private final BonusViewModel getSharedBonesViewModel() {
        return (BonusViewModel)this.sharedBonesViewModel.getValue();
    }

    private final Lazy bonusListAdapter$delegate = LazyFactory.lazy(BonusListAdapterFactory.INSTANCE);

    public final BonusListAdapter getBonusListAdapter() {
        return (BonusListAdapter)this.bonusListAdapter$delegate.getValue();
    }

    public final BonusCategory getCategory() {
        return category;
    }

    @Override
    public void initListener(Bundle extras, Bundle savedInstanceState) {
        super.initListener(extras, savedInstanceState);
        // One updater serves all three branches, but only this category's list is observed, so
        // changes to the other lists never reach this adapter.
        BonusAdapterUpdater updater = new BonusAdapterUpdater(this);
        MineBonusFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // category must be non-null here, because a switch on a null enum throws
            // NullPointerException.
            switch (category) {
                case INCOME:
                    getSharedBonesViewModel().getIncomeBonusList().observe(this, new ObserverWrapper(updater, 17));
                    break;
                case INVALID:
                    getSharedBonesViewModel().getInvalidBonusList().observe(this, new ObserverWrapper(updater, 17));
                    break;
                case OUTCOME:
                    getSharedBonesViewModel().getOutcomeBonusList().observe(this, new ObserverWrapper(updater, 17));
                    break;
            }

            getBonusListAdapter().onItemClickListener = new ItemClickHandler(this, 16);
            viewBinding.gridView.addOnScrollListener(new EndlessRecyclerOnScrollListener(0) {
                @Override
                public final void onLoadMore() {
                    // Load-more issues the same category query as initData.
                    getSharedBonesViewModel().queryUserBonusList(category);
                }
            });
        }
    }

    @Override
    public void initView(Bundle extras, Bundle savedInstanceState) {
        super.initView(extras, savedInstanceState);
        MineBonusFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null)
            viewBinding.gridView.setAdapter(getBonusListAdapter());
    }

}
