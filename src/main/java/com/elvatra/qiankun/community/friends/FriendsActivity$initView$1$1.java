/*
 * Pager adapter that hands out the activity's two prepared fragments by position instead of
 * creating new ones.
 */
package com.elvatra.qiankun.community.friends;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvatra.qiankun.base.BaseSupportActivity;

public final class FriendsActivity$initView$1$1 extends FragmentStateAdapter {
    public final FriendsActivity activity;

    public FriendsActivity$initView$1$1(FriendsActivity activity, BaseSupportActivity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // Fixed at 2 to match the length of the activity's fragments array; a larger count would
        // index past it.
        return 2;
    }

    @Override
    public final Fragment createFragment(int i) {
        FriendsActivity friendsActivity = this.activity;
        ChildFragment childFragment = friendsActivity.fragments[i];
        // The parent is attached before the pager adds the fragment, so getTargetParent is set
        // when it starts.
        childFragment.setParent(friendsActivity);
        return childFragment;
    }
}
