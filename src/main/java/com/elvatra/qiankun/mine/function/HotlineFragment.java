/*
 * Shows the layout bound through MineHotlineBinding; initView runs the base class setup and adds
 * no further behaviour of its own.
 */
package com.elvatra.qiankun.mine.function;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.mine.databinding.MineHotlineBinding;

/**
 * des:我的--热线客服
 *
 */
public final class HotlineFragment extends BindingFragment<MineHotlineBinding> {

    @Override
    public void initView(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        MineHotlineBinding s = getViewBinding();
    }
}
