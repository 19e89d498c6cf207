/*
 * Runnable that, each time it runs, passes the held poller to the static
 * UpgradeStatusPoller.pollQueryUpgradeStatus; the same call is made whatever kind holds.
 */
package app.core;

import com.huawei.business.vehmgmt.api.ota.impl.UpgradeStatusPoller;

public final class UpgradeStatusPollTask implements Runnable {
    public final int kind;
    public final UpgradeStatusPoller poller;

    public UpgradeStatusPollTask(UpgradeStatusPoller upgradeStatusPoller, int i) {
        this.kind = i;
        this.poller = upgradeStatusPoller;
    }

    @Override
    public final void run() {
        int i = this.kind;
        UpgradeStatusPoller.pollQueryUpgradeStatus(this.poller);
    }
}
