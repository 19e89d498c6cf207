/*
 * Connects the swipe-to-refresh layout to the roadside assistance fragment. A pull calls
 * loadData(1), and scrolling up does nothing.
 */
package app.core;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.mine.order.RoadsideAssistanceFragment;

public final class RoadsideRefreshCallback implements HwSwipeRefreshLayout.Callback {
	public final RoadsideAssistanceFragment fragment;

	public RoadsideRefreshCallback(RoadsideAssistanceFragment fragment) {
		this.fragment = fragment;
	}

	@Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
	public final void onRefreshStart() {
		this.fragment.loadData(1);
	}

	@Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
	public final boolean needToWait() {
		// Returns true unconditionally.
		return true;
	}

	@Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
	public final boolean isEnabled() {
		// Returns true unconditionally, so refresh is never disabled.
		return true;
	}

	@Override // com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback
	public final void onScrollUp() {
	}
}
