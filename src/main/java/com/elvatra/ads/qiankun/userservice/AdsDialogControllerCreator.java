/*
 * Rebuilds AdsDialogController objects from a Parcel for Android's Parcelable machinery, leaving
 * all field reading to the controller's Parcel constructor.
 */
package com.elvatra.ads.qiankun.userservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialogController;

public final class AdsDialogControllerCreator implements Parcelable.Creator<AdsDialogController> {
    @Override
    public final AdsDialogController createFromParcel(Parcel parcel) {
        AdsDialogController adsDialogController = new AdsDialogController(parcel);
        return adsDialogController;
    }

    @Override
    public final AdsDialogController[] newArray(int size) {
        // The returned array has the requested length, with every slot null.
        return new AdsDialogController[size];
    }
}
