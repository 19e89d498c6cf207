/*
 * A no-argument action that applies a new relationship on the user details screen. It stores the
 * relationship on the activity and sends updateRelation with the user id and the relationship's
 * value. Then it refreshes the follow button, adds one to the fans count and refreshes the shown
 * counts.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.friends.Relationship;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.model.friends.FriendsViewModel;
import kotlin.Unit;

public final class RelationUpdateAction extends Lambda implements ValueSupplier3 {
    final UserDetailsActivity activity;
    final Relationship relationship;
    final String userId;

    public RelationUpdateAction(UserDetailsActivity userDetailsActivity, Relationship relationship, String str) {
        super(0);
        this.activity = userDetailsActivity;
        this.relationship = relationship;
        this.userId = str;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        this.activity.relationship = this.relationship;
        this.activity.friendsViewModel.getValue().updateRelation(this.userId, this.relationship.getValue());
        UserDetailsActivity.refreshFollowButton(this.activity);
        // The count goes up by one whatever the relationship value is.
        this.activity.fansCount++;
        this.activity.refreshCounts();
    }
}
