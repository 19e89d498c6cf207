/*
 * Base fragment that inflates a data-binding layout, attaches its view models to the fragment
 * lifecycle and handles back presses. If init checking is on and the SDK is not yet initialized,
 * onCreateView inflates a placeholder and onViewCreated returns early. In that case mBinding stays
 * null and no subclass hook runs. Otherwise the layout from mLayoutId is bound, and
 * initDataBinding lets the subclass fill mViewModels. Each non-null model then observes the
 * lifecycle, the binding gets the view lifecycle owner, and one initViewBinding variant runs last.
 * Back presses either pop the parent fragment manager or go to the activity.
 */
package com.huawei.ads.uavp.sdksource.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.embed.BackPressListener;
import com.huawei.ads.embed.ViewModelExt;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment implements
        FragmentUtil.FragmentBackMode, BackPressListener {

    private static final String TAG = "BaseBindingFragment";

    public Context mContext;

    public View mRoot;

    public B mBinding;

    @NonNull
    public final List<BaseViewModel> mViewModels = new ArrayList<>();

    /**
     * This initializer runs during superclass construction, before subclass field initializers, so
     * a subclass's initLayoutId must not read its own instance fields.
     */
    public int mLayoutId = initLayoutId();

    /**
     * While true, both onCreateView and onViewCreated gate on SDK initialization; a subclass that
     * sets it false is always bound, whatever the SDK state.
     */
    public boolean mNeedJudgeInit = true;

    public BaseBindingFragment() {
    }

    public BaseBindingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract int initLayoutId();

    /**
     * Subclasses add their view models to the given list, which is mViewModels itself; null
     * entries are tolerated and skipped when observers are registered.
     */
    public void initDataBinding(List<BaseViewModel> viewModels) {
    }

    public abstract void initViewBinding();

    public void initViewBinding(@Nullable Bundle savedInstanceState) {
    }

    public boolean useInstanceStateInViewBinding() {
        return false;
    }

    @NonNull
    public <VM extends ViewModel> VM findViewModel(Class<VM> clazz) {
        return ViewModelExt.getViewModel(this, clazz);
    }

    @Override
    public boolean useDefaultFragmentBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The default of true pops this fragment from the parent fragment manager. A subclass
        // returning false hands the press to the activity instead.
        if (!useDefaultFragmentBack()) {
            LogUtil2.i(TAG, " onBackPressed>>> 1 ");
            requireActivity().onBackPressed();
        } else {
            LogUtil2.i(TAG, " onBackPressed>>> 2 ");
            FragmentUtil.pop(getParentFragmentManager());
        }
    }

    // Until the SDK is initialized, a placeholder layout is shown instead of the bound layout.
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mNeedJudgeInit && !AdsStartManagerInner.getInstance().isInited()) {
            return inflater.inflate(R.layout.fragment_resume_layout,
                    container, false);
        }
        mBinding = DataBindingUtil.inflate(inflater, mLayoutId, container, false);
        mRoot = mBinding.getRoot();
        // A clickable root consumes touch events, so taps on empty areas do not fall through to
        // views beneath this fragment.
        mRoot.setClickable(true);
        mContext = mRoot.getContext();
        return mRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mirrors the check in onCreateView: when only the placeholder was inflated, mBinding is
        // null and the binding steps below must not run.
        if (mNeedJudgeInit && !AdsStartManagerInner.getInstance().isInited()) {
            return;
        }
        // Runs before the observers are added, so every model the subclass puts in the list gets
        // registered on the lifecycle.
        initDataBinding(mViewModels);
        final Lifecycle lifecycle = getLifecycle();
        if (!mViewModels.isEmpty()) {
            for (BaseViewModel viewModel : mViewModels) {
                if (viewModel != null) {
                    lifecycle.addObserver(viewModel);
                }
            }
        }
        // Using the view lifecycle owner stops LiveData bound in the layout from updating after
        // the view is destroyed, even if the fragment itself lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Exactly one initViewBinding variant runs; the Bundle one only when the subclass opts in,
        // so subclasses needing saved state must override both methods.
        if (useInstanceStateInViewBinding()) {
            initViewBinding(savedInstanceState);
        } else {
            initViewBinding();
        }
    }
}
