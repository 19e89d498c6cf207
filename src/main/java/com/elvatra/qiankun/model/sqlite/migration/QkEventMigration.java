/*
 * Holds a single Room migration from schema version 1 to 2 that adds four TEXT columns to the
 * event table. A singleton exposes it through a getter.
 */
package com.elvatra.qiankun.model.sqlite.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class QkEventMigration {

    public static final QkEventMigration INSTANCE = new QkEventMigration();

    /**
     * No default is given, so existing event rows read NULL in each new column; the four ALTERs
     * run in sequence and stop at the first failure.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // 添加 channel_id 字段
            database.execSQL("ALTER TABLE event ADD COLUMN channel_id TEXT");

            // 添加 net_type 字段
            database.execSQL("ALTER TABLE event ADD COLUMN net_type TEXT");

            // 添加 trans_id 字段
            database.execSQL("ALTER TABLE event ADD COLUMN trans_id TEXT");

            // 添加 expand 字段
            database.execSQL("ALTER TABLE event ADD COLUMN expand TEXT");
        }
    };

    private QkEventMigration() {
    }

    @NotNull
    public final Migration getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }
}
