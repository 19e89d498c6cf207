/*
 * Screen listing the user's activities through MyActivityViewModel. initData shows the loading
 * indicator and asks the view model for the first list. initListener wires the toolbar,
 * pull-to-refresh and endless scroll, plus two live-data observers: one for the full list, given
 * the binding, and one for deltas. The list adapter comes from a shared lazy supplier. The view
 * model comes from a ViewModelLazy scoped to this activity, resolved on first access.
 */
package com.elvatra.qiankun.mine.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.mine.databinding.MineMyActivitiesActivityBinding;
import com.elvatra.qiankun.model.mine.activity.MyActivityViewModel;

import app.core.ActivityViewModelStoreProvider;
import app.core.AppHelper;
import app.core.DefaultViewModelFactoryProvider;
import app.core.ActivityExtrasProducer;
import app.core.LazyFactory;
import core.MineRefreshCallback;
import core.ActivityInfosObserver;
import core.DeltaActivityInfosObserver;
import app.core.CheckBoxClickAction;
import app.core.ObserverWrapper;
import app.core.SynchronizedLazy;
import kotlin.jvm.JvmClassMappingKt;

public final class MineActivity extends BindingActivity<MineMyActivitiesActivityBinding> {
    /** The first state code of the activity list (read when a refresh starts). */
    public static final int initialCode = 0;

    public final SynchronizedLazy activityAdapter;

    public final ViewModelLazy viewModel;

    public MineActivity() {
        super();

        // Store and factory both come from this activity, so the view model is scoped to it rather
        // than to a fragment or another owner.
        viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(MyActivityViewModel.class), new ActivityViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new ActivityExtrasProducer(null, this));

        activityAdapter = LazyFactory.lazy(MineActivity$activityAdapter$2.INSTANCE);
    }

    @Override
    public final void initData(Bundle savedInstanceState, Intent intent) {
        super.initData(savedInstanceState, intent);

        showLoading(BaseView.State.NONE, "\u6b63\u5728\u52a0\u8f7d...", true, true, false);

        // LiveData passes its latest value to an observer once it becomes active, so a result
        // posted before initListener adds the observers still reaches them.
        getViewModel().queryActivities();
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        MineMyActivitiesActivityBinding binding = getViewBinding();
        if (binding != null) {
            binding.toolbar.setNavigationOnClickListener(new CheckBoxClickAction(this, 20));
            binding.refreshLayout.setCallback(new MineRefreshCallback(this));
            binding.list.addOnScrollListener(new MineActivity$initListener$1$3(this));

            // The full-list observer receives the binding; the delta observer below receives only
            // the activity.
            getViewModel().getActivityInfosLiveData().observe(this, new ObserverWrapper(new ActivityInfosObserver(this, binding), 15));
            getViewModel().getDeltaActivityInfosLiveData().observe(this, new ObserverWrapper(new DeltaActivityInfosObserver(this), 15));
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);

        MineMyActivitiesActivityBinding binding = getViewBinding();
        if (binding != null) {
            AppHelper.adjustTopMargin(0, binding.toolbar);

            binding.refreshLayout.setPadding(0, 0, 0, 0);
            binding.refreshLayout.setContentView(binding.list);
            binding.list.setAdapter(getActivityAdapter());
            binding.list.addItemDecoration(new MineActivity$initView$1$1());
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        MineMyActivitiesActivityBinding binding = getViewBinding();
        if (binding != null) {
            // Only the toolbar margin is refreshed here; unlike the photo grid, the list keeps its
            // adapter and layout manager untouched.
            AppHelper.adjustTopMargin(0, binding.toolbar);
        }
    }

    public final LoadMoreAdapter getActivityAdapter() {
        // The lazy value is the adapter built by MineActivity$activityAdapter$2, so the cast
        // holds.
        return (LoadMoreAdapter) activityAdapter.getValue();
    }

    public final MyActivityViewModel getViewModel() {
        // The first call creates the view model or fetches the existing one from this activity's
        // store; later calls return the cached instance.
        return (MyActivityViewModel) viewModel.getValue();
    }
}
