/*
 * Wraps one inflated fragment_orders layout and exposes its eleven required child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each id in a fixed order and calls the private
 * constructor only when every lookup succeeds. A missing view ends binding with a
 * NullPointerException naming the resource, and a root that is not a ConstraintLayout fails the
 * cast. An instance holds no state beyond these view references.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.view.adpter.OrdersCollectionWidget;
import com.huawei.releaseadssdk.R;

/**
 * Instances come only from bind, so every field is non-null once construction returns, and nothing
 * here reassigns them.
 */
public final class FragmentOrdersBinding implements ViewBinding {
    /**
     * This is the same object handed to bind, narrowed to ConstraintLayout, and getRoot returns
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is the descendant of rootView with the matching id. Its declared class
     * must match the layout's view, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView adsPayOrderBindLicense;

    @NonNull
    public final TextView adsPayOrderTryNowLink;

    @NonNull
    public final LinearLayout errorPageNetworkErrorLl;

    @NonNull
    public final TextView errorPageNetworkErrorRetry;

    @NonNull
    public final LinearLayout errorPageNoAgreePrivacyLl;

    @NonNull
    public final LinearLayout errorPageNoLicenseBindLl;

    @NonNull
    public final ConstraintLayout hwsLoading;

    @NonNull
    public final LinearLayout llNoOrders;

    @NonNull
    public final TextView noOrdersLlMainTitle;

    @NonNull
    public final OrdersCollectionWidget rvParkingCollection;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Passes no parent and no attaching, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, so parent, when given, only supplies
     * layout params. Attaching happens through addView when attachToParent is true. Passing true
     * with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failing lookup leaves root already attached to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsPayOrderBindLicense,
            @NonNull TextView adsPayOrderTryNowLink, @NonNull LinearLayout errorPageNetworkErrorLl,
            @NonNull TextView errorPageNetworkErrorRetry, @NonNull LinearLayout errorPageNoAgreePrivacyLl,
            @NonNull LinearLayout errorPageNoLicenseBindLl, @NonNull ConstraintLayout hwsLoading,
            @NonNull LinearLayout llNoOrders, @NonNull TextView noOrdersLlMainTitle,
            @NonNull OrdersCollectionWidget rvParkingCollection, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.adsPayOrderBindLicense = adsPayOrderBindLicense;
        this.adsPayOrderTryNowLink = adsPayOrderTryNowLink;
        this.errorPageNetworkErrorLl = errorPageNetworkErrorLl;
        this.errorPageNetworkErrorRetry = errorPageNetworkErrorRetry;
        this.errorPageNoAgreePrivacyLl = errorPageNoAgreePrivacyLl;
        this.errorPageNoLicenseBindLl = errorPageNoLicenseBindLl;
        this.hwsLoading = hwsLoading;
        this.llNoOrders = llNoOrders;
        this.noOrdersLlMainTitle = noOrdersLlMainTitle;
        this.rvParkingCollection = rvParkingCollection;
        this.textView = textView;
    }

    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed. For example, a layout without ll_no_orders passes the first seven checks,
        // leaves id at R.id.ll_no_orders and falls through to the throw.
        int id = R.id.ads_pay_order_bind_license;
        // findChildViewById searches the descendants of rootView rather than rootView itself. It
        // returns null when rootView is not a ViewGroup, which sends binding straight to the throw
        // with this first id.
        TextView adsPayOrderBindLicense = ViewBindings.findChildViewById(rootView, id);
        if (adsPayOrderBindLicense != null) {
            id = R.id.ads_pay_order_try_now_link;
            TextView adsPayOrderTryNowLink = ViewBindings.findChildViewById(rootView, id);
            if (adsPayOrderTryNowLink != null) {
                id = R.id.error_page_network_error_ll;
                LinearLayout errorPageNetworkErrorLl = ViewBindings.findChildViewById(rootView, id);
                if (errorPageNetworkErrorLl != null) {
                    id = R.id.error_page_network_error_retry;
                    TextView errorPageNetworkErrorRetry = ViewBindings.findChildViewById(rootView, id);
                    if (errorPageNetworkErrorRetry != null) {
                        id = R.id.error_page_no_agree_privacy_ll;
                        LinearLayout errorPageNoAgreePrivacyLl = ViewBindings.findChildViewById(rootView, id);
                        if (errorPageNoAgreePrivacyLl != null) {
                            id = R.id.error_page_no_license_bind_ll;
                            LinearLayout errorPageNoLicenseBindLl = ViewBindings.findChildViewById(rootView, id);
                            if (errorPageNoLicenseBindLl != null) {
                                id = R.id.hws_loading;
                                ConstraintLayout hwsLoading = ViewBindings.findChildViewById(rootView, id);
                                if (hwsLoading != null) {
                                    id = R.id.ll_no_orders;
                                    LinearLayout llNoOrders = ViewBindings.findChildViewById(rootView, id);
                                    if (llNoOrders != null) {
                                        id = R.id.no_orders_ll_main_title;
                                        TextView noOrdersLlMainTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (noOrdersLlMainTitle != null) {
                                            id = R.id.rv_parking_collection;
                                            OrdersCollectionWidget rvParkingCollection = ViewBindings.findChildViewById(rootView, id);
                                            if (rvParkingCollection != null) {
                                                id = R.id.textView;
                                                AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                                                if (textView != null) {
                                                    // The cast assumes the layout's root is a
                                                    // ConstraintLayout; any other root raises
                                                    // ClassCastException here even though every child
                                                    // was found.
                                                    return new FragmentOrdersBinding((ConstraintLayout) rootView, adsPayOrderBindLicense,
                                                            adsPayOrderTryNowLink, errorPageNetworkErrorLl,
                                                            errorPageNetworkErrorRetry, errorPageNoAgreePrivacyLl,
                                                            errorPageNoLicenseBindLl, hwsLoading, llNoOrders,
                                                            noOrdersLlMainTitle, rvParkingCollection, textView);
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
        // Reached only after a null lookup. Because checks run in a fixed order, only the first
        // missing view in that order is reported when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
