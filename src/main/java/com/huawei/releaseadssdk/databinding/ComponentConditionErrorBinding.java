/*
 * Binds the component_condition_error layout, a ConstraintLayout root with twenty-one required
 * children, to typed fields. inflate builds the view tree and passes it to bind. bind looks each
 * child up by id in the same order the constructor lists them and wraps the included card in its
 * own Component45gRpardaCardBinding. It throws with the resource name of the first id it cannot
 * find. A binding is returned only when every lookup succeeded, so every public field is non-null
 * for callers.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionPointSelectedView;
import com.huawei.releaseadssdk.R;

/**
 * component_condition_error
 */
public final class ComponentConditionErrorBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout backBtn;

    /**
     * A binding for the included card layout rather than a view; its inner views are reached
     * through this object.
     */
    @NonNull
    public final Component45gRpardaCardBinding c45gRpardaCard;

    @NonNull
    public final DdiButton componentConditionErrorDdi;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final FrameLayout flSupportParking;

    @NonNull
    public final LinearLayout homeBackground;

    /**
     * Typed as ImageSwitcher, like homePhoneBg, so image changes go through ImageSwitcher methods
     * such as setImageResource. Those methods need a view factory set on the switcher first.
     */
    @NonNull
    public final ImageSwitcher homeBg;

    @NonNull
    public final ImageView homeErrorIcon;

    @NonNull
    public final TextView homeErrorTitle;

    @NonNull
    public final LinearLayout homePhone;

    @NonNull
    public final ImageSwitcher homePhoneBg;

    @NonNull
    public final AppCompatImageView ivBackCondition;

    @NonNull
    public final LinearLayout qkErrorLayout;

    @NonNull
    public final RadioLayoutGroup rgPoint;

    @NonNull
    public final ConditionPointSelectedView selectRda;

    @NonNull
    public final ConditionPointSelectedView selectRpa;

    @NonNull
    public final ConditionPointSelectedView selectSvs;

    @NonNull
    public final ConditionPointSelectedView selectVpdPark;

    @NonNull
    public final ConditionPointSelectedView selectVpdSummon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final AppCompatTextView tvTittle;

    /**
     * Private with twenty-two parameters; bind is the only caller and passes them in declaration
     * order.
     */
    private ComponentConditionErrorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout backBtn,
        @NonNull Component45gRpardaCardBinding c45gRpardaCard, @NonNull DdiButton componentConditionErrorDdi,
        @NonNull LinearLayout errorLayout, @NonNull FrameLayout flSupportParking, @NonNull LinearLayout homeBackground,
        @NonNull ImageSwitcher homeBg, @NonNull ImageView homeErrorIcon, @NonNull TextView homeErrorTitle,
        @NonNull LinearLayout homePhone, @NonNull ImageSwitcher homePhoneBg,
        @NonNull AppCompatImageView ivBackCondition, @NonNull LinearLayout qkErrorLayout,
        @NonNull RadioLayoutGroup rgPoint, @NonNull ConditionPointSelectedView selectRda,
        @NonNull ConditionPointSelectedView selectRpa, @NonNull ConditionPointSelectedView selectSvs,
        @NonNull ConditionPointSelectedView selectVpdPark, @NonNull ConditionPointSelectedView selectVpdSummon,
        @NonNull TextView tvDesc, @NonNull AppCompatTextView tvTittle) {
        // Assignments only. No child is checked here because bind has already rejected any missing
        // view.
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.c45gRpardaCard = c45gRpardaCard;
        this.componentConditionErrorDdi = componentConditionErrorDdi;
        this.errorLayout = errorLayout;
        this.flSupportParking = flSupportParking;
        this.homeBackground = homeBackground;
        this.homeBg = homeBg;
        this.homeErrorIcon = homeErrorIcon;
        this.homeErrorTitle = homeErrorTitle;
        this.homePhone = homePhone;
        this.homePhoneBg = homePhoneBg;
        this.ivBackCondition = ivBackCondition;
        this.qkErrorLayout = qkErrorLayout;
        this.rgPoint = rgPoint;
        this.selectRda = selectRda;
        this.selectRpa = selectRpa;
        this.selectSvs = selectSvs;
        this.selectVpdPark = selectVpdPark;
        this.selectVpdSummon = selectVpdSummon;
        this.tvDesc = tvDesc;
        this.tvTittle = tvTittle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind cast and stored; no lookup happens here.
        return rootView;
    }

    @NonNull
    public static ComponentConditionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentConditionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true the root is
        // added by hand below, so a non-null parent is required then.
        View root = inflater.inflate(R.layout.component_condition_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentConditionErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each lookup first stores its id, so a break leaves id naming the missing view. With
        // twenty-one lookups only the first failure in this order is reported; for example, a
        // missing home_bg hides a missing tv_desc.
        missingId: {
            id = R.id.back_btn;
            FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.c_45g_rparda_card;
            // Fetched as a plain View and then wrapped by Component45gRpardaCardBinding.bind on
            // the following step.
            View c45gRpardaCard = ViewBindings.findChildViewById(rootView, id);
            if (c45gRpardaCard == null) {
                break missingId;
            }
            // The card binding is built before the remaining lookups, so it exists even when a
            // later child turns out to be missing and the method throws.
            Component45gRpardaCardBinding binding_c45gRpardaCard = Component45gRpardaCardBinding.bind(c45gRpardaCard);

            id = R.id.component_condition_error_ddi;
            // The lookup's result type is inferred from the variable, so a view of another class
            // under this id fails with ClassCastException instead of breaking out.
            DdiButton componentConditionErrorDdi = ViewBindings.findChildViewById(rootView, id);
            if (componentConditionErrorDdi == null) {
                break missingId;
            }

            id = R.id.error_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.fl_support_parking;
            FrameLayout flSupportParking = ViewBindings.findChildViewById(rootView, id);
            if (flSupportParking == null) {
                break missingId;
            }

            id = R.id.home_background;
            LinearLayout homeBackground = ViewBindings.findChildViewById(rootView, id);
            if (homeBackground == null) {
                break missingId;
            }

            id = R.id.home_bg;
            ImageSwitcher homeBg = ViewBindings.findChildViewById(rootView, id);
            if (homeBg == null) {
                break missingId;
            }

            id = R.id.home_error_icon;
            ImageView homeErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeErrorIcon == null) {
                break missingId;
            }

            id = R.id.home_error_title;
            TextView homeErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeErrorTitle == null) {
                break missingId;
            }

            id = R.id.home_phone;
            LinearLayout homePhone = ViewBindings.findChildViewById(rootView, id);
            if (homePhone == null) {
                break missingId;
            }

            id = R.id.home_phone_bg;
            ImageSwitcher homePhoneBg = ViewBindings.findChildViewById(rootView, id);
            if (homePhoneBg == null) {
                break missingId;
            }

            id = R.id.iv_back_condition;
            AppCompatImageView ivBackCondition = ViewBindings.findChildViewById(rootView, id);
            if (ivBackCondition == null) {
                break missingId;
            }

            id = R.id.qk_error_layout;
            LinearLayout qkErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (qkErrorLayout == null) {
                break missingId;
            }

            id = R.id.rg_point;
            // RadioLayoutGroup and the five ConditionPointSelectedView children below are each
            // found independently by id, so where they sit inside the layout does not change the
            // lookup.
            RadioLayoutGroup rgPoint = ViewBindings.findChildViewById(rootView, id);
            if (rgPoint == null) {
                break missingId;
            }

            id = R.id.select_rda;
            ConditionPointSelectedView selectRda = ViewBindings.findChildViewById(rootView, id);
            if (selectRda == null) {
                break missingId;
            }

            id = R.id.select_rpa;
            ConditionPointSelectedView selectRpa = ViewBindings.findChildViewById(rootView, id);
            if (selectRpa == null) {
                break missingId;
            }

            id = R.id.select_svs;
            ConditionPointSelectedView selectSvs = ViewBindings.findChildViewById(rootView, id);
            if (selectSvs == null) {
                break missingId;
            }

            id = R.id.select_vpd_park;
            ConditionPointSelectedView selectVpdPark = ViewBindings.findChildViewById(rootView, id);
            if (selectVpdPark == null) {
                break missingId;
            }

            id = R.id.select_vpd_summon;
            ConditionPointSelectedView selectVpdSummon = ViewBindings.findChildViewById(rootView, id);
            if (selectVpdSummon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_tittle;
            AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
            // tv_tittle is the last lookup, so reaching the return means all twenty-one children
            // were found.
            if (tvTittle == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Several neighbours share
            // a type, such as the five ConditionPointSelectedView values, so a swap would still
            // compile.
            return new ComponentConditionErrorBinding((ConstraintLayout) rootView, backBtn, binding_c45gRpardaCard,
                componentConditionErrorDdi, errorLayout, flSupportParking, homeBackground, homeBg, homeErrorIcon,
                homeErrorTitle, homePhone, homePhoneBg, ivBackCondition, qkErrorLayout, rgPoint, selectRda, selectRpa,
                selectSvs, selectVpdPark, selectVpdSummon, tvDesc, tvTittle);
        }
        // Runs only after a break. id then holds the R.id value that failed, and getResourceName
        // converts it to the package:id/name text used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
