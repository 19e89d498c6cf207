/*
 * Holds four immutable drive cache values (two long start times, an int total distance and a
 * double left distance) that Gson maps by their SerializedName keys and that Android Parcels carry
 * between components. The only constructor reads from a Parcel, and writeToParcel writes the same
 * four values in the same order.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * avp message state drive cache data transfer object
 **/
public class AvpMsgDriveCacheDto implements Parcelable {
    @SerializedName("avpStartTime")
    private final long mAvpStartTime;

    @SerializedName("parkInStartTime")
    private final long mParkInStartTime;

    @SerializedName("totalDistance")
    private final int mTotalDistance;

    @SerializedName("leftDistance")
    private final double mLeftDistance;

    /**
     * Reads long, long, int, double in the exact order writeToParcel writes them; swapping either
     * side would shift every later value.
     */
    public AvpMsgDriveCacheDto(Parcel in) {
        mAvpStartTime = in.readLong();
        mParkInStartTime = in.readLong();
        mTotalDistance = in.readInt();
        mLeftDistance = in.readDouble();
    }

    /**
     * Rebuilds instances through the Parcel constructor when the framework unparcels them.
     */
    public static final Creator<AvpMsgDriveCacheDto> CREATOR = new Creator<AvpMsgDriveCacheDto>() {
        @Override
        public AvpMsgDriveCacheDto createFromParcel(Parcel in) {
            return new AvpMsgDriveCacheDto(in);
        }

        @Override
        public AvpMsgDriveCacheDto[] newArray(int size) {
            return new AvpMsgDriveCacheDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getAvpStartTime() {
        return mAvpStartTime;
    }

    public double getLeftDistance() {
        return mLeftDistance;
    }

    public long getParkInStartTime() {
        return mParkInStartTime;
    }

    public int getTotalDistance() {
        return mTotalDistance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mAvpStartTime);
        dest.writeLong(mParkInStartTime);
        dest.writeInt(mTotalDistance);
        dest.writeDouble(mLeftDistance);
    }
}
