/*
 * Deletes the wmPkg.db database file and its -wal and -shm companion files from the context's old
 * directory.
 */
package com.huawei.it.wmpackage.model.db.migrate.task;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmpackage.model.beans.WmMigrateContext;

import java.io.File;
import java.util.Locale;

public class WmDelOldDbFamilyTask implements IWmMigrationTask {
    private static final String TAG = "WmDelOldDbFamilyTask";

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public boolean run(WmMigrateContext context) {
        for (String dbFile : new String[]{"wmPkg.db", "wmPkg.db-wal", "wmPkg.db-shm"}) {
            File oldFile = new File(context.getOldDBDir(), dbFile);
            if (oldFile.exists()) {
                // Delete results are only logged, and the step returns true even when a deletion
                // fails, so it never halts the processor.
                boolean result = oldFile.delete();
                WmLog.d(TAG, String.format(Locale.ROOT, "delete old %s, result: %b", oldFile.getName(), result));
            }
        }
        return true;
    }
}
