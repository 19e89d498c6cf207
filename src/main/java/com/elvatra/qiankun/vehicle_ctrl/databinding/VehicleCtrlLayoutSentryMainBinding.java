/*
 * Holds typed references to the views of the sentry main layout: a NestedScrollView root that
 * contains a toolbar, a switch item, sentry and cloud-live texts and buttons, an image and a
 * divider. A caller gets an instance either from inflate, which builds the view tree from the
 * layout resource and passes it to bind, or by calling bind directly on a tree that already
 * exists. bind finds all fourteen child views by id before the private constructor runs, so an
 * instance only exists when every field is non-null. Instances share no state, and each one wraps
 * a single tree.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.item.CommonSwitchItemLayout;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutSentryMainBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind applies no cast to it and any widget carrying this id is
     * accepted.
     */
    @NonNull
    public final View dividerOpenImmediately;
    @NonNull
    public final ConstraintLayout layoutCloudLLive;
    @NonNull
    public final LinearLayout openImmediatelyLly;
    /**
     * Private, so callers reach the root only through getRoot, which returns it as a
     * NestedScrollView rather than a generic View.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final ImageView sentryModelImageView;
    @NonNull
    public final TextView sentryModelTipsTv;
    @NonNull
    public final CommonSwitchItemLayout switchSentryPlan;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final TextView tvCloudLiveDesc;
    @NonNull
    public final TextView tvCloudLiveTitle;
    @NonNull
    public final AppCompatTextView tvSentryButton;
    @NonNull
    public final TextView tvSentryTitle;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView viewCloudLivingBtn;
    @NonNull
    public final TextView viewSentryModelBtn;

    /**
     * Overload with no parent: the tree is neither given parent layout params nor attached, so the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static VehicleCtrlLayoutSentryMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches afterwards; when attachToParent is
     * true, viewGroup must be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static VehicleCtrlLayoutSentryMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is passed even though attachment is deferred, because LayoutInflater uses it
        // to build the root's layout params, so the layout's width and height attributes are
        // honoured.
        View inflate = layoutInflater.inflate(R.layout.vehicle_ctrl_layout_sentry_main, viewGroup, false);
        if (attachToParent) {
            // Adding the view here rather than inflating with attachToRoot true keeps the layout's
            // own root as the inflated view; with true, LayoutInflater would return the parent,
            // and bind would then be handed the wrong view.
            viewGroup.addView(inflate);
        }
        // bind runs after the attachment, so a missing child view throws only after the tree has
        // already been added to viewGroup.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so each final field is
     * set once to a non-null view.
     */
    private VehicleCtrlLayoutSentryMainBinding(@NonNull NestedScrollView nestedScrollView, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull CommonSwitchItemLayout commonSwitchItemLayout, @NonNull AppToolbar appToolbar, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = nestedScrollView;
        this.dividerOpenImmediately = view;
        this.layoutCloudLLive = constraintLayout;
        this.openImmediatelyLly = linearLayout;
        this.sentryModelImageView = imageView;
        this.sentryModelTipsTv = textView;
        this.switchSentryPlan = commonSwitchItemLayout;
        this.toolbar = appToolbar;
        this.tvCloudLiveDesc = textView2;
        this.tvCloudLiveTitle = textView3;
        this.tvSentryButton = appCompatTextView;
        this.tvSentryTitle = textView4;
        this.tvTitleName = textView5;
        this.viewCloudLivingBtn = textView6;
        this.viewSentryModelBtn = textView7;
    }

    /**
     * Works on an existing tree: each required id is searched for under view in a fixed order, and
     * the first lookup that returns null ends the chain and skips the constructor.
     */
    @NonNull
    public static VehicleCtrlLayoutSentryMainBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when one fails it still holds the missing id
        // for the exception below; for example, if only tv_sentry_title is absent, the ten checks
        // before it pass and the message names tv_sentry_title.
        int id = R.id.divider_open_immediately;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            id = R.id.layout_cloudL_live;
            // Each cast assumes the layout puts this id on the matching widget type; a different
            // type causes a ClassCastException instead of the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.open_immediately_lly;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.sentry_model_image_view;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.sentry_model_tips_tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.switch_sentry_plan;
                            CommonSwitchItemLayout commonSwitchItemLayout = (CommonSwitchItemLayout) ViewBindings.findChildViewById(view, id);
                            if (commonSwitchItemLayout != null) {
                                id = R.id.toolbar;
                                AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, id);
                                if (appToolbar != null) {
                                    id = R.id.tv_cloud_live_desc;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_cloud_live_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.tv_sentry_button;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatTextView != null) {
                                                id = R.id.tv_sentry_title;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.tv_title_name;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView5 != null) {
                                                        id = R.id.view_cloud_living_btn;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView6 != null) {
                                                            id = R.id.view_sentry_model_btn;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView7 != null) {
                                                                // The root itself is cast to NestedScrollView, so
                                                                // bind also fails with a ClassCastException when
                                                                // given a tree whose root is of another type.
                                                                return new VehicleCtrlLayoutSentryMainBinding((NestedScrollView) view, findChildViewById, constraintLayout, linearLayout, imageView, textView, commonSwitchItemLayout, appToolbar, textView2, textView3, appCompatTextView, textView4, textView5, textView6, textView7);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
