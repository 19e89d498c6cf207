/*
 * Function object called with each new ActivityInfo list for a MineActivity screen. It logs the
 * list, shows a network-error toast when offline, replaces the adapter's items, toggles the empty
 * view and then ends the refresh, load-more and loading indicators.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.activities.MineActivity;
import com.elvatra.qiankun.mine.databinding.MineMyActivitiesActivityBinding;
import com.elvatra.qiankun.model.mine.resp.ActivityInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityListObserver extends Lambda implements Function1 {
	final MineActivity activity;
	final MineMyActivitiesActivityBinding binding;

	public ActivityListObserver(MineActivity activity, MineMyActivitiesActivityBinding mineMyActivitiesActivityBinding) {
		super(1);
		this.activity = activity;
		this.binding = mineMyActivitiesActivityBinding;
	}

	@Override
	public Object invoke(Object obj) {
		invoke((List<ActivityInfo>) obj);
		return Unit.INSTANCE;
	}

	public final void invoke(List<ActivityInfo> list) {
		AppLogger.INSTANCE.log("MineActivity", StringHelper.plus("observe activity change,", list));
		// The list is still applied when offline; the toast only warns.
		if (!NetworkUtils2.isConnected()) {
			WeakReference weakReference = ToastHelper.toastRef;
			ToastHelper.show(R.string.network_error, null, 0, 6);
		}
		this.activity.getActivityAdapter().replaceItems(list, true);
		// 8 and 0 are View.GONE and View.VISIBLE, so the empty view shows only when the adapter
		// holds no items after the replace.
		this.binding.emptyView.setVisibility(!this.activity.getActivityAdapter().items.isEmpty() ? 8 : 0);
		this.binding.refreshLayout.notifyRefreshStatusEnd();
		this.activity.getActivityAdapter().notifyLoadMoreChanged();
		this.activity.hideLoading();
	}
}
