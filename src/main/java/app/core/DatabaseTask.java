/*
 * Wraps a SQL string as a Runnable that hands it, with the database, to one of two static methods
 * of QueryInterceptorDatabase chosen by type.
 */
package app.core;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseTask implements Runnable {
    public final int type;
    public final QueryInterceptorDatabase database;
    public final String sql;

    /**
     * Takes the database and SQL first and the type last; nothing is checked until run.
     */
    public DatabaseTask(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.type = i;
        this.database = queryInterceptorDatabase;
        this.sql = str;
    }

    @Override
    public final void run() {
        int i = this.type;
        String str = this.sql;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        // Type 0 goes to b; every other value, negatives included, goes to k.
        switch (i) {
            case 0:
                QueryInterceptorDatabase.b(queryInterceptorDatabase, str);
                return;
            default:
                QueryInterceptorDatabase.k(queryInterceptorDatabase, str);
                return;
        }
    }
}
