/*
 * Takes a further batch of the user's activity infos and puts it after the adapter's current
 * items. It then works out from the view model's last marker whether more pages remain, and tells
 * the adapter its load-more state changed.
 */
package core;

import com.elvatra.qiankun.mine.activities.MineActivity;
import com.elvatra.qiankun.model.mine.resp.ActivityInfo;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A further page of the user's activities: appended below the list. */
public final class DeltaActivityInfosObserver extends Lambda<Unit> implements Function1<List<ActivityInfo>, Unit> {
    public final MineActivity activity;

    public DeltaActivityInfosObserver(MineActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(List<ActivityInfo> infos) {
        // A null batch adds nothing, but hasMore is still worked out again and the load-more state
        // still refreshed.
        if (infos != null) {
            activity.getActivityAdapter().addItemsAt(activity.getActivityAdapter().items.size(), infos, false);
        }
        // An empty last marker means there is no next page, so hasMore becomes false; any
        // non-empty marker makes it true.
        activity.getActivityAdapter().hasMore = !activity.getViewModel().getLastMaker().isEmpty();
        activity.getActivityAdapter().notifyLoadMoreChanged();
        return Unit.INSTANCE;
    }
}
