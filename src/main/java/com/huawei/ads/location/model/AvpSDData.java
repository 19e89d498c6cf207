/*
 * Holds map data for one map id: road polylines and parking spots grouped by floor name, plus an
 * outer boundary. Floors are taken only from the floorRoads keys, so a floor that has spots but no
 * roads is not counted.
 */
package com.huawei.ads.location.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 标注：SD地图数据封装内部类
 */
public class AvpSDData {

    public static class SpotData {
        public List<AvpLatLng> spot;
        public String spotNumber;

        public SpotData(List<AvpLatLng> spot, String spotNumber) {
            this.spot = spot;
            this.spotNumber = spotNumber;
        }
    }

    @NonNull
    public String mapId = "";

    @Nullable
    public Map<String, List<List<AvpLatLng>>> floorRoads = null;

    @Nullable
    public Map<String, List<SpotData>> floorSpots = null;

    @Nullable
    public List<AvpLatLng> boundary = null;

    @Nullable
    public String getDefaultFloor() {
        // Picks "B1", then "L1", then the first name in string order; for example {"L2","B2"}
        // gives "B2", and {"B10","B2"} gives "B10" because sorting compares characters, not
        // numbers.
        List<String> floors = getTotalFloors();
        if (floors != null && !floors.isEmpty()) {
            List<String> floorPriority = Arrays.asList("B1", "L1");
            for (String tempFloor : floorPriority) {
                if (floors.contains(tempFloor)) {
                    return tempFloor;
                }
            }
            // Sorts the new list returned by getTotalFloors, so floorRoads itself is not
            // reordered.
            Collections.sort(floors);
            return floors.get(0);
        }
        return null;
    }

    @Nullable
    public List<String> getTotalFloors() {
        if (floorRoads == null || floorRoads.isEmpty()) {
            return null;
        }
        return new ArrayList<>(floorRoads.keySet());
    }

    @NonNull
    @Override
    public String toString() {
        return "AvpSDData{" +
                "mapId='" + mapId + '\'' +
                ", floorRoad=" + floorRoads +
                ", floorSpots=" + floorSpots +
                ", boundary=" + boundary +
                '}';
    }
}
