package app.core;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.elvatra.qiankun.vehiclectrl.location.LocActivity;

import kotlin.jvm.functions.Function1;

/**
 * Hands a reverse-geocode result to the callback as the formatted address; a failed search
 * (result code other than 1000) or an empty result hands over nothing (the callbacks take a
 * non-null address).
 */
public final class GeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    public final LocActivity activity;
    public final Function1 callback;

    public GeocodeListener(LocActivity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
        RegeocodeAddress address = resultCode == 1000 && result != null ? result.getRegeocodeAddress() : null;
        Logger2.INSTANCE.log(this.activity.TAG, "onRegeocodeSearched code " + resultCode);
        String formatAddress = address != null ? address.getFormatAddress() : null;
        if (formatAddress != null) {
            this.callback.invoke(formatAddress);
        }
    }

    @Override
    public final void onGeocodeSearched(GeocodeResult result, int resultCode) {
    }
}
