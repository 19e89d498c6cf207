/*
 * Routes a switch's checked changes to one of two static handlers, chosen by the kind given at
 * construction; the owner is cast to the matching type on each change.
 */
package app.core;

import android.widget.CompoundButton;

import com.elvatra.qiankun.mine.friendslist.FriendsListFragment;
import com.huawei.businessui.baseui.widget.NormalItemLayout;

/**
 * A switch's checked-change listener; kind tells the owners apart: 4 a NormalItemLayout row, 10
 * the friends-list privacy switch.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 4:
                NormalItemLayout.dispatchSwitchChange((NormalItemLayout) this.owner, buttonView, isChecked);
                return;
            // Any kind other than 4, not only 10, lands here, so the owner must then be a
            // FriendsListFragment or the cast throws ClassCastException.
            default:
                FriendsListFragment.onSwitchCheckedChanged((FriendsListFragment) this.owner, buttonView, isChecked);
                return;
        }
    }
}
