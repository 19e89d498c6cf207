/*
 * Runs a route POI search for its searcher and posts the outcome to the searcher's handler as one
 * message. The message has arg1 14, a RoutePoiResult holding the query and the result, and an
 * errorCode in a Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;

public final class RoutePoiSearchTask implements Runnable {
    public final RoutePoiSearcher searcher;

    public RoutePoiSearchTask(RoutePoiSearcher routePoiSearcher) {
        this.searcher = routePoiSearcher;
    }

    @Override
    public final void run() {
        RoutePoiSearcher routePoiSearcher = this.searcher;
        Message obtainMessage = routePoiSearcher.handler.obtainMessage();
        obtainMessage.arg1 = 14;
        Bundle bundle = new Bundle();
        RoutePOISearchResult routePOISearchResult = null;
        try {
            try {
                routePOISearchResult = routePoiSearcher.searchRoutePOI();
                bundle.putInt("errorCode", 1000);
            } catch (AMapException e) {
                bundle.putInt("errorCode", e.getErrorCode());
                return;
            }
        } finally {
            RoutePoiResult routePoiResult = new RoutePoiResult();
            routePoiResult.query = routePoiSearcher.query;
            routePoiResult.result = routePOISearchResult;
            obtainMessage.obj = routePoiResult;
            obtainMessage.setData(bundle);
            routePoiSearcher.handler.sendMessage(obtainMessage);
        }
    }
}
