/*
 * Applies a relation update for one user to a message activity. The pair's first element is the
 * user key and its second is the relation value. The friend record for that key is updated, then
 * every message row sent by that user is redrawn.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.elvatra.qiankun.message.AggregateMsgActivity;
import com.elvatra.qiankun.model.friends.interaction.FriendsData;
import com.elvatra.qiankun.model.sqlite.entity.Message;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelationsHandler extends Lambda implements Function1 {
    final AggregateMsgActivity outerActivity;

    public RelationsHandler(AggregateMsgActivity aggregateMsgActivity) {
        super(1);
        this.outerActivity = aggregateMsgActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ObjectPair) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ObjectPair objectPair) {
        AggregateMsgActivity aggregateMsgActivity = this.outerActivity;
        Intrinsics.checkNotNullExpressionValue(objectPair, "relations");
        int i2 = AggregateMsgActivity.initialIndex;
        FriendsData friendsData = aggregateMsgActivity.getAdapter().getFriendsDataMap().get(objectPair.getFirst());
        // A key with no friend record still refreshes its matching rows.
        if (friendsData != null) {
            friendsData.setRelationValue((Integer) objectPair.getSecond());
        }
        int i3 = 0;
        // The index is checked for overflow as it counts. With senders [A, B, A] and key A, rows 0
        // and 2 are notified.
        for (Object obj : aggregateMsgActivity.getAdapter().items) {
            int i4 = i3 + 1;
            if (i3 >= 0) {
                if (Intrinsics.areEqual(((Message) obj).getFrom(), objectPair.getFirst())) {
                    aggregateMsgActivity.getAdapter().notifyItemChanged(i3);
                }
                i3 = i4;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
