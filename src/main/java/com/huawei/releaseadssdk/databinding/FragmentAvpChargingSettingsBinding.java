/*
 * Wraps the fragment_avp_charging_settings layout in an object with a typed field for each of 28
 * named child views, so callers reach those views without their own lookups. A caller builds it
 * through one of the inflate methods, which inflate the layout and pass the result to bind, or
 * calls bind directly on a view tree that already exists. bind finds every child by its resource
 * ID, checks it in a fixed order, and either returns a fully populated instance or throws on the
 * first ID it cannot find.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * Instances are immutable once built; every public field is final and set once in the private
 * constructor.
 */
public final class FragmentAvpChargingSettingsBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot with the narrower ConstraintLayout return type,
     * so callers get the layout type without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnCancelOne;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final AppCompatButton btnConfirmOne;

    /**
     * Declared as an AppCompatTextView, not a button, so only text view APIs are available on it
     * without a cast.
     */
    @NonNull
    public final AppCompatTextView btnFastCharge;

    /**
     * Typed as an image view, so click and image handling go through the ImageView API.
     */
    @NonNull
    public final AppCompatImageView btnIconCancel;

    @NonNull
    public final AppCompatTextView btnSlowCharge;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clChargeRestriction;

    @NonNull
    public final ConstraintLayout clChargeTo;

    @NonNull
    public final ConstraintLayout clChargingPileType;

    @NonNull
    public final ConstraintLayout clExpectCost;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final FrameLayout flState;

    @NonNull
    public final FrameLayout flTopPanelContainer;

    @NonNull
    public final ImageView ivChargeToIcon;

    @NonNull
    public final LinearLayout llChargingSettingsBtns;

    @NonNull
    public final LinearLayout llChargingSettingsBtnsOne;

    @NonNull
    public final RelativeLayout rlChargingTitle;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final AppCompatTextView tvChargeExplain;

    @NonNull
    public final AppCompatTextView tvCurrentCharge;

    @NonNull
    public final AppCompatTextView tvCurrentNum;

    @NonNull
    public final AppCompatTextView tvCurrentNumTwo;

    /**
     * A plain TextView rather than the AppCompat variant used by most other text fields here; the
     * declared type must match the layout's element or bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView tvExpectCost;

    @NonNull
    public final AppCompatTextView tvMaxNum;

    @NonNull
    public final AppCompatTextView tvRestrictionOne;

    @NonNull
    public final TextView tvServiceChargeMsg;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of a
     * returned instance is ever null.
     */
    private FragmentAvpChargingSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnCancelOne,
            @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnConfirmOne,
            @NonNull AppCompatTextView btnFastCharge, @NonNull AppCompatImageView btnIconCancel,
            @NonNull AppCompatTextView btnSlowCharge, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clChargeRestriction, @NonNull ConstraintLayout clChargeTo,
            @NonNull ConstraintLayout clChargingPileType, @NonNull ConstraintLayout clExpectCost,
            @NonNull FrameLayout content, @NonNull FrameLayout flState,
            @NonNull FrameLayout flTopPanelContainer, @NonNull ImageView ivChargeToIcon,
            @NonNull LinearLayout llChargingSettingsBtns, @NonNull LinearLayout llChargingSettingsBtnsOne,
            @NonNull RelativeLayout rlChargingTitle, @NonNull SeekBar sbProgress,
            @NonNull AppCompatTextView tvChargeExplain, @NonNull AppCompatTextView tvCurrentCharge,
            @NonNull AppCompatTextView tvCurrentNum, @NonNull AppCompatTextView tvCurrentNumTwo,
            @NonNull TextView tvExpectCost, @NonNull AppCompatTextView tvMaxNum,
            @NonNull AppCompatTextView tvRestrictionOne, @NonNull TextView tvServiceChargeMsg) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCancelOne = btnCancelOne;
        this.btnConfirm = btnConfirm;
        this.btnConfirmOne = btnConfirmOne;
        this.btnFastCharge = btnFastCharge;
        this.btnIconCancel = btnIconCancel;
        this.btnSlowCharge = btnSlowCharge;
        this.clBottom = clBottom;
        this.clChargeRestriction = clChargeRestriction;
        this.clChargeTo = clChargeTo;
        this.clChargingPileType = clChargingPileType;
        this.clExpectCost = clExpectCost;
        this.content = content;
        this.flState = flState;
        this.flTopPanelContainer = flTopPanelContainer;
        this.ivChargeToIcon = ivChargeToIcon;
        this.llChargingSettingsBtns = llChargingSettingsBtns;
        this.llChargingSettingsBtnsOne = llChargingSettingsBtnsOne;
        this.rlChargingTitle = rlChargingTitle;
        this.sbProgress = sbProgress;
        this.tvChargeExplain = tvChargeExplain;
        this.tvCurrentCharge = tvCurrentCharge;
        this.tvCurrentNum = tvCurrentNum;
        this.tvCurrentNumTwo = tvCurrentNumTwo;
        this.tvExpectCost = tvExpectCost;
        this.tvMaxNum = tvMaxNum;
        this.tvRestrictionOne = tvRestrictionOne;
        this.tvServiceChargeMsg = tvServiceChargeMsg;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, which is the view a fragment
     * would hand back as its content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container; use the
     * three-argument form when a parent is known.
     */
    @NonNull
    public static FragmentAvpChargingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvpChargingSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params,
        // while attaching is left to the explicit addView below so that bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_avp_charging_settings, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the required IDs; the view itself must be a
     * ConstraintLayout, or the cast before construction throws a ClassCastException.
     */
    @NonNull
    public static FragmentAvpChargingSettingsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Every failed check breaks out of this labelled block to the shared error path below, and
        // the success path returns from inside it, so the code after the block runs only for a
        // missing view.
        missingId: {
            // The ID is stored before each lookup so that, on a break, id still holds the one that
            // failed; for example, if cl_bottom is absent, id is R.id.cl_bottom when the error
            // message is built.
            id = R.id.btn_cancel;
            // findChildViewById is generic, so the assignment's declared type acts as an unchecked
            // cast; a view of a different class under this ID throws a ClassCastException here
            // instead of a null result.
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_cancel_one;
            AppCompatButton btnCancelOne = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelOne == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_confirm_one;
            AppCompatButton btnConfirmOne = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmOne == null) {
                break missingId;
            }

            // Same pattern as the buttons above, but the result is cast to AppCompatTextView, so
            // the layout must declare this ID on a text view.
            id = R.id.btn_fast_charge;
            AppCompatTextView btnFastCharge = ViewBindings.findChildViewById(rootView, id);
            if (btnFastCharge == null) {
                break missingId;
            }

            id = R.id.btn_icon_cancel;
            AppCompatImageView btnIconCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnIconCancel == null) {
                break missingId;
            }

            id = R.id.btn_slow_charge;
            AppCompatTextView btnSlowCharge = ViewBindings.findChildViewById(rootView, id);
            if (btnSlowCharge == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_charge_restriction;
            ConstraintLayout clChargeRestriction = ViewBindings.findChildViewById(rootView, id);
            if (clChargeRestriction == null) {
                break missingId;
            }

            id = R.id.cl_charge_to;
            ConstraintLayout clChargeTo = ViewBindings.findChildViewById(rootView, id);
            if (clChargeTo == null) {
                break missingId;
            }

            id = R.id.cl_charging_pile_type;
            ConstraintLayout clChargingPileType = ViewBindings.findChildViewById(rootView, id);
            if (clChargingPileType == null) {
                break missingId;
            }

            id = R.id.cl_expect_cost;
            ConstraintLayout clExpectCost = ViewBindings.findChildViewById(rootView, id);
            if (clExpectCost == null) {
                break missingId;
            }

            // The field is named content while the ID is the plain name content, unlike the
            // prefixed IDs around it.
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.fl_state;
            FrameLayout flState = ViewBindings.findChildViewById(rootView, id);
            if (flState == null) {
                break missingId;
            }

            id = R.id.fl_top_panel_container;
            FrameLayout flTopPanelContainer = ViewBindings.findChildViewById(rootView, id);
            if (flTopPanelContainer == null) {
                break missingId;
            }

            id = R.id.iv_charge_to_icon;
            ImageView ivChargeToIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivChargeToIcon == null) {
                break missingId;
            }

            id = R.id.ll_charging_settings_btns;
            LinearLayout llChargingSettingsBtns = ViewBindings.findChildViewById(rootView, id);
            if (llChargingSettingsBtns == null) {
                break missingId;
            }

            id = R.id.ll_charging_settings_btns_one;
            LinearLayout llChargingSettingsBtnsOne = ViewBindings.findChildViewById(rootView, id);
            if (llChargingSettingsBtnsOne == null) {
                break missingId;
            }

            id = R.id.rl_charging_title;
            RelativeLayout rlChargingTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlChargingTitle == null) {
                break missingId;
            }

            id = R.id.sb_progress;
            SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
            if (sbProgress == null) {
                break missingId;
            }

            id = R.id.tv_charge_explain;
            AppCompatTextView tvChargeExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeExplain == null) {
                break missingId;
            }

            id = R.id.tv_current_charge;
            AppCompatTextView tvCurrentCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentCharge == null) {
                break missingId;
            }

            id = R.id.tv_current_num;
            AppCompatTextView tvCurrentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentNum == null) {
                break missingId;
            }

            id = R.id.tv_current_num_two;
            AppCompatTextView tvCurrentNumTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentNumTwo == null) {
                break missingId;
            }

            id = R.id.tv_expect_cost;
            TextView tvExpectCost = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectCost == null) {
                break missingId;
            }

            id = R.id.tv_max_num;
            AppCompatTextView tvMaxNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxNum == null) {
                break missingId;
            }

            id = R.id.tv_restriction_one;
            AppCompatTextView tvRestrictionOne = ViewBindings.findChildViewById(rootView, id);
            if (tvRestrictionOne == null) {
                break missingId;
            }

            id = R.id.tv_service_charge_msg;
            TextView tvServiceChargeMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceChargeMsg == null) {
                break missingId;
            }

            // The cast happens only once all 28 lookups have succeeded, so a root of the wrong
            // type is reported only when every child is present.
            return new FragmentAvpChargingSettingsBinding((ConstraintLayout) rootView, btnCancel,
                    btnCancelOne, btnConfirm, btnConfirmOne, btnFastCharge, btnIconCancel,
                    btnSlowCharge, clBottom, clChargeRestriction, clChargeTo, clChargingPileType,
                    clExpectCost, content, flState, flTopPanelContainer, ivChargeToIcon,
                    llChargingSettingsBtns, llChargingSettingsBtnsOne, rlChargingTitle, sbProgress,
                    tvChargeExplain, tvCurrentCharge, tvCurrentNum, tvCurrentNumTwo, tvExpectCost,
                    tvMaxNum, tvRestrictionOne, tvServiceChargeMsg);
        }
        // Turns the numeric ID into its full resource name, which usually has the form
        // package:type/entry, so the message names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never receive a
        // partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
