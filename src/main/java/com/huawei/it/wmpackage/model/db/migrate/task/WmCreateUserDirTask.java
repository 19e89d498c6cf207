/*
 * Creates the context's new database directory as a migration step, failing when that directory
 * already exists.
 */
package com.huawei.it.wmpackage.model.db.migrate.task;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmpackage.model.beans.WmMigrateContext;

public class WmCreateUserDirTask implements IWmMigrationTask {

    private static final String TAG = "wema:package:WmCreateUserDirTask";

    @Override
    public String getName() {
        return "WmCreateUserDirTask";
    }

    @Override
    public boolean run(WmMigrateContext context) {
        // An existing directory fails the step instead of being reused, so migration only proceeds
        // into a directory this step created.
        if (context.getNewDBDir().exists()) {
            WmLog.e(TAG, "user isolate dir is already exists");
            return false;
        }
        boolean createdDir = WmFileUtil.createDirIfNotExists(context.getNewDBDir());
        WmLog.d(TAG, "createdDir: " + createdDir);
        return createdDir;
    }
}
