/*
 * One migration step; a false result from run halts the processor's sequence.
 */
package com.huawei.it.wmpackage.model.db.migrate.task;

import com.huawei.it.wmpackage.model.beans.WmMigrateContext;

public interface IWmMigrationTask {

    String getName();
    boolean run(WmMigrateContext context);
}
