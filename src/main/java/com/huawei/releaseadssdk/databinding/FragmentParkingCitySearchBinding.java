/*
 * Wraps one inflated fragment_parking_city_search layout and keeps its seventeen required child
 * views as final fields for direct access. Both inflate overloads inflate the layout and then call
 * bind. bind walks a fixed chain of seventeen id lookups and builds the object through the private
 * constructor only if none returns null. The first gap throws a NullPointerException naming that
 * resource, and a root that is not a ConstraintLayout fails the cast before construction. Beyond
 * these references the object keeps no state.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.releaseadssdk.R;

/**
 * Since bind is the only path to the private constructor, a constructed instance never holds a
 * null view.
 */
public final class FragmentParkingCitySearchBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to ConstraintLayout, and what getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is the rootView descendant with the matching id, typed to its declared
     * class. If the layout's view has another class, the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final DrawableTextView clBtnRetry;

    @NonNull
    public final ConstraintLayout clTopActionbar;

    @NonNull
    public final DdiButton flParkingCitySearchDdi;

    @NonNull
    public final ConstraintLayout hwsLoading;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final ImageView ivContentClear;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final LinearLayout llNoFavorite;

    @NonNull
    public final ConstraintLayout loadFailed;

    /**
     * The same rv_parking_collection id is bound as OrdersCollectionWidget in
     * FragmentOrdersBinding. Each binding checks only the class of the view in its own layout.
     */
    @NonNull
    public final ParkingCollectionWidget rvParkingCollection;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final ListView totalCityLv;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final EditText tvKeyword;

    @NonNull
    public final TextView tvSearchParking;

    /**
     * Declared as plain View, so any view class with this id is accepted; the same holds for
     * vSearchbar.
     */
    @NonNull
    public final View vSearchLine;

    @NonNull
    public final View vSearchbar;

    /**
     * Inflates with no parent and no attaching, so adding getRoot() to a container is left to the
     * caller.
     */
    @NonNull
    public static FragmentParkingCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater call always passes attachToRoot false, so parent only provides layout params
     * for the root. Attaching is done afterwards by addView when attachToParent is true. Asking to
     * attach with a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentParkingCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_parking_city_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so if a lookup fails the root may already sit inside
        // parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentParkingCitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull DrawableTextView clBtnRetry,
            @NonNull ConstraintLayout clTopActionbar, @NonNull DdiButton flParkingCitySearchDdi,
            @NonNull ConstraintLayout hwsLoading, @NonNull AppCompatImageView imageView2, @NonNull ImageView ivContentClear,
            @NonNull AppCompatImageView ivSearchIcon, @NonNull LinearLayout llNoFavorite,
            @NonNull ConstraintLayout loadFailed, @NonNull ParkingCollectionWidget rvParkingCollection,
            @NonNull AppCompatTextView textView, @NonNull ListView totalCityLv, @NonNull TextView tvDesc,
            @NonNull EditText tvKeyword, @NonNull TextView tvSearchParking, @NonNull View vSearchLine,
            @NonNull View vSearchbar) {
        this.rootView = rootView;
        this.clBtnRetry = clBtnRetry;
        this.clTopActionbar = clTopActionbar;
        this.flParkingCitySearchDdi = flParkingCitySearchDdi;
        this.hwsLoading = hwsLoading;
        this.imageView2 = imageView2;
        this.ivContentClear = ivContentClear;
        this.ivSearchIcon = ivSearchIcon;
        this.llNoFavorite = llNoFavorite;
        this.loadFailed = loadFailed;
        this.rvParkingCollection = rvParkingCollection;
        this.textView = textView;
        this.totalCityLv = totalCityLv;
        this.tvDesc = tvDesc;
        this.tvKeyword = tvKeyword;
        this.tvSearchParking = tvSearchParking;
        this.vSearchLine = vSearchLine;
        this.vSearchbar = vSearchbar;
    }

    @NonNull
    public static FragmentParkingCitySearchBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup, so at the throw it names the lookup that
        // returned null. For example, a layout lacking tv_keyword clears the first thirteen
        // checks, leaves id at R.id.tv_keyword and drops to the throw.
        int id = R.id.cl_btn_retry;
        // findChildViewById looks among rootView's descendants, not at rootView itself. It yields
        // null when rootView is not a ViewGroup, so such a root fails on this first id.
        DrawableTextView clBtnRetry = ViewBindings.findChildViewById(rootView, id);
        if (clBtnRetry != null) {
            id = R.id.cl_top_actionbar;
            ConstraintLayout clTopActionbar = ViewBindings.findChildViewById(rootView, id);
            if (clTopActionbar != null) {
                id = R.id.fl_parking_city_search_ddi;
                DdiButton flParkingCitySearchDdi = ViewBindings.findChildViewById(rootView, id);
                if (flParkingCitySearchDdi != null) {
                    id = R.id.hws_loading;
                    ConstraintLayout hwsLoading = ViewBindings.findChildViewById(rootView, id);
                    if (hwsLoading != null) {
                        id = R.id.imageView2;
                        AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            id = R.id.iv_content_clear;
                            ImageView ivContentClear = ViewBindings.findChildViewById(rootView, id);
                            if (ivContentClear != null) {
                                id = R.id.iv_search_icon;
                                AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
                                if (ivSearchIcon != null) {
                                    id = R.id.ll_no_favorite;
                                    LinearLayout llNoFavorite = ViewBindings.findChildViewById(rootView, id);
                                    if (llNoFavorite != null) {
                                        id = R.id.load_failed;
                                        ConstraintLayout loadFailed = ViewBindings.findChildViewById(rootView, id);
                                        if (loadFailed != null) {
                                            id = R.id.rv_parking_collection;
                                            ParkingCollectionWidget rvParkingCollection = ViewBindings.findChildViewById(rootView, id);
                                            if (rvParkingCollection != null) {
                                                id = R.id.textView;
                                                AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                                                if (textView != null) {
                                                    id = R.id.total_city_lv;
                                                    ListView totalCityLv = ViewBindings.findChildViewById(rootView, id);
                                                    if (totalCityLv != null) {
                                                        id = R.id.tv_desc;
                                                        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDesc != null) {
                                                            id = R.id.tv_keyword;
                                                            EditText tvKeyword = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvKeyword != null) {
                                                                id = R.id.tv_search_parking;
                                                                TextView tvSearchParking = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSearchParking != null) {
                                                                    id = R.id.v_search_line;
                                                                    View vSearchLine = ViewBindings.findChildViewById(rootView, id);
                                                                    if (vSearchLine != null) {
                                                                        id = R.id.v_searchbar;
                                                                        View vSearchbar = ViewBindings.findChildViewById(rootView, id);
                                                                        if (vSearchbar != null) {
                                                                            // Casting the root assumes a ConstraintLayout;
                                                                            // another root type throws ClassCastException here
                                                                            // even though all children were found.
                                                                            return new FragmentParkingCitySearchBinding((ConstraintLayout) rootView,
                                                                                    clBtnRetry, clTopActionbar, flParkingCitySearchDdi,
                                                                                    hwsLoading, imageView2, ivContentClear, ivSearchIcon,
                                                                                    llNoFavorite, loadFailed, rvParkingCollection, textView,
                                                                                    totalCityLv, tvDesc, tvKeyword, tvSearchParking,
                                                                                    vSearchLine, vSearchbar);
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
        // Reached only after a null lookup. Because the chain runs in a fixed order, only the
        // earliest missing view is reported when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
