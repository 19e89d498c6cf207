/*
 * One click listener serves several views of the user detail screen, and action chooses what a
 * click does. Actions 0 and 1 open a detail page for the signed-in account, and 2 acts on
 * following the viewed user. Action 3 and any other value open a page for the viewed user, or show
 * a toast when that is not allowed. All state is read from fields of the activity.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.friends.Relationship;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.friends.interaction.BlockRelationship;
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi;
import com.elvatra.qiankun.model.friends.interaction.UserReq;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select their own case, and any other value takes the default branch.
     */
    public final int action;
    public final UserDetailsActivity activity;

    public UserDetailsClickListener(UserDetailsActivity userDetailsActivity, int i) {
        this.action = i;
        this.activity = userDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i2 = UserDetailsActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseSupportActivity baseSupportActivity = activity.getBind_2();
                AccountInfo accountInfo = AccountApi.INSTANCE.getAccountInfo();
                // Without a signed-in account, the id passed is null. The last argument is 0 here
                // and 1 in case 1, which is the only difference between the two cases.
                Router.INSTANCE.startUserDetail(baseSupportActivity, accountInfo != null ? accountInfo.getAccountId() : null, true, null, null, 0);
                break;
            }
            case 1: {
                int i3 = UserDetailsActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseSupportActivity baseSupportActivity2 = activity.getBind_2();
                AccountInfo accountInfo2 = AccountApi.INSTANCE.getAccountInfo();
                Router.INSTANCE.startUserDetail(baseSupportActivity2, accountInfo2 != null ? accountInfo2.getAccountId() : null, true, null, null, 1);
                break;
            }
            case 2: {
                int i4 = UserDetailsActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string = activity.userId;
                // userId must be set before this click, or an uninitialized-property exception is
                // thrown.
                if (string == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }
                Relationship relationship = activity.relationship.inv();
                // When blockRelationship reports blocked, the click does nothing.
                if (!activity.blockRelationship.isBlocked()) {
                    // When the relationship from inv() reports not followed, nothing is sent until
                    // the dialog is confirmed. The positive button (-1) runs UserFollowAction, and
                    // the negative button (-2) gets a CancelClickListener.
                    if (!relationship.isFollowed()) {
                        UserFollowAction followAction = new UserFollowAction(activity, string,relationship);
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
                        alertDialogBuilder.setMessage("确定取消关注？", 17);
                        alertDialogBuilder.setButton(-2, "取消", new CancelClickListener(15));
                        alertDialogBuilder.setButton(-1, "确定", new DialogClickListener4(2, followAction));
                        alertDialogBuilder.show();} else{
                        RelationUpdateAction relationUpdateAction = new RelationUpdateAction(activity, relationship, string);
                        // This branch is reached only when isFollowed() is true, so z is always
                        // false here.
                        boolean z = !relationship.isFollowed();
                        InteractionsApi api = InteractionsApi.Companion.getApi();
                        // The request carries the user id, and FollowCallback is given z, the
                        // activity and the RelationUpdateAction built above.
                        api.follow(new UserReq(string), z, new FollowCallback(relationUpdateAction, z, activity));
                    }

                }
                break;
            }
            case 3: {
                int i5 = UserDetailsActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opening the page needs likeCount 0 and BlockRelationship.NONE. Otherwise a toast
                // is shown instead.
                if (activity.likeCount == 0 && activity.blockRelationship == BlockRelationship.NONE) {
                    BaseSupportActivity baseSupportActivity3 = activity.getBind_2();
                    String string2 = activity.userId;
                    if (string2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userId");
                        throw null;
                    }
                    Router.INSTANCE.startUserDetail(baseSupportActivity3, string2, true, null, null, 0);
                } else {

                    activity.toast("该用户已设置关注列表不可见", 0);
                }
                break;
            }
            default: {
                int i6 = UserDetailsActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.likeCount == 0 && activity.blockRelationship == BlockRelationship.NONE) {
                    BaseSupportActivity baseSupportActivity4 = activity.getBind_2();
                    String string3 = activity.userId;
                    if (string3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userId");
                        throw null;
                    }
                    // Uses the same check as case 3, but opens the page with last argument 1 and
                    // shows a different toast message.
                    Router.INSTANCE.startUserDetail(baseSupportActivity4, string3, true, null, null, 1);
                } else {
                    activity.toast("该用户已设置粉丝列表不可见", 0);
                }
                break;
            }
        }
    }

}
