/*
 * Handles the result of removing one blacklist entry for a fragment. On success it drops the row
 * at the stored position, shows the empty view when the list becomes empty and toasts a
 * confirmation. On failure it only toasts a network error when the device is offline. Both paths
 * do nothing once the fragment's view binding is null.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.blacklist.BlacklistFragment;
import com.elvatra.qiankun.mine.databinding.MineBlacklistBinding;
import com.elvatra.qiankun.model.base.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BlacklistRemoveCallback implements Callback {
    public final BlacklistFragment fragment;
    public final int position;

    public BlacklistRemoveCallback(BlacklistFragment blacklistFragment, int position) {
        this.fragment = blacklistFragment;
        this.position = position;
    }

    @Override
    public final void onFailure(String resultCode, String resultHash) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        BlacklistFragment blacklistFragment = this.fragment;
        MineBlacklistBinding viewBinding = blacklistFragment.getViewBinding();
        // Other failures, with the network connected, are ignored, and resultHash is not used.
        if (viewBinding != null && !NetworkUtils2.isConnected()) {
            blacklistFragment.toast(R.string.network_error, 0);
        }
    }

    @Override
    public final void onSuccess(Object obj, boolean flag) {
        // The two-argument success variants go to the interface defaults; only the single-argument
        // onSuccess performs the removal.
        Callback.DefaultImpls.onSuccess(this, (Unit) obj, flag);
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (Unit) obj, hashCode);
    }

    @Override
    public final void onSuccess(Object obj) {
        Unit it = (Unit) obj;
        BlacklistFragment blacklistFragment = this.fragment;
        MineBlacklistBinding viewBinding = blacklistFragment.getViewBinding();
        if (viewBinding != null) {
            blacklistFragment.getListAdapter().removeItemAt(this.position, true);
            // The empty check runs after the removal, so removing the last row shows the empty
            // view.
            if (blacklistFragment.getListAdapter().items.isEmpty()) {
                viewBinding.empty.setVisibility(0);
            }
            blacklistFragment.toast(R.string.blacklist_remove_tips, 0);
        }
    }
}
