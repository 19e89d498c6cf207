/*
 * A Runnable that calls one of two static AdsGiveTask download routines on the captured task,
 * chosen by the action code passed to the constructor.
 */
package app.core;

import com.huawei.ads.embed.AdsGiveTask;

public final class AdsTaskRunner implements Runnable {
    public final int action;
    public final AdsGiveTask task;

    public AdsTaskRunner(AdsGiveTask task, int i) {
        this.action = i;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        AdsGiveTask type = this.task;
        switch (i) {
            case 0:
                AdsGiveTask.runDownloadRetry(type);
                return;
            // Any action other than 0 lands here, so 1 or any other value runs the on-ready path.
            default:
                AdsGiveTask.runDownloadOnReady(type);
                return;
        }
    }
}
