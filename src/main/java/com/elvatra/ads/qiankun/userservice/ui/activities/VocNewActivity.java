/*
 * Shows the owner's feedback list with a ViewPager of three tabs and a tab strip linked to it.
 * initViews obtains the VocViewModel and the current car and observes the model's list and auth
 * data. initViewBinding then binds both to the layout, builds the pager and starts the count and
 * list requests. It relies on running after initViews, because it reads viewModel and car, which
 * initViews sets. The loading bar hides when a list arrives and follows the loading flag through
 * onFlagChanged.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvatra.ads.qiankun.userservice.OwnerUtils;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.VocCountViewModel;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleActivityVocNewBinding;
import com.elvatra.ads.qiankun.userservice.model.bo.CarBo;
import com.elvatra.ads.qiankun.userservice.ui.fragments.VocListFragment;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.VocViewModel;

import app.core.VocObserver;

import java.util.List;

/**
 * The owner's feedback (VOC) list: the ticket count and three tabs (all, processing, replied)
 * that share one VocViewModel, so one list request fills every tab.
 */
public class VocNewActivity extends BaseBindActivity<AdscVehicleActivityVocNewBinding> {
    private static final String TAG = "VocNewActivity";

    /**
     * Tab titles in the order of VocListFragment's tab types 0, 1 and 2.
     */
    private static final int[] TAB_TITLES = {R.string.adsc_vehicle_voc_tab_all,
            R.string.adsc_vehicle_voc_status_processing, R.string.adsc_vehicle_voc_status_replied};

    /**
     * Shadows BaseActivity's AppViewModel: the layout binds this VOC view model.
     */
    public VocViewModel viewModel;
    public CarBo car;

    public static void launch(Context context) {
        Intent intent = new Intent(context, VocNewActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_vehicle_activity_voc_new);
    }

    @Override
    public final void initViews() {
        Log.i(TAG, "initViews");
        Application application = getApplication();
        // The view model comes from ADSUserService's ViewModelStore, not this activity's own. The
        // same instance is returned to anything else that uses that store, and it outlives this
        // activity.
        viewModel = (VocViewModel) ViewModelHelper.obtainViewModel(ADSUserService.getInstance().getViewModelStore(),
                ViewModelHelper.createFactory(application), VocViewModel.class);
        // The car is read once, as the current LiveData value at this moment, and may be null.
        // Later changes to the current car do not reach this screen.
        car = ViewModelHelper.getAppViewModel(application).getAppCarBo().getCurrentCar().getValue();
        VocCountViewModel model = viewModel.model;
        model.vocList.observe(OwnerUtils.getViewLifecycleOf(this), new VocObserver(this, 0));
        model.lastAuth.observe(OwnerUtils.getViewLifecycleOf(this), new VocObserver(this, 1));
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setV(this);
        binding.setVm(viewModel);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches
        // RESUMED, and the neighbouring pages stop at STARTED.
        binding.vpVocContentPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter calls getItem only when the FragmentManager holds no fragment for
                // that position. The position is passed on as the tab type, so it must stay 0, 1
                // or 2.
                return VocListFragment.newInstance(car, position);
            }

            @Override
            public int getCount() {
                // The page count is tied to TAB_TITLES, so getPageTitle never indexes past the
                // array.
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return ResourceUtils.getString(TAB_TITLES[position]);
            }
        });
        // The tab strip takes its labels from getPageTitle and keeps the selected tab in step with
        // the pager.
        binding.tlVocTab.setupWithViewPager(binding.vpVocContentPage);
        // Both requests go out only after binding, so the bound views and observers are in place
        // when the results arrive.
        viewModel.requestVocCount(car);
        viewModel.requestVocList(car, 0);
    }

    /**
     * The list arrived: the page stops showing its loading bar.
     */
    public final void onListChanged(List list) {
        // A null list is logged as size 0.
        Log.i(TAG, "onListChanged ", list == null ? 0 : list.size());
        binding.pbVocLoading.setVisibility(View.GONE);
    }

    /**
     * True while a list request runs.
     */
    public final void onFlagChanged(Boolean loading) {
        // A null flag counts as not loading and hides the bar.
        binding.pbVocLoading.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
