/*
 * Holds one day's charging summary (a date string, energy and duration) and parcels it so that
 * VehicleChargeInfoRsp can carry a list of them. writeToParcel and the Parcel constructor use the
 * same order: string, double, int.
 */
package com.huawei.business.vehbutler.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleDayChargeBrief implements Parcelable {
    /**
     * This CREATOR is passed to createTypedArrayList in VehicleChargeInfoRsp to rebuild each list
     * entry.
     */
    public static final Creator<VehicleDayChargeBrief> CREATOR = new Creator<VehicleDayChargeBrief>() {
        @Override
        public VehicleDayChargeBrief createFromParcel(Parcel parcel) {
            return new VehicleDayChargeBrief(parcel);
        }

        @Override
        public VehicleDayChargeBrief[] newArray(int size) {
            return new VehicleDayChargeBrief[size];
        }
    };

    /**
     * 日期
     */
    private String date;

    /**
     * 累计充电电量
     */
    private double chargeEnergy;

    /**
     * 累计充电时长
     */
    private int duration;

    /**
     * Leaves date null and both numbers at 0.
     */
    public VehicleDayChargeBrief() {
    }

    /**
     * Must read in writeToParcel's order; the date stays a string and is not parsed here.
     */
    public VehicleDayChargeBrief(Parcel parcel) {
        date = parcel.readString();
        chargeEnergy = parcel.readDouble();
        duration = parcel.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public double getChargeEnergy() {
        return chargeEnergy;
    }

    public String getDate() {
        return date;
    }

    public int getDuration() {
        return duration;
    }

    public void setChargeEnergy(double chargeEnergy) {
        this.chargeEnergy = chargeEnergy;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(date);
        parcel.writeDouble(chargeEnergy);
        parcel.writeInt(duration);
    }
}
