package app.core;

import android.content.Context;

import com.elvatra.ads.qiankun.userservice.KpiLogger;

import java.util.Map;

/**
 * Starts the KPI log session on the logger's executor once initLog has set the log directory.
 */
public final class InitLogTask implements Runnable {
    public final Context context;
    public final int kind;
    public final Map params;

    public InitLogTask(Context context, int kind, Map params) {
        this.context = context;
        this.kind = kind;
        this.params = params;
    }

    @Override
    public void run() {
        KpiLogger.initSession(this.context, this.params);
    }
}
