/*
 * Runs a deferred step on the order details fragment: mode 0 runs the delayed update, and any
 * other mode runs the delayed refresh.
 */
package app.core;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;

public final class OrderDetailsTask implements Runnable {
	public final int mode;
	public final OrderDetailsFragment fragment;

	public OrderDetailsTask(OrderDetailsFragment orderDetailsFragment, int mode) {
		this.mode = mode;
		this.fragment = orderDetailsFragment;
	}

	@Override // java.lang.Runnable
	public final void run() {
		int currentMode = this.mode;
		if (currentMode == 0) {
			OrderDetailsFragment.runDelayedUpdate(this.fragment);
		} else {
			OrderDetailsFragment.runDelayedRefresh(this.fragment);
		}
	}
}
