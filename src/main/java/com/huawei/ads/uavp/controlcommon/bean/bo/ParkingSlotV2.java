/*
 * Copies one parking slot out of its protobuf header, point list and enum values into plain longs,
 * ints and two coordinate arrays, so it holds no reference to the message and can go through a
 * Parcel. All fields are final. The Parcel constructor and writeToParcel must list them in the
 * same order and with the same types, since a Parcel carries no field names. toString reports the
 * vertex count rather than the coordinates.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.ads.sdk.mobile.net.proto.DciParkSlotHeader;
import com.huawei.ads.sdk.mobile.net.proto.Location;

import java.util.List;

/**
 * A parking slot of the APA planning result, copied out of its protobuf message so that it can be
 * handed between threads in a Bundle. Directions and side types keep the message's bit values.
 */
public class ParkingSlotV2 implements Parcelable {
    public static final Creator<ParkingSlotV2> CREATOR = new Creator<ParkingSlotV2>() {
        @Override
        public ParkingSlotV2 createFromParcel(Parcel in) {
            return new ParkingSlotV2(in);
        }

        @Override
        public ParkingSlotV2[] newArray(int size) {
            return new ParkingSlotV2[size];
        }
    };

    /**
     * The sequence number and timestamp come from the slot header and are 0 when no header is
     * given.
     */
    private final long seq;

    private final long stamp;

    private final long parkingSlotId;

    /**
     * These are parallel arrays: vertexX[i] and vertexY[i] are the x and y of the i-th point in
     * list order, and both always have the same length.
     */
    private final double[] vertexX;

    private final double[] vertexY;

    private final int type;

    private final int parkingSlotStatus;

    private final int availableParkInDirection;

    private final int headInAvailableParkSideType;

    private final int tailInAvailableParkSideType;

    private final int headInSelectParkSideType;

    private final int tailInSelectParkSideType;

    private final int hmiSelectDirection;

    public ParkingSlotV2(DciParkSlotHeader.HeaderV2 header, long id, List<Location.Point> vertexes, int type,
        int occupiedStatus, int availableParkInDirection, int headInAvailableParkSideType,
        int tailInAvailableParkSideType, int headInSelectParkSideType, int tailInSelectParkSideType,
        int hmiSelectDirection) {
        // A null header is allowed and leaves both seq and stamp at 0.
        this.seq = header == null ? 0 : header.getSeq();
        this.stamp = header == null ? 0 : header.getStamp();
        this.parkingSlotId = id;
        // A null vertex list is treated as empty and gives two zero-length arrays, while three
        // points give two arrays of length 3 filled in index order.
        int count = vertexes == null ? 0 : vertexes.size();
        this.vertexX = new double[count];
        this.vertexY = new double[count];
        for (int i = 0; i < count; i++) {
            vertexX[i] = vertexes.get(i).getX();
            vertexY[i] = vertexes.get(i).getY();
        }
        this.type = type;
        this.parkingSlotStatus = occupiedStatus;
        this.availableParkInDirection = availableParkInDirection;
        this.headInAvailableParkSideType = headInAvailableParkSideType;
        this.tailInAvailableParkSideType = tailInAvailableParkSideType;
        this.headInSelectParkSideType = headInSelectParkSideType;
        this.tailInSelectParkSideType = tailInSelectParkSideType;
        this.hmiSelectDirection = hmiSelectDirection;
    }

    /**
     * Reads in exactly the order writeToParcel writes: three longs, the x array and then the y
     * array, then eight ints. A new field must be added at the same position in both methods, or
     * every later value is read into the wrong field.
     */
    protected ParkingSlotV2(Parcel in) {
        seq = in.readLong();
        stamp = in.readLong();
        parkingSlotId = in.readLong();
        vertexX = in.createDoubleArray();
        vertexY = in.createDoubleArray();
        type = in.readInt();
        parkingSlotStatus = in.readInt();
        availableParkInDirection = in.readInt();
        headInAvailableParkSideType = in.readInt();
        tailInAvailableParkSideType = in.readInt();
        headInSelectParkSideType = in.readInt();
        tailInSelectParkSideType = in.readInt();
        hmiSelectDirection = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(seq);
        dest.writeLong(stamp);
        dest.writeLong(parkingSlotId);
        // Each array is written with its length, so createDoubleArray restores it at full size on
        // the other side.
        dest.writeDoubleArray(vertexX);
        dest.writeDoubleArray(vertexY);
        dest.writeInt(type);
        dest.writeInt(parkingSlotStatus);
        dest.writeInt(availableParkInDirection);
        dest.writeInt(headInAvailableParkSideType);
        dest.writeInt(tailInAvailableParkSideType);
        dest.writeInt(headInSelectParkSideType);
        dest.writeInt(tailInSelectParkSideType);
        dest.writeInt(hmiSelectDirection);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getStamp() {
        return stamp;
    }

    /**
     * @return the slot's id, which is also the id of its map element
     */
    public long getParkingSlotId() {
        return parkingSlotId;
    }

    /**
     * @return the id by which the car knows the slot
     */
    public int getSlotId4Car() {
        // The cast keeps the low 32 bits of the long id, so an id of 7 gives 7 and any id up to
        // Integer.MAX_VALUE comes back unchanged.
        return (int) parkingSlotId;
    }

    public int getType() {
        return type;
    }

    /**
     * @return occupied status: 1 free, 2 occupied
     */
    public int getParkingSlotStatus() {
        return parkingSlotStatus;
    }

    public int getAvailableParkInDirection() {
        return availableParkInDirection;
    }

    public int getHeadInAvailableParkSideType() {
        return headInAvailableParkSideType;
    }

    public int getTailInAvailableParkSideType() {
        return tailInAvailableParkSideType;
    }

    public int getHeadInSelectParkSideType() {
        return headInSelectParkSideType;
    }

    public int getTailInSelectParkSideType() {
        return tailInSelectParkSideType;
    }

    public int getHmiSelectDirection() {
        return hmiSelectDirection;
    }

    @Override
    public String toString() {
        // Prints only the number of vertices, not their coordinates, and leaves out seq, stamp and
        // the side types.
        return "ParkingSlotV2{id=" + parkingSlotId + ", status=" + parkingSlotStatus + ", type=" + type
            + ", availableParkInDirection=" + availableParkInDirection + ", hmiSelectDirection="
            + hmiSelectDirection + ", vertexes=" + vertexX.length + "}";
    }
}
