/*
 * Holds a POI search listener and a POI item together.
 */
package app.core;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

public final  class PoiSearchResult {
    public PoiSearch.OnPoiSearchListener searchListener;
    public PoiItem poiItem;
}
