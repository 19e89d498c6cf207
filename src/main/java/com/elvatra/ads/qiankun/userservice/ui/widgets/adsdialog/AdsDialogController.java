/*
 * Holds every setting and callback for one AdsDialog, read field by field by the dialog's hook
 * methods. It implements Parcelable so the dialog can put it into its saved state. writeToParcel
 * and the Parcel constructor handle the same fourteen values in the same order. The listeners, the
 * view, the fragment manager and the fullScreen, keepKeyboard, dismissOnClick and hideNavigation
 * flags are not written, so they come back null or false.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog;

import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elvatra.ads.qiankun.userservice.AdsDialogControllerCreator;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnCreateListener;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener;

public class AdsDialogController implements Parcelable {

    /**
     * Android looks up this static CREATOR field when unparcelling the type.
     */
    public static final Creator<AdsDialogController> CREATOR = new AdsDialogControllerCreator();

    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public OnBindViewListener bindViewListener;
    public OnCreateListener createListener;
    public OnViewClickListener viewClickListener;
    public DialogInterface.OnKeyListener keyListener;
    public DialogInterface.OnShowListener showListener;

    public View dialogView;
    public String fragmentTag;
    public FragmentManager fragmentManager;
    /**
     * For width, height, gravity and windowAnimations, AdsDialog treats 0 or less as unset and
     * uses its defaults.
     */
    public int width;
    public int height;
    public int layoutRes;
    public int[] clickViewIds;
    public int gravity;
    public int windowAnimations;

    /**
     * AdsDialog uses dimAmount when it is 0 or greater, so the default 0 is returned unless the
     * field is set negative.
     */
    public float dimAmount;
    public float verticalMargin;
    public boolean withDataBinding;
    public boolean cancelable;
    public boolean cancelableOutside;
    public boolean windowPenetrate;
    public boolean skipWindowAnimations;
    public boolean fullScreen;
    public boolean keepKeyboard;
    public boolean dismissOnClick;
    public boolean hideNavigation;

    public AdsDialogController() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: five ints, two floats, the tag string, the
     * id array, then five booleans as bytes. Any mismatch shifts every later value.
     */
    public AdsDialogController(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        layoutRes = in.readInt();
        windowAnimations = in.readInt();
        gravity = in.readInt();
        dimAmount = in.readFloat();
        verticalMargin = in.readFloat();
        fragmentTag = in.readString();
        clickViewIds = in.createIntArray();
        // Any nonzero byte means true.
        withDataBinding = in.readByte() != 0;
        skipWindowAnimations = in.readByte() != 0;
        cancelable = in.readByte() != 0;
        cancelableOutside = in.readByte() != 0;
        windowPenetrate = in.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(layoutRes);
        parcel.writeInt(windowAnimations);
        parcel.writeInt(gravity);
        parcel.writeFloat(dimAmount);
        parcel.writeFloat(verticalMargin);
        parcel.writeString(fragmentTag);
        // writeIntArray accepts null and createIntArray returns null for it, so a missing id list
        // round-trips as null.
        parcel.writeIntArray(clickViewIds);
        parcel.writeByte((byte) (withDataBinding ? 1 : 0));
        parcel.writeByte((byte) (skipWindowAnimations ? 1 : 0));
        parcel.writeByte((byte) (cancelable ? 1 : 0));
        parcel.writeByte((byte) (cancelableOutside ? 1 : 0));
        parcel.writeByte((byte) (windowPenetrate ? 1 : 0));
    }
}
