/*
 * Zero-argument action that toggles following a user. It sends a follow request whose flag is the
 * opposite of the relationship's current state and hands the result to a callback built around the
 * activity.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.friends.Relationship;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi;
import com.elvatra.qiankun.model.friends.interaction.UserReq;
import kotlin.Unit;

    public final class UserFollowAction extends Lambda implements ValueSupplier3 {
        final UserDetailsActivity activity;
        final String userId;
        final Relationship relationship;

        public UserFollowAction(UserDetailsActivity userDetailsActivity, String str, Relationship relationship) {
            super(0);
            this.activity = userDetailsActivity;
            this.userId = str;
            this.relationship = relationship;
        }

        @Override
        public Object invoke() {
            invokeFollow();
            return Unit.INSTANCE;
        }

        public final void invokeFollow() {
            UserDetailsActivity activity = this.activity;
            String userId = this.userId;
            Relationship relationship = this.relationship;
            RelationUpdateTask callback = new RelationUpdateTask(activity, relationship, userId);
            // isFollowed is read when the action runs, not when it is built, so a relationship
            // changed in between is toggled from its new state.
            boolean followed = relationship.isFollowed();
            boolean z = !followed;
            // The same flag goes both to the request and to FollowCallback, e.g. a followed user
            // sends false, and the callback also receives false.
            InteractionsApi.Companion.getApi().follow(new UserReq(userId), z, new FollowCallback(callback, z, activity));
        }

    }
