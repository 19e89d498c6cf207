package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

/**
 * Runnable that routes to one of two static operations on the target, chosen by mode.
 */
public final class DigitalKeyRunnable implements Runnable {
	public final int mode;
	public final DigitalKeyManagerImpl$13 target;
	public DigitalKeyRunnable(DigitalKeyManagerImpl$13 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		// Only mode 0 polls once; every other value retries.
		switch(this.mode) {
			case 0: {
				DigitalKeyManagerImpl$13.pollOnce(this.target);
				return;
			}
			default: {
				DigitalKeyManagerImpl$13.retryPoll(this.target);
				return;
			}
		}
	}
}
