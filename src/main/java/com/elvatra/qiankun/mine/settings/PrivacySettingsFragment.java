/*
 * Privacy settings screen; once its view binding exists, it wires the blacklist and friends-list
 * rows to click listeners that hold this fragment, each wrapped in ClickListenerWrapper2.
 */
package com.elvatra.qiankun.mine.settings;

import android.os.Bundle;
import android.view.View;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.mine.databinding.MineActPrivacySettingsBinding;

import core.BlacklistClickListener;
import app.core.ClickListenerWrapper2;
import app.core.FriendsListClickListener;

public final class PrivacySettingsFragment extends BindingFragment<MineActPrivacySettingsBinding> {
   @Override
   public void initView(Bundle bundle, Bundle savedState) {
      super.initView(bundle, savedState);
      MineActPrivacySettingsBinding binding = this.getViewBinding();
      // Without a view binding the rows get no listeners.
      if (binding != null) {
         View item = binding.itemBlacklist;
         item.setOnClickListener((new ClickListenerWrapper2(new BlacklistClickListener(this), 1)));
         item = binding.itemFriendsList;
         item.setOnClickListener((new ClickListenerWrapper2(new FriendsListClickListener(this), 1)));
      }

   }
}
