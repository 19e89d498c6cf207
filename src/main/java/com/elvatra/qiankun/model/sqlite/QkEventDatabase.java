package com.elvatra.qiankun.model.sqlite;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.elvatra.qiankun.model.sqlite.dao.QkEventDao;
import com.elvatra.qiankun.model.sqlite.entity.QkEvent;

/**
 * The cache of behaviour events waiting to be reported (schema version 2; QkEventMigration adds
 * the version 2 columns to a version 1 file).
 */
@Database(entities = {QkEvent.class}, version = 2)
public abstract class QkEventDatabase extends RoomDatabase {
    public abstract QkEventDao getEventDao();
}
