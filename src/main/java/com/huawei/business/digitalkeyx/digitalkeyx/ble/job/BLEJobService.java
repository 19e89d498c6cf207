package com.huawei.business.digitalkeyx.digitalkeyx.ble.job;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

/**
 * One run of the BLE keep-alive job: tells this app's BLE foreground service to check its links
 * and schedules the next run.
 */
public class BLEJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        Intent intent = new Intent(BLEJobSchedulerManager.ACTION_JOB_START);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        BLEJobSchedulerManager.schedule(this);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
