/*
 * Activity base for data-bound layouts. initPage takes the binding that BaseActivity created and
 * ties it to this activity's lifecycle. It passes the binding to an optional BindingObserver, then
 * hands over to initViewBinding.
 */
package com.elvatra.ads.qiankun.userservice.common.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.ScreenUtils;
import com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.BindingObserver;

public abstract class BaseBindActivity<T extends ViewDataBinding> extends BaseActivity {

    public T binding;

    @Override
    public final void initPage(Bundle savedInstanceState) {
        // 找到顶层Binding
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // A binding exists only when the controller set observeBinding with a nonzero layout,
        // because only then did BaseActivity use DataBindingUtil.setContentView; otherwise
        // getBinding returns null.
        this.binding = DataBindingUtil.getBinding(viewGroup.getChildAt(0));
        assert binding != null;

        // 设置宿主为当前Activity
        this.binding.setLifecycleOwner(this);

        // 获取Binding观察器
        BindingObserver bindingObserver = this.controller.bindingObserver;
        if (bindingObserver != null) {
            bindingObserver.bind(this.binding);
        }

        initViewBinding(savedInstanceState);

        // Applies the tablet rotation rule again after subclass setup.
        ScreenUtils.setRotatable(this, ScreenUtils.isTablet(this));
    }

    public abstract void initViewBinding(Bundle savedInstanceState);

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ScreenUtils.setRotatable(this, ScreenUtils.isTablet(newConfig));
    }
}
