/*
 * Gives typed references to fourteen children of the location edit layout, so callers avoid
 * repeated lookups. The inflate overloads create the tree from the layout resource and pass its
 * root to bind. Bind looks the children up in a fixed order and builds the immutable holder only
 * when all are present. Two of those children come from included layouts, and they are exposed as
 * their own binding objects rather than as views. A missing child aborts the build with an
 * exception naming the first one that is absent. The root must be a RelativeLayout, and it is
 * checked only after every child has been found.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FragmentLocationEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final HorizontalScrollView hsSelectRgLabel;

    /**
     * A binding for the included label-group layout rather than a view. Its inner views are
     * reached through this object, which is built by that binding's own bind from the include's
     * root.
     */
    @NonNull
    public final ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel;

    @NonNull
    public final AppCompatImageView ivParkRankCheck;

    @NonNull
    public final AppCompatImageView ivSummonDropoffRankCheck;

    @NonNull
    public final AppCompatImageView ivSummonPickupRankCheck;

    @NonNull
    public final LinearLayout llEditPosition;

    @NonNull
    public final LinearLayout llParkRank;

    @NonNull
    public final LinearLayout llSummonDropoffRank;

    @NonNull
    public final LinearLayout llSummonPickupRank;

    /**
     * Despite the view-style name, this is the binding of an included layout. The inner views are
     * reached through it, not by casting this field.
     */
    @NonNull
    public final ComponentPrimaryButtonBinding tvEditBtn;

    @NonNull
    public final AppCompatTextView tvEditTitle;

    @NonNull
    public final TextView tvErrInfo;

    @NonNull
    public final AppCompatTextView tvSetTagTitle;

    /**
     * Private, so instances come only from bind, which has already ensured every argument is
     * non-null.
     */
    private FragmentLocationEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
            @NonNull HorizontalScrollView hsSelectRgLabel,
            @NonNull ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel,
            @NonNull AppCompatImageView ivParkRankCheck, @NonNull AppCompatImageView ivSummonDropoffRankCheck,
            @NonNull AppCompatImageView ivSummonPickupRankCheck, @NonNull LinearLayout llEditPosition,
            @NonNull LinearLayout llParkRank, @NonNull LinearLayout llSummonDropoffRank,
            @NonNull LinearLayout llSummonPickupRank, @NonNull ComponentPrimaryButtonBinding tvEditBtn,
            @NonNull AppCompatTextView tvEditTitle, @NonNull TextView tvErrInfo,
            @NonNull AppCompatTextView tvSetTagTitle) {
        this.rootView = rootView;
        this.etName = etName;
        this.hsSelectRgLabel = hsSelectRgLabel;
        this.includeSelectRgLabel = includeSelectRgLabel;
        this.ivParkRankCheck = ivParkRankCheck;
        this.ivSummonDropoffRankCheck = ivSummonDropoffRankCheck;
        this.ivSummonPickupRankCheck = ivSummonPickupRankCheck;
        this.llEditPosition = llEditPosition;
        this.llParkRank = llParkRank;
        this.llSummonDropoffRank = llSummonDropoffRank;
        this.llSummonPickupRank = llSummonPickupRank;
        this.tvEditBtn = tvEditBtn;
        this.tvEditTitle = tvEditTitle;
        this.tvErrInfo = tvErrInfo;
        this.tvSetTagTitle = tvSetTagTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation leaves the view unattached, so the layout root, not parent, is returned and
        // handed to bind. Parent only lends its layout params until addView attaches the view. A
        // true attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_location_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationEditBinding bind(@NonNull View rootView) {
        // Lookups run in this order and id is reassigned before each one, so on failure id names
        // the first view that was not found.
        int id = R.id.et_name;
        EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etName != null) {
            id = R.id.hs_select_rg_label;
            HorizontalScrollView hsSelectRgLabel = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (hsSelectRgLabel != null) {
                id = R.id.include_select_rg_label;
                // Looked up as a plain View because the include's root type is left to the nested
                // binding. Wrapping happens next, and only once the view is known to exist.
                View includeSelectRgLabel = ViewBindings.findChildViewById(rootView, id);
                if (includeSelectRgLabel != null) {
                    // The nested binding is built at once, before the remaining lookups, so its
                    // own bind runs even if a later view of this layout turns out to be missing.
                    ThemeLayoutSelectParkLabelgroupBinding binding =
                            ThemeLayoutSelectParkLabelgroupBinding.bind(includeSelectRgLabel);
                    id = R.id.iv_park_rank_check;
                    AppCompatImageView ivParkRankCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivParkRankCheck != null) {
                        id = R.id.iv_summon_dropoff_rank_check;
                        AppCompatImageView ivSummonDropoffRankCheck =
                                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivSummonDropoffRankCheck != null) {
                            id = R.id.iv_summon_pickup_rank_check;
                            AppCompatImageView ivSummonPickupRankCheck =
                                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivSummonPickupRankCheck != null) {
                                id = R.id.ll_edit_position;
                                LinearLayout llEditPosition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llEditPosition != null) {
                                    id = R.id.ll_park_rank;
                                    LinearLayout llParkRank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llParkRank != null) {
                                        id = R.id.ll_summon_dropoff_rank;
                                        LinearLayout llSummonDropoffRank =
                                                (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llSummonDropoffRank != null) {
                                            id = R.id.ll_summon_pickup_rank;
                                            LinearLayout llSummonPickupRank =
                                                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (llSummonPickupRank != null) {
                                                id = R.id.tv_edit_btn;
                                                // Handled like the label-group include: fetched as a
                                                // plain View, then wrapped by its binding class
                                                // before the title and error views are checked.
                                                View tvEditBtn = ViewBindings.findChildViewById(rootView, id);
                                                if (tvEditBtn != null) {
                                                    ComponentPrimaryButtonBinding binding0 =
                                                            ComponentPrimaryButtonBinding.bind(tvEditBtn);
                                                    id = R.id.tv_edit_title;
                                                    AppCompatTextView tvEditTitle =
                                                            (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvEditTitle != null) {
                                                        id = R.id.tv_err_info;
                                                        TextView tvErrInfo =
                                                                (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvErrInfo != null) {
                                                            id = R.id.tv_set_tag_title;
                                                            AppCompatTextView tvSetTagTitle =
                                                                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSetTagTitle != null) {
                                                                // The root is cast to RelativeLayout only here,
                                                                // after every child is found, so a wrong root type
                                                                // surfaces as a ClassCastException last. Arguments
                                                                // are matched by position: binding fills
                                                                // includeSelectRgLabel and binding0 fills tvEditBtn.
                                                                // Swapping them would not compile because their
                                                                // types differ.
                                                                return new FragmentLocationEditBinding((RelativeLayout)rootView,
                                                                        etName, hsSelectRgLabel, binding, ivParkRankCheck,
                                                                        ivSummonDropoffRankCheck,
                                                                        ivSummonPickupRankCheck, llEditPosition, llParkRank,
                                                                        llSummonDropoffRank, llSummonPickupRank, binding0,
                                                                        tvEditTitle, tvErrInfo, tvSetTagTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, suppose et_name, hs_select_rg_label and
        // include_select_rg_label exist but iv_park_rank_check is missing. Then id is
        // R.id.iv_park_rank_check, and the label-group binding has already been built and
        // discarded. The message reports that id's full resource name, and the ten later views are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
