/*
 * Wraps one inflated keyboard layout and exposes its child views as final typed fields, so callers
 * reach each key without their own findViewById calls. Callers start at inflate, which inflates
 * the layout, optionally adds it to a parent, and hands the root to bind. bind looks up every
 * required child by id in a fixed order and builds the binding only when all of them are found. If
 * any lookup fails, it throws instead, naming the first missing id. After construction the object
 * holds no other state, and getRoot returns the same LinearLayout that numKeyboardLayout holds.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * LayoutNumKeyboard
 */
public final class CommonLayoutKeyboardNumBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout. bind also stores this same object in
     * numKeyboardLayout, so the two fields always refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Image view found under the root by its own id. Like every public view field here, it is
     * non-null whenever an instance exists, because bind returns nothing unless each lookup
     * succeeded.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commonHideNumKeyboard;

    /**
     * First of ten text views whose ids run from 100 through 109 in one unbroken sequence. Callers
     * can use them directly without null checks.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum100Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum101Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum102Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum103Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum104Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum105Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum106Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum107Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum108Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum109Tv;

    /**
     * Second group: ten text views with ids 200 through 209, looked up in bind right after the 100
     * group.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum200Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum201Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum202Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum203Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum204Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum205Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum206Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum207Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum208Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum209Tv;

    /**
     * Third group: nine text views with ids 300 through 308, so there is no 309 field, unlike the
     * two groups before it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum300Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum301Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum302Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum303Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum304Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum305Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum306Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum307Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum308Tv;

    /**
     * Fourth group: eight text views with ids 400 through 407, so there are no 408 or 409 fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum400Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum401Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum402Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum403Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum404Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum405Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum406Tv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum407Tv;

    /**
     * A single text view outside the four numbered runs. Its lookup comes after 407 and before the
     * delete image view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commonLicenseNum444Tv;

    /**
     * Second image view, next to the hide image view above. It is the last child resolved by id
     * before the root cast in bind.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commonLicenseNumDeleteIv;

    /**
     * Not found by id: bind fills it by casting the root itself, so this field and getRoot return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout numKeyboardLayout;

    /**
     * Declared as a plain View, so a caller needing a more specific type must cast it. Its lookup
     * is the last one in bind.
     */
    @NonNull
    public final View spline;

    /**
     * Private, so bind is the only place that creates instances, and it calls this only after
     * every lookup has returned non-null. Many parameters share the AppCompatTextView type, so
     * swapping two of them in the call inside bind would still compile but wire keys to the wrong
     * fields. The parameter order here must match the argument order there.
     */
    private CommonLayoutKeyboardNumBinding(@NonNull LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView commonHideNumKeyboard,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum100Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum101Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum102Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum103Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum104Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum105Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum106Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum107Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum108Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum109Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum200Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum201Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum202Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum203Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum204Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum205Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum206Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum207Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum208Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum209Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum300Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum301Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum302Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum303Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum304Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum305Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum306Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum307Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum308Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum400Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum401Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum402Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum403Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum404Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum405Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum406Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum407Tv,
            @NonNull androidx.appcompat.widget.AppCompatTextView commonLicenseNum444Tv,
            @NonNull androidx.appcompat.widget.AppCompatImageView commonLicenseNumDeleteIv,
            @NonNull LinearLayout numKeyboardLayout, @NonNull View spline) {
        // Plain one-to-one assignments into final fields. Their order does not matter, and the
        // binding can never point at different views later.
        this.rootView = rootView;
        this.commonHideNumKeyboard = commonHideNumKeyboard;
        this.commonLicenseNum100Tv = commonLicenseNum100Tv;
        this.commonLicenseNum101Tv = commonLicenseNum101Tv;
        this.commonLicenseNum102Tv = commonLicenseNum102Tv;
        this.commonLicenseNum103Tv = commonLicenseNum103Tv;
        this.commonLicenseNum104Tv = commonLicenseNum104Tv;
        this.commonLicenseNum105Tv = commonLicenseNum105Tv;
        this.commonLicenseNum106Tv = commonLicenseNum106Tv;
        this.commonLicenseNum107Tv = commonLicenseNum107Tv;
        this.commonLicenseNum108Tv = commonLicenseNum108Tv;
        this.commonLicenseNum109Tv = commonLicenseNum109Tv;
        this.commonLicenseNum200Tv = commonLicenseNum200Tv;
        this.commonLicenseNum201Tv = commonLicenseNum201Tv;
        this.commonLicenseNum202Tv = commonLicenseNum202Tv;
        this.commonLicenseNum203Tv = commonLicenseNum203Tv;
        this.commonLicenseNum204Tv = commonLicenseNum204Tv;
        this.commonLicenseNum205Tv = commonLicenseNum205Tv;
        this.commonLicenseNum206Tv = commonLicenseNum206Tv;
        this.commonLicenseNum207Tv = commonLicenseNum207Tv;
        this.commonLicenseNum208Tv = commonLicenseNum208Tv;
        this.commonLicenseNum209Tv = commonLicenseNum209Tv;
        this.commonLicenseNum300Tv = commonLicenseNum300Tv;
        this.commonLicenseNum301Tv = commonLicenseNum301Tv;
        this.commonLicenseNum302Tv = commonLicenseNum302Tv;
        this.commonLicenseNum303Tv = commonLicenseNum303Tv;
        this.commonLicenseNum304Tv = commonLicenseNum304Tv;
        this.commonLicenseNum305Tv = commonLicenseNum305Tv;
        this.commonLicenseNum306Tv = commonLicenseNum306Tv;
        this.commonLicenseNum307Tv = commonLicenseNum307Tv;
        this.commonLicenseNum308Tv = commonLicenseNum308Tv;
        this.commonLicenseNum400Tv = commonLicenseNum400Tv;
        this.commonLicenseNum401Tv = commonLicenseNum401Tv;
        this.commonLicenseNum402Tv = commonLicenseNum402Tv;
        this.commonLicenseNum403Tv = commonLicenseNum403Tv;
        this.commonLicenseNum404Tv = commonLicenseNum404Tv;
        this.commonLicenseNum405Tv = commonLicenseNum405Tv;
        this.commonLicenseNum406Tv = commonLicenseNum406Tv;
        this.commonLicenseNum407Tv = commonLicenseNum407Tv;
        this.commonLicenseNum444Tv = commonLicenseNum444Tv;
        this.commonLicenseNumDeleteIv = commonLicenseNumDeleteIv;
        this.numKeyboardLayout = numKeyboardLayout;
        this.spline = spline;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent.
     */
    @NonNull
    public static CommonLayoutKeyboardNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. The layout root's own layout parameters have no parent
        // to resolve against, and the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Main entry point: inflates the layout, optionally attaches it, then delegates all view
     * lookups to bind. Any failure in bind surfaces here as the same NullPointerException.
     */
    @NonNull
    public static CommonLayoutKeyboardNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, even when the caller asked to attach.
        // With true, LayoutInflater would return the parent instead of the inflated root, and bind
        // would search the wrong view. Passing the parent still lets the root get layout
        // parameters that match it.
        View root = inflater.inflate(R.layout.common_layout_keyboard_num, parent, false);
        // Attaching is done by hand here instead of by the inflater. A caller passing true must
        // also supply a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            // Adds the root before bind runs. If a required view is missing, the exception comes
            // after the root is already in the parent.
            parent.addView(root);
        }
        // The inflated root is a LinearLayout when the layout file is as bind expects. Otherwise
        // the cast inside bind fails with a ClassCastException.
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere, for example by another layout that
     * includes this one. The view must be a LinearLayout containing every required child id. bind
     * either returns a fully populated binding or throws; it never returns a partial binding.
     */
    @NonNull
    public static CommonLayoutKeyboardNumBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Labeled block: any break jumps straight past the return to the code that builds the
        // error message. That code runs only when a lookup came back null, and at that point id
        // still holds the id that failed.
        missingId: {
            // Lookups run in a fixed order, and the first one that fails stops the whole method.
            // If both this view and the delete image view were missing, only this id would be
            // reported.
            id = R.id.common_hide_num_keyboard;
            // ViewBindings.findChildViewById searches the views below the root, not the root
            // itself. It returns null when no child has the id, and the null checks rely on that.
            androidx.appcompat.widget.AppCompatImageView commonHideNumKeyboard = ViewBindings.findChildViewById(rootView, id);
            // A view with the right id but the wrong class would not return null here. The typed
            // assignment would throw a ClassCastException instead of reaching the labeled break.
            if (commonHideNumKeyboard == null) {
                break missingId;
            }

            // Start of the text view lookups, done in id order: 100 through 109, 200 through 209,
            // 300 through 308, 400 through 407, then 444. Each one uses the same pattern: store
            // the id, look up the view, and break on null.
            id = R.id.common_license_num_100_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum100Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum100Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_101_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum101Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum101Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_102_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum102Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum102Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_103_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum103Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum103Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_104_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum104Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum104Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_105_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum105Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum105Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_106_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum106Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum106Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_107_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum107Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum107Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_108_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum108Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum108Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_109_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum109Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum109Tv == null) {
                break missingId;
            }

            // The 200 group; reaching here means all ten views in the 100 group were found.
            id = R.id.common_license_num_200_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum200Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum200Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_201_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum201Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum201Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_202_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum202Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum202Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_203_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum203Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum203Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_204_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum204Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum204Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_205_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum205Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum205Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_206_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum206Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum206Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_207_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum207Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum207Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_208_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum208Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum208Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_209_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum209Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum209Tv == null) {
                break missingId;
            }

            // The 300 group stops at 308 to match the fields, so adding a 309 view would need a
            // new field, constructor parameter, lookup and argument.
            id = R.id.common_license_num_300_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum300Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum300Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_301_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum301Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum301Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_302_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum302Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum302Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_303_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum303Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum303Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_304_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum304Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum304Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_305_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum305Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum305Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_306_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum306Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum306Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_307_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum307Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum307Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_308_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum308Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum308Tv == null) {
                break missingId;
            }

            // The 400 group stops at 407, the same way the 300 group stops at 308.
            id = R.id.common_license_num_400_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum400Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum400Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_401_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum401Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum401Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_402_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum402Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum402Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_403_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum403Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum403Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_404_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum404Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum404Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_405_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum405Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum405Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_406_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum406Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum406Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_407_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum407Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum407Tv == null) {
                break missingId;
            }

            // Last text view lookup. Its id stands apart from the four numbered runs.
            id = R.id.common_license_num_444_tv;
            androidx.appcompat.widget.AppCompatTextView commonLicenseNum444Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum444Tv == null) {
                break missingId;
            }

            // The delete image view is checked after every text view, so a layout missing both
            // this and a text view reports the text view's id.
            id = R.id.common_license_num_delete_iv;
            androidx.appcompat.widget.AppCompatImageView commonLicenseNumDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNumDeleteIv == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because findChildViewById would not match the
            // root itself. The cast does not change id, so a later failure still reports the
            // spline id and not this one.
            LinearLayout numKeyboardLayout = (LinearLayout) rootView;

            // Final lookup. The declared type is View, so any view class with this id is accepted.
            id = R.id.spline;
            View spline = ViewBindings.findChildViewById(rootView, id);
            if (spline == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root is cast again here
            // for the rootView field, so rootView and numKeyboardLayout are the same object. The
            // argument order must follow the constructor's parameter order exactly.
            return new CommonLayoutKeyboardNumBinding((LinearLayout) rootView, commonHideNumKeyboard,
                    commonLicenseNum100Tv, commonLicenseNum101Tv, commonLicenseNum102Tv, commonLicenseNum103Tv,
                    commonLicenseNum104Tv, commonLicenseNum105Tv, commonLicenseNum106Tv, commonLicenseNum107Tv,
                    commonLicenseNum108Tv, commonLicenseNum109Tv, commonLicenseNum200Tv, commonLicenseNum201Tv,
                    commonLicenseNum202Tv, commonLicenseNum203Tv, commonLicenseNum204Tv, commonLicenseNum205Tv,
                    commonLicenseNum206Tv, commonLicenseNum207Tv, commonLicenseNum208Tv, commonLicenseNum209Tv,
                    commonLicenseNum300Tv, commonLicenseNum301Tv, commonLicenseNum302Tv, commonLicenseNum303Tv,
                    commonLicenseNum304Tv, commonLicenseNum305Tv, commonLicenseNum306Tv, commonLicenseNum307Tv,
                    commonLicenseNum308Tv, commonLicenseNum400Tv, commonLicenseNum401Tv, commonLicenseNum402Tv,
                    commonLicenseNum403Tv, commonLicenseNum404Tv, commonLicenseNum405Tv, commonLicenseNum406Tv,
                    commonLicenseNum407Tv, commonLicenseNum444Tv, commonLicenseNumDeleteIv, numKeyboardLayout, spline);
        }
        // id is the value stored just before the failed lookup. getResourceName turns it into the
        // full resource name, for example one ending in id/common_license_num_delete_iv when the
        // delete image view is absent, so the message shows a readable name instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended. inflate passes it
        // through unchanged, so a missing view crashes at bind time and not at the first access of
        // a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
