/*
 * Applies a user-page response to the user details screen. On success it stores the block
 * relationship, refreshes the follow button, copies the fan and follow counts and one more value
 * into the activity, redraws the counts and hides loading. On failure it shows a network or
 * generic error toast and hides loading.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.friends.interaction.BlockRelationship;
import com.elvatra.qiankun.model.friends.interaction.UserPageResp;

public final class UserDetailsCallback2 implements Callback {

    public final UserDetailsActivity activity;

    public UserDetailsCallback2(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        UserPageResp resp = (UserPageResp) o;
        BlockRelationship blockRelationship;
        // A null response or a missing relationship falls back to BlockRelationship.NONE. The
        // count fields below also default, so the screen still updates from a null result.
        if (resp == null || (blockRelationship = resp.getBlockRelationship()) == null) {
            blockRelationship = BlockRelationship.NONE;
        }
        UserDetailsActivity activity = this.activity;
        activity.blockRelationship = blockRelationship;
        // The follow button is refreshed before the counts are assigned, so it sees the new
        // relationship but the previous counts.
        UserDetailsActivity.refreshFollowButton(activity);
        activity.fansCount = resp != null ? resp.getFansCnt() : 0;
        activity.followCount = resp != null ? resp.getFollowCnt() : 0;
        // likeCount takes getHideFollowsFansList() and defaults to 1, not 0, when there is no
        // response.
        activity.likeCount = resp != null ? resp.getHideFollowsFansList() : 1;
        activity.refreshCounts();
        activity.hideLoading();
    }

    @Override
    public final void onSuccess(Object o, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (UserPageResp) o, z);
    }

    @Override
    public final void onFailure(String resultCode, String s) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");

        // Connectivity only chooses the message. Loading is hidden on both branches.
        boolean connected = NetworkUtils2.isConnected();
        UserDetailsActivity activity = this.activity;
        if (!connected) {
            activity.toast(R.string.network_error, 0);
        } else {
            activity.toast("操作失败", 0);
        }
        activity.hideLoading();

    }

    @Override
    public final void onSuccessWithHashCode(Object o, String s) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (UserPageResp) o, s);
    }
}
