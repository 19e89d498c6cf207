/*
 * Carries one slot record (id, a three-state in-slot flag, source and timestamp) through a Parcel.
 * writeToParcel and CREATOR must handle the four values in the same order, with the nullable flag
 * packed into a single byte.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parking slot that the vehicle stands in (from an AVP slot message), handed between threads
 * in a Bundle as part of VehicleStateInfo.
 */
public class SlotInfo implements Parcelable {
    public static final Creator<SlotInfo> CREATOR = new Creator<SlotInfo>() {
        @Override
        public SlotInfo createFromParcel(Parcel in) {
            String slotId = in.readString();
            byte inSlot = in.readByte();
            // Byte -1 means unknown (null) and 1 means true. Any other value, such as 0, reads as
            // false.
            Boolean inSlotState = inSlot == -1 ? null : inSlot == 1;
            // Java evaluates arguments left to right, so source is read before timestamp, which
            // matches the write order.
            return new SlotInfo(slotId, inSlotState, in.readString(), in.readLong());
        }

        @Override
        public SlotInfo[] newArray(int size) {
            return new SlotInfo[size];
        }
    };

    private final String slotId;

    private final Boolean inSlotState;

    private final String source;

    private final long timestamp;

    public SlotInfo(String slotId, Boolean inSlotState, String source, long timestamp) {
        this.slotId = slotId;
        this.inSlotState = inSlotState;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slotId);
        // Null is written as -1, true as 1 and false as 0, so the three states survive the trip.
        dest.writeByte((byte) (inSlotState == null ? -1 : inSlotState ? 1 : 0));
        dest.writeString(source);
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
