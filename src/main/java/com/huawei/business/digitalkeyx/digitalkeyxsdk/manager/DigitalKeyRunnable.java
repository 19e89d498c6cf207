/*
 * Dispatches by mode to one of two static entry points of DigitalKeyStatusLoopCallback with the
 * given target: mode 0 calls pollOnce, and any other mode, negative values included, calls
 * retryPoll.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

public final class DigitalKeyRunnable implements Runnable {
	public final int mode;
	public final DigitalKeyStatusLoopCallback target;
	public DigitalKeyRunnable(DigitalKeyStatusLoopCallback target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch(this.mode) {
			case 0: {
				DigitalKeyStatusLoopCallback.pollOnce(this.target);
				return;
			}
			default: {
				DigitalKeyStatusLoopCallback.retryPoll(this.target);
				return;
			}
		}
	}
}
