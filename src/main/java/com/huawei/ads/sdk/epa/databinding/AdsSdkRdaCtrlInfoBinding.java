/*
 * Binds a layout rooted at a RelativeLayout and exposes an ImageView, three TextViews, a
 * CirclePgBar, a LinearLayout and a RelativeLayout as typed fields. inflate expands the layout
 * detached, optionally adds it to the supplied parent, and then calls bind on the new root. bind
 * requires seven children in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws with the name of the first id it could not find.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.releaseadssdk.R;

public final class AdsSdkRdaCtrlInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bluetoothConnectIcon;

    @NonNull
    public final TextView ctrlDesc;

    @NonNull
    public final LinearLayout ctrlInfo;

    @NonNull
    public final TextView ctrlTitle;

    @NonNull
    public final CirclePgBar gearCircle;

    @NonNull
    public final TextView gearState;

    @NonNull
    public final RelativeLayout rdaGear;

    /**
     * Not a looked-up child but the root itself, so this field and getRoot return the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rdaHintInfo;

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The root therefore gets no layout parameters
        // from a container, and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself. Attaching here
        // would make inflate return parent instead, and bind would then cast and search the
        // parent.
        View root = inflater.inflate(R.layout.ads_sdk_rda_ctrl_info, parent, false);
        if (attachToParent) {
            // The root is added only after inflation, so a true flag with a null parent throws
            // NullPointerException here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private AdsSdkRdaCtrlInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bluetoothConnectIcon,
        @NonNull TextView ctrlDesc, @NonNull LinearLayout ctrlInfo, @NonNull TextView ctrlTitle,
        @NonNull CirclePgBar gearCircle, @NonNull TextView gearState, @NonNull RelativeLayout rdaGear,
        @NonNull RelativeLayout rdaHintInfo) {
        this.rootView = rootView;
        this.bluetoothConnectIcon = bluetoothConnectIcon;
        this.ctrlDesc = ctrlDesc;
        this.ctrlInfo = ctrlInfo;
        this.ctrlTitle = ctrlTitle;
        this.gearCircle = gearCircle;
        this.gearState = gearState;
        this.rdaGear = rdaGear;
        this.rdaHintInfo = rdaHintInfo;
    }

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding bind(@NonNull View rootView) {
        // Each id is assigned before its lookup so that the final throw names the view that was
        // missing. For example, if ctrl_info is absent, the message names ctrl_info even though
        // bluetooth_connect_icon and ctrl_desc were found.
        int id = R.id.bluetooth_connect_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.ctrl_desc;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.ctrl_info;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.ctrl_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.gear_circle;
                        CirclePgBar circlePgBar = (CirclePgBar) ViewBindings.findChildViewById(rootView, id);
                        if (circlePgBar != null) {
                            id = R.id.gear_state;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                id = R.id.rda_gear;
                                RelativeLayout relativeLayout =
                                    (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (relativeLayout != null) {
                                    // The root is cast rather than looked up, and it is passed
                                    // twice to fill both rootView and rdaHintInfo. A root that is
                                    // not a RelativeLayout throws ClassCastException here.
                                    RelativeLayout relativeLayout2 = (RelativeLayout) rootView;
                                    return new AdsSdkRdaCtrlInfoBinding(relativeLayout2, imageView, textView, linearLayout,
                                        textView2, circlePgBar, textView3, relativeLayout, relativeLayout2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName converts the numeric value still
        // held in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    }
}
