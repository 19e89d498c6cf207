/*
 * Runnable that runs one of six static QueryInterceptorDatabase helpers on the given database,
 * chosen by an action code.
 */
package app.core;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorRunnable implements Runnable {
   public final int action;
   public final QueryInterceptorDatabase database;

   public QueryInterceptorRunnable(QueryInterceptorDatabase database, int action) {
      this.action = action;
      this.database = database;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         QueryInterceptorDatabase.e(this.database);
         break;
      case 1:
         QueryInterceptorDatabase.g(this.database);
         break;
      case 2:
         QueryInterceptorDatabase.f(this.database);
         break;
      case 3:
         QueryInterceptorDatabase.h(this.database);
         break;
      case 4:
         QueryInterceptorDatabase.j(this.database);
         break;
      // Any code other than 0 to 4, negative ones included, runs this branch.
      default:
         QueryInterceptorDatabase.l(this.database);
      }

   }
}
