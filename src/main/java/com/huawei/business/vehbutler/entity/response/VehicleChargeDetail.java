/*
 * Describes one charging session (id, type, start and end time, duration and energy) and passes it
 * between Android components as a Parcelable. writeToParcel writes the six fields in a fixed
 * order, and the Parcel constructor reads them back in exactly that order; CREATOR uses that
 * constructor to rebuild instances and to allocate arrays.
 */
package com.huawei.business.vehbutler.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleChargeDetail implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when unparcelling; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<VehicleChargeDetail> CREATOR = new Creator<VehicleChargeDetail>() {
        @Override
        public VehicleChargeDetail createFromParcel(Parcel parcel) {
            return new VehicleChargeDetail(parcel);
        }

        @Override
        public VehicleChargeDetail[] newArray(int size) {
            return new VehicleChargeDetail[size];
        }
    };

    /**
     * 充电特征Id
     */
    private String chargeId;

    /**
     * 类型: 快充、慢充
     */
    private String type;

    /**
     * 充电开始时间
     */
    private long chargeStartTime;

    /**
     * 充电结束时间
     */
    private long chargeEndTime;

    /**
     * 充电时长
     */
    private int duration;

    /**
     * 充电电量
     */
    private double chargeEnergy;

    /**
     * Reads must mirror writeToParcel: string, string, long, long, int, double. Reordering or
     * adding a field on only one side shifts every later read and yields wrong values.
     */
    public VehicleChargeDetail(Parcel parcel) {
        chargeId = parcel.readString();
        type = parcel.readString();
        chargeStartTime = parcel.readLong();
        chargeEndTime = parcel.readLong();
        duration = parcel.readInt();
        chargeEnergy = parcel.readDouble();
    }

    /**
     * Leaves the strings null and the numbers 0, to be filled through the setters.
     */
    public VehicleChargeDetail() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getChargeEndTime() {
        return chargeEndTime;
    }

    public double getChargeEnergy() {
        return chargeEnergy;
    }

    public String getChargeId() {
        return chargeId;
    }

    public long getChargeStartTime() {
        return chargeStartTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getType() {
        return type;
    }

    public void setChargeEndTime(long chargeEndTime) {
        this.chargeEndTime = chargeEndTime;
    }

    public void setChargeEnergy(double chargeEnergy) {
        this.chargeEnergy = chargeEnergy;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public void setChargeStartTime(long chargeStartTime) {
        this.chargeStartTime = chargeStartTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(chargeId);
        parcel.writeString(type);
        parcel.writeLong(chargeStartTime);
        parcel.writeLong(chargeEndTime);
        parcel.writeInt(duration);
        parcel.writeDouble(chargeEnergy);
    }
}
