/*
 * Room entity for the ble_phonekey table, describing a phone Bluetooth key held by a user for a
 * vehicle, with its lifecycle status and expiry. Rows are keyed on the key id together with
 * userId.
 */
package com.huawei.business.basebiz.database.entry.blephonekey;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.io.Serializable;

/**
 * 手机蓝牙钥匙信息
 */
@Entity(tableName = "ble_phonekey", primaryKeys = {"id", "userId"})
public class BlePhoneKey implements Serializable {
    // The four status strings pair a pending state, ENABLING or DISABLING, with the settled state
    // it leads to, ENABLED or DISABLED; status holds one of them as plain text.
    public static final String STATUS_ENABLING = "ENABLING"; // 已提交，待生效
    public static final String STATUS_ENABLED = "ENABLED"; // 已生效，可使用
    public static final String STATUS_DISABLING = "DISABLING"; //已提交，待失效
    public static final String STATUS_DISABLED = "DISABLED"; // 已失效，不可使用

    private static final long serialVersionUID = -3348042719590458365L;

    /**
     * 手机钥匙Id
     */
    @ColumnInfo(name = "id")
    @NonNull
    private long id;

    /**
     * 用户账号
     */
    @ColumnInfo(name = "userId")
    @NonNull
    private String userId;

    /**
     * 车辆ID
     */
    @ColumnInfo(name = "vehicleId")
    private Long vehicleId;

    /**
     * 钥匙状态，取值:ENABLING:已提交，待生效 ENABLED:已生效，可使用 DISABLING:已提交，待失效 DISABLED:已失效，不可使用
     */
    @ColumnInfo(name = "status")
    private String status;

    /**
     * 有效期
     */
    @ColumnInfo(name = "expireDate")
    private String expireDate;

    // No-argument constructor that Room uses to build objects from rows read out of the table.
    public BlePhoneKey() {
    }

    // Marked Ignore so Room does not use it when reading rows; it fills only the two key fields
    // and leaves vehicleId, status and expireDate null.
    @Ignore
    public BlePhoneKey(@NonNull long id, @NonNull String userId) {
        this.id = id;
        this.userId = userId;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public @NonNull
    String getUserId() {
        return userId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    // Includes id, userId and expireDate only; vehicleId and status are left out of the text.
    @Override
    @NonNull
    public String toString() {
        return "BlePhoneKey{" +
                "id=" + id +
                ", userId='" + userId +
                "', expireDate=" + expireDate +
                "'}";
    }
}
