/*
 * Describes a trip query for one vehicle as a vehicle id plus a map of paging and time-range
 * parameters. The nested Builder fills the map under fixed keys, one per setter. build hands the
 * request a copy of the map, so the Builder can keep being changed and reused. Parameters never
 * set are simply absent from the map.
 */
package com.huawei.business.vehmgmt.entity.request;

import java.util.HashMap;

/**
 * 查询行程的请求数据类
 *
 */
public class QueryTripReq {
    /**
     * 车辆id
     */
    public long vehicleId;

    public HashMap<String, Object> queryMaps;

    private QueryTripReq(long vehicleId, HashMap<String, Object> queryMaps) {
        this.vehicleId = vehicleId;
        this.queryMaps = queryMaps;
    }

    public static class Builder {
        private static final String START_TIME = "start-time";

        private static final String END_TIME = "end-time";

        private static final String LIMIT = "limit";

        private static final String OFFSET = "offset";

        public final long vehicleId;

        private final HashMap<String, Object> queryMaps;

        public Builder(long vehicleId) {
            this.vehicleId = vehicleId;
            // Sized for the four possible keys. Setting the same key twice keeps only the last
            // value.
            queryMaps = new HashMap<>(4);
        }

        public QueryTripReq build() {
            return new QueryTripReq(vehicleId, new HashMap<>(queryMaps));
        }

        public Builder setEndTime(long endTime) {
            queryMaps.put(END_TIME, endTime);
            return this;
        }

        public Builder setLimit(int limit) {
            queryMaps.put(LIMIT, limit);
            return this;
        }

        public Builder setOffset(int offset) {
            queryMaps.put(OFFSET, offset);
            return this;
        }

        public Builder setStartTime(long startTime) {
            queryMaps.put(START_TIME, startTime);
            return this;
        }
    }
}
