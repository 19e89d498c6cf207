/*
 * Holds a crop's aspect ratio and output size as four final ints and carries them between
 * components as a Parcelable. Equality and hashing use all four fields, so two configs with the
 * same numbers are interchangeable in comparisons and as map keys. writeToParcel writes the fields
 * in declaration order, and CREATOR must read them back in that same order.
 */
package com.elvatra.qiankun.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CropConfigCreator;

public final class CropConfig implements Parcelable {
    /**
     * Parcelable requires a public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final CropConfigCreator CREATOR = new CropConfigCreator();

    public final int aspectX;
    public final int aspectY;
    public final int outputX;
    public final int outputY;

    public CropConfig() {
        // Defaults to a 1:1 aspect ratio with a 200 by 200 output.
        this(200, 200, 200, 200);
    }

    public CropConfig(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropConfig)) {
            return false;
        }
        CropConfig config = (CropConfig) other;

        if (aspectX != config.aspectX) {
            return false;
        }
        if (aspectY != config.aspectY) {
            return false;
        }
        if (outputX != config.outputX) {
            return false;
        }
        if (outputY != config.outputY) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Worked through for the default config: 200*31+200=6400, then 6400*31+200=198600, then
        // 198600*31+200=6156800.
        int result = Integer.hashCode(aspectX);
        result = result * 31 + Integer.hashCode(aspectY);
        result = result * 31 + Integer.hashCode(outputX);
        result = result * 31 + Integer.hashCode(outputY);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CropConfig(");
        sb.append("aspectX=").append(aspectX).append(", ");
        sb.append("aspectY=").append(aspectY).append(", ");
        sb.append("outputX=").append(outputX).append(", ");
        sb.append("outputY=").append(outputY).append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order is aspectX, aspectY, outputX, outputY; a reader that reads in any other order
        // swaps values without any error.
        parcel.writeInt(aspectX);
        parcel.writeInt(aspectY);
        parcel.writeInt(outputX);
        parcel.writeInt(outputY);
    }
}
