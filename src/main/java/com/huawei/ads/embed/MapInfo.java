package com.huawei.ads.embed;

import java.util.List;

/**
 * The parking map being shown: its name, the floor on display, all of its floors and the floors
 * that support guidance.
 */
public class MapInfo {
    private final String mapName;

    private int floorId;

    private List<FloorInfo> allFloors;

    private List<FloorInfo> uAvpFloors;

    public MapInfo(String mapName) {
        this.mapName = mapName;
    }

    public String getMapName() {
        return mapName;
    }

    public int getFloorId() {
        return floorId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public List<FloorInfo> getAllFloors() {
        return allFloors;
    }

    public void setAllFloors(List<FloorInfo> allFloors) {
        this.allFloors = allFloors;
    }

    public List<FloorInfo> getUAvpFloors() {
        return uAvpFloors;
    }

    public void setUAvpFloors(List<FloorInfo> uAvpFloors) {
        this.uAvpFloors = uAvpFloors;
    }

    @Override
    public String toString() {
        return "MapInfo{mapName=" + mapName + ", floorId=" + floorId + '}';
    }
}
