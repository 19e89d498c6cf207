/*
 * Runs on a user-details screen after a relationship change. It stores the new relationship on the
 * activity, reports it to the friends view model, refreshes the follow button, and lowers the fan
 * count by one before redrawing the counts.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.friends.Relationship;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.model.friends.FriendsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RelationUpdateTask extends Lambda implements ValueSupplier3 {
  final String userId;
  final UserDetailsActivity activity;

  final Relationship relationship;

  public RelationUpdateTask(UserDetailsActivity activity, Relationship relation, String uid) {
    super(0);
    this.activity = activity;
    this.relationship = relation;
    this.userId = uid;
  }

  /**
   * Function entry point: runs the update and returns Unit.
   */
  @Override
  public Object invoke() {
    invokeRelationUpdate();
    return Unit.INSTANCE;
  }

  public final void invokeRelationUpdate() {
    activity.relationship = relationship;
    // The view model is fetched from its holder on each run. The user id is sent with the
    // relationship's value, not the relationship object.
    activity.friendsViewModel.getValue().updateRelation(userId, relationship.getValue());
    UserDetailsActivity.refreshFollowButton(activity);
    // Each run lowers the count by one, so running the task twice lowers it by two.
    activity.fansCount--;
    activity.refreshCounts();
  }
}
