/*
 * Request body for the station search POST, carrying a position, radius, city code, keywords, a
 * result limit and an optional nested filter set. The filters nest further into DataRange min/max
 * pairs for power and voltage. Unlike the driving beans, none of these classes is Serializable.
 */
package com.huawei.business.charge.bean;

import java.util.List;

public class ChargingStationRequest {

    /**
     * Default result count, so every new request starts with limit 50 until setLimit overrides it.
     */
    private static final int MAX_LIMIT_SIZE = 50;

    private boolean autoAggr;

    private String cityCode;

    private FiltersEntity filters;

    private String keywords;

    /**
     * latitude and longitude are primitives that default to 0.0, so a request whose position was
     * never set sends the point 0,0.
     */
    private double latitude;

    private double longitude;

    private int limit = MAX_LIMIT_SIZE;

    /**
     * radius defaults to 0 when never set.
     */
    private int radius;

    public String getCityCode() {
        return cityCode;
    }

    public FiltersEntity getFilters() {
        return filters;
    }

    public String getKeywords() {
        return keywords;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLimit() {
        return limit;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Because the getter uses the is prefix, bean-based serializers expose this property as
     * autoAggr.
     */
    public boolean isAutoAggr() {
        return autoAggr;
    }

    public void setAutoAggr(boolean autoAggr) {
        this.autoAggr = autoAggr;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setFilters(FiltersEntity filters) {
        this.filters = filters;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * The value is stored as given, with no comparison to MAX_LIMIT_SIZE, so 0, negative values or
     * values above 50 pass straight through.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Optional search criteria. Every field is a wrapper or reference type, so an unset criterion
     * stays null instead of taking a primitive default.
     */
    public static class FiltersEntity {
        private String connectorType;

        private Integer isNoneInductive;

        private String isParkFree;

        private String operatorAlias;

        private DataRange powerRange;

        private List<Integer> stationQualities;

        private DataRange voltageRanges;

        public String getConnectorType() {
            return connectorType;
        }

        /**
         * This is an Integer rather than a boolean, so null, meaning not set, can be told apart
         * from any set value.
         */
        public Integer getIsNoneInductive() {
            return isNoneInductive;
        }

        public String getIsParkFree() {
            return isParkFree;
        }

        public String getOperatorAlias() {
            return operatorAlias;
        }

        public DataRange getPowerRange() {
            return powerRange;
        }

        public List<Integer> getStationQualities() {
            return stationQualities;
        }

        public DataRange getVoltageRanges() {
            return voltageRanges;
        }

        public void setConnectorType(String connectorType) {
            this.connectorType = connectorType;
        }

        public void setIsNoneInductive(Integer isNoneInductive) {
            this.isNoneInductive = isNoneInductive;
        }

        public void setIsParkFree(String isParkFree) {
            this.isParkFree = isParkFree;
        }

        public void setOperatorAlias(String operatorAlias) {
            this.operatorAlias = operatorAlias;
        }

        public void setPowerRange(DataRange powerRange) {
            this.powerRange = powerRange;
        }

        /**
         * The caller's list is stored by reference without a copy, so later changes to that list
         * show up in this filter.
         */
        public void setStationQualities(List<Integer> stationQualities) {
            this.stationQualities = stationQualities;
        }

        public void setVoltageRanges(DataRange voltageRanges) {
            this.voltageRanges = voltageRanges;
        }

        /**
         * A bound pair shared by powerRange and voltageRanges. Either bound may be null, and
         * nothing checks that min is at most max.
         */
        public static class DataRange {
            private Integer max;

            private Integer min;

            public Integer getMax() {
                return max;
            }

            public Integer getMin() {
                return min;
            }

            public void setMax(Integer max) {
                this.max = max;
            }

            public void setMin(Integer min) {
                this.min = min;
            }
        }
    }
}
