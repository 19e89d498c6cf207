/*
 * Builds the app's single Room database, named iov_phone.db, and keeps it in a static field that
 * callers read through `database()`. `init` must run with a non-null context before the first
 * read.
 */
package com.huawei.business.basebiz.database;

import android.content.Context;

import androidx.room.Room;

/**
 * 数据库的初始化与获取
 */
public class Repository {
    /**
     * Stays null until `init` receives a non-null context, so `database()` returns null before
     * that.
     */
    private static IovPhoneDataBase sDatabase = null;

    /**
     * 构造函数
     */
    public Repository() {
    }

    /**
     * 获取数据库
     */
    public static IovPhoneDataBase database() {
        return sDatabase;
    }

    /**
     * 初始化数据库
     */
    public static void init(Context context) {
        initDatabase(context);
    }

    private static void initDatabase(Context context) {
        // A null context returns silently and leaves any earlier instance, or null, in place.
        if (context == null) {
            return;
        }
        // Main-thread queries are allowed. When no chain of the listed migrations links the stored
        // version to the current one, Room recreates the database empty.
        sDatabase = Room.databaseBuilder(context, IovPhoneDataBase.class, "iov_phone.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addMigrations(Migrations.V1_2,
                        Migrations.V4_5,
                        Migrations.V5_6,
                        Migrations.V6_7,
                        Migrations.V9_10,
                        Migrations.V10_11,
                        Migrations.V11_12,
                        Migrations.V12_13,
                        Migrations.V15_16,
                        Migrations.V16_17,
                        Migrations.V17_18,
                        Migrations.V18_19,
                        Migrations.V19_20,
                        Migrations.V20_21)
                .build();
    }
}
