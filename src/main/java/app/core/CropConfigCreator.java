/*
 * Rebuilds CropConfig objects from a Parcel for Android's Parcelable mechanism: createFromParcel
 * reads four ints in sequence and passes them to the constructor in that order, and newArray
 * returns a CropConfig array of the requested size with all slots null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvatra.qiankun.media.bean.CropConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CropConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The four reads must follow the order the writing side used, since Parcel reads
        // positionally and a mismatch swaps values silently.
        return new CropConfig(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CropConfig[size];
    }
}
