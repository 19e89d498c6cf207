/*
 * Supplies a view binding on demand: each invoke() builds a binding over the child views that the
 * RelationshipView already holds, without inflating anything.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.databinding.CommunityFriendsRelationshipBinding;
import com.elvatra.qiankun.community.friends.RelationshipView;

/**
 * Lazily binds the community_friends_relationship layout already merged into the view.
 */
public final class RelationshipBindingProvider extends Lambda implements ValueSupplier3 {
    final RelationshipView view;

    public RelationshipBindingProvider(RelationshipView view) {
        // Arity 0 tells the Kotlin Lambda base that invoke() takes no arguments.
        super(0);
        this.view = view;
    }

    @Override
    public final CommunityFriendsRelationshipBinding invoke() {
        return CommunityFriendsRelationshipBinding.bind(view);
    }
}
