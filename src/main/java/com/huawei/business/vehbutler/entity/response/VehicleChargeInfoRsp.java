/*
 * Carries charging totals (overall energy, count, duration, slow and fast energy) together with a
 * list of per-day briefs, and passes them as a Parcelable. writeToParcel writes the five numbers
 * and then the list; the Parcel constructor reads them back in the same order and rebuilds each
 * list entry through VehicleDayChargeBrief.CREATOR.
 */
package com.huawei.business.vehbutler.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VehicleChargeInfoRsp implements Parcelable {
    public static final Creator<VehicleChargeInfoRsp> CREATOR = new Creator<VehicleChargeInfoRsp>() {
        @Override
        public VehicleChargeInfoRsp createFromParcel(Parcel parcel) {
            return new VehicleChargeInfoRsp(parcel);
        }

        @Override
        public VehicleChargeInfoRsp[] newArray(int size) {
            return new VehicleChargeInfoRsp[size];
        }
    };

    /**
     * 累计充电电量
     */
    private double chargeEnergy;

    /**
     * 累计充电次数
     */
    private int chargeCount;

    /**
     * 累计充电时长
     */
    private int duration;

    /**
     * 慢充电量
     */
    private double slowChargeEnergy;

    /**
     * 快充电量
     */
    private double fastChargeEnergy;

    /**
     * 充电数据
     */
    private List<VehicleDayChargeBrief> dayChargeBrief = new ArrayList<>();

    /**
     * Keeps the empty list from the field initializer, so getDayChargeBrief returns an empty list
     * rather than null until setDayChargeBrief replaces it.
     */
    public VehicleChargeInfoRsp() {
    }

    /**
     * Reads follow writeToParcel's order: double, int, int, double, double, then the typed list.
     * The list read here replaces the initial empty list, and a list written as null is read back
     * as null.
     */
    public VehicleChargeInfoRsp(Parcel parcel) {
        chargeEnergy = parcel.readDouble();
        chargeCount = parcel.readInt();
        duration = parcel.readInt();
        slowChargeEnergy = parcel.readDouble();
        fastChargeEnergy = parcel.readDouble();
        dayChargeBrief = parcel.createTypedArrayList(VehicleDayChargeBrief.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public int getChargeCount() {
        return chargeCount;
    }

    public double getChargeEnergy() {
        return chargeEnergy;
    }

    public List<VehicleDayChargeBrief> getDayChargeBrief() {
        return dayChargeBrief;
    }

    public int getDuration() {
        return duration;
    }

    public double getFastChargeEnergy() {
        return fastChargeEnergy;
    }

    public double getSlowChargeEnergy() {
        return slowChargeEnergy;
    }

    public void setChargeCount(int chargeCount) {
        this.chargeCount = chargeCount;
    }

    public void setChargeEnergy(double chargeEnergy) {
        this.chargeEnergy = chargeEnergy;
    }

    /**
     * Stores the given reference as is, so passing null removes the empty-list default.
     */
    public void setDayChargeBrief(List<VehicleDayChargeBrief> dayChargeBrief) {
        this.dayChargeBrief = dayChargeBrief;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFastChargeEnergy(double fastChargeEnergy) {
        this.fastChargeEnergy = fastChargeEnergy;
    }

    public void setSlowChargeEnergy(double slowChargeEnergy) {
        this.slowChargeEnergy = slowChargeEnergy;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(chargeEnergy);
        parcel.writeInt(chargeCount);
        parcel.writeInt(duration);
        parcel.writeDouble(slowChargeEnergy);
        parcel.writeDouble(fastChargeEnergy);
        // writeTypedList calls each entry's own writeToParcel, so each entry is flattened in
        // VehicleDayChargeBrief's field order.
        parcel.writeTypedList(dayChargeBrief);
    }
}
