/*
 * Holds direct references to the views of the tire pressure status item layout, so callers reach
 * them without repeated lookups. Instances come only from bind: inflate inflates the layout and
 * passes its root to bind. Bind looks up each required child id in a fixed order and either builds
 * the object with all of them or throws, naming the first id it could not find. Every field is
 * final and is assigned once in the private constructor, so a binding never holds a missing view.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * Binding for the tire pressure item: the vehicle picture and, for each of the four tires, its
 * pressure, temperature, unit, limits, marker line, dot and alarm icon.
 */
public final class VehicleCtrlLayoutStatusItemPressureBinding implements ViewBinding {
    /**
     * The layout's root is exposed through getRoot rather than as a public field; bind casts the
     * view it is given to LinearLayout, so a root of any other type fails there.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The ConstraintLayout type means bind throws a ClassCastException if cl_vehicle names another
     * kind of view.
     */
    @NonNull
    public final ConstraintLayout clVehicle;
    /**
     * In every numbered group the suffix comes from the id the view was found under, so ivAlarm3
     * is the view with id iv_alarm3; which tire each number stands for is decided by the layout.
     */
    @NonNull
    public final AppCompatImageView ivAlarm1;
    @NonNull
    public final AppCompatImageView ivAlarm2;
    @NonNull
    public final AppCompatImageView ivAlarm3;
    @NonNull
    public final AppCompatImageView ivAlarm4;
    @NonNull
    public final AppCompatImageView ivVehicle;
    /**
     * tvBar1 to tvBar4 must be text views (AppCompatTextView or a subclass), so setting their text
     * needs no cast.
     */
    @NonNull
    public final AppCompatTextView tvBar1;
    @NonNull
    public final AppCompatTextView tvBar2;
    @NonNull
    public final AppCompatTextView tvBar3;
    @NonNull
    public final AppCompatTextView tvBar4;
    /**
     * The dot fields, like the line fields, are typed as plain View, so bind accepts any kind of
     * view under tv_dot1 to tv_dot4.
     */
    @NonNull
    public final View tvDot1;
    @NonNull
    public final View tvDot2;
    @NonNull
    public final View tvDot3;
    @NonNull
    public final View tvDot4;
    /**
     * The high and low limit texts follow the same four-part pattern; each field pairs with the
     * same-numbered pressure, temperature and unit fields only through the shared suffix.
     */
    @NonNull
    public final AppCompatTextView tvHigh1;
    @NonNull
    public final AppCompatTextView tvHigh2;
    @NonNull
    public final AppCompatTextView tvHigh3;
    @NonNull
    public final AppCompatTextView tvHigh4;
    @NonNull
    public final View tvLine1;
    @NonNull
    public final View tvLine2;
    @NonNull
    public final View tvLine3;
    @NonNull
    public final View tvLine4;
    @NonNull
    public final AppCompatTextView tvLow1;
    @NonNull
    public final AppCompatTextView tvLow2;
    @NonNull
    public final AppCompatTextView tvLow3;
    @NonNull
    public final AppCompatTextView tvLow4;
    @NonNull
    public final AppCompatTextView tvPressure1;
    @NonNull
    public final AppCompatTextView tvPressure2;
    @NonNull
    public final AppCompatTextView tvPressure3;
    @NonNull
    public final AppCompatTextView tvPressure4;
    @NonNull
    public final AppCompatTextView tvTemp1;
    @NonNull
    public final AppCompatTextView tvTemp2;
    @NonNull
    public final AppCompatTextView tvTemp3;
    @NonNull
    public final AppCompatTextView tvTemp4;
    @NonNull
    public final AppCompatTextView tvUnit1;
    @NonNull
    public final AppCompatTextView tvUnit2;
    @NonNull
    public final AppCompatTextView tvUnit3;
    @NonNull
    public final AppCompatTextView tvUnit4;
    /**
     * This is the one text view outside the numbered sets; bind checks its id last, so it is
     * reported missing only when every other view was found.
     */
    @NonNull
    public final AppCompatTextView tvUpdateTime;

    /**
     * The constructor is private so that bind, after finding every view, is the only way to create
     * a binding; it stores the arguments as given, in the same order as the fields.
     */
    private VehicleCtrlLayoutStatusItemPressureBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clVehicle, @NonNull AppCompatImageView ivAlarm1, @NonNull AppCompatImageView ivAlarm2, @NonNull AppCompatImageView ivAlarm3, @NonNull AppCompatImageView ivAlarm4, @NonNull AppCompatImageView ivVehicle, @NonNull AppCompatTextView tvBar1, @NonNull AppCompatTextView tvBar2, @NonNull AppCompatTextView tvBar3, @NonNull AppCompatTextView tvBar4, @NonNull View tvDot1, @NonNull View tvDot2, @NonNull View tvDot3, @NonNull View tvDot4, @NonNull AppCompatTextView tvHigh1, @NonNull AppCompatTextView tvHigh2, @NonNull AppCompatTextView tvHigh3, @NonNull AppCompatTextView tvHigh4, @NonNull View tvLine1, @NonNull View tvLine2, @NonNull View tvLine3, @NonNull View tvLine4, @NonNull AppCompatTextView tvLow1, @NonNull AppCompatTextView tvLow2, @NonNull AppCompatTextView tvLow3, @NonNull AppCompatTextView tvLow4, @NonNull AppCompatTextView tvPressure1, @NonNull AppCompatTextView tvPressure2, @NonNull AppCompatTextView tvPressure3, @NonNull AppCompatTextView tvPressure4, @NonNull AppCompatTextView tvTemp1, @NonNull AppCompatTextView tvTemp2, @NonNull AppCompatTextView tvTemp3, @NonNull AppCompatTextView tvTemp4, @NonNull AppCompatTextView tvUnit1, @NonNull AppCompatTextView tvUnit2, @NonNull AppCompatTextView tvUnit3, @NonNull AppCompatTextView tvUnit4, @NonNull AppCompatTextView tvUpdateTime) {
        this.rootView = rootView;
        this.clVehicle = clVehicle;
        this.ivAlarm1 = ivAlarm1;
        this.ivAlarm2 = ivAlarm2;
        this.ivAlarm3 = ivAlarm3;
        this.ivAlarm4 = ivAlarm4;
        this.ivVehicle = ivVehicle;
        this.tvBar1 = tvBar1;
        this.tvBar2 = tvBar2;
        this.tvBar3 = tvBar3;
        this.tvBar4 = tvBar4;
        this.tvDot1 = tvDot1;
        this.tvDot2 = tvDot2;
        this.tvDot3 = tvDot3;
        this.tvDot4 = tvDot4;
        this.tvHigh1 = tvHigh1;
        this.tvHigh2 = tvHigh2;
        this.tvHigh3 = tvHigh3;
        this.tvHigh4 = tvHigh4;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvLine3 = tvLine3;
        this.tvLine4 = tvLine4;
        this.tvLow1 = tvLow1;
        this.tvLow2 = tvLow2;
        this.tvLow3 = tvLow3;
        this.tvLow4 = tvLow4;
        this.tvPressure1 = tvPressure1;
        this.tvPressure2 = tvPressure2;
        this.tvPressure3 = tvPressure3;
        this.tvPressure4 = tvPressure4;
        this.tvTemp1 = tvTemp1;
        this.tvTemp2 = tvTemp2;
        this.tvTemp3 = tvTemp3;
        this.tvTemp4 = tvTemp4;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.tvUnit3 = tvUnit3;
        this.tvUnit4 = tvUnit4;
        this.tvUpdateTime = tvUpdateTime;
    }

    /**
     * Implementing ViewBinding lets code that holds only the interface reach the root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same LinearLayout that bind received and cast once.
        return rootView;
    }

    @NonNull
    public static VehicleCtrlLayoutStatusItemPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not turn the root's layout_ attributes into layout
        // params, so the caller must supply params when adding the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutStatusItemPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with parent used only to create the root's
        // layout params. Attaching is done by hand below so that bind gets the item root rather
        // than the parent, which is what inflate returns when it attaches the view itself.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_status_item_pressure, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here, after
            // inflation.
            parent.addView(root);
        }
        // Any missing child id makes bind throw, so a changed layout fails as soon as the item is
        // inflated rather than at first use of a view.
        return bind(root);
    }

    @NonNull
    public static VehicleCtrlLayoutStatusItemPressureBinding bind(@NonNull View rootView) {
        // The id is declared outside the labelled block so that, after a break, it still holds the
        // id of the lookup that failed.
        int id;
        // Each lookup first records its id, then breaks out on null, and this fixed order decides
        // which id the error names. For example, if both tv_bar2 and tv_temp1 are absent, the
        // check for tv_bar2 comes first and is the one reported.
        missingId: {
            id = R.id.cl_vehicle;
            // findChildViewById searches below rootView, so an id carried by the root itself is
            // not matched.
            ConstraintLayout clVehicle = ViewBindings.findChildViewById(rootView, id);
            if (clVehicle == null) {
                break missingId;
            }
            id = R.id.iv_alarm1;
            AppCompatImageView ivAlarm1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarm1 == null) {
                break missingId;
            }
            id = R.id.iv_alarm2;
            AppCompatImageView ivAlarm2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarm2 == null) {
                break missingId;
            }
            id = R.id.iv_alarm3;
            AppCompatImageView ivAlarm3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarm3 == null) {
                break missingId;
            }
            id = R.id.iv_alarm4;
            AppCompatImageView ivAlarm4 = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarm4 == null) {
                break missingId;
            }
            // The lookups follow the alphabetical order of the ids, so the vehicle picture is
            // checked between the alarm icons and the bar texts.
            id = R.id.iv_vehicle;
            AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicle == null) {
                break missingId;
            }
            id = R.id.tv_bar1;
            AppCompatTextView tvBar1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBar1 == null) {
                break missingId;
            }
            id = R.id.tv_bar2;
            AppCompatTextView tvBar2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBar2 == null) {
                break missingId;
            }
            id = R.id.tv_bar3;
            AppCompatTextView tvBar3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBar3 == null) {
                break missingId;
            }
            id = R.id.tv_bar4;
            AppCompatTextView tvBar4 = ViewBindings.findChildViewById(rootView, id);
            if (tvBar4 == null) {
                break missingId;
            }
            id = R.id.tv_dot1;
            View tvDot1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot1 == null) {
                break missingId;
            }
            id = R.id.tv_dot2;
            View tvDot2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot2 == null) {
                break missingId;
            }
            id = R.id.tv_dot3;
            View tvDot3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot3 == null) {
                break missingId;
            }
            id = R.id.tv_dot4;
            View tvDot4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDot4 == null) {
                break missingId;
            }
            id = R.id.tv_high1;
            AppCompatTextView tvHigh1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHigh1 == null) {
                break missingId;
            }
            id = R.id.tv_high2;
            AppCompatTextView tvHigh2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHigh2 == null) {
                break missingId;
            }
            id = R.id.tv_high3;
            AppCompatTextView tvHigh3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHigh3 == null) {
                break missingId;
            }
            id = R.id.tv_high4;
            AppCompatTextView tvHigh4 = ViewBindings.findChildViewById(rootView, id);
            if (tvHigh4 == null) {
                break missingId;
            }
            id = R.id.tv_line1;
            View tvLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine1 == null) {
                break missingId;
            }
            id = R.id.tv_line2;
            View tvLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine2 == null) {
                break missingId;
            }
            id = R.id.tv_line3;
            View tvLine3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine3 == null) {
                break missingId;
            }
            id = R.id.tv_line4;
            View tvLine4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine4 == null) {
                break missingId;
            }
            id = R.id.tv_low1;
            AppCompatTextView tvLow1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLow1 == null) {
                break missingId;
            }
            id = R.id.tv_low2;
            AppCompatTextView tvLow2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLow2 == null) {
                break missingId;
            }
            id = R.id.tv_low3;
            AppCompatTextView tvLow3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLow3 == null) {
                break missingId;
            }
            id = R.id.tv_low4;
            AppCompatTextView tvLow4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLow4 == null) {
                break missingId;
            }
            id = R.id.tv_pressure1;
            // Like the other typed lookups, the pressure views are cast to AppCompatTextView at
            // assignment, so a wrong view type under the id throws ClassCastException here instead
            // of reaching the null check.
            AppCompatTextView tvPressure1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure1 == null) {
                break missingId;
            }
            id = R.id.tv_pressure2;
            AppCompatTextView tvPressure2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure2 == null) {
                break missingId;
            }
            id = R.id.tv_pressure3;
            AppCompatTextView tvPressure3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure3 == null) {
                break missingId;
            }
            id = R.id.tv_pressure4;
            AppCompatTextView tvPressure4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure4 == null) {
                break missingId;
            }
            id = R.id.tv_temp1;
            AppCompatTextView tvTemp1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp1 == null) {
                break missingId;
            }
            id = R.id.tv_temp2;
            AppCompatTextView tvTemp2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp2 == null) {
                break missingId;
            }
            id = R.id.tv_temp3;
            AppCompatTextView tvTemp3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp3 == null) {
                break missingId;
            }
            id = R.id.tv_temp4;
            AppCompatTextView tvTemp4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp4 == null) {
                break missingId;
            }
            id = R.id.tv_unit1;
            AppCompatTextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit1 == null) {
                break missingId;
            }
            id = R.id.tv_unit2;
            AppCompatTextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit2 == null) {
                break missingId;
            }
            id = R.id.tv_unit3;
            AppCompatTextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit3 == null) {
                break missingId;
            }
            id = R.id.tv_unit4;
            AppCompatTextView tvUnit4 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit4 == null) {
                break missingId;
            }
            // This is the last required id; reaching the return below means all 39 lookups
            // succeeded.
            id = R.id.tv_update_time;
            AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a LinearLayout; the arguments follow
            // the constructor order, with rootView first.
            return new VehicleCtrlLayoutStatusItemPressureBinding((LinearLayout) rootView, clVehicle, ivAlarm1, ivAlarm2, ivAlarm3, ivAlarm4, ivVehicle, tvBar1, tvBar2, tvBar3, tvBar4, tvDot1, tvDot2, tvDot3, tvDot4, tvHigh1, tvHigh2, tvHigh3, tvHigh4, tvLine1, tvLine2, tvLine3, tvLine4, tvLow1, tvLow2, tvLow3, tvLow4, tvPressure1, tvPressure2, tvPressure3, tvPressure4, tvTemp1, tvTemp2, tvTemp3, tvTemp4, tvUnit1, tvUnit2, tvUnit3, tvUnit4, tvUpdateTime);
        }
        // This is reached only after a break. getResourceName turns the numeric id into its full
        // package:id/entry name, for example one ending in id/tv_unit3, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
