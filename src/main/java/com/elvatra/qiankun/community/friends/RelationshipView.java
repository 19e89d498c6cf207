/*
 * Follow button view that shows a Relationship's text and icon. It is marked selected while the
 * signed-in user does not follow the other user. The row adapter calls setRelationship to display
 * a state and bindFollowAction to set a click handler for a given user id. followUser sends a
 * follow or unfollow request and passes the observer and the old state to RelationUpdateCallback.
 * The child binding is fetched lazily, once the layout has been inflated.
 */
package com.elvatra.qiankun.community.friends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityFriendsRelationshipBinding;
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi;
import com.elvatra.qiankun.model.friends.interaction.UserReq;

import app.core.ClickListenerWrapper2;
import app.core.FollowToggleClick;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.RelationUpdateCallback;
import app.core.RelationshipBindingProvider;
import app.core.SynchronizedLazy;

public final class RelationshipView extends LinearLayout {
    /**
     * Set to NONE in the constructor, so it is never null before setRelationship is called.
     */
    public Relationship relationship;

    public final SynchronizedLazy bindingLazy;

    public RelationshipView(Context context) {
        // Mask 14 sets bits 2 and 4, so the view starts with no attributes and style 0.
        this(context, null, 0, 14);
    }

    public static void followUser(RelationshipView view, String userId, Relationship relationShip, Observer observer) {
        view.getClass();
        // The request follows when the state is not yet followed and unfollows otherwise; for
        // example, FOLLOWER sends true and MUTUAL sends false.
        InteractionsApi.Companion.getApi().follow(new UserReq(userId), !relationShip.isFollowed(), new RelationUpdateCallback(observer, relationShip, userId));
    }

    private final CommunityFriendsRelationshipBinding getBinding() {
        return (CommunityFriendsRelationshipBinding) this.bindingLazy.getValue();
    }

    public final void bindFollowAction(String userId, Observer observer) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        setOnClickListener(new ClickListenerWrapper2(new FollowToggleClick(this, userId, observer), 1));
    }

    public final Relationship getRelationship() {
        return this.relationship;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Child views are added only here, when the view is inflated from XML, and getBinding
        // relies on them being present.
        View.inflate(getContext(), R.layout.community_friends_relationship, this);
    }

    public final void setRelationship(Relationship value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.relationship = value;
        getBinding().tvFollow.setText(value.getText());
        getBinding().ivFollow.setImageResource(value.getIcon());
        // NONE and FOLLOWER leave the view selected, while FOLLOWED and MUTUAL clear it.
        setSelected(!value.isFollowed());
    }

    public RelationshipView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 12);
    }

    // Bits of defaultsMask select default values for the attribute set (2) and the style attribute (4).
    public RelationshipView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // For example, mask 12 keeps the given attributes and uses style 0, and mask 8 keeps both
        // values as given; the style resource is always 0.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = LazyFactory.lazy(new RelationshipBindingProvider(this));
        this.relationship = Relationship.NONE;
    }

    public RelationshipView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 8);
    }
}
