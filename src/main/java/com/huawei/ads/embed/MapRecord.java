/*
 * Tracks how often and how recently a map was shown, and turns both into a ranking weight. A new
 * record counts as one showing at creation time. Each addUpdateRecord adds one and refreshes the
 * timestamp.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * 地图展示记录
 */
public class MapRecord {

    private static final long DAY = 24 * 60 * 60 * 1000;

    @NonNull
    private final String mMapId;

    private long mUpdateMillis = System.currentTimeMillis();

    private int mNumber = 1;

    /**
     * 地图展示记录
     *
     * @param mapId mapId
     */
    public MapRecord(@NonNull String mapId) {
        mMapId = mapId;
    }

    /**
     * 更新显示记录
     */
    public void addUpdateRecord() {
        mUpdateMillis = System.currentTimeMillis();
        mNumber += 1;
    }

    @NonNull
    public String getMapId() {
        return mMapId;
    }

    public long getUpdateMillis() {
        return mUpdateMillis;
    }

    /**
     * 获取权重
     *
     * @return 权重
     */
    public int getWeight() {
        long diff = System.currentTimeMillis() - mUpdateMillis;
        int updateTimeRecord;
        // Recency adds 5 down to 1, using 30-day months. For example, 3 showings last updated 10
        // days ago give 3 + 4 = 7. DAY is a long, so the products do not overflow int.
        if (diff <= 7 * DAY) {
            updateTimeRecord = 5;
        } else if (diff <= 30 * DAY) {
            updateTimeRecord = 4;
        } else if (diff <= 3 * 30 * DAY) {
            updateTimeRecord = 3;
        } else if (diff <= 6 * 30 * DAY) {
            updateTimeRecord = 2;
        } else {
            updateTimeRecord = 1;
        }
        return mNumber + updateTimeRecord;
    }


}
