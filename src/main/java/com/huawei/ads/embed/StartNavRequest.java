/*
 * Request body for starting navigation, serialized by Gson under the key named in each
 * SerializedName. The constructor fills position, heading, floor and scene. Map info and start
 * link ids stay null until their setters run.
 */
package com.huawei.ads.embed;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

public class StartNavRequest {
    @SerializedName("point")
    public UtmPoint point;
    @SerializedName("mapInfo")
    public MapInfo mapInfo;
    // 车的航向角
    @SerializedName("heading")
    public double heading;
    @SerializedName("startLinkIds")
    public long[] startLinkIds;
    @SerializedName("floor")
    public String floor;
    @SerializedName("startScene")
    public int startScene;

    public StartNavRequest(UtmPoint point, double heading, String floor, int startScene) {
        this.point = point;
        this.heading = heading;
        this.floor = floor;
        this.startScene = startScene;
    }

    /**
     * Replaces any earlier map info with a new object built from the three strings.
     */
    public void setMapInfo(String patchId, String patchVersion, String mapName) {
        this.mapInfo = new MapInfo(patchId, patchVersion, mapName);
    }

    /**
     * Keeps the caller's array itself, so later changes to that array show up in this request.
     */
    public void setStartLinkIds(long[] startLinkIds) {
        this.startLinkIds = startLinkIds;
    }

    public static class MapInfo {
        @SerializedName("patchId")
        public String patchId;
        @SerializedName("patchVersion")
        public String patchVersion;
        @SerializedName("mapName")
        public String mapName;

        public MapInfo(String patchId, String patchVersion, String mapName) {
            this.patchId = patchId;
            this.patchVersion = patchVersion;
            this.mapName = mapName;
        }
    }
}
