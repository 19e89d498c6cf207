package com.huawei.business.digitalkeyx.digitalkeyx.ble.job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/**
 * Schedules the BLE keep-alive job: about once a minute BLEJobService broadcasts ACTION_JOB_START,
 * on which the BLE foreground service checks whether to reconnect.
 */
public final class BLEJobSchedulerManager {
    /** Broadcast action of each job run. */
    public static final String ACTION_JOB_START = "com.huawei.business.digitalkeyx.digitalkeyx.ble.job.ACTION_JOB_START";

    static final int JOB_ID = 0x44_4B_01;

    static final long INTERVAL_MS = 60_000L;

    private BLEJobSchedulerManager() {
    }

    public static void startJob(Context context) {
        schedule(context);
    }

    /**
     * Schedules the next run; each run schedules the one after it.
     */
    static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(context, BLEJobService.class))
            .setMinimumLatency(INTERVAL_MS)
            .setOverrideDeadline(INTERVAL_MS * 2)
            .build();
        scheduler.schedule(jobInfo);
    }

    public static void stopJob(Context context) {
        if (context == null) {
            return;
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.cancel(JOB_ID);
        }
    }
}
