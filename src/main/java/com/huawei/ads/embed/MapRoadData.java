/*
 * Accumulates map roads and rendered road point lists keyed by road and segment id, and serves
 * lookups over them. Both collections are public and returned live, so callers share and can
 * change the same state.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapRoadData {
    private static final String TAG = "MapCalcMapRoadData";

    public List<ElementMapRoad> mapRoads = new ArrayList<>();

    public Map<String, List<UAvpPoint>> mRenderRoadsMap = new HashMap<>();

    /**
     * A null list is logged and ignored; entries are appended, so repeated roads are kept twice.
     */
    public void addMapRoads(List<ElementMapRoad> mapRoads) {
        if (mapRoads == null) {
            LogUtil2.error(TAG, "addMapRoads mapRoads is null");
            return;
        }
        this.mapRoads.addAll(mapRoads);
    }

    /**
     * Entries with an existing key overwrite the stored points.
     */
    public void addRenderRoadMap(Map<String, List<UAvpPoint>> renderRoadsMap) {
        if (renderRoadsMap == null) {
            LogUtil2.error(TAG, "addRenderRoadMap map is null");
            return;
        }
        this.mRenderRoadsMap.putAll(renderRoadsMap);
    }

    public List<ElementMapRoad> getMapRoads() {
        return mapRoads;
    }

    /**
     * The key joins the two ids with an underscore, so road 12, segment 3 looks up "12_3" and null
     * ids become "null". A miss returns a new empty list that is not stored.
     */
    public List<UAvpPoint> getRenderRoadPoints(Long roadId, Long roadsegmentId) {
        String key = roadId + "_" + roadsegmentId;
        if (mRenderRoadsMap.containsKey(key)) {
            return mRenderRoadsMap.get(key);
        }
        return new ArrayList<>();
    }

    public Map<String, List<UAvpPoint>> getRenderRoadsMap() {
        return mRenderRoadsMap;
    }

    public boolean hasMapRoads() {
        return ValidationUtils.isNotEmpty(mapRoads);
    }

    public boolean hasRenderRoadData() {
        return mRenderRoadsMap.size() > 0;
    }
}
