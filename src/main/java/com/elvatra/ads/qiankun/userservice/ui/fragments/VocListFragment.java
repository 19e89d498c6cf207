/*
 * Fragment that shows one tab of a vehicle's voc list. newInstance stores the car and a tab type
 * in the arguments. initViewBinding reads them back and builds a vertical RecyclerView with its
 * adapter and scroll listener. initViewModel takes the VocViewModel from the service-wide store
 * and observes its voc list. updateFullList filters a full list by tab type before giving it to
 * the adapter, so it needs the adapter and tab type that initViewBinding sets.
 */
package com.elvatra.ads.qiankun.userservice.ui.fragments;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.ContextProvider;
import com.elvatra.ads.qiankun.userservice.VocListAdapter;
import com.elvatra.ads.qiankun.userservice.VocListScrollListener;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindFragment;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.databinding.AdscVehicleFragmentVocBinding;
import com.elvatra.ads.qiankun.userservice.model.VocBo;
import com.elvatra.ads.qiankun.userservice.model.bo.CarBo;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.VocViewModel;

import app.core.ObserverAdapter;
import app.core.PredicateDispatcher;
import app.core.StringFormatter;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class VocListFragment
        extends BaseBindFragment<AdscVehicleFragmentVocBinding> {

    /**
     * These keys are shared by newInstance and initViewBinding, so both must use the same strings.
     */
    private static final String ARG_CAR = "arg_car";
    private static final String ARG_TYPE = "arg_type";
    private static final String TAG = "VocListFragment";
    /**
     * Stays null when the arguments or the parcelled car are missing. A null car from the
     * arguments leaves any earlier value in place.
     */
    public CarBo mCar;
    /**
     * Tab type taken from the arguments. 1 and 2 select a filtered list; any other value,
     * including the default 0, shows the full list.
     */
    private int mPosition;
    public VocViewModel mViewModel;
    public VocListAdapter mVocAdapter;

    /**
     * The item must be non-null, since getStatusId is called on it directly; isStatusZero below
     * has the same rule.
     */
    public static boolean isStatusOne(VocBo item) {
        return item.getStatusId() == 1;
    }

    /**
     * Static, so the fragment is passed in. It reads mPosition and mVocAdapter, so initViewBinding
     * must already have created the adapter.
     */
    public static void updateFullList(VocListFragment fragment, List fullList) {
        // A null list is only logged and the adapter's data stays as it was. An empty list still
        // reaches the adapter.
        if (fullList == null) {
            Log.i(TAG, "fullList == null");
            return;
        }
        Log.i(TAG, StringFormatter.appendSize(fullList, new StringBuilder("fullList size: ")));

        int tabType = fragment.mPosition;
        // For tab 1 the stream keeps the items accepted by the dispatcher built with 26. They are
        // collected into a new list, so the full list keeps its size and order.
        if (tabType == 1) {
            Stream stream = fullList.stream();
            PredicateDispatcher filterDispatcher = new PredicateDispatcher(26);
            stream = stream.filter(filterDispatcher);
            List mutableList = (List) stream.collect(Collectors.toList());
            fragment.mVocAdapter.setData(mutableList);
        } else if (tabType == 2) {
            Stream stream2 = fullList.stream();
            PredicateDispatcher filterDispatcher2 = new PredicateDispatcher(27);
            stream2 = stream2.filter(filterDispatcher2);
            List mutableList2 = (List) stream2.collect(Collectors.toList());
            fragment.mVocAdapter.setData(mutableList2);
        } else {
            // Other tab types hand over the full list itself, not a copy.
            fragment.mVocAdapter.setData(fullList);
        }
    }

    public static boolean isStatusZero(VocBo item) {
        return item.getStatusId() == 0;
    }

    /**
     * Example: newInstance(car, 2) gives a fragment whose initViewBinding sets mPosition to 2, so
     * updateFullList takes the second filtered branch.
     */
    public static VocListFragment newInstance(CarBo car, int tabType) {
        VocListFragment f = new VocListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CAR, car);
        bundle.putInt(ARG_TYPE, tabType);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public ViewParams getViewController() {
        return standardController(R.layout.adsc_vehicle_fragment_voc);
    }

    @Override
    public void initViewBinding(@Nullable Bundle savedInstanceState) {
        Log.i(TAG, "initViewBinding");
        mBinding.setV(this);
        Bundle args = getArguments();
        // Without arguments, mCar keeps its value and mPosition stays 0, so the full list is
        // shown.
        if (args != null) {
            CarBo carBo = AppUtil.getParcelableFromBundle(args, ARG_CAR, CarBo.class);
            if (carBo != null) {
                mCar = carBo;
            }

            mPosition = args.getInt(ARG_TYPE, 0);
        }
        // A new adapter is built on every binding and replaces the earlier one along with its
        // data.
        mVocAdapter = new VocListAdapter(getContext());
        mBinding.rvVocList.setAdapter(mVocAdapter);
        mBinding.rvVocList.addOnScrollListener(new VocListScrollListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvVocList.setLayoutManager(layoutManager);
    }

    @Override
    public void initViewModel() {
        Log.i(TAG, "initViewModel");
        Application app = AppUtil.app;
        // Falls back to ContextProvider when AppUtil holds no application yet.
        Application application = app == null ? ContextProvider.getApplication() : app;
        // The store belongs to the service, not to this fragment. Fragments that obtain
        // VocViewModel from it share one instance and its list.
        VocViewModel vocViewModel = (VocViewModel) ViewModelHelper.obtainViewModel(ADSUserService.getInstance().getViewModelStore(),
                        ViewModelHelper.createFactory(application),
                        VocViewModel.class);
        mViewModel = vocViewModel;
        // The observer is tied to the view lifecycle. It stops when the view is destroyed and is
        // registered again for each new view.
        vocViewModel.model.vocList.observe(getViewLifecycleOwner(),
                new ObserverAdapter(this, 20));
    }
}
