/*
 * Carries a list of ParkingSlotV2 entries through a Parcel. writeToParcel writes the list as a
 * typed list, and CREATOR builds a fresh instance and reads the entries back into that instance's
 * own list. The list object is created once per instance and never replaced, so the setter and the
 * parcel read both fill it in place.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The parking slots of one APA planning result, handed between threads in a Bundle.
 */
public class ParkingSlotV2Info implements Parcelable {
    public static final Creator<ParkingSlotV2Info> CREATOR = new Creator<ParkingSlotV2Info>() {
        @Override
        public ParkingSlotV2Info createFromParcel(Parcel in) {
            ParkingSlotV2Info info = new ParkingSlotV2Info();
            // The new instance's list is still empty here, so afterwards it holds exactly the
            // entries that writeToParcel wrote, in the same order.
            in.readTypedList(info.parkingSlotV2InfoList, ParkingSlotV2.CREATOR);
            return info;
        }

        @Override
        public ParkingSlotV2Info[] newArray(int size) {
            return new ParkingSlotV2Info[size];
        }
    };

    private final List<ParkingSlotV2> parkingSlotV2InfoList = new ArrayList<>();

    /**
     * @return a new, empty info
     */
    public static ParkingSlotV2Info obtain() {
        return new ParkingSlotV2Info();
    }

    /**
     * Returns the live list, not a copy, so a caller's add or remove changes this object and what
     * is parceled next.
     */
    public List<ParkingSlotV2> getParkingSlotV2InfoList() {
        return parkingSlotV2InfoList;
    }

    /**
     * Copies the given elements in. A null list leaves this object empty, and later changes to the
     * caller's list do not show here.
     */
    public void setParkingSlotV2InfoList(List<ParkingSlotV2> list) {
        parkingSlotV2InfoList.clear();
        if (list != null) {
            parkingSlotV2InfoList.addAll(list);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(parkingSlotV2InfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
