/*
 * Bundles a user id with the old and new database directories for a migration. All three are set
 * once in the constructor and never change. The getters are marked non-null, so callers are
 * expected to pass non-null values.
 */
package com.huawei.it.wmpackage.model.beans;

import androidx.annotation.NonNull;

import java.io.File;

public class WmMigrateContext {
    private final File oldDBDir;
    private final File newDBDir;
    private final String userId;

    public WmMigrateContext(String userId, File oldDBDir, File newDBDir) {
        this.userId = userId;
        this.oldDBDir = oldDBDir;
        this.newDBDir = newDBDir;
    }

    @NonNull
    public File getNewDBDir() {
        return newDBDir;
    }

    @NonNull
    public File getOldDBDir() {
        return oldDBDir;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }
}
