/*
 * Holds a parking plan result as an immutable value: a process event code, an optional slot id and
 * the current remaining distance. Gson maps it by key and Android Parcels carry it. equals and
 * hashCode cover all three fields, so instances can serve as map keys or be compared to detect a
 * changed result.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * the avp message plan result dto
 *
 * Value class
 */
public class AvpMsgPlanResultDto implements Parcelable {
    @SerializedName("parkingProcessEvent")
    private final int mParkingProcessEvent;

    /**
     * Boxed so the slot id can be null; equals uses Objects.equals for it and the Parcel code
     * writes it as a value.
     */
    @SerializedName("slotId")
    private final Long mSlotId;

    @SerializedName("remainDistanceCurrent")
    private final double mRemainDistanceCurrent;

    public AvpMsgPlanResultDto(int parkingProcessEvent, Long slotId, double remainDistanceCurrent) {
        mParkingProcessEvent = parkingProcessEvent;
        mSlotId = slotId;
        mRemainDistanceCurrent = remainDistanceCurrent;
    }

    /**
     * Reads in the same order as writeToParcel. The slot id is read as a value, so a null slot id
     * is restored as null.
     */
    public AvpMsgPlanResultDto(Parcel in) {
        mParkingProcessEvent = in.readInt();
        mSlotId = (Long) in.readValue(Long.class.getClassLoader());
        mRemainDistanceCurrent = in.readDouble();
    }

    /**
     * Rebuilds instances through the Parcel constructor when the framework unparcels them.
     */
    public static final Creator<AvpMsgPlanResultDto> CREATOR = new Creator<AvpMsgPlanResultDto>() {
        @Override
        public AvpMsgPlanResultDto createFromParcel(Parcel in) {
            return new AvpMsgPlanResultDto(in);
        }

        @Override
        public AvpMsgPlanResultDto[] newArray(int size) {
            return new AvpMsgPlanResultDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AvpMsgPlanResultDto that = (AvpMsgPlanResultDto) o;
        // Compares the distance with Double.compare instead of ==, so NaN equals NaN and 0.0
        // differs from -0.0, which agrees with the boxed Double hash used in hashCode.
        return mParkingProcessEvent == that.mParkingProcessEvent
            && Objects.equals(mSlotId, that.mSlotId) && Double.compare(that.mRemainDistanceCurrent,
            mRemainDistanceCurrent) == 0;
    }

    public int getParkingProcessEvent() {
        return mParkingProcessEvent;
    }

    public double getRemainDistanceCurrent() {
        return mRemainDistanceCurrent;
    }

    public Long getSlotId() {
        return mSlotId;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(mParkingProcessEvent, mSlotId, mRemainDistanceCurrent);
    }

    @Override
    public String toString() {
        return "AvpMsgPlanResultDto{" + "mParkingProcessEvent=" + mParkingProcessEvent + ", mSlotId=" +
            mSlotId + ", mRemainDistanceCurrent=" + mRemainDistanceCurrent + "}";
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(mParkingProcessEvent);
        // Writes mSlotId as a value, so an instance whose slot id is null can be written.
        dest.writeValue(mSlotId);
        dest.writeDouble(mRemainDistanceCurrent);
    }
}
