/*
 * Summary of one trip: an identifier, start and end times, start and end coordinates, two mileage
 * values and a cost time, sent between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle fields in the same order, and the nested TripPoint follows the
 * same pattern for a latitude and longitude pair. Every field is public and mutable.
 */
package com.huawei.business.vehmgmt.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TripBriefInfo implements Parcelable {
    public String trip_id;
    public long   start_time;
    public long   end_time;
    public TripPoint start_point;
    public TripPoint end_point;
    public double mileage;
    public double ads_mileage;
    public double cost_time;

    public TripBriefInfo() {
    }

    public TripBriefInfo(String trip_id, long start_time, long end_time, TripPoint start_point, TripPoint end_point, double mileage, double ads_mileage, double cost_time) {
        this.trip_id = trip_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.start_point = start_point;
        this.end_point = end_point;
        this.mileage = mileage;
        this.ads_mileage = ads_mileage;
        this.cost_time = cost_time;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: one string, two longs, two
     * TripPoints, then three doubles. Reordering one side alone misreads every later field.
     */
    public TripBriefInfo(Parcel in) {

        trip_id = in.readString();
        start_time = in.readLong();
        end_time = in.readLong();
        // Passing TripPoint's class loader lets readParcelable find TripPoint.CREATOR; a point
        // written as null comes back as null.
        start_point = in.readParcelable(TripPoint.class.getClassLoader());
        end_point = in.readParcelable(TripPoint.class.getClassLoader());
        mileage = in.readDouble();
        ads_mileage = in.readDouble();
        cost_time = in.readDouble();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays; newArray only allocates, so every slot
     * starts null.
     */
    public static final Creator<TripBriefInfo> CREATOR = new Creator<TripBriefInfo>() {
        @Override
        public TripBriefInfo createFromParcel(Parcel in) {
            return new TripBriefInfo(in);
        }

        @Override
        public TripBriefInfo[] newArray(int size) {
            return new TripBriefInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(trip_id);
        parcel.writeLong(start_time);
        parcel.writeLong(end_time);
        // Passes the caller's write flags on to each nested point.
        parcel.writeParcelable(start_point,i);
        parcel.writeParcelable(end_point,i);
        parcel.writeDouble(mileage);
        parcel.writeDouble(ads_mileage);
        parcel.writeDouble(cost_time);
    }


    public static class TripPoint implements Parcelable {
        public double latitude;
        public double longitude;

        public TripPoint() {
        }

        public TripPoint(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Reads latitude then longitude, matching the write order below.
         */
        public TripPoint(Parcel in) {
            latitude = in.readDouble();
            longitude = in.readDouble();
        }

        public static final Creator<TripPoint> CREATOR = new Creator<TripPoint>() {
            @Override
            public TripPoint createFromParcel(Parcel in) {
                return new TripPoint(in);
            }

            @Override
            public TripPoint[] newArray(int size) {
                return new TripPoint[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeDouble(latitude);
            parcel.writeDouble(longitude);
        }
    }
}
