/*
 * Runs one blocking bus route search on its caller and posts the outcome to the caller's handler.
 * The message carries the caller's tag and a Bundle with an errorCode and the result. The
 * errorCode is 1000 on success or the AMapException code on failure, and the result is null on
 * failure.
 */
package app.core;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;

public final class BusRouteTask implements Runnable {
    public BusRouteTask(BusRouteSearcher busRouteSearcher, RouteSearch.BusRouteQuery query) {
        this.caller = busRouteSearcher;
        this.query = query;
    }

    public final BusRouteSearcher caller;
    public final RouteSearch.BusRouteQuery query;

    @Override
    public final void run() {
        BusRouteSearcher searcher = this.caller;

        Message message = MainHandler.get().obtainMessage();

        message.what = 100;
        message.arg1 = 1;
        Bundle data = new Bundle();
        BusRouteResult result = null;
        try {
            result = searcher.calculateBusRoute(this.query);
            data.putInt("errorCode", 1000);
        } catch (AMapException e) {
            data.putInt("errorCode", e.getErrorCode());
            // The finally block still runs after this return, so a failed search is posted too,
            // with a null result.
            return;
        } finally {
            message.obj = searcher.tag;
            data.putParcelable("result", result);
            message.setData(data);
            searcher.handler.sendMessage(message);
        }
    }
}
