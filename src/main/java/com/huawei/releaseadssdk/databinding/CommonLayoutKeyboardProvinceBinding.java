/*
 * Binds the views of the common_layout_keyboard_province layout to typed fields, so callers reach
 * each key view without their own findViewById calls. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind looks up every required child by id in a fixed
 * order and passes the results to the private constructor. An instance holds only final references
 * set once, so it is either fully built or not built at all. If a required child is absent, bind
 * throws instead of returning a partial binding, naming the first missing id.
 */
package com.huawei.releaseadssdk.databinding;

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

/**
 * Instances come only from bind, since the constructor is private; both inflate methods end in
 * bind too.
 */
public final class CommonLayoutKeyboardProvinceBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts the passed view to LinearLayout only
     * after the lookups before that cast succeed, so a root of another type fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Image view found by the id common_hide_province_keyboard. It is the first lookup in bind, so
     * a layout lacking it is reported before any other missing view.
     */
    @NonNull
    public final AppCompatImageView commonHideProvinceKeyboard;

    /**
     * First of the text view fields. Each commonLicenseProvince...Tv field matches the id
     * common_license_province_<digits>_tv with the same digits; for example,
     * commonLicenseProvince11Tv comes from common_license_province_11_tv.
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

    /**
     * The digits follow the id as it stands: this field comes from common_license_province_210_tv.
     * Renaming that id in the layout means renaming it here, in the constructor and in bind.
     */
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

    /**
     * Maps to common_license_province_400_tv, as commonLicenseProvince401Tv below maps to the 401
     * id.
     */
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
     * Image view for the id common_license_province_delete_iv, the last lookup before the root
     * cast.
     */
    @NonNull
    public final AppCompatImageView commonLicenseProvinceDeleteIv;

    /**
     * Not looked up by id: bind assigns it the root view cast to LinearLayout, so it is the same
     * object as rootView and as what getRoot returns.
     */
    @NonNull
    public final LinearLayout provinceKeyboardLayout;

    /**
     * Declared as plain View for the id spline, so any view class in the layout with that id
     * satisfies bind.
     */
    @NonNull
    public final View spline;

    /**
     * Only stores the references; all checking happens in bind, which never passes a null
     * argument.
     */
    private CommonLayoutKeyboardProvinceBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView commonHideProvinceKeyboard,
            @NonNull AppCompatTextView commonLicenseProvince11Tv,
            @NonNull AppCompatTextView commonLicenseProvince12Tv,
            @NonNull AppCompatTextView commonLicenseProvince13Tv,
            @NonNull AppCompatTextView commonLicenseProvince14Tv,
            @NonNull AppCompatTextView commonLicenseProvince15Tv,
            @NonNull AppCompatTextView commonLicenseProvince16Tv,
            @NonNull AppCompatTextView commonLicenseProvince17Tv,
            @NonNull AppCompatTextView commonLicenseProvince18Tv,
            @NonNull AppCompatTextView commonLicenseProvince19Tv,
            @NonNull AppCompatTextView commonLicenseProvince210Tv,
            @NonNull AppCompatTextView commonLicenseProvince22Tv,
            @NonNull AppCompatTextView commonLicenseProvince23Tv,
            @NonNull AppCompatTextView commonLicenseProvince24Tv,
            @NonNull AppCompatTextView commonLicenseProvince25Tv,
            @NonNull AppCompatTextView commonLicenseProvince26Tv,
            @NonNull AppCompatTextView commonLicenseProvince27Tv,
            @NonNull AppCompatTextView commonLicenseProvince28Tv,
            @NonNull AppCompatTextView commonLicenseProvince29Tv,
            @NonNull AppCompatTextView commonLicenseProvince31Tv,
            @NonNull AppCompatTextView commonLicenseProvince32Tv,
            @NonNull AppCompatTextView commonLicenseProvince33Tv,
            @NonNull AppCompatTextView commonLicenseProvince34Tv,
            @NonNull AppCompatTextView commonLicenseProvince35Tv,
            @NonNull AppCompatTextView commonLicenseProvince36Tv,
            @NonNull AppCompatTextView commonLicenseProvince37Tv,
            @NonNull AppCompatTextView commonLicenseProvince38Tv,
            @NonNull AppCompatTextView commonLicenseProvince400Tv,
            @NonNull AppCompatTextView commonLicenseProvince401Tv,
            @NonNull AppCompatTextView commonLicenseProvince41Tv,
            @NonNull AppCompatTextView commonLicenseProvince42Tv,
            @NonNull AppCompatTextView commonLicenseProvince43Tv,
            @NonNull AppCompatTextView commonLicenseProvince44Tv,
            @NonNull AppCompatTextView commonLicenseProvince45Tv,
            @NonNull AppCompatTextView commonLicenseProvince46Tv,
            @NonNull AppCompatTextView commonLicenseProvince47Tv,
            @NonNull AppCompatImageView commonLicenseProvinceDeleteIv,
            @NonNull LinearLayout provinceKeyboardLayout, @NonNull View spline) {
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
     * Satisfies ViewBinding with the narrower LinearLayout type, so callers can use LinearLayout
     * methods without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a detached view tree: with no parent and no attaching, LayoutInflater
     * gives the root no layout params from a parent.
     */
    @NonNull
    public static CommonLayoutKeyboardProvinceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only as the source of layout params and attaches by hand afterwards. When
     * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static CommonLayoutKeyboardProvinceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching, so the returned view is the layout
        // root itself rather than parent, which is what bind needs to cast and search.
        View root = inflater.inflate(R.layout.common_layout_keyboard_province, parent, false);
        // attachToParent alone decides attaching; a non-null parent with false only supplies
        // layout params.
        if (attachToParent) {
            // Adds the root at the end of parent's children, keeping the layout params that
            // inflate derived from parent.
            parent.addView(root);
        }
        // Binding runs after any attach, so if bind throws, the root stays attached to parent.
        return bind(root);
    }

    /**
     * Works on any view already built from this layout, not only on views from inflate. rootView
     * must be a LinearLayout containing every required id; otherwise this throws rather than
     * returning null.
     */
    @NonNull
    public static CommonLayoutKeyboardProvinceBinding bind(
            @NonNull View rootView) {
        // Each lookup leaves the block on a missing view; id then names the missing one.
        int id;
        // The labeled block lets each failed lookup jump to the shared error path below with a
        // single break. The block ends in a return, so the code after it runs only after a break.
        missingId: {
            // Lookups run in the constructor's parameter order. With two views missing, only the
            // earlier one is reported (this one comes first), and the next surfaces once it is
            // added.
            id = R.id.common_hide_province_keyboard;
            // findChildViewById searches below rootView, and its generic result is cast to the
            // declared type. A view of an unrelated class under this id therefore fails with a
            // ClassCastException, not with the missing-view message.
            AppCompatImageView commonHideProvinceKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (commonHideProvinceKeyboard == null) {
                break missingId;
            }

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

            // This lookup sits between 19 and 22 because the id is common_license_province_210_tv;
            // the order here only decides which missing id is reported first.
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

            // The 400 and 401 ids are looked up right after 38 and before 41, following the field
            // order rather than numeric order.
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

            // Like the first lookup, this expects an image view; a text view under this id would
            // fail on the cast.
            id = R.id.common_license_province_delete_iv;
            AppCompatImageView commonLicenseProvinceDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseProvinceDeleteIv == null) {
                break missingId;
            }

            // The root is taken by cast instead of an id lookup, so no missing-view check covers
            // it. A root that is not a LinearLayout throws a ClassCastException here.
            LinearLayout provinceKeyboardLayout = (LinearLayout) rootView;

            // spline is checked after the root cast, so with a wrong root type a missing spline is
            // never reported.
            id = R.id.spline;
            View spline = ViewBindings.findChildViewById(rootView, id);
            if (spline == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. Many share the type
            // AppCompatTextView, so a swap still compiles and binds a field to the wrong key view.
            return new CommonLayoutKeyboardProvinceBinding((LinearLayout) rootView, commonHideProvinceKeyboard,
                    commonLicenseProvince11Tv, commonLicenseProvince12Tv, commonLicenseProvince13Tv,
                    commonLicenseProvince14Tv, commonLicenseProvince15Tv, commonLicenseProvince16Tv,
                    commonLicenseProvince17Tv, commonLicenseProvince18Tv, commonLicenseProvince19Tv,
                    commonLicenseProvince210Tv, commonLicenseProvince22Tv, commonLicenseProvince23Tv,
                    commonLicenseProvince24Tv, commonLicenseProvince25Tv, commonLicenseProvince26Tv,
                    commonLicenseProvince27Tv, commonLicenseProvince28Tv, commonLicenseProvince29Tv,
                    commonLicenseProvince31Tv, commonLicenseProvince32Tv, commonLicenseProvince33Tv,
                    commonLicenseProvince34Tv, commonLicenseProvince35Tv, commonLicenseProvince36Tv,
                    commonLicenseProvince37Tv, commonLicenseProvince38Tv, commonLicenseProvince400Tv,
                    commonLicenseProvince401Tv, commonLicenseProvince41Tv, commonLicenseProvince42Tv,
                    commonLicenseProvince43Tv, commonLicenseProvince44Tv, commonLicenseProvince45Tv,
                    commonLicenseProvince46Tv, commonLicenseProvince47Tv, commonLicenseProvinceDeleteIv,
                    provinceKeyboardLayout, spline);
        }
        // Reached only through a break. getResourceName gives the full name in package:type/entry
        // form; for example, a missing spline gives a message ending in id/spline. An id unknown
        // to the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate never receive a binding with an absent field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
