/*
 * Plain holder pairing a point-of-interest search listener with a point-of-interest item.
 */
package app.core;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiSearchV2;

public final class PoiSearchRequest {
    public PoiSearchV2.OnPoiSearchListener poiSearchListener;
    public PoiItemV2 poiItem;
}
