/*
 * Runnable that calls one of five static QueryInterceptorStatement methods on its stored
 * statement, chosen by the taskType fixed at construction.
 */
package app.core;

import androidx.room.QueryInterceptorStatement;

public final class QueryStatementTask implements Runnable {
    public final QueryInterceptorStatement statement;
    public final int taskType;

    public QueryStatementTask(QueryInterceptorStatement statement, int taskType) {
        this.taskType = taskType;
        this.statement = statement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        QueryInterceptorStatement queryInterceptorStatement = this.statement;
        // Types 0 to 3 each map to their own method; any other value, such as 4 or -1, falls
        // through to the default branch.
        switch (i) {
            case 0:
                QueryInterceptorStatement.b(queryInterceptorStatement);
                return;
            case 1:
                QueryInterceptorStatement.f(queryInterceptorStatement);
                return;
            case 2:
                QueryInterceptorStatement.a(queryInterceptorStatement);
                return;
            case 3:
                QueryInterceptorStatement.e(queryInterceptorStatement);
                return;
            default:
                QueryInterceptorStatement.g(queryInterceptorStatement);
                return;
        }
    }
}
