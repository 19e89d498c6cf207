/*
 * Binds the views of the vehicle_ctrl_layout_vehicle_model layout, whose root is a FrameLayout, to
 * typed final fields so callers can reach them without repeated lookups. Both inflate overloads
 * inflate the layout and pass the new root to bind. bind looks up each required child by id, stops
 * at the first one that is missing and throws, and otherwise hands the found views to the private
 * constructor. The root view also fills layoutContainer, so that field and getRoot return one
 * object. An instance holds no state beyond these references, and none of them can be reassigned.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * 车辆模型
 */
public final class VehicleCtrlLayoutVehicleModelBinding implements ViewBinding {
    /**
     * Root of the bound layout, the same object given to bind. It is exposed only through getRoot,
     * while layoutContainer holds the identical reference.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flVehModel;

    @NonNull
    public final FrameLayout flVehModelRootView;

    /**
     * Typed as the UI kit's HwImageView, so the layout must declare iv_default_car with that class
     * or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final HwImageView ivDefaultCar;

    @NonNull
    public final ImageView ivFrontWindshield;

    /**
     * Despite its iv prefix this is a LottieAnimationView, like the lottie fields below, and not a
     * plain ImageView.
     */
    @NonNull
    public final LottieAnimationView ivLaser;

    @NonNull
    public final ImageView ivSkeleton;

    /**
     * Not looked up by id: bind fills it with the root view itself, so this field and getRoot
     * return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    /**
     * This field and each lottie field after it through lottieWheels is found by its own id in
     * bind and must exist, or binding fails.
     */
    @NonNull
    public final LottieAnimationView lottieChargeHood;

    @NonNull
    public final LottieAnimationView lottieChargePile;

    @NonNull
    public final LottieAnimationView lottieCharging;

    @NonNull
    public final LottieAnimationView lottieFrondTrunk;

    @NonNull
    public final LottieAnimationView lottieLamp;

    @NonNull
    public final LottieAnimationView lottieLeftFrontDoor;

    @NonNull
    public final LottieAnimationView lottieLeftFrontTire;

    @NonNull
    public final LottieAnimationView lottieLeftFrontWindow;

    @NonNull
    public final LottieAnimationView lottieLeftRearDoor;

    @NonNull
    public final LottieAnimationView lottieLeftRearTire;

    @NonNull
    public final LottieAnimationView lottieLeftRearWindow;

    @NonNull
    public final LottieAnimationView lottieRightFrontDoor;

    @NonNull
    public final LottieAnimationView lottieRightFrontTire;

    @NonNull
    public final LottieAnimationView lottieRightFrontWindow;

    @NonNull
    public final LottieAnimationView lottieRightRearDoor;

    @NonNull
    public final LottieAnimationView lottieRightRearWindow;

    @NonNull
    public final LottieAnimationView lottieSunroof;

    @NonNull
    public final LottieAnimationView lottieTrunk;

    @NonNull
    public final LottieAnimationView lottieWheels;

    /**
     * Last view that bind checks, so a layout missing only this id fails after every earlier
     * lookup has succeeded.
     */
    @NonNull
    public final RelativeLayout rlVehModelDefault;

    /**
     * Private, so bind is the only way to build an instance, and every argument reaching here was
     * first checked for null or is the root itself.
     */
    private VehicleCtrlLayoutVehicleModelBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flVehModel, @NonNull FrameLayout flVehModelRootView,
            @NonNull HwImageView ivDefaultCar, @NonNull ImageView ivFrontWindshield,
            @NonNull LottieAnimationView ivLaser, @NonNull ImageView ivSkeleton,
            @NonNull FrameLayout layoutContainer, @NonNull LottieAnimationView lottieChargeHood,
            @NonNull LottieAnimationView lottieChargePile,
            @NonNull LottieAnimationView lottieCharging,
            @NonNull LottieAnimationView lottieFrondTrunk, @NonNull LottieAnimationView lottieLamp,
            @NonNull LottieAnimationView lottieLeftFrontDoor,
            @NonNull LottieAnimationView lottieLeftFrontTire,
            @NonNull LottieAnimationView lottieLeftFrontWindow,
            @NonNull LottieAnimationView lottieLeftRearDoor,
            @NonNull LottieAnimationView lottieLeftRearTire,
            @NonNull LottieAnimationView lottieLeftRearWindow,
            @NonNull LottieAnimationView lottieRightFrontDoor,
            @NonNull LottieAnimationView lottieRightFrontTire,
            @NonNull LottieAnimationView lottieRightFrontWindow,
            @NonNull LottieAnimationView lottieRightRearDoor,
            @NonNull LottieAnimationView lottieRightRearWindow,
            @NonNull LottieAnimationView lottieSunroof, @NonNull LottieAnimationView lottieTrunk,
            @NonNull LottieAnimationView lottieWheels,
            @NonNull RelativeLayout rlVehModelDefault) {
        // Plain assignments with no copying or wrapping, so the fields point at the live views in
        // the inflated hierarchy.
        this.rootView = rootView;
        this.flVehModel = flVehModel;
        this.flVehModelRootView = flVehModelRootView;
        this.ivDefaultCar = ivDefaultCar;
        this.ivFrontWindshield = ivFrontWindshield;
        this.ivLaser = ivLaser;
        this.ivSkeleton = ivSkeleton;
        this.layoutContainer = layoutContainer;
        this.lottieChargeHood = lottieChargeHood;
        this.lottieChargePile = lottieChargePile;
        this.lottieCharging = lottieCharging;
        this.lottieFrondTrunk = lottieFrondTrunk;
        this.lottieLamp = lottieLamp;
        this.lottieLeftFrontDoor = lottieLeftFrontDoor;
        this.lottieLeftFrontTire = lottieLeftFrontTire;
        this.lottieLeftFrontWindow = lottieLeftFrontWindow;
        this.lottieLeftRearDoor = lottieLeftRearDoor;
        this.lottieLeftRearTire = lottieLeftRearTire;
        this.lottieLeftRearWindow = lottieLeftRearWindow;
        this.lottieRightFrontDoor = lottieRightFrontDoor;
        this.lottieRightFrontTire = lottieRightFrontTire;
        this.lottieRightFrontWindow = lottieRightFrontWindow;
        this.lottieRightRearDoor = lottieRightRearDoor;
        this.lottieRightRearWindow = lottieRightRearWindow;
        this.lottieSunroof = lottieSunroof;
        this.lottieTrunk = lottieTrunk;
        this.lottieWheels = lottieWheels;
        this.rlVehModelDefault = rlVehModelDefault;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout_* attributes are not resolved
     * against any parent. Use the three-argument form when a parent is known.
     */
    @NonNull
    public static VehicleCtrlLayoutVehicleModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleCtrlLayoutVehicleModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent while leaving the add to the branch below. The value returned is
        // the inflated root, not parent.
        View root = inflater.inflate(R.layout.vehicle_ctrl_layout_vehicle_model, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the add, so a bind failure leaves the root already attached to
        // parent.
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, because it is cast twice below, and must contain every id
     * checked. The ids are checked in a fixed order from fl_veh_model to rl_veh_model_default.
     */
    @NonNull
    public static VehicleCtrlLayoutVehicleModelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labelled block acts as an early exit: break jumps past the constructor call to the
        // throw, with id still naming the view that failed.
        missingId: {
            id = R.id.fl_veh_model;
            // findChildViewById searches below the root and yields null when no view carries the
            // id. That null is the signal checked next.
            FrameLayout flVehModel = ViewBindings.findChildViewById(rootView, id);
            if (flVehModel == null) {
                break missingId;
            }

            id = R.id.fl_veh_model_root_view;
            FrameLayout flVehModelRootView = ViewBindings.findChildViewById(rootView, id);
            if (flVehModelRootView == null) {
                break missingId;
            }

            id = R.id.iv_default_car;
            HwImageView ivDefaultCar = ViewBindings.findChildViewById(rootView, id);
            if (ivDefaultCar == null) {
                break missingId;
            }

            id = R.id.iv_front_windshield;
            ImageView ivFrontWindshield = ViewBindings.findChildViewById(rootView, id);
            if (ivFrontWindshield == null) {
                break missingId;
            }

            id = R.id.iv_laser;
            LottieAnimationView ivLaser = ViewBindings.findChildViewById(rootView, id);
            if (ivLaser == null) {
                break missingId;
            }

            id = R.id.iv_skeleton;
            ImageView ivSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivSkeleton == null) {
                break missingId;
            }

            // Cast with no lookup. If rootView is not a FrameLayout this throws ClassCastException
            // before any later id is checked.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            id = R.id.lottie_charge_hood;
            LottieAnimationView lottieChargeHood = ViewBindings.findChildViewById(rootView, id);
            if (lottieChargeHood == null) {
                break missingId;
            }

            id = R.id.lottie_charge_pile;
            LottieAnimationView lottieChargePile = ViewBindings.findChildViewById(rootView, id);
            if (lottieChargePile == null) {
                break missingId;
            }

            id = R.id.lottie_charging;
            LottieAnimationView lottieCharging = ViewBindings.findChildViewById(rootView, id);
            if (lottieCharging == null) {
                break missingId;
            }

            id = R.id.lottie_frond_trunk;
            LottieAnimationView lottieFrondTrunk = ViewBindings.findChildViewById(rootView, id);
            if (lottieFrondTrunk == null) {
                break missingId;
            }

            id = R.id.lottie_lamp;
            LottieAnimationView lottieLamp = ViewBindings.findChildViewById(rootView, id);
            if (lottieLamp == null) {
                break missingId;
            }

            id = R.id.lottie_left_front_door;
            LottieAnimationView lottieLeftFrontDoor = ViewBindings.findChildViewById(rootView, id);
            if (lottieLeftFrontDoor == null) {
                break missingId;
            }

            id = R.id.lottie_left_front_tire;
            LottieAnimationView lottieLeftFrontTire = ViewBindings.findChildViewById(rootView, id);
            if (lottieLeftFrontTire == null) {
                break missingId;
            }

            id = R.id.lottie_left_front_window;
            LottieAnimationView lottieLeftFrontWindow = ViewBindings.findChildViewById(rootView, id);
            if (lottieLeftFrontWindow == null) {
                break missingId;
            }

            id = R.id.lottie_left_rear_door;
            LottieAnimationView lottieLeftRearDoor = ViewBindings.findChildViewById(rootView, id);
            if (lottieLeftRearDoor == null) {
                break missingId;
            }

            id = R.id.lottie_left_rear_tire;
            LottieAnimationView lottieLeftRearTire = ViewBindings.findChildViewById(rootView, id);
            if (lottieLeftRearTire == null) {
                break missingId;
            }

            id = R.id.lottie_left_rear_window;
            LottieAnimationView lottieLeftRearWindow = ViewBindings.findChildViewById(rootView, id);
            if (lottieLeftRearWindow == null) {
                break missingId;
            }

            id = R.id.lottie_right_front_door;
            LottieAnimationView lottieRightFrontDoor = ViewBindings.findChildViewById(rootView, id);
            if (lottieRightFrontDoor == null) {
                break missingId;
            }

            id = R.id.lottie_right_front_tire;
            LottieAnimationView lottieRightFrontTire = ViewBindings.findChildViewById(rootView, id);
            if (lottieRightFrontTire == null) {
                break missingId;
            }

            id = R.id.lottie_right_front_window;
            LottieAnimationView lottieRightFrontWindow = ViewBindings.findChildViewById(rootView, id);
            if (lottieRightFrontWindow == null) {
                break missingId;
            }

            id = R.id.lottie_right_rear_door;
            LottieAnimationView lottieRightRearDoor = ViewBindings.findChildViewById(rootView, id);
            if (lottieRightRearDoor == null) {
                break missingId;
            }

            id = R.id.lottie_right_rear_window;
            LottieAnimationView lottieRightRearWindow = ViewBindings.findChildViewById(rootView, id);
            if (lottieRightRearWindow == null) {
                break missingId;
            }

            id = R.id.lottie_sunroof;
            LottieAnimationView lottieSunroof = ViewBindings.findChildViewById(rootView, id);
            if (lottieSunroof == null) {
                break missingId;
            }

            id = R.id.lottie_trunk;
            LottieAnimationView lottieTrunk = ViewBindings.findChildViewById(rootView, id);
            if (lottieTrunk == null) {
                break missingId;
            }

            id = R.id.lottie_wheels;
            LottieAnimationView lottieWheels = ViewBindings.findChildViewById(rootView, id);
            if (lottieWheels == null) {
                break missingId;
            }

            id = R.id.rl_veh_model_default;
            RelativeLayout rlVehModelDefault = ViewBindings.findChildViewById(rootView, id);
            if (rlVehModelDefault == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeeded. rootView is cast again here, and
            // the same object is passed as layoutContainer.
            return new VehicleCtrlLayoutVehicleModelBinding((FrameLayout) rootView, flVehModel,
                    flVehModelRootView, ivDefaultCar, ivFrontWindshield, ivLaser, ivSkeleton,
                    layoutContainer, lottieChargeHood, lottieChargePile, lottieCharging,
                    lottieFrondTrunk, lottieLamp, lottieLeftFrontDoor, lottieLeftFrontTire,
                    lottieLeftFrontWindow, lottieLeftRearDoor, lottieLeftRearTire,
                    lottieLeftRearWindow, lottieRightFrontDoor, lottieRightFrontTire,
                    lottieRightFrontWindow, lottieRightRearDoor, lottieRightRearWindow,
                    lottieSunroof, lottieTrunk, lottieWheels, rlVehModelDefault);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name, so
        // a missing lottie_sunroof is reported as ending in :id/lottie_sunroof.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in check order is named. For example, if both lottie_lamp and
        // lottie_trunk are absent, the message names lottie_lamp.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
