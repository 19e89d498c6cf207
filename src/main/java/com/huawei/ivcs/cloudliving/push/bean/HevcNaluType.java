package com.huawei.ivcs.cloudliving.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * HEVC NALU type enum which identifies the types of all Network Abstraction
 * Layer Units (NALUs) decoded.
 */
public enum HevcNaluType implements Parcelable {
    /**
     * Non-IDR slices.
     */
    NO_IDR_SLICE(1),

    /**
     * Coded slice of a BLA picture.
     */
    CODED_SLICE_BLA(16),

    /**
     * Form slices consisting of intra-coded pictures.
     */
    IDR_SLICE(19),

    /**
     * Coded slice of a CRA picture.
     */
    CODED_SLICE_CRA(21),

    /**
     * SEI nal unit.
     */
    SEI_SLICE(39), // SEI Supplemental Enhancement Information
    /**
     * VPS nal unit.
     */
    VPS_SLICE(32), // VIDEO PARAMETER SET
    /**
     * SPS nal unit.
     */
    SPS_SLICE(33), // Sequence Parameter Sets (SPSs) contain data related to a sequence of
    // coded video pictures.
    /**
     * PPS nal unit.
     */
    PPS_SLICE(34); // Picture Parameter Sets (PPSs) contain data that is likely to
    // change rarely

    public static final Parcelable.Creator<HevcNaluType> CREATOR = new Parcelable.Creator<HevcNaluType>() {
                @Override
                public HevcNaluType createFromParcel(Parcel source) {
                    // Reads the int written by writeToParcel; an int that matches no constant
                    // comes back as null, not an exception.
                    return HevcNaluType.fromType(source.readInt());
                }

                @Override
                public HevcNaluType[] newArray(int size) {
                    return new HevcNaluType[size];
                }
            };

    /**
     * Holds the 6-bit HEVC NAL unit type number, not the ordinal. The constants are not declared
     * in numeric order (SEI 39 comes before VPS 32), so never rely on ordinal() or declaration
     * order.
     */
    private int mType;

    HevcNaluType(int type) {
        this.mType = type;
    }

    HevcNaluType(Parcel type) {
        mType = type.readInt();
    }

    /**
     * Gets the enum type by integer value.
     *
     * @param type integer value
     * @return the enum type, or null if no type matches
     */
    public static HevcNaluType fromType(int type) {
        // A linear scan over eight constants. The first constant whose number matches is returned.
        for (HevcNaluType naluType : values()) {
            if (naluType.mType == type) {
                return naluType;
            }
        }
        // Callers must handle null for any type not listed here, for example 0 as returned by
        // HevcNaluUnit.getNaluType.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets enum value.
     *
     * @return the integer value
     */
    public int getType() {
        return mType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writes only the number, so createFromParcel has to resolve it back through
        // fromType.
        dest.writeInt(mType);
    }
}
