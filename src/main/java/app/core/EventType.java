package app.core;

import com.elvatra.ads.qiankun.userservice.KpiLogger;

/**
 * Background job picked by kind: kind 0 uploads the stored KPI logs.
 */
public final class EventType implements Runnable {
    public final int kind;

    public EventType(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                KpiLogger.reportLogs();
                break;
            default:
                throw new IllegalStateException("unknown job kind " + this.kind);
        }
    }
}
