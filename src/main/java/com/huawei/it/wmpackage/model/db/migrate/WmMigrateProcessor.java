/*
 * Runs a list of migration tasks in list order against one shared context and stops at the first
 * task that reports failure, so later tasks never run. execute returns true only when every task
 * succeeds, which includes an empty list.
 */
package com.huawei.it.wmpackage.model.db.migrate;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmpackage.model.beans.WmMigrateContext;
import com.huawei.it.wmpackage.model.db.migrate.task.IWmMigrationTask;

import java.util.List;

public class WmMigrateProcessor {
    private static final String TAG = "WmMigrateProcessor";
    private final List<IWmMigrationTask> tasks;

    public WmMigrateProcessor(List<IWmMigrationTask> taskList) {
        this.tasks = taskList;
    }

    public boolean execute(WmMigrateContext context) {
        for (IWmMigrationTask task : tasks) {
            WmLog.d(TAG, "Running task: " + task.getName());
            if (!task.run(context)) {
                WmLog.e(TAG, "Task failed: " + task.getName());
                return false;
            }
        }
        return true;
    }
}
