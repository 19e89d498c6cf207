/*
 * Runs a ride-route search and posts the outcome, as a Message, to the search proxy's handler. The
 * message carries the listener as obj, and a bundle holding the result and an error code.
 */
package app.core;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;

public final class RideRouteTask implements Runnable {
    public final RouteSearchProxy searcher;
    public final RouteSearch.RideRouteQuery query;

    public RideRouteTask(RouteSearchProxy routeSearchProxy, RouteSearch.RideRouteQuery query) {
        this.searcher = routeSearchProxy;
        this.query = query;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // what 103 and arg1 1 tag the message for whoever handles it.
        final Message obtainMessage = MainHandler.get().obtainMessage();
        obtainMessage.what = 103;
        obtainMessage.arg1 = 1;
        final Bundle bundle = new Bundle();
        RideRouteResult rideRouteResult = null;
        try {
            // The search runs synchronously on whatever thread executes this task.
            rideRouteResult = searcher.calculateRideRoute(query);
            bundle.putInt("errorCode", 1000);
        } catch (AMapException e) {
            // On AMapException the library's error code is sent, and the result stays null.
            bundle.putInt("errorCode", e.getErrorCode());
        } finally {
            // Because this is in finally, a message is sent even on failure. After any other
            // exception it still goes out, with no errorCode entry, and the exception then
            // propagates.
            obtainMessage.obj = searcher.listener;
            bundle.putParcelable("result", rideRouteResult);
            obtainMessage.setData(bundle);
            searcher.handler.sendMessage(obtainMessage);
        }
    }
}
