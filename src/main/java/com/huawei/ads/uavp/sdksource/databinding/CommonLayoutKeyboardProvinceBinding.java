/*
 * Binds the views of the common_layout_keyboard_province layout resource to typed final fields, so
 * callers can reach them without repeated findViewById calls. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by its R.id, stops at
 * the first one that is absent, and otherwise passes every view it found to the private
 * constructor. The resulting object holds the root LinearLayout, two image views, the text views,
 * a plain View under R.id.spline, and the root a second time as provinceKeyboardLayout.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class CommonLayoutKeyboardProvinceBinding implements ViewBinding {
    /**
     * Root of the tree as passed to bind. getRoot returns it, and provinceKeyboardLayout stores it
     * a second time, so both refer to the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.common_hide_province_keyboard. Like every public view field here, it is
     * final, set once in the constructor and non-null after a successful bind, because bind throws
     * instead of building the object when a lookup returns null.
     */
    @NonNull
    public final AppCompatImageView commonHideProvinceKeyboard;

    /**
     * Each commonLicenseProvince…Tv field maps to the R.id whose name carries the same digits, for
     * example commonLicenseProvince401Tv to R.id.common_license_province_401_tv.
     */
    @NonNull
    public final AppCompatTextView commonLicenseProvince11Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince12Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince13Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince14Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince15Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince16Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince17Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince18Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince19Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince210Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince22Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince23Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince24Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince25Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince26Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince27Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince28Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince29Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince31Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince32Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince33Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince34Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince35Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince36Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince37Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince38Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince400Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince401Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince41Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince42Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince43Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince44Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince45Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince46Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince47Tv;

    /**
     * Looked up under R.id.common_license_province_delete_iv and typed as AppCompatImageView, the
     * same type as commonHideProvinceKeyboard.
     */
    @NonNull
    public final AppCompatImageView commonLicenseProvinceDeleteIv;

    /**
     * Not a separate child: bind fills it by casting the root view, so it is the same instance
     * that rootView holds and getRoot returns.
     */
    @NonNull
    public final LinearLayout provinceKeyboardLayout;

    /**
     * Declared as a plain View, so whatever widget class the layout uses under R.id.spline is
     * accepted without a cast error.
     */
    @NonNull
    public final View spline;

    /**
     * Private, so bind is the only way to build an instance. Many parameters share the type
     * AppCompatTextView, so the compiler cannot catch two of them swapped, and the argument order
     * in bind must match this parameter list exactly.
     */
    private CommonLayoutKeyboardProvinceBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView commonHideProvinceKeyboard, @NonNull AppCompatTextView commonLicenseProvince11Tv,
            @NonNull AppCompatTextView commonLicenseProvince12Tv, @NonNull AppCompatTextView commonLicenseProvince13Tv,
            @NonNull AppCompatTextView commonLicenseProvince14Tv, @NonNull AppCompatTextView commonLicenseProvince15Tv,
            @NonNull AppCompatTextView commonLicenseProvince16Tv, @NonNull AppCompatTextView commonLicenseProvince17Tv,
            @NonNull AppCompatTextView commonLicenseProvince18Tv, @NonNull AppCompatTextView commonLicenseProvince19Tv,
            @NonNull AppCompatTextView commonLicenseProvince210Tv, @NonNull AppCompatTextView commonLicenseProvince22Tv,
            @NonNull AppCompatTextView commonLicenseProvince23Tv, @NonNull AppCompatTextView commonLicenseProvince24Tv,
            @NonNull AppCompatTextView commonLicenseProvince25Tv, @NonNull AppCompatTextView commonLicenseProvince26Tv,
            @NonNull AppCompatTextView commonLicenseProvince27Tv, @NonNull AppCompatTextView commonLicenseProvince28Tv,
            @NonNull AppCompatTextView commonLicenseProvince29Tv, @NonNull AppCompatTextView commonLicenseProvince31Tv,
            @NonNull AppCompatTextView commonLicenseProvince32Tv, @NonNull AppCompatTextView commonLicenseProvince33Tv,
            @NonNull AppCompatTextView commonLicenseProvince34Tv, @NonNull AppCompatTextView commonLicenseProvince35Tv,
            @NonNull AppCompatTextView commonLicenseProvince36Tv, @NonNull AppCompatTextView commonLicenseProvince37Tv,
            @NonNull AppCompatTextView commonLicenseProvince38Tv,
            @NonNull AppCompatTextView commonLicenseProvince400Tv,
            @NonNull AppCompatTextView commonLicenseProvince401Tv, @NonNull AppCompatTextView commonLicenseProvince41Tv,
            @NonNull AppCompatTextView commonLicenseProvince42Tv, @NonNull AppCompatTextView commonLicenseProvince43Tv,
            @NonNull AppCompatTextView commonLicenseProvince44Tv, @NonNull AppCompatTextView commonLicenseProvince45Tv,
            @NonNull AppCompatTextView commonLicenseProvince46Tv, @NonNull AppCompatTextView commonLicenseProvince47Tv,
            @NonNull AppCompatImageView commonLicenseProvinceDeleteIv, @NonNull LinearLayout provinceKeyboardLayout,
            @NonNull View spline) {
        // Plain assignments in parameter order; no view is checked or changed here, because all
        // validation has already happened in bind.
        this.rootView = rootView;
        this.commonHideProvinceKeyboard = commonHideProvinceKeyboard;
        this.commonLicenseProvince11Tv = commonLicenseProvince11Tv;
        this.commonLicenseProvince12Tv = commonLicenseProvince12Tv;
        this.commonLicenseProvince13Tv = commonLicenseProvince13Tv;
        this.commonLicenseProvince14Tv = commonLicenseProvince14Tv;
        this.commonLicenseProvince15Tv = commonLicenseProvince15Tv;
        this.commonLicenseProvince16Tv = commonLicenseProvince16Tv;
        this.commonLicenseProvince17Tv = commonLicenseProvince17Tv;
        this.commonLicenseProvince18Tv = commonLicenseProvince18Tv;
        this.commonLicenseProvince19Tv = commonLicenseProvince19Tv;
        this.commonLicenseProvince210Tv = commonLicenseProvince210Tv;
        this.commonLicenseProvince22Tv = commonLicenseProvince22Tv;
        this.commonLicenseProvince23Tv = commonLicenseProvince23Tv;
        this.commonLicenseProvince24Tv = commonLicenseProvince24Tv;
        this.commonLicenseProvince25Tv = commonLicenseProvince25Tv;
        this.commonLicenseProvince26Tv = commonLicenseProvince26Tv;
        this.commonLicenseProvince27Tv = commonLicenseProvince27Tv;
        this.commonLicenseProvince28Tv = commonLicenseProvince28Tv;
        this.commonLicenseProvince29Tv = commonLicenseProvince29Tv;
        this.commonLicenseProvince31Tv = commonLicenseProvince31Tv;
        this.commonLicenseProvince32Tv = commonLicenseProvince32Tv;
        this.commonLicenseProvince33Tv = commonLicenseProvince33Tv;
        this.commonLicenseProvince34Tv = commonLicenseProvince34Tv;
        this.commonLicenseProvince35Tv = commonLicenseProvince35Tv;
        this.commonLicenseProvince36Tv = commonLicenseProvince36Tv;
        this.commonLicenseProvince37Tv = commonLicenseProvince37Tv;
        this.commonLicenseProvince38Tv = commonLicenseProvince38Tv;
        this.commonLicenseProvince400Tv = commonLicenseProvince400Tv;
        this.commonLicenseProvince401Tv = commonLicenseProvince401Tv;
        this.commonLicenseProvince41Tv = commonLicenseProvince41Tv;
        this.commonLicenseProvince42Tv = commonLicenseProvince42Tv;
        this.commonLicenseProvince43Tv = commonLicenseProvince43Tv;
        this.commonLicenseProvince44Tv = commonLicenseProvince44Tv;
        this.commonLicenseProvince45Tv = commonLicenseProvince45Tv;
        this.commonLicenseProvince46Tv = commonLicenseProvince46Tv;
        this.commonLicenseProvince47Tv = commonLicenseProvince47Tv;
        this.commonLicenseProvinceDeleteIv = commonLicenseProvinceDeleteIv;
        this.provinceKeyboardLayout = provinceKeyboardLayout;
        this.spline = spline;
    }

    /**
     * Returns the root with the LinearLayout type rather than the View type that ViewBinding
     * declares, so callers get the concrete layout class without casting.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: inflates with no parent and without attaching, so the root gets no
     * layout params from a parent and the caller must add getRoot to a container itself.
     */
    @NonNull
    public static CommonLayoutKeyboardProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null, or
     * the addView call throws a NullPointerException. When it is false, parent may be null, or may
     * be given only so the inflater can build matching layout params.
     */
    @NonNull
    public static CommonLayoutKeyboardProvinceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested, so inflate returns
        // the layout's own root rather than the parent. Attaching happens explicitly on the next
        // lines, which keeps root pointing at the LinearLayout that bind casts.
        View root = inflater.inflate(R.layout.common_layout_keyboard_province, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so when a required view is missing, the
        // exception comes only after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Also accepts a root that was inflated elsewhere. The root must be a LinearLayout, since it
     * is cast twice. Each required child is searched with ViewBindings.findChildViewById, which
     * looks through the root's children rather than the root itself. Lookups run in field order,
     * and the first one that returns null ends the search.
     */
    @NonNull
    public static CommonLayoutKeyboardProvinceBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is declared outside the labelled block so the
        // error path after the block can still read it.
        int id;
        // Each null check leaves this block with break and skips the return inside it, so control
        // reaches the throw below only when some required view is absent.
        missingId: {
            // Each step assigns id before its lookup, so when that lookup fails, id already names
            // the missing view. Example: if R.id.common_license_province_13_tv is absent, the
            // hide-keyboard, 11 and 12 lookups succeed, id is left at the 13 ID, and the message
            // names it.
            id = R.id.common_hide_province_keyboard;
            AppCompatImageView commonHideProvinceKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (commonHideProvinceKeyboard == null) {
                break missingId;
            }

            // The result comes back through the generic return type of findChildViewById and is
            // cast on assignment, so a view of another class under this ID fails with a
            // ClassCastException here instead of taking the null branch.
            id = R.id.common_license_province_11_tv;
            AppCompatTextView commonLicenseProvince11Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince11Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_12_tv;
            AppCompatTextView commonLicenseProvince12Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince12Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_13_tv;
            AppCompatTextView commonLicenseProvince13Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince13Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_14_tv;
            AppCompatTextView commonLicenseProvince14Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince14Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_15_tv;
            AppCompatTextView commonLicenseProvince15Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince15Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_16_tv;
            AppCompatTextView commonLicenseProvince16Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince16Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_17_tv;
            AppCompatTextView commonLicenseProvince17Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince17Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_18_tv;
            AppCompatTextView commonLicenseProvince18Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince18Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_19_tv;
            AppCompatTextView commonLicenseProvince19Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince19Tv == null) {
                break missingId;
            }

            // Lookups follow field order rather than the numeric order of the ID names, so this
            // one runs between the 19 and 22 lookups. When several views are absent, this order
            // decides which one is reported.
            id = R.id.common_license_province_210_tv;
            AppCompatTextView commonLicenseProvince210Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince210Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_22_tv;
            AppCompatTextView commonLicenseProvince22Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince22Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_23_tv;
            AppCompatTextView commonLicenseProvince23Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince23Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_24_tv;
            AppCompatTextView commonLicenseProvince24Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince24Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_25_tv;
            AppCompatTextView commonLicenseProvince25Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince25Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_26_tv;
            AppCompatTextView commonLicenseProvince26Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince26Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_27_tv;
            AppCompatTextView commonLicenseProvince27Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince27Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_28_tv;
            AppCompatTextView commonLicenseProvince28Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince28Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_29_tv;
            AppCompatTextView commonLicenseProvince29Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince29Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_31_tv;
            AppCompatTextView commonLicenseProvince31Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince31Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_32_tv;
            AppCompatTextView commonLicenseProvince32Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince32Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_33_tv;
            AppCompatTextView commonLicenseProvince33Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince33Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_34_tv;
            AppCompatTextView commonLicenseProvince34Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince34Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_35_tv;
            AppCompatTextView commonLicenseProvince35Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince35Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_36_tv;
            AppCompatTextView commonLicenseProvince36Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince36Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_37_tv;
            AppCompatTextView commonLicenseProvince37Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince37Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_38_tv;
            AppCompatTextView commonLicenseProvince38Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince38Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_400_tv;
            AppCompatTextView commonLicenseProvince400Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince400Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_401_tv;
            AppCompatTextView commonLicenseProvince401Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince401Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_41_tv;
            AppCompatTextView commonLicenseProvince41Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince41Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_42_tv;
            AppCompatTextView commonLicenseProvince42Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince42Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_43_tv;
            AppCompatTextView commonLicenseProvince43Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince43Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_44_tv;
            AppCompatTextView commonLicenseProvince44Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince44Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_45_tv;
            AppCompatTextView commonLicenseProvince45Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince45Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_46_tv;
            AppCompatTextView commonLicenseProvince46Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince46Tv == null) {
                break missingId;
            }

            id = R.id.common_license_province_47_tv;
            AppCompatTextView commonLicenseProvince47Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvince47Tv == null) {
                break missingId;
            }

            // Last lookup before the root cast. If this view is missing, the error names it even
            // when the root is not a LinearLayout, because the cast has not run yet.
            id = R.id.common_license_province_delete_iv;
            AppCompatImageView commonLicenseProvinceDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvinceDeleteIv == null) {
                break missingId;
            }

            // Taken from the root instead of being searched, since findChildViewById does not
            // match the root's own ID. If the root is not a LinearLayout, this cast throws a
            // ClassCastException before the spline lookup runs.
            LinearLayout provinceKeyboardLayout = (LinearLayout) rootView;

            // Checked only after the root cast, so a root of the wrong class is reported by the
            // cast, not as a missing spline.
            id = R.id.spline;
            View spline = ViewBindings.findChildViewById(rootView, id);
            if (spline == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point, so each argument is non-null, as the
            // @NonNull parameters require. The arguments must stay in the constructor's parameter
            // order.
            return new CommonLayoutKeyboardProvinceBinding((LinearLayout) rootView, commonHideProvinceKeyboard,
                commonLicenseProvince11Tv, commonLicenseProvince12Tv, commonLicenseProvince13Tv, commonLicenseProvince14Tv,
                commonLicenseProvince15Tv, commonLicenseProvince16Tv, commonLicenseProvince17Tv, commonLicenseProvince18Tv,
                commonLicenseProvince19Tv, commonLicenseProvince210Tv, commonLicenseProvince22Tv, commonLicenseProvince23Tv,
                commonLicenseProvince24Tv, commonLicenseProvince25Tv, commonLicenseProvince26Tv, commonLicenseProvince27Tv,
                commonLicenseProvince28Tv, commonLicenseProvince29Tv, commonLicenseProvince31Tv, commonLicenseProvince32Tv,
                commonLicenseProvince33Tv, commonLicenseProvince34Tv, commonLicenseProvince35Tv, commonLicenseProvince36Tv,
                commonLicenseProvince37Tv, commonLicenseProvince38Tv, commonLicenseProvince400Tv, commonLicenseProvince401Tv,
                commonLicenseProvince41Tv, commonLicenseProvince42Tv, commonLicenseProvince43Tv, commonLicenseProvince44Tv,
                commonLicenseProvince45Tv, commonLicenseProvince46Tv, commonLicenseProvince47Tv, commonLicenseProvinceDeleteIv,
                provinceKeyboardLayout, spline);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of inflate or bind see a NullPointerException when the layout lacks a required
        // view; they never get back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
