/*
 * Serializable response holding a list of StationInfosEntity records, each of which holds a list
 * of ConnectorInfosEntity records. The levels are static nested classes, so each can be built
 * without an outer instance. Setters store values as given, lists are returned by reference, and
 * unset primitives read as zero, while the two boxed free counts stay null.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 【充电桩查询结果】返回类
 */
public class StationDetailResponse implements Serializable {
    /**
     * Each class here fixes its own serialVersionUID; changing one makes Java serialization reject
     * streams written with the old value for that class.
     */
    private static final long serialVersionUID = -743714831080869353L;
    /**
     * Null until setStationInfos is called, so null and an empty list stay distinct. The getter
     * returns this same list, so edits by a caller change the response.
     */
    private List<StationInfosEntity> stationInfos;

    public List<StationInfosEntity> getStationInfos() {
        return stationInfos;
    }

    public void setStationInfos(List<StationInfosEntity> stationInfos) {
        this.stationInfos = stationInfos;
    }

    /**
     * Static nested, so it needs no enclosing StationDetailResponse. It implements Serializable
     * itself, which Java requires of every object reached through the stationInfos list when the
     * response is serialized.
     */
    public static class StationInfosEntity implements Serializable{
        private static final long serialVersionUID = 989624251615513239L;
        private String stationId;
        private String stationName;
        /**
         * Coordinates are primitive doubles, so a missing position reads as 0.0 rather than null.
         */
        private double stationLng;
        private double stationLat;
        private String address;
        private String operatorAlias;
        /**
         * chargerNums, quality, poiSource and the two connector totals are primitive ints; an
         * unset value reads as 0, which a caller cannot tell apart from a real zero.
         */
        private int chargerNums;
        private String pictures;
        private String businessHours;
        /**
         * The fee fields and businessHours are free-form strings; no format or currency is parsed
         * or checked here.
         */
        private String parkingFee;
        private String serviceFee;
        private String chargingFee;
        /**
         * isNoneInductive is an int rather than a boolean, so any value can be stored, and this
         * class gives no meaning to particular values.
         */
        private int isNoneInductive;
        private int quality;
        private int poiSource;
        private int slowConnectorNum;
        private int fastConnectorNum;
        /**
         * The free counts are boxed Integer, so null can mark a value that was not supplied,
         * unlike the int totals above. A caller that unboxes one, for example int n =
         * getSlowConnectorFree(), gets a NullPointerException when the field is null.
         */
        private Integer slowConnectorFree;
        private Integer fastConnectorFree;
        private String poiTypeCode;
        /**
         * distance is a String here, unlike the double in StationSummaryInfo and the int in
         * StepInfo, so any numeric use needs parsing by the caller.
         */
        private String distance;
        private List<ConnectorInfosEntity> connectorInfos;

        public String getStationId() {
            return stationId;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public double getStationLng() {
            return stationLng;
        }

        public void setStationLng(double stationLng) {
            this.stationLng = stationLng;
        }

        public double getStationLat() {
            return stationLat;
        }

        public void setStationLat(double stationLat) {
            this.stationLat = stationLat;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOperatorAlias() {
            return operatorAlias;
        }

        public void setOperatorAlias(String operatorAlias) {
            this.operatorAlias = operatorAlias;
        }

        public int getChargerNums() {
            return chargerNums;
        }

        public void setChargerNums(int chargerNums) {
            this.chargerNums = chargerNums;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public String getParkingFee() {
            return parkingFee;
        }

        public void setParkingFee(String parkingFee) {
            this.parkingFee = parkingFee;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getChargingFee() {
            return chargingFee;
        }

        public void setChargingFee(String chargingFee) {
            this.chargingFee = chargingFee;
        }

        public int getIsNoneInductive() {
            return isNoneInductive;
        }

        public void setIsNoneInductive(int isNoneInductive) {
            this.isNoneInductive = isNoneInductive;
        }

        public int getQuality() {
            return quality;
        }

        public void setQuality(int quality) {
            this.quality = quality;
        }

        public int getPoiSource() {
            return poiSource;
        }

        public void setPoiSource(int poiSource) {
            this.poiSource = poiSource;
        }

        public int getSlowConnectorNum() {
            return slowConnectorNum;
        }

        public void setSlowConnectorNum(int slowConnectorNum) {
            this.slowConnectorNum = slowConnectorNum;
        }

        public int getFastConnectorNum() {
            return fastConnectorNum;
        }

        public void setFastConnectorNum(int fastConnectorNum) {
            this.fastConnectorNum = fastConnectorNum;
        }

        public Integer getSlowConnectorFree() {
            return slowConnectorFree;
        }

        public void setSlowConnectorFree(Integer slowConnectorFree) {
            this.slowConnectorFree = slowConnectorFree;
        }

        public Integer getFastConnectorFree() {
            return fastConnectorFree;
        }

        public void setFastConnectorFree(Integer fastConnectorFree) {
            this.fastConnectorFree = fastConnectorFree;
        }

        public String getPoiTypeCode() {
            return poiTypeCode;
        }

        public void setPoiTypeCode(String poiTypeCode) {
            this.poiTypeCode = poiTypeCode;
        }

        public List<ConnectorInfosEntity> getConnectorInfos() {
            return connectorInfos;
        }

        public void setConnectorInfos(List<ConnectorInfosEntity> connectorInfos) {
            this.connectorInfos = connectorInfos;
        }

        /**
         * Static nested inside StationInfosEntity and Serializable on its own, since it is reached
         * through the connectorInfos list during serialization.
         */
        public static class ConnectorInfosEntity implements Serializable{
            private static final long serialVersionUID = -3641386122626016853L;
            /**
             * The voltage limits are two independent ints, and nothing enforces lower <= upper:
             * setVoltageLowerLimits(500) with an upper limit of 200 is stored as given.
             */
            private int voltageLowerLimits;
            private int voltageUpperLimits;
            private float power;
            /**
             * connectorType is a bare int code, and this class defines no constants for its
             * values.
             */
            private int connectorType;

            public int getVoltageLowerLimits() {
                return voltageLowerLimits;
            }

            public void setVoltageLowerLimits(int voltageLowerLimits) {
                this.voltageLowerLimits = voltageLowerLimits;
            }

            public int getVoltageUpperLimits() {
                return voltageUpperLimits;
            }

            public void setVoltageUpperLimits(int voltageUpperLimits) {
                this.voltageUpperLimits = voltageUpperLimits;
            }

            public float getPower() {
                return power;
            }

            public void setPower(float power) {
                this.power = power;
            }

            public int getConnectorType() {
                return connectorType;
            }

            public void setConnectorType(int connectorType) {
                this.connectorType = connectorType;
            }
        }
    }
}
