/*
 * Handles the result of a toggle request from a friends list screen. On failure it shows a toast
 * with a fixed message; on success it sets the screen's switch to the state given by mode. The two
 * extra success overloads forward to the interface's default implementations after casting the
 * payload.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.mine.databinding.MineFriendsListBinding;
import com.elvatra.qiankun.mine.friendslist.FriendsListFragment;
import com.elvatra.qiankun.model.base.Callback;

public final class FriendsSwitchCallback
        implements Callback {
    public final FriendsListFragment fragment;
    public final int mode;


    public FriendsSwitchCallback(int mode, FriendsListFragment friendsListFragment) {
        this.mode = mode;
        fragment = friendsListFragment;
    }


    @Override
    public final void onFailure(String resultCode, String recCode) {
        // resultCode must be non-null, but neither code reaches the user, and recCode is ignored.
        Intrinsics.checkNotNullParameter((Object)resultCode, "resultCode");
        fragment.toast("\u64cd\u4f5c\u5931\u8d25", 0);
    }


    @Override
    public final void onSuccess(Object object) {
        // The success payload must be an Unit, or this cast throws before the switch is
        // touched.
        Unit result = (Unit)object;
        // hwSwitch starts as null, so a null view binding skips the update instead of throwing.
        HwSwitch hwSwitch = null;
        BindingFragment bindingFragment = fragment;
        // Mode 0 turns the switch off and mode 1 turns it on. Any other mode leaves the switch as
        // it is, even though the success payload was accepted.
        switch (mode) {
            case 0: {
                MineFriendsListBinding mineFriendsListBinding = (MineFriendsListBinding)bindingFragment.getViewBinding();
                if (mineFriendsListBinding != null) {
                    hwSwitch = mineFriendsListBinding.switchComp;
                }
                if (hwSwitch == null) break;
                // This sets the checked state directly, so the switch shows what the server
                // confirmed.
                hwSwitch.setChecked(false);
                break;
            }
            case 1: {
                MineFriendsListBinding mineFriendsListBinding = (MineFriendsListBinding)bindingFragment.getViewBinding();
                if (mineFriendsListBinding != null) {
                    hwSwitch = mineFriendsListBinding.switchComp;
                }
                if (hwSwitch == null) break;
                hwSwitch.setChecked(true);
                break;
            }
            default: {
                break;
            }
        }
    }


    @Override
    public final void onSuccess(Object object, boolean flag) {
        // Both forwarding overloads also cast to Unit, so any other payload type fails here
        // as well.
        Callback.DefaultImpls.onSuccess(this, (Unit)object, flag);
    }


    @Override
    public final void onSuccessWithHashCode(Object object, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (Unit)object, hashCode);
    }
}
