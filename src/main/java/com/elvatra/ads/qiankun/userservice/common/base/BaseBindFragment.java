/*
 * Fragment base for data-bound layouts. init picks up the binding that BaseFragment.onCreateView
 * inflated and attaches it to the view lifecycle. It then passes the binding to an optional
 * BindingObserver and calls initViewBinding.
 */
package com.elvatra.ads.qiankun.userservice.common.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.ScreenUtils;
import com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.BindingObserver;

public abstract class BaseBindFragment<T extends ViewDataBinding> extends BaseFragment {

    protected T mBinding;

    @Override
    public void init(View view, @Nullable Bundle savedInstanceState) {
        // Non-null only when the controller set observeBinding with a nonzero layout; the view
        // lifecycle owner set below means LiveData stops updating a destroyed view while the
        // fragment itself lives on in the back stack.
        this.mBinding = DataBindingUtil.getBinding(view);

        // 设置宿主为当前Fragment
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        BindingObserver bindingObserver = this.mController.bindingObserver;
        if (bindingObserver != null) {
            bindingObserver.bind(mBinding);
        }

        initViewBinding(savedInstanceState);

        ScreenUtils.setRotatable(getActivity(), ScreenUtils.isTablet(getActivity()));
    }

    public abstract void initViewBinding(@Nullable Bundle savedInstanceState);

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ScreenUtils.setRotatable(getActivity(), ScreenUtils.isTablet(newConfig));
    }
}
