/*
 * Shows the layout bound through MineInviteFriendsBinding; initView runs the base class setup and
 * adds no further behaviour of its own.
 */
package com.elvatra.qiankun.mine.function;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.mine.databinding.MineInviteFriendsBinding;

/**
 * des:我的--邀请亲友
 *
 */
public final class InviteFriendsFragment extends BindingFragment<MineInviteFriendsBinding> {

    @Override
    public void initView(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        MineInviteFriendsBinding  s=getViewBinding();
    }
}
