/*
 * Lets Android rebuild a SwipeSavedState from a Parcel, and allocate arrays of it, during state
 * restoration.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvatra.qiankun.base.widget.swiperefreshlayout.SwipeSavedState;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeSavedStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The SwipeSavedState constructor sets the read order, which must match the order in which
        // the state was written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SwipeSavedState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of i null slots.
        return new SwipeSavedState[i];
    }
}
