/*
 * Shows the layout bound through MineGuideBinding; initView runs the base class setup and adds no
 * behaviour of its own.
 */
package com.elvatra.qiankun.mine.function;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.mine.databinding.MineGuideBinding;

/**
 * des:操作指南
 *
 */
public final class GuideFragment extends BindingFragment<MineGuideBinding> {
    @Override
    public void initView(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        MineGuideBinding s = getViewBinding();
    }
}
