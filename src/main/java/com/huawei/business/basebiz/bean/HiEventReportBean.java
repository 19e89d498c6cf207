/*
 * Describes an event report for one vin and device type: a header bean of product and log version
 * strings plus a list of event rows. Each row, HiEventDataBean, is also a Room entity stored in
 * table hi_event, so the same class serves both as a database row and as an element of the report
 * list. Gson maps fields by their own capitalized names, except EventId, which uses the key
 * Eventid. All four classes are mutable accessor beans that do no checks on their values.
 */
package com.huawei.business.basebiz.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HiEventReportBean implements Serializable {

    private static final long serialVersionUID = -100415901547273378L;

    /**
     * Stored by reference: setData keeps the caller's list, so adding to that list afterwards
     * changes this report.
     */
    private List<HiEventDataBean> data;

    private String deviceType;

    private HiEventHeaderBean headers;

    private String vin;

    public List<HiEventDataBean> getData() {
        return this.data;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public HiEventHeaderBean getHeaders() {
        return this.headers;
    }

    public String getVin() {
        return this.vin;
    }

    public void setData(List<HiEventDataBean> data) {
        this.data = data;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHeaders(HiEventHeaderBean headers) {
        this.headers = headers;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Holds one string; under Gson's default naming its JSON key is DeviceModel, matching the
     * capitalized field name.
     */
    public static class ExtraData {

        private String DeviceModel;

        public String getDeviceModel() {
            return this.DeviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.DeviceModel = deviceModel;
        }
    }

    @Entity(tableName = "hi_event")
    public static class HiEventDataBean implements Serializable {

        @ColumnInfo
        private String DkeyEventId;

        @ColumnInfo
        private String DkeyEventResult;

        /**
         * Gson reads and writes this field under the key Eventid, while Room keeps the column name
         * EventId. As a primitive long it is 0 until set.
         */
        @SerializedName("Eventid")
        @ColumnInfo
        private long EventId;

        @ColumnInfo
        private String ExtraData;

        @ColumnInfo
        private String HappenTime;

        @ColumnInfo
        private String KeyId;

        @ColumnInfo
        private String ProjectKey;

        /**
         * With autoGenerate on a boxed Long, Room treats a null id as unset and assigns the next
         * rowid on insert, while an explicit id is inserted as given. The field has no Gson
         * exclusion, so under default Gson settings it also appears in JSON as id whenever it is
         * not null.
         */
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo
        private Long id;

        @ColumnInfo
        private String vin;

        public String getDkeyEventId() {
            return this.DkeyEventId;
        }

        public String getDkeyEventResult() {
            return this.DkeyEventResult;
        }

        public long getEventId() {
            return this.EventId;
        }

        public String getExtraData() {
            return this.ExtraData;
        }

        public String getHappenTime() {
            return this.HappenTime;
        }

        public Long getId() {
            return this.id;
        }

        public String getKeyId() {
            return this.KeyId;
        }

        public String getProjectKey() {
            return this.ProjectKey;
        }

        public String getVin() {
            return this.vin;
        }

        public void setDkeyEventId(String dkeyEventId) {
            this.DkeyEventId = dkeyEventId;
        }

        public void setDkeyEventResult(String dkeyEventResult) {
            this.DkeyEventResult = dkeyEventResult;
        }

        public void setEventId(long eventId) {
            this.EventId = eventId;
        }

        public void setExtraData(String extraData) {
            this.ExtraData = extraData;
        }

        public void setHappenTime(String happenTime) {
            this.HappenTime = happenTime;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setKeyId(String keyId) {
            this.KeyId = keyId;
        }

        public void setProjectKey(String projectKey) {
            this.ProjectKey = projectKey;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    /**
     * Five product and version strings; like ExtraData, their JSON keys are the capitalized field
     * names under Gson's default naming.
     */
    public static class HiEventHeaderBean implements Serializable {

        private String LogSubversion;

        private String LogVersion;

        private String ProductCat;

        private String ProductName;

        private String ProductVersion;

        public String getLogSubversion() {
            return this.LogSubversion;
        }

        public String getLogVersion() {
            return this.LogVersion;
        }

        public String getProductCat() {
            return this.ProductCat;
        }

        public String getProductName() {
            return this.ProductName;
        }

        public String getProductVersion() {
            return this.ProductVersion;
        }

        public void setLogSubversion(String logSubversion) {
            this.LogSubversion = logSubversion;
        }

        public void setLogVersion(String logVersion) {
            this.LogVersion = logVersion;
        }

        public void setProductCat(String productCat) {
            this.ProductCat = productCat;
        }

        public void setProductName(String productName) {
            this.ProductName = productName;
        }

        public void setProductVersion(String productVersion) {
            this.ProductVersion = productVersion;
        }
    }
}
