/*
 * Keeps one privacy switch in step with the server. initView requests the current privacy settings
 * through a SwitchableCallback bound to this fragment. initListener attaches a CheckChangeListener
 * to the switch. onSwitchCheckedChanged forwards a button and its new state to
 * handlePrivacySwitchChecked. That method turns the state into 1 or 0 and sends it in an update
 * request.
 */
package com.elvatra.qiankun.mine.friendslist;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.mine.databinding.MineFriendsListBinding;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;
import com.elvatra.qiankun.model.mine.interfaze.MineApi;
import com.elvatra.qiankun.model.mine.req.UpdatePrivacySettingsReq;

import app.core.CheckChangeListener;
import app.core.FriendsSwitchCallback;
import app.core.SwitchableCallback;

/**
 * des:我的--隐私设置--好友列表
 */
public final class FriendsListFragment extends BindingFragment<MineFriendsListBinding> {
    // Entry point used by the switch listener
    public static void onSwitchCheckedChanged(FriendsListFragment fragment, CompoundButton button, boolean isChecked) {
        handlePrivacySwitchChecked(fragment, button, isChecked);
    }

    private void getPrivacyStatus() {
        MineApiFactory.INSTANCE.getApi().queryMinePrivacySettings(new SwitchableCallback(this, 6));
    }
    /**
     * Sets the button to the reported state first, then sends the matching value: checked sends 1
     * and unchecked sends 0.
     */
    private static final void handlePrivacySwitchChecked(com.elvatra.qiankun.mine.friendslist.FriendsListFragment this$0, android.widget.CompoundButton button, boolean isChecked) {
        button.setChecked(isChecked);
        if (isChecked) {
            this$0.updatePrivacyStatus(1);
        } else {
            this$0.updatePrivacyStatus(0);
        }
    }

    private void updatePrivacyStatus(int status) {
        MineApi api = MineApiFactory.INSTANCE.getApi();
        // Only hideFollowsFansList is filled in after construction; the other constructor
        // arguments are passed exactly as written here.
        UpdatePrivacySettingsReq req = new UpdatePrivacySettingsReq(null, null, null, 7, null);
        req.setHideFollowsFansList(status);
        // The callback gets both the status that was sent and this fragment, so the response can
        // be handled against the value requested.
        api.updateMinePrivacySettings(req, new FriendsSwitchCallback(status, this));
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        super.initListener(savedInstanceState, arguments);
        MineFriendsListBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.switchComp.setOnCheckedChangeListener(new CheckChangeListener(this, 10));
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        getPrivacyStatus();
    }
}
