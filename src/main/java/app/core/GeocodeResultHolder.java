/*
 * Mutable holder pairing a geocode search result with a search listener; both start null.
 */
package app.core;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;

public final class GeocodeResultHolder {
    public GeocodeResult result;
    public GeocodeSearch.OnGeocodeSearchListener listener;
}
