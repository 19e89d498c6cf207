/*
 * One-argument lambda that reacts to space link data updates on the explore fragment. It refreshes
 * the top bar and offers reconnection when initial data arrives while the link is ready-connected.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.model.explore.spacelink.ConnectStatus;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpaceLinkCallback extends Lambda implements Function1 {
	final ExploreFragment fragment;

	public final void invoke(SpaceLinkData spaceLinkData)  {
		// Null data is ignored without touching the top bar.
		if (spaceLinkData == null) {
			return;
		}

		this.fragment.setTopbar();
		if (spaceLinkData.isInitial()) {
			ConnectStatus status = (ConnectStatus)this.fragment.getSpaceLinkViewModel().getConnectStatusLiveData().getValue();
			// A missing connect status, or one that is not ready-connected, shows no dialog.
			if (status != null && status.isReadyConnected()) {
				Logger2.INSTANCE.log("ExploreFragment", "showReconnectDialog");
				this.fragment.showReconnectDialog();
			}
		}

	}

	@Override
	public Object invoke(Object data) {
		this.invoke((SpaceLinkData)data);
		return Unit.INSTANCE;
	}

	public SpaceLinkCallback(ExploreFragment exploreFragment) {
		super(1);
		this.fragment = exploreFragment;
	}
}
