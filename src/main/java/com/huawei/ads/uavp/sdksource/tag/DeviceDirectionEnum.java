package com.huawei.ads.uavp.sdksource.tag;

/***
 * DeviceDirection Enum describes the location where the device is mounted
 */
public enum DeviceDirectionEnum {
    /**
     * Equipment is installed on the left
     */
    LEFT("Left"),
    /**
     * Equipment is installed in the middle
     */
    MIDDLE("Middle"),
    /**
     * Device installed on the right
     */
    RIGHT("Right"),
    /**
     * Device installation location unknown
     */
    UNKNOWN("Unknown");
    /**
     * the location where the device is mounted
     */
    public final String mDirection;
    /**
     * Each constant stores its display string, which is the capitalised constant name, e.g. LEFT
     * -> "Left".
     */
    DeviceDirectionEnum(String direction) {
        mDirection = direction;
    }
    /**
     * get the string name of the direction.
     *
     * @return the string representation of device's location
     */
    public String getDir() {
        // Returns the same value as the public mDirection field.
        return mDirection;
    }
}
