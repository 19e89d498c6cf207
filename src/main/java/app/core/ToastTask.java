package app.core;

import com.elvatra.ads.qiankun.userservice.KpiLogger;
import com.elvatra.qiankun.base.BaseSupportActivity;

/**
 * Runs one message job picked by kind: kind 4 appends the message to the KPI event log file, any other kind shows
 * it as a short toast on the current media activity (nothing is shown while none is set).
 */
public final class ToastTask implements Runnable {
    public final String message;
    public final int kind;

    public ToastTask(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 4) {
            KpiLogger.writeLogToFile(this.message);
            return;
        }
        BaseSupportActivity activity = MediaHelper.activity;
        if (activity != null) {
            activity.toast(this.message, 0);
        }
    }
}
