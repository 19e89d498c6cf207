/*
 * Copies the wmPkg.db database file and its -wal and -shm companion files from the context's old
 * directory to its new one, skipping any file that is absent.
 */
package com.huawei.it.wmpackage.model.db.migrate.task;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmpackage.model.beans.WmMigrateContext;

import java.io.File;

public class WmCopyDbFamilyTask implements IWmMigrationTask {
    private static final String TAG = "WmCopyDbFamilyTask";

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public boolean run(WmMigrateContext context) {
        File oldDir = context.getOldDBDir();
        File newDir = context.getNewDBDir();
        for (String dbFile : new String[]{"wmPkg.db", "wmPkg.db-wal", "wmPkg.db-shm"}) {
            File oldFile = new File(oldDir, dbFile);
            File newFile = new File(newDir, dbFile);
            // A missing file is not an error, so a database with no -wal or -shm file, or with no
            // files at all, still returns true.
            if (!oldFile.exists()) {
                WmLog.d(TAG, "Skip missing file: " + oldFile.getName());
                continue;
            }
            // A failed copy returns false at once, and files already copied earlier in this loop
            // stay in the new directory.
            if (!WmFileUtil.copyFileOriginal(oldFile, newFile)) {
                return false;
            }
        }
        return true;
    }
}
