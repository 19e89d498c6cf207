/*
 * Lifecycle observer that holds a data binding and unbinds it when its owner is destroyed for
 * good, keeping it when the destroy comes from a configuration change.
 */
package com.elvatra.ads.qiankun.userservice.common.lifecycleobserver;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.manager.BaseLifecycleObserver;

public class BindingObserver extends BaseLifecycleObserver {
    private ViewDataBinding mBinding;

    public BindingObserver(@NonNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The base destroy removes this observer and clears the weak owner, but the owner
        // parameter stays usable for the check below.
        super.onDestroy(owner);
        // A binding that was never set through bind is skipped, as is any destroy during
        // recreation.
        if(isNoChangedConfigurations(owner) && mBinding != null) {
            mBinding.unbind();
        }
    }

    public void bind(ViewDataBinding binding) {
        this.mBinding = binding;
    }
}
