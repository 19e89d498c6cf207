/*
 * Maps annotated objects to SQLite rows by reflection. A class's TableInfo annotation gives the
 * table name. Fields carrying a Label annotation become columns, and each field's level picks the
 * type: 1 short, 2 int, 3 float, 4 double, 5 long, 6 String, 7 byte[]. The delete, insert, save,
 * query and update methods each synchronize on the DatabaseConfig given at construction and open
 * the shared database field. After running one statement, they close and null that field in a
 * finally block. Failures go to ErrorReporter with a short operation code instead of being thrown
 * to the caller.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import androidx.room.util.TableInfo;

public final class SqliteEntityDao {
    /**
     * Maps a class to the single instance that defaultDao creates for it; access happens only
     * under the class lock.
     */
    public static final HashMap registry = new HashMap();

    /**
     * The config supplies the database name and version, and also serves as the monitor for every
     * instance operation, so nested calls like save to insert re-enter the same lock.
     */
    public final DatabaseConfig lock;

    /**
     * Null if building EntityOpenHelper threw. Every later open then fails inside its try block,
     * gets reported, and leaves database null, so the operations do nothing.
     */
    public final EntityOpenHelper helper;

    /**
     * One connection shared by all operations; it is opened per call and set back to null when a
     * call closes it.
     */
    public SQLiteDatabase database;

    /**
     * Uses the application context so the helper holds no reference to the caller's context. A
     * constructor failure is only printed, not thrown.
     */
    public SqliteEntityDao(Context context, DatabaseConfig instance) {
        EntityOpenHelper openHelper = null;
        try {
            openHelper = new EntityOpenHelper(context.getApplicationContext(), instance.databaseName(), null, instance.databaseVersion());
            openHelper.config = instance;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.helper = openHelper;
        this.lock = instance;
    }

    /**
     * Scans the fields declared on the object's class, or on its direct superclass when
     * fromSuperclass() is true, so only one class level is read. Fields without Label, and levels
     * outside 1 to 7, are skipped. An IllegalAccessException is printed and drops just that
     * column. Other exceptions, such as a ClassCastException in case 6 or 7, are not caught here.
     * For example, a double field labelled with name lat and level 4 holding 31.2 adds lat = 31.2.
     */
    public static ContentValues toContentValues(Object object, TableInfo table) {
        ContentValues values = new ContentValues();
        Class type = object.getClass();
        Field[] fields;
        if (table.fromSuperclass()) {
            fields = type.getSuperclass().getDeclaredFields();
        } else {
            fields = type.getDeclaredFields();
        }

        int length = fields.length;

        for (int i = 0; i < length; ++i) {
            Field field = fields[i];
            // Needed because entity fields are usually private; without it, the getters below
            // would throw IllegalAccessException.
            field.setAccessible(true);
            Annotation annotation = field.getAnnotation(Label.class);
            if (annotation != null) {
                Label column = (Label) annotation;
                switch (column.level()) {
                    case 1:
                        try {
                            short shortValue = field.getShort(object);
                            values.put(column.name(), shortValue);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            int intValue = field.getInt(object);
                            values.put(column.name(), intValue);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            float floatValue = field.getFloat(object);
                            values.put(column.name(), floatValue);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            double doubleValue = field.getDouble(object);
                            values.put(column.name(), doubleValue);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            long longValue = field.getLong(object);
                            values.put(column.name(), longValue);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        try {
                            String stringValue = (String) field.get(object);
                            values.put(column.name(), stringValue);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 7:
                        try {
                            byte[] bytes = (byte[]) field.get(object);
                            values.put(column.name(), bytes);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                }
            }
        }

        return values;
    }

    /**
     * Lazily creates one instance of the registered class per process by reflection and returns it
     * as a DatabaseConfig. The class lock keeps two threads from creating two instances.
     */
    public static DatabaseConfig defaultDao() throws IllegalAccessException, InstantiationException {
        synchronized (SqliteEntityDao.class) {
            if (registry.get(com.autonavi.aps.amapapi.storage.c.class) == null) {
                registry.put(com.autonavi.aps.amapapi.storage.c.class, com.autonavi.aps.amapapi.storage.c.class.newInstance());
            }

            return (DatabaseConfig) registry.get(com.autonavi.aps.amapapi.storage.c.class);
        }
    }

    /**
     * Builds an entity from the cursor's current row, reading the same field set as
     * toContentValues so reading and writing stay symmetric. The class needs a no-argument
     * constructor, which may be private. Each column is looked up by its Label name. A column
     * missing from the result gives index -1, and any exception propagates to the caller.
     */
    public static Object fromCursor(Cursor cursor, Class aClass, TableInfo table)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Field[] fields;
        if (table.fromSuperclass()) {
            fields = aClass.getSuperclass().getDeclaredFields();
        } else {
            fields = aClass.getDeclaredFields();
        }
        Constructor constructor = aClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object entity = constructor.newInstance();
        int length = fields.length;

        for (int i = 0; i < length; ++i) {
            Field field = fields[i];
            field.setAccessible(true);
            Annotation annotation = field.getAnnotation(Label.class);
            if (annotation != null) {
                Label column = (Label) annotation;
                int level = column.level();
                int columnIndex = cursor.getColumnIndex(column.name());
                switch (level) {
                    case 1:
                        field.set(entity, cursor.getShort(columnIndex));
                        break;
                    case 2:
                        field.set(entity, cursor.getInt(columnIndex));
                        break;
                    case 3:
                        field.set(entity, cursor.getFloat(columnIndex));
                        break;
                    case 4:
                        field.set(entity, cursor.getDouble(columnIndex));
                        break;
                    case 5:
                        field.set(entity, cursor.getLong(columnIndex));
                        break;
                    case 6:
                        field.set(entity, cursor.getString(columnIndex));
                        break;
                    case 7:
                        field.set(entity, cursor.getBlob(columnIndex));
                }
            }
        }

        return entity;
    }

    /**
     * Returns without opening the database when the class has no TableInfo or its name is empty.
     * With a null whereClause, SQLiteDatabase.delete removes every row of the table.
     */
    public final void deleteByWhere(Class objClass, String whereClause) {
        synchronized (this.lock) {
            Object annotation = objClass.getAnnotation(TableInfo.class);
            String tableName = annotation == null
                    ? null
                    : (annotation = (TableInfo) annotation) == null
                    ? null
                    : ((TableInfo) annotation).name();
            if (TextUtils.isEmpty(tableName)) {
                return;
            }

            // The result is stored in the shared field so the finally block below can close it.
            SQLiteDatabase db = this.openWritable();
            this.database = db;
            if (db == null) {
                return;
            }

            try {
                database.delete(tableName, whereClause, null);
            } catch (Throwable e) {
                ErrorReporter.report(e, "dbs", "dld");
            } finally {
                if (this.database != null) {
                    this.database.close();
                    this.database = null;
                }

            }
        }
    }

    /**
     * The connection is opened before the annotation is checked, so an object without a table name
     * still opens and then closes the database without inserting anything.
     */
    public final void insert(Object object) {
        synchronized (this.lock) {
            SQLiteDatabase db = this.openWritable();
            this.database = db;
            if (db == null) {
                return;
            }
            try {
                Object annotation = object.getClass().getAnnotation(TableInfo.class);
                TableInfo tableAnno = (TableInfo) annotation;
                String tableName = null;
                if (tableAnno != null) {
                    tableName = tableAnno.name();
                }
                if (!TextUtils.isEmpty(tableName)) {
                    // Passes the same TableInfo, so the superclass rule matches the one fromCursor
                    // uses when reading the row back.
                    ContentValues values = toContentValues(object, tableAnno);
                    db.insert(tableName, null, values);
                }
            } catch (Throwable e) {
                ErrorReporter.report(e, "dbs", "itd");
            } finally {
                if (database != null) {
                    database.close();
                    database = null;
                }

            }

        }
    }

    /**
     * Writes one object, inserting or updating. It queries with whereClause, inserts when nothing
     * matches, and otherwise updates every matching row. For example, with id=5 and no such row it
     * inserts; with two matches both are updated. A null whereClause makes queryList return an
     * empty list, so the object is inserted. The whole check-then-write runs under one lock so no
     * other operation can slip in between.
     */
    public final void save(Object object, String whereClause) {
        synchronized (lock) {
            ArrayList<?> results = this.queryList(object.getClass(), whereClause);
            if (results.size() == 0) {
                insert(object);
            } else {
                update(object, whereClause);
            }

        }
    }

    /**
     * Reuses the open connection unless there is none or it is read-only. A read-only connection
     * is closed first and then replaced by a writable one. This method does not synchronize, so
     * callers hold the lock. On failure, it reports gwd and returns whatever the field holds.
     */
    public final SQLiteDatabase openWritable() {
        try {
            if (this.database == null || this.database.isReadOnly()) {
                if (this.database != null) {
                    this.database.close();
                }

                this.database = this.helper.getWritableDatabase();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "dbs", "gwd");
        }

        return this.database;
    }

    /**
     * Returns every row matching whereClause as a new entity of entityClass, or an empty list when
     * the table name is missing, whereClause is null or no connection could be opened. A readable
     * connection is opened only if none is already held.
     */
    public final ArrayList queryList(Class entityClass, String whereClause) {
        synchronized (this.lock) {
            ArrayList<Object> list = new ArrayList();
            Object annotation = entityClass.getAnnotation(TableInfo.class);
            String tableName = null;
            TableInfo tableAnno = null;
            if (annotation != null) {
                tableAnno = (TableInfo) annotation;
                tableName = tableAnno.name();
            }
            if (database == null) {
                try {
                    database = helper.getReadableDatabase();
                } catch (Throwable e) {
                    ErrorReporter.report(e, "dbs", "grd");
                }
                database = database;
            }

            // All three conditions must hold before any query runs; otherwise the list comes back
            // empty.
            if (database != null && !TextUtils.isEmpty(tableName) && whereClause != null) {
                Cursor cursor = null;

                try {
                    cursor = database.query(tableName, null, whereClause, null, null, null, null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            // If mapping one row throws, the loop stops there. The rows already
                            // added stay in the list that is returned.
                            list.add(fromCursor(cursor, entityClass, tableAnno));
                        }
                    } else {
                        // A null cursor closes the connection at once, so the finally block finds
                        // nothing left to close.
                        database.close();
                        database = null;
                    }
                } catch (Throwable e) {
                    ErrorReporter.report(e, "dbs", "sld");
                } finally {
                    // Each close has its own try block, so a failing cursor close still lets the
                    // database close and be cleared.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable e) {
                            ErrorReporter.report(e, "dbs", "sld");
                        }
                    }
                    try {
                        if (database != null) {
                            database.close();
                            database = null;
                        }
                    } catch (Throwable e) {
                        ErrorReporter.report(e, "dbs", "sld");
                    }
                }
            }
            return list;
        }
    }

    /**
     * Looks up the table name, then builds the column values before opening the connection.
     * SQLiteDatabase.update changes every row matching whereClause, and all rows when whereClause
     * is null.
     */
    public final void update(Object object, String whereClause) {
        synchronized (this.lock) {
            Object annotation = object.getClass().getAnnotation(TableInfo.class);
            String tableName = annotation == null
                    ? null
                    : (annotation = (TableInfo) annotation) == null
                    ? null
                    : ((TableInfo) annotation).name();
            if (TextUtils.isEmpty(tableName)) {
                return;
            }

            Object table = annotation;
            ContentValues values = toContentValues(object, (TableInfo) table);
            SQLiteDatabase db = this.openWritable();
            this.database = db;
            if (db == null) {
                return;
            }

            try {
                database.update(tableName, values, whereClause, null);
            } catch (Throwable e) {
                ErrorReporter.report(e, "dbs", "udd");
            } finally {
                if (this.database != null) {
                    this.database.close();
                    this.database = null;
                }

            }
        }
    }
}
