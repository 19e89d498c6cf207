/*
 * Forwards relation data to a friends fragment as a one-argument Kotlin function.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.friends.FriendsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelationsCallback extends Lambda implements Function1 {
    final FriendsFragment fragment;

    public RelationsCallback(FriendsFragment friendsFragment) {
        super(1);
        this.fragment = friendsFragment;
    }

    @Override
    public Object invoke(Object o) {
        // A non-ObjectPair argument throws ClassCastException; the result is always Unit.
        invoke((ObjectPair) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ObjectPair relations) {
        this.fragment.updateRelations(relations);
    }
}
