/*
 * Handles the result of the user-details request on the user page. On success it stores the fan
 * and follow counts on the activity, refreshes their display and hides the loading indicator. On
 * failure it shows a network-error toast or a fixed failure message, depending on connectivity,
 * then hides the indicator.
 */
package app.core;

import android.widget.Toast;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.friends.interaction.MyPageResp;

/**
 * Callback for user details request.
 */
public final class UserDetailsCallback implements Callback {
    public final UserDetailsActivity activity;

    public UserDetailsCallback(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String resultCode, String resultMsg) {
        // Connectivity is checked when the failure arrives, to choose between the network-error
        // string and the generic text.
        boolean isOnline = NetworkUtils2.isNetworkAvailable();
        UserDetailsActivity activity = this.activity;
        if (!isOnline) {
            activity.toast(R.string.network_error, Toast.LENGTH_SHORT);
        } else {
            activity.toast("操作失败", Toast.LENGTH_SHORT);
        }
        // The loading indicator is hidden on both the success path and the failure path.
        activity.hideLoading();
    }

    @Override
    public final void onSuccess(Object o) {
        MyPageResp data = (MyPageResp) o;
        // A null response sets both counts to 0 instead of throwing. For example, fansCnt 12 and
        // followCnt 3 become 12 and 3 before refreshCounts runs.
        activity.fansCount = data != null ? data.getFansCnt() : 0;
        activity.followCount = data != null ? data.getFollowCnt() : 0;
        activity.refreshCounts();
        activity.hideLoading();
    }

    @Override
    public final void onSuccess(Object o, boolean z) {
        // Both overloads cast the payload to MyPageResp and hand it to the interface's default
        // implementations.
        Callback.DefaultImpls.onSuccess(this, (MyPageResp) o, z);
    }

    @Override
    public final void onSuccessWithHashCode(Object o, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (MyPageResp) o, hashCode);
    }
}
