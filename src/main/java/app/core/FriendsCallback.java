/*
 * Receives the result of a friends-relation request for one relation type and updates the
 * FriendsFragment. Success hands the list to the fragment and then hides loading. Failure hides
 * loading and may show an error toast.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.friends.FriendsFragment;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;

public final class FriendsCallback implements Callback {

    public final FriendsFragment fragment;
    public final int relationType;

    @Override
    public final void onFailure(String resultCode, String resultDesc) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        FriendsFragment friendsFragment = fragment;
        friendsFragment.hideLoading();
        // The network-error toast appears only when the device has no connection; any failure
        // while connected just ends loading silently.
        if (NetworkUtils2.isNetworkConnected()) {
            return;
        }
        friendsFragment.toast(R.string.network_error, 0);
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        // The two-argument variants go to the interface's default implementations, with the object
        // cast to a List.
        Callback.DefaultImpls.onSuccess(this, (List) obj, z);
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) obj, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        List relations = (List) obj;
        if (relations == null) {
            // A null result becomes an empty list, so handleRelationAndUpdateUI still runs for
            // this relation type.
            relations = EmptyList.INSTANCE;
        }
        FriendsFragment friendsFragment = fragment;
        friendsFragment.handleRelationAndUpdateUI(relations, relationType);
        friendsFragment.hideLoading();
    }

    public FriendsCallback(FriendsFragment friendsFragment, int relationType) {
        this.fragment = friendsFragment;
        this.relationType = relationType;
    }
}
