package core;

import android.view.View;

import com.elvatra.qiankun.mine.activities.MineActivity;
import com.elvatra.qiankun.mine.databinding.MineMyActivitiesActivityBinding;
import com.elvatra.qiankun.model.mine.resp.ActivityInfo;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The first page of the user's activities: replaces the list; more pages follow while the
 * server handed a marker. The empty view shows while the list is empty.
 */
public final class ActivityInfosObserver extends Lambda<Unit> implements Function1<List<ActivityInfo>, Unit> {
    public final MineActivity activity;
    public final MineMyActivitiesActivityBinding binding;

    public ActivityInfosObserver(MineActivity activity, MineMyActivitiesActivityBinding binding) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Unit invoke(List<ActivityInfo> infos) {
        activity.hideLoading();
        activity.getActivityAdapter().replaceItems(infos, false);
        activity.getActivityAdapter().notifyDataSetChanged();
        activity.getActivityAdapter().hasMore = !activity.getViewModel().getLastMaker().isEmpty();
        binding.emptyView.setVisibility(infos == null || infos.isEmpty() ? View.VISIBLE : View.GONE);
        binding.refreshLayout.notifyRefreshStatusEnd();
        return Unit.INSTANCE;
    }
}
