package app.core;

import android.content.Context;

import java.util.ArrayList;

/**
 * A statistics job for the map SDK's pool. Mode 1 runs the one record it carries (task), mode 2
 * each record of list, in order, and mode 4 the reports waiting in CrashReportUtil.pendingReports,
 * which it takes out as it runs them. A record that fails is logged and the others still run.
 */
public final class InitTask extends RunnableTask {
    public final Context context;
    public final int mode;
    public QueueTask task;
    public ArrayList list;

    public InitTask(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void runTask() {
        switch (this.mode) {
            case 1:
                runRecord(this.task);
                break;
            case 2:
                if (this.list != null) {
                    for (Object record : this.list) {
                        runRecord(record);
                    }
                }
                break;
            case 4:
                while (true) {
                    Object report;
                    synchronized (CrashReportUtil.pendingReports) {
                        if (CrashReportUtil.pendingReports.isEmpty()) {
                            break;
                        }
                        report = CrashReportUtil.pendingReports.remove(0);
                    }
                    runRecord(report);
                }
                break;
            default:
                break;
        }
    }

    private static void runRecord(Object record) {
        if (record == null) {
            return;
        }
        try {
            ((QueueTask) record).execute();
        } catch (Throwable th) {
            Logger3.logError(th, "InitTask", "runRecord");
        }
    }
}
