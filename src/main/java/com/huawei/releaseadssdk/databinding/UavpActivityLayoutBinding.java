/*
 * Gives typed access to seven child views of the uavp activity layout and to its FrameLayout root.
 * Both inflate overloads load R.layout.uavp_activity_layout, attach it to a parent only on
 * request, and pass the new view to bind. bind also works on a view inflated elsewhere. It finds
 * the children by id in a fixed order, reuses the root itself for the uavpEpaLv field, and throws
 * naming the first missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

/**
 * UavpActivityLayoutBinding
 *
 */
public final class UavpActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HwLoadingProgressView uavpEpaHwsLoading;

    @NonNull
    public final LinearLayout uavpEpaLoadingLv;

    /**
     * Not a separate child: bind fills it with the root view, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout uavpEpaLv;

    @NonNull
    public final DdiButton uavpEpaNoNetDdiButton;

    @NonNull
    public final ImageView uavpEpaNoNetImg;

    @NonNull
    public final RelativeLayout uavpEpaNoNetLv;

    @NonNull
    public final TextView uavpEpaNoNetRetry;

    @NonNull
    public final TextView uavpEpaTextView;

    private UavpActivityLayoutBinding(@NonNull FrameLayout rootView, @NonNull HwLoadingProgressView uavpEpaHwsLoading,
            @NonNull LinearLayout uavpEpaLoadingLv, @NonNull FrameLayout uavpEpaLv,
            @NonNull DdiButton uavpEpaNoNetDdiButton, @NonNull ImageView uavpEpaNoNetImg,
            @NonNull RelativeLayout uavpEpaNoNetLv, @NonNull TextView uavpEpaNoNetRetry,
            @NonNull TextView uavpEpaTextView) {
        this.rootView = rootView;
        this.uavpEpaHwsLoading = uavpEpaHwsLoading;
        this.uavpEpaLoadingLv = uavpEpaLoadingLv;
        this.uavpEpaLv = uavpEpaLv;
        this.uavpEpaNoNetDdiButton = uavpEpaNoNetDdiButton;
        this.uavpEpaNoNetImg = uavpEpaNoNetImg;
        this.uavpEpaNoNetLv = uavpEpaNoNetLv;
        this.uavpEpaNoNetRetry = uavpEpaNoNetRetry;
        this.uavpEpaTextView = uavpEpaTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @return UavpActivityLayoutBinding
     */
    @NonNull
    public static UavpActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the view carries no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attach to parent
     * @return UavpActivityLayoutBinding
     */
    @NonNull
    public static UavpActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it directly
        // after inflation.
        View root = inflater.inflate(R.layout.uavp_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return UavpActivityLayoutBinding
     */
    @NonNull
    public static UavpActivityLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before every search, so the fall-through at the end reports the first
        // view in this order that was not found.
        int id = R.id.uavp_epa_hws_loading;
        // The generic lookup casts the match to HwLoadingProgressView on assignment. A view of
        // another class under this id fails with ClassCastException instead of the missing-view
        // message.
        HwLoadingProgressView uavpEpaHwsLoading = ViewBindings.findChildViewById(rootView, id);
        if (uavpEpaHwsLoading != null) {
            id = R.id.uavp_epa_loading_lv;
            LinearLayout uavpEpaLoadingLv = ViewBindings.findChildViewById(rootView, id);
            if (uavpEpaLoadingLv != null) {
                // uavpEpaLv is the root itself, cast to FrameLayout, and is not looked up. The
                // cast runs before the remaining lookups, so a root of another type throws
                // ClassCastException even if later views are also missing.
                FrameLayout uavpEpaLv = (FrameLayout) rootView;

                id = R.id.uavp_epa_no_net_ddi_button;
                DdiButton uavpEpaNoNetDdiButton = ViewBindings.findChildViewById(rootView, id);
                if (uavpEpaNoNetDdiButton != null) {
                    id = R.id.uavp_epa_no_net_img;
                    ImageView uavpEpaNoNetImg = ViewBindings.findChildViewById(rootView, id);
                    if (uavpEpaNoNetImg != null) {
                        id = R.id.uavp_epa_no_net_lv;
                        RelativeLayout uavpEpaNoNetLv = ViewBindings.findChildViewById(rootView, id);
                        if (uavpEpaNoNetLv != null) {
                            id = R.id.uavp_epa_no_net_retry;
                            TextView uavpEpaNoNetRetry = ViewBindings.findChildViewById(rootView, id);
                            if (uavpEpaNoNetRetry != null) {
                                id = R.id.uavp_epa_textView;
                                TextView uavpEpaTextView = ViewBindings.findChildViewById(rootView, id);
                                if (uavpEpaTextView != null) {
                                    // rootView is cast again for the root field, so the root field
                                    // and uavpEpaLv hold the same object.
                                    return new UavpActivityLayoutBinding((FrameLayout) rootView,
                                        uavpEpaHwsLoading,
                                        uavpEpaLoadingLv,
                                        uavpEpaLv,
                                        uavpEpaNoNetDdiButton,
                                        uavpEpaNoNetImg,
                                        uavpEpaNoNetLv,
                                        uavpEpaNoNetRetry,
                                        uavpEpaTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
