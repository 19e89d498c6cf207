/*
 * System-notification fragment of the message center whose view setup delegates to the base
 * fragment's initView before reading the view binding.
 */
package com.elvatra.qiankun.mine.message;

import android.os.Bundle;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.mine.databinding.MineMessageMainBinding;

/**
 * Description: 系统通知
 */

public final class SystemMessageFragment extends BindingFragment<MineMessageMainBinding> {

    @Override
    public void initView(Bundle bundle, Bundle extras) {
        super.initView(bundle, extras);
        MineMessageMainBinding viewBinding = getViewBinding();
    }
}
