/*
 * Runs a bus line search off the caller's thread and reports the outcome in one Message, obtained
 * from MainHandler and always sent through the searcher's handler.
 */
package app.core;

import android.os.Message;

import com.amap.api.services.core.AMapException;

public final class BusLineSearchRunnable implements Runnable {
   public final BusLineSearcher query;

   public BusLineSearchRunnable(BusLineSearcher query) {
      this.query = query;
   }

   @Override
   public final void run() {
      BusLineSearcher searcher = this.query;
      Message message = MainHandler.getHandler().obtainMessage();

      try {
         // arg1 and what are set before the search so that a successful run sends them unchanged.
         message.arg1 = 3;
         message.what = 1000;
         BusLineResult result = new BusLineResult();
         message.obj = result;
         result.query = searcher.busLineQuery;
         result.searchResult = searcher.searchBusLine();
      } catch (AMapException e) {
         // On failure, only what changes, to the error code; obj still holds a BusLineResult with
         // the query set but searchResult never assigned.
         message.what = e.getErrorCode();
         return;
      } finally {
         // Runs even after the catch's return, so a message is sent for both success and failure.
         searcher.handler.sendMessage(message);
      }
   }
}
