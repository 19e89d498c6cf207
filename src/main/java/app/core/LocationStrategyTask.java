/*
 * A Runnable that hands its stored strategy to PDRLocationStrategy.runDispatchPos, so the dispatch
 * runs on whichever thread or executor runs this task.
 */
package app.core;

import com.huawei.ads.location.loc.PDRLocationStrategy;

public final class LocationStrategyTask implements Runnable {
    public final int kind;
    public final PDRLocationStrategy strategy;

    public LocationStrategyTask(PDRLocationStrategy pDRLocationStrategy, int i) {
        this.kind = i;
        this.strategy = pDRLocationStrategy;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        PDRLocationStrategy.runDispatchPos(this.strategy);
    }
}
