/*
 * Binds the views of a widget layout whose children include a StateBtnBase, a CirclePgBar, a
 * ProgressBar, and several image, text and layout views, so callers reach them through typed final
 * fields instead of repeated lookups. inflate expands the layout straight into a given parent and
 * then passes that parent to bind, so the parent itself becomes the binding's root. bind looks up
 * eighteen required children in a fixed order and builds the instance only when every one is
 * found. The first absent child ends the search with an exception that names its id.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.StateBtnBase;
import com.huawei.releaseadssdk.R;

/**
 * Holds one reference per required child plus the root. Instances come only from bind because the
 * constructor is private, so every field is non-null once an instance exists.
 */
public final class AdsOneButtonWidgetBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. When the binding is created through inflate, this is the
     * caller's parent container, not a view the layout created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout oneButtonLoadingParentLv;

    @NonNull
    public final RelativeLayout oneButtonLoadingbar;

    @NonNull
    public final LinearLayout oneButtonLoadingbarHw;

    @NonNull
    public final LinearLayout oneButtonLoadingbarWidgets;

    @NonNull
    public final ImageView oneButtonWidgetBluetoothStatusImg;

    /**
     * Typed as StateBtnBase, so bind casts the found view to that class. A layout that declares
     * another view class under this id fails with ClassCastException, not with the missing-view
     * exception.
     */
    @NonNull
    public final StateBtnBase oneButtonWidgetBtn;

    /**
     * Kept as a plain View, so bind needs no cast here and accepts any view class under this id.
     */
    @NonNull
    public final View oneButtonWidgetBtnAboveView;

    @NonNull
    public final ProgressBar oneButtonWidgetBtnLoadingIcon;

    @NonNull
    public final TextView oneButtonWidgetDesc;

    @NonNull
    public final TextView oneButtonWidgetDestext;

    @NonNull
    public final LinearLayout oneButtonWidgetInfoAndBtnLv;

    @NonNull
    public final LinearLayout oneButtonWidgetInfoLv;

    @NonNull
    public final TextView oneButtonWidgetLoadingText;

    @NonNull
    public final CirclePgBar oneButtonWidgetProgress;

    @NonNull
    public final TextView oneButtonWidgetStatusText;

    @NonNull
    public final LinearLayout oneButtonWidgetTimeLayout;

    @NonNull
    public final TextView oneButtonWidgetTimeText;

    @NonNull
    public final TextView oneButtonWidgetTitle;

    /**
     * Stores the views bind has already found, unchanged. The parameter order must match the order
     * bind passes them in, since many neighbours share a type (two RelativeLayouts, six TextViews)
     * and a swap would still compile.
     */
    private AdsOneButtonWidgetBinding(@NonNull View rootView, @NonNull RelativeLayout oneButtonLoadingParentLv,
            @NonNull RelativeLayout oneButtonLoadingbar, @NonNull LinearLayout oneButtonLoadingbarHw,
            @NonNull LinearLayout oneButtonLoadingbarWidgets, @NonNull ImageView oneButtonWidgetBluetoothStatusImg,
            @NonNull StateBtnBase oneButtonWidgetBtn, @NonNull View oneButtonWidgetBtnAboveView,
            @NonNull ProgressBar oneButtonWidgetBtnLoadingIcon, @NonNull TextView oneButtonWidgetDesc,
            @NonNull TextView oneButtonWidgetDestext, @NonNull LinearLayout oneButtonWidgetInfoAndBtnLv,
            @NonNull LinearLayout oneButtonWidgetInfoLv, @NonNull TextView oneButtonWidgetLoadingText,
            @NonNull CirclePgBar oneButtonWidgetProgress, @NonNull TextView oneButtonWidgetStatusText,
            @NonNull LinearLayout oneButtonWidgetTimeLayout, @NonNull TextView oneButtonWidgetTimeText,
            @NonNull TextView oneButtonWidgetTitle) {
        this.rootView = rootView;
        this.oneButtonLoadingParentLv = oneButtonLoadingParentLv;
        this.oneButtonLoadingbar = oneButtonLoadingbar;
        this.oneButtonLoadingbarHw = oneButtonLoadingbarHw;
        this.oneButtonLoadingbarWidgets = oneButtonLoadingbarWidgets;
        this.oneButtonWidgetBluetoothStatusImg = oneButtonWidgetBluetoothStatusImg;
        this.oneButtonWidgetBtn = oneButtonWidgetBtn;
        this.oneButtonWidgetBtnAboveView = oneButtonWidgetBtnAboveView;
        this.oneButtonWidgetBtnLoadingIcon = oneButtonWidgetBtnLoadingIcon;
        this.oneButtonWidgetDesc = oneButtonWidgetDesc;
        this.oneButtonWidgetDestext = oneButtonWidgetDestext;
        this.oneButtonWidgetInfoAndBtnLv = oneButtonWidgetInfoAndBtnLv;
        this.oneButtonWidgetInfoLv = oneButtonWidgetInfoLv;
        this.oneButtonWidgetLoadingText = oneButtonWidgetLoadingText;
        this.oneButtonWidgetProgress = oneButtonWidgetProgress;
        this.oneButtonWidgetStatusText = oneButtonWidgetStatusText;
        this.oneButtonWidgetTimeLayout = oneButtonWidgetTimeLayout;
        this.oneButtonWidgetTimeText = oneButtonWidgetTimeText;
        this.oneButtonWidgetTitle = oneButtonWidgetTitle;
    }

    /**
     * Returns the view that was given to bind; after inflate, that is the same parent object the
     * caller passed in.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Resolves each required id under rootView in a fixed sequence, with each lookup nested inside
     * the previous null check, so the search stops at the first absent view. Every step assigns id
     * before its lookup, which lets the single throw at the end report exactly the id that failed.
     * Nothing is cached, so each call searches again and returns a new binding.
     */
    @NonNull
    public static AdsOneButtonWidgetBinding bind(@NonNull View rootView) {
        // For example, if one_button_loadingbar_hw is missing, id still holds that value when the
        // nesting unwinds, so the message names that resource even though the two before it were
        // found.
        int id = R.id.one_button_loading_parent_lv;
        // The cast succeeds on a null result, so an absent view is detected by the check on the
        // next line rather than by an exception here.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = R.id.one_button_loadingbar;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 != null) {
                id = R.id.one_button_loadingbar_hw;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.one_button_loadingbar_widgets;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout2 != null) {
                        id = R.id.one_button_widget_bluetooth_status_img;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.one_button_widget_btn;
                            StateBtnBase stateBtnBase = (StateBtnBase) ViewBindings.findChildViewById(rootView, id);
                            if (stateBtnBase != null) {
                                id = R.id.one_button_widget_btn_above_view;
                                // Stored as found, with no cast, matching the field's plain View
                                // type.
                                View btnAboveView = ViewBindings.findChildViewById(rootView, id);
                                if (btnAboveView != null) {
                                    id = R.id.one_button_widget_btn_loading_icon;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                            id);
                                    if (progressBar != null) {
                                        id = R.id.one_button_widget_desc;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView != null) {
                                            id = R.id.one_button_widget_destext;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView,
                                                    id);
                                            if (textView2 != null) {
                                                id = R.id.one_button_widget_info_and_btn_lv;
                                                LinearLayout linearLayout3 =
                                                        (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayout3 != null) {
                                                    id = R.id.one_button_widget_info_lv;
                                                    LinearLayout linearLayout4 =
                                                            (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (linearLayout4 != null) {
                                                        id = R.id.one_button_widget_loading_text;
                                                        TextView textView3 =
                                                                (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView3 != null) {
                                                            id = R.id.one_button_widget_progress;
                                                            CirclePgBar circlePgBar =
                                                                    (CirclePgBar) ViewBindings.findChildViewById(
                                                                            rootView, id);
                                                            if (circlePgBar != null) {
                                                                id = R.id.one_button_widget_status_text;
                                                                TextView textView4 =
                                                                        (TextView) ViewBindings.findChildViewById(
                                                                                rootView, id);
                                                                if (textView4 != null) {
                                                                    id = R.id.one_button_widget_time_layout;
                                                                    LinearLayout linearLayout5 =
                                                                            (LinearLayout) ViewBindings
                                                                                    .findChildViewById(rootView, id);
                                                                    if (linearLayout5 != null) {
                                                                        id = R.id.one_button_widget_time_text;
                                                                        TextView textView5 =
                                                                                (TextView) ViewBindings
                                                                                        .findChildViewById(rootView,
                                                                                                id);
                                                                        if (textView5 != null) {
                                                                            id = R.id.one_button_widget_title;
                                                                            TextView textView6 =
                                                                                    (TextView) ViewBindings
                                                                                            .findChildViewById(
                                                                                                    rootView, id);
                                                                            if (textView6 != null) {
                                                                                // Reached only when all eighteen lookups succeeded.
                                                                                // rootView is stored as the root as it is, without a
                                                                                // cast, which is why getRoot is typed as View.
                                                                                return new AdsOneButtonWidgetBinding(
                                                                                        rootView, relativeLayout,
                                                                                        relativeLayout2, linearLayout,
                                                                                        linearLayout2, imageView,
                                                                                        stateBtnBase, btnAboveView,
                                                                                        progressBar, textView,
                                                                                        textView2, linearLayout3,
                                                                                        linearLayout4, textView3,
                                                                                        circlePgBar, textView4,
                                                                                        linearLayout5, textView5,
                                                                                        textView6);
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
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // uses rootView's resources, so if those cannot resolve the id, getResourceName throws its
        // own exception instead of this one.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AdsOneButtonWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Despite the @NonNull annotation, the parent is checked at run time. A null parent is
        // reported as a NullPointerException with the message parent, before any inflation takes
        // place.
        if (parent != null) {
            // With a non-null parent, this two-argument inflate attaches the inflated views to
            // parent. The new children are therefore already in the hierarchy when bind searches
            // it.
            inflater.inflate(R.layout.ads_one_button_widget, parent);
            // Binds parent itself rather than a separate inflated root. The lookups therefore run
            // over all of parent's children, not only the ones just added.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }
}
