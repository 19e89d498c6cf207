/*
 * Parcelable saved state for a swipe-refresh widget: it keeps the superclass view state plus a
 * single refreshing flag, written after the super state and read back in that order, while CREATOR
 * lets the framework rebuild instances from a Parcel.
 */
package com.elvatra.qiankun.base.widget.swiperefreshlayout;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.core.SwipeSavedStateCreator;

public final class SwipeSavedState extends View.BaseSavedState {
    /**
     * Whether refreshing was on when the state was saved.
     */
    public final boolean refreshing;

    public SwipeSavedState(Parcelable parcelable, boolean refreshing) {
        super(parcelable);
        this.refreshing = refreshing;
    }

    public SwipeSavedState(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.refreshing = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, flags);
        out.writeByte(this.refreshing ? (byte) 1 : (byte) 0);
    }

    public static final SwipeSavedStateCreator CREATOR = new SwipeSavedStateCreator();
}
