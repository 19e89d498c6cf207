/*
 * Rebuilds a DiskHealthModel from a Parcel by reading fields in a fixed order. That order has to
 * match the writing side, since one misplaced read shifts every later field. Booleans arrive as
 * ints where 1 means true, and the nullable speed is preceded by its own presence flag.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvatra.qiankun.explore.disk.DiskHealthModel;
import com.elvatra.qiankun.explore.disk.DiskType;
import kotlin.jvm.internal.Intrinsics;

public final class DiskHealthModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        DiskType type;
        Double entry;
        Intrinsics.checkNotNullParameter(source, "source");
        String name = source.readString();
        // A missing or unknown disk type name falls back to UDISK instead of throwing.
        if (name == null) {
            type = DiskType.UDISK;
        } else {
            try {
                type = DiskType.valueOf(name);
            } catch (IllegalArgumentException e) {
                type = DiskType.UDISK;
            }
        }
        String name2 = source.readString();
        String time = source.readString();
        boolean mountPassed = source.readInt() == 1;
        String mountMessage = source.readString();
        boolean fileSystemPassed = source.readInt() == 1;
        int normalWriteSpeed = source.readInt();
        Double speed = null;
        boolean speedPassed = false;
        // The double is read only when its presence flag is 1; otherwise speed stays null and
        // nothing more is consumed for it.
        if (source.readInt() == 1) {
            speed = Double.valueOf(source.readDouble());
        }
        if (source.readInt() == 1) {
            speedPassed = true;
        }
        String str = "";
        String detectTime = source.readString();
        // A null detect time becomes the empty string; entry holds the speed in both branches.
        if (detectTime == null) {
            entry = speed;
        } else {
            entry = speed;
            str = detectTime;
        }
        boolean bindVehicleSuccess = source.readInt() == 1;
        String storeUrl = source.readString();
        int supportStatus = source.readInt();
        // The final string is read inline as the last constructor argument, so it is the last
        // field consumed.
        return new DiskHealthModel(type, name2, time, mountPassed, mountMessage, fileSystemPassed, entry, speedPassed, normalWriteSpeed, str, bindVehicleSuccess, storeUrl, supportStatus, source.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DiskHealthModel[size];
    }
}
