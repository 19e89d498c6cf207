/*
 * Runs a POI lookup by id and reports the outcome to the search object's handler. The message
 * carries the listener, any found item and an error code in its data bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;

public final class PoiIdSearchTask implements Runnable {

    public final PoiSearchCore delegate;
    public final String poiId;

    public PoiIdSearchTask(PoiSearchCore delegate, String poiId) {
        this.delegate = delegate;
        this.poiId = poiId;
    }

    @Override
    public final void run() {
        PoiSearchCore search = this.delegate;
        // The message is obtained from the shared main handler's pool but is sent through
        // search.handler.
        Message message = MainHandler.getInstance().obtainMessage();
        message.arg1 = 19;
        message.what = 604;
        Bundle bundle = new Bundle();
        PoiItemV2 poiItem = null;

        try {
            poiItem = search.searchPOIId(this.poiId);
            // The code 1000 is recorded only when the lookup returns without throwing. On
            // AMapException the bundle holds the exception's own code instead.
            bundle.putInt("errorCode", 1000);
        } catch (AMapException e) {
            int errorCode = e.getErrorCode();
            AmapLogger.logException(e, "PoiSearch", "searchPOIIdAsyn");
            bundle.putInt("errorCode", errorCode);
            // Returning here does not skip the finally block, so a failed lookup still sends its
            // message, with a null poiItem.
            return;
        } finally {
            PoiSearchRequest request = new PoiSearchRequest();
            request.poiSearchListener = search.poiSearchListener;
            request.poiItem = poiItem;
            message.obj = request;
            message.setData(bundle);
            search.handler.sendMessage(message);
        }
    }
}
