/*
 * Gives typed access to a selection panel layout rooted in a LinearLayout: plain child views,
 * ConstraintLayout Groups and a Guideline, horizontal scroll containers, and nested bindings for
 * included sub-layouts such as buttons and label groups. inflate inflates layout_select and hands
 * the root to bind. bind checks each id in a fixed order, wraps each included sub-layout with that
 * layout's own bind, and builds the object through the private constructor. guideline_split and
 * ll_buttons may be absent and then stay null; any other missing view stops binding with a
 * NullPointerException that names the first one missing.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class LayoutSelectBinding implements ViewBinding {
    /**
     * The same LinearLayout that bind received; vpdBottomBar below refers to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chargeSpotDetailLl;

    @NonNull
    public final ConstraintLayout clSelect;

    /**
     * A nested binding over the included button's root rather than a raw view; the button's
     * children are reached through this object's own fields.
     */
    @NonNull
    public final ComponentPrimaryButtonBinding clSelectBtnContinue;

    /**
     * Also a nested binding, of a different type from clSelectBtnContinue, built from the view
     * found under cl_select_btn_svs_set_start.
     */
    @NonNull
    public final ComponentPrimarySvsButtonBinding clSelectBtnSvsSetStart;

    /**
     * A ConstraintLayout Group controls the visibility of the views it references, so changing it
     * affects those views together rather than one widget.
     */
    @NonNull
    public final Group clSelectDirectionGroup;

    @NonNull
    public final AppCompatTextView clSelectDirectionLabel;

    @NonNull
    public final Group clSelectGroupLabel;

    @NonNull
    public final Group clSelectParkDirectionGroup;

    @NonNull
    public final AppCompatTextView clSelectParkInDirectionLabel;

    @NonNull
    public final Group clSelectPoseGroup;

    @NonNull
    public final AppCompatTextView clSelectPoseLabel;

    @NonNull
    public final LinearLayout clSelectTvDesc;

    @NonNull
    public final AppCompatTextView clSelectTvLabel;

    @NonNull
    public final TextView clSelectTvName;

    /**
     * Nullable because bind never requires guideline_split: when the inflated layout has no such
     * view this is null, and callers must check before use.
     */
    @Nullable
    public final Guideline guidelineSplit;

    @NonNull
    public final HorizontalScrollView hsSelectParkInDirectionRgLabel;

    @NonNull
    public final HorizontalScrollView hsSelectPose;

    @NonNull
    public final HorizontalScrollView hsSelectRgLabel;

    /**
     * The first of four label-group bindings, each of its own type, all built from included views
     * that bind treats as required.
     */
    @NonNull
    public final ThemeLayoutSelectDirectionLabelgroupBinding includeSelectDirection;

    @NonNull
    public final ThemeLayoutSelectParkInDirectionLabelgroupBinding includeSelectParkDirectionRgLabel;

    @NonNull
    public final ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel;

    @NonNull
    public final ThemeLayoutSelectPoseLabelgroupBinding includeSelectRgLabel2;

    @NonNull
    public final AppCompatImageView ivChargingIcon;

    @NonNull
    public final AppCompatImageView ivEditSelectElement;

    /**
     * Nullable for the same reason as guidelineSplit: ll_buttons is looked up but never required.
     */
    @Nullable
    public final LinearLayout llButtons;

    @NonNull
    public final LinearLayout llSelectTvTitle;

    @NonNull
    public final ComponentSecondaryButtonBinding llUpdateFavorite;

    @NonNull
    public final TextView tvElecprice;

    @NonNull
    public final TextView tvElecpriceTime;

    /**
     * Not looked up by id; bind assigns the root itself, so this is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout vpdBottomBar;

    /**
     * With no parent the root's layout params are not derived from any container, and nothing is
     * attached.
     */
    @NonNull
    public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false only lets the inflater derive layout params for
        // the root; the addView below does the attaching, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private LayoutSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chargeSpotDetailLl,
        @NonNull ConstraintLayout clSelect, @NonNull ComponentPrimaryButtonBinding clSelectBtnContinue,
        @NonNull ComponentPrimarySvsButtonBinding clSelectBtnSvsSetStart, @NonNull Group clSelectDirectionGroup,
        @NonNull AppCompatTextView clSelectDirectionLabel, @NonNull Group clSelectGroupLabel,
        @NonNull Group clSelectParkDirectionGroup, @NonNull AppCompatTextView clSelectParkInDirectionLabel,
        @NonNull Group clSelectPoseGroup, @NonNull AppCompatTextView clSelectPoseLabel,
        @NonNull LinearLayout clSelectTvDesc, @NonNull AppCompatTextView clSelectTvLabel,
        @NonNull TextView clSelectTvName, @Nullable Guideline guidelineSplit,
        @NonNull HorizontalScrollView hsSelectParkInDirectionRgLabel, @NonNull HorizontalScrollView hsSelectPose,
        @NonNull HorizontalScrollView hsSelectRgLabel,
        @NonNull ThemeLayoutSelectDirectionLabelgroupBinding includeSelectDirection,
        @NonNull ThemeLayoutSelectParkInDirectionLabelgroupBinding includeSelectParkDirectionRgLabel,
        @NonNull ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel,
        @NonNull ThemeLayoutSelectPoseLabelgroupBinding includeSelectRgLabel2,
        @NonNull AppCompatImageView ivChargingIcon, @NonNull AppCompatImageView ivEditSelectElement,
        @Nullable LinearLayout llButtons, @NonNull LinearLayout llSelectTvTitle,
        @NonNull ComponentSecondaryButtonBinding llUpdateFavorite, @NonNull TextView tvElecprice,
        @NonNull TextView tvElecpriceTime, @NonNull LinearLayout vpdBottomBar) {
        this.rootView = rootView;
        this.chargeSpotDetailLl = chargeSpotDetailLl;
        this.clSelect = clSelect;
        this.clSelectBtnContinue = clSelectBtnContinue;
        this.clSelectBtnSvsSetStart = clSelectBtnSvsSetStart;
        this.clSelectDirectionGroup = clSelectDirectionGroup;
        this.clSelectDirectionLabel = clSelectDirectionLabel;
        this.clSelectGroupLabel = clSelectGroupLabel;
        this.clSelectParkDirectionGroup = clSelectParkDirectionGroup;
        this.clSelectParkInDirectionLabel = clSelectParkInDirectionLabel;
        this.clSelectPoseGroup = clSelectPoseGroup;
        this.clSelectPoseLabel = clSelectPoseLabel;
        this.clSelectTvDesc = clSelectTvDesc;
        this.clSelectTvLabel = clSelectTvLabel;
        this.clSelectTvName = clSelectTvName;
        this.guidelineSplit = guidelineSplit;
        this.hsSelectParkInDirectionRgLabel = hsSelectParkInDirectionRgLabel;
        this.hsSelectPose = hsSelectPose;
        this.hsSelectRgLabel = hsSelectRgLabel;
        this.includeSelectDirection = includeSelectDirection;
        this.includeSelectParkDirectionRgLabel = includeSelectParkDirectionRgLabel;
        this.includeSelectRgLabel = includeSelectRgLabel;
        this.includeSelectRgLabel2 = includeSelectRgLabel2;
        this.ivChargingIcon = ivChargingIcon;
        this.ivEditSelectElement = ivEditSelectElement;
        this.llButtons = llButtons;
        this.llSelectTvTitle = llSelectTvTitle;
        this.llUpdateFavorite = llUpdateFavorite;
        this.tvElecprice = tvElecprice;
        this.tvElecpriceTime = tvElecpriceTime;
        this.vpdBottomBar = vpdBottomBar;
    }

    /**
     * rootView is cast to LinearLayout only after all lookups, so a root of another class gets
     * through the checks and then fails with ClassCastException.
     */
    @NonNull
    public static LayoutSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing;
        // guideline_split and ll_buttons are optional.
        int id;
        // Each failed check breaks to the single error path below; reaching the return inside the
        // block means every required view was found.
        missingId: {
            // Lookups run in this order and the first missing one ends the search: if cl_select
            // exists but cl_select_btn_continue does not, id holds cl_select_btn_continue at the
            // break and the later ids are never checked.
            id = R.id.charge_spot_detail_ll;
            LinearLayout chargeSpotDetailLl = ViewBindings.findChildViewById(rootView, id);
            if (chargeSpotDetailLl == null) {
                break missingId;
            }

            id = R.id.cl_select;
            ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
            if (clSelect == null) {
                break missingId;
            }

            id = R.id.cl_select_btn_continue;
            // Included layouts are fetched as plain Views, because they are wrapped with the
            // included layout's binding type rather than kept as a widget class.
            View clSelectBtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (clSelectBtnContinue == null) {
                break missingId;
            }
            // Wrapping happens right after the null check, so if a later required view is missing,
            // the nested bindings already built are simply dropped with the exception.
            ComponentPrimaryButtonBinding binding_clSelectBtnContinue = ComponentPrimaryButtonBinding.bind(clSelectBtnContinue);

            id = R.id.cl_select_btn_svs_set_start;
            View clSelectBtnSvsSetStart = ViewBindings.findChildViewById(rootView, id);
            if (clSelectBtnSvsSetStart == null) {
                break missingId;
            }
            ComponentPrimarySvsButtonBinding binding_clSelectBtnSvsSetStart = ComponentPrimarySvsButtonBinding.bind(clSelectBtnSvsSetStart);

            id = R.id.cl_select_direction_group;
            // findChildViewById is generic, so the cast to Group happens at this assignment; a
            // view of another class under this id fails here with ClassCastException.
            Group clSelectDirectionGroup = ViewBindings.findChildViewById(rootView, id);
            if (clSelectDirectionGroup == null) {
                break missingId;
            }

            id = R.id.cl_select_direction_label;
            AppCompatTextView clSelectDirectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (clSelectDirectionLabel == null) {
                break missingId;
            }

            id = R.id.cl_select_group_label;
            Group clSelectGroupLabel = ViewBindings.findChildViewById(rootView, id);
            if (clSelectGroupLabel == null) {
                break missingId;
            }

            id = R.id.cl_select_park_direction_group;
            Group clSelectParkDirectionGroup = ViewBindings.findChildViewById(rootView, id);
            if (clSelectParkDirectionGroup == null) {
                break missingId;
            }

            id = R.id.cl_select_park_in_direction_label;
            AppCompatTextView clSelectParkInDirectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (clSelectParkInDirectionLabel == null) {
                break missingId;
            }

            id = R.id.cl_select_pose_group;
            Group clSelectPoseGroup = ViewBindings.findChildViewById(rootView, id);
            if (clSelectPoseGroup == null) {
                break missingId;
            }

            id = R.id.cl_select_pose_label;
            AppCompatTextView clSelectPoseLabel = ViewBindings.findChildViewById(rootView, id);
            if (clSelectPoseLabel == null) {
                break missingId;
            }

            id = R.id.cl_select_tv_desc;
            LinearLayout clSelectTvDesc = ViewBindings.findChildViewById(rootView, id);
            if (clSelectTvDesc == null) {
                break missingId;
            }

            id = R.id.cl_select_tv_label;
            AppCompatTextView clSelectTvLabel = ViewBindings.findChildViewById(rootView, id);
            if (clSelectTvLabel == null) {
                break missingId;
            }

            id = R.id.cl_select_tv_name;
            TextView clSelectTvName = ViewBindings.findChildViewById(rootView, id);
            if (clSelectTvName == null) {
                break missingId;
            }

            // No null check, because guideline_split is optional and a null result is passed on;
            // id is overwritten, but the next step resets it before any break, so this id can
            // never reach the error path.
            id = R.id.guideline_split;
            Guideline guidelineSplit = ViewBindings.findChildViewById(rootView, id);

            id = R.id.hs_select_park_in_direction_rg_label;
            HorizontalScrollView hsSelectParkInDirectionRgLabel = ViewBindings.findChildViewById(rootView, id);
            if (hsSelectParkInDirectionRgLabel == null) {
                break missingId;
            }

            id = R.id.hs_select_pose;
            HorizontalScrollView hsSelectPose = ViewBindings.findChildViewById(rootView, id);
            if (hsSelectPose == null) {
                break missingId;
            }

            id = R.id.hs_select_rg_label;
            HorizontalScrollView hsSelectRgLabel = ViewBindings.findChildViewById(rootView, id);
            if (hsSelectRgLabel == null) {
                break missingId;
            }

            // Four included label groups follow, each wrapped with its own binding class and each
            // required.
            id = R.id.include_select_direction;
            View includeSelectDirection = ViewBindings.findChildViewById(rootView, id);
            if (includeSelectDirection == null) {
                break missingId;
            }
            ThemeLayoutSelectDirectionLabelgroupBinding binding_includeSelectDirection = ThemeLayoutSelectDirectionLabelgroupBinding.bind(includeSelectDirection);

            id = R.id.include_select_park_direction_rg_label;
            View includeSelectParkDirectionRgLabel = ViewBindings.findChildViewById(rootView, id);
            if (includeSelectParkDirectionRgLabel == null) {
                break missingId;
            }
            ThemeLayoutSelectParkInDirectionLabelgroupBinding binding_includeSelectParkDirectionRgLabel = ThemeLayoutSelectParkInDirectionLabelgroupBinding.bind(includeSelectParkDirectionRgLabel);

            id = R.id.include_select_rg_label;
            View includeSelectRgLabel = ViewBindings.findChildViewById(rootView, id);
            if (includeSelectRgLabel == null) {
                break missingId;
            }
            ThemeLayoutSelectParkLabelgroupBinding binding_includeSelectRgLabel = ThemeLayoutSelectParkLabelgroupBinding.bind(includeSelectRgLabel);

            id = R.id.include_select_rg_label2;
            View includeSelectRgLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (includeSelectRgLabel2 == null) {
                break missingId;
            }
            ThemeLayoutSelectPoseLabelgroupBinding binding_includeSelectRgLabel2 = ThemeLayoutSelectPoseLabelgroupBinding.bind(includeSelectRgLabel2);

            id = R.id.iv_charging_icon;
            AppCompatImageView ivChargingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivChargingIcon == null) {
                break missingId;
            }

            id = R.id.iv_edit_selectElement;
            AppCompatImageView ivEditSelectElement = ViewBindings.findChildViewById(rootView, id);
            if (ivEditSelectElement == null) {
                break missingId;
            }

            // Like guideline_split, ll_buttons is looked up without a null check, so llButtons may
            // be null in the result and id is reset by the next step.
            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);

            id = R.id.ll_select_tv_title;
            LinearLayout llSelectTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSelectTvTitle == null) {
                break missingId;
            }

            // The secondary button include is found and wrapped the same way as the two primary
            // button includes above.
            id = R.id.ll_update_favorite;
            View llUpdateFavorite = ViewBindings.findChildViewById(rootView, id);
            if (llUpdateFavorite == null) {
                break missingId;
            }
            ComponentSecondaryButtonBinding binding_llUpdateFavorite = ComponentSecondaryButtonBinding.bind(llUpdateFavorite);

            id = R.id.tv_elecprice;
            TextView tvElecprice = ViewBindings.findChildViewById(rootView, id);
            if (tvElecprice == null) {
                break missingId;
            }

            // The last required lookup; once it passes, no path can reach the exception.
            id = R.id.tv_elecprice_time;
            TextView tvElecpriceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvElecpriceTime == null) {
                break missingId;
            }

            // vpdBottomBar is the root itself rather than a descendant, so it needs no lookup or
            // null check; this cast and the one on the next line yield the same object.
            LinearLayout vpdBottomBar = (LinearLayout) rootView;

            // Arguments must follow the constructor's parameter order exactly; several neighbours
            // share a type, for example four Groups, four AppCompatTextViews and three
            // HorizontalScrollViews, so a swap still compiles but binds the wrong view to a field.
            return new LayoutSelectBinding((LinearLayout) rootView, chargeSpotDetailLl, clSelect,
                binding_clSelectBtnContinue, binding_clSelectBtnSvsSetStart, clSelectDirectionGroup,
                clSelectDirectionLabel, clSelectGroupLabel, clSelectParkDirectionGroup, clSelectParkInDirectionLabel,
                clSelectPoseGroup, clSelectPoseLabel, clSelectTvDesc, clSelectTvLabel, clSelectTvName, guidelineSplit,
                hsSelectParkInDirectionRgLabel, hsSelectPose, hsSelectRgLabel, binding_includeSelectDirection,
                binding_includeSelectParkDirectionRgLabel, binding_includeSelectRgLabel, binding_includeSelectRgLabel2,
                ivChargingIcon, ivEditSelectElement, llButtons, llSelectTvTitle, binding_llUpdateFavorite, tvElecprice,
                tvElecpriceTime, vpdBottomBar);
        }
        // Example: with cl_select missing, getResourceName yields "<package>:id/cl_select" and the
        // message reads "Missing required view with ID: <package>:id/cl_select".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
