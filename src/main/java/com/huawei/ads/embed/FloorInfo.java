/*
 * Holds a floor number and its name, both fixed at construction; toString prints only the floor
 * number.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public class FloorInfo {
    private final String mName;

    /**
     * Boxed Integer, so it may be null, and unboxing a null throws.
     */
    private final Integer mCurrentFloor;

    public FloorInfo(Integer currentFloor, String name) {
        mCurrentFloor = currentFloor;
        mName = name;
    }

    public Integer getCurrentFloor() {
        return mCurrentFloor;
    }

    public String getName() {
        return mName;
    }

    @NonNull
    @Override
    public String toString() {
        return "FloorInfo{" +
                "mCurrentFloor=" + mCurrentFloor +
                '}';
    }
}
