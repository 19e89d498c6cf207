/*
 * Binds the ads_sdk_rda_ctrl_info layout and exposes a connection icon, title and description
 * texts, an info container, a CirclePgBar with its state text, a gear container and the root
 * itself. The inflate overloads create the tree and hand it to bind, which resolves seven children
 * by id in a fixed order and throws on the first missing one. The root RelativeLayout is reachable
 * twice: through getRoot and through the rdaHintInfo field, and both refer to the same object.
 */
package com.huawei.releaseadssdk.databinding;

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
     * This is the same object as rootView: bind fills it by casting the root, not by a child
     * lookup.
     */
    @NonNull
    public final RelativeLayout rdaHintInfo;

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

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false, so attaching happens only through the explicit addView
        // below. A null parent together with attachToParent true throws there.
        View root = inflater.inflate(R.layout.ads_sdk_rda_ctrl_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        missingId: {
            // If, say, ctrl_title is absent, the first three lookups succeed, id is left at
            // ctrl_title, and the exception names that resource.
            id = R.id.bluetooth_connect_icon;
            ImageView bluetoothConnectIcon = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothConnectIcon == null) {
                break missingId;
            }

            id = R.id.ctrl_desc;
            TextView ctrlDesc = ViewBindings.findChildViewById(rootView, id);
            if (ctrlDesc == null) {
                break missingId;
            }

            id = R.id.ctrl_info;
            LinearLayout ctrlInfo = ViewBindings.findChildViewById(rootView, id);
            if (ctrlInfo == null) {
                break missingId;
            }

            id = R.id.ctrl_title;
            TextView ctrlTitle = ViewBindings.findChildViewById(rootView, id);
            if (ctrlTitle == null) {
                break missingId;
            }

            id = R.id.gear_circle;
            // The lookup is generic, so a view with this id that is not a CirclePgBar fails here
            // with a ClassCastException rather than leading to the missing-view exception.
            CirclePgBar gearCircle = ViewBindings.findChildViewById(rootView, id);
            if (gearCircle == null) {
                break missingId;
            }

            id = R.id.gear_state;
            TextView gearState = ViewBindings.findChildViewById(rootView, id);
            if (gearState == null) {
                break missingId;
            }

            id = R.id.rda_gear;
            RelativeLayout rdaGear = ViewBindings.findChildViewById(rootView, id);
            if (rdaGear == null) {
                break missingId;
            }

            // The root itself fills this entry, so it is cast rather than searched for, because
            // the lookup helper only searches below the root. A non-RelativeLayout root throws a
            // ClassCastException here.
            RelativeLayout rdaHintInfo = (RelativeLayout) rootView;

            return new AdsSdkRdaCtrlInfoBinding((RelativeLayout) rootView, bluetoothConnectIcon, ctrlDesc, ctrlInfo,
                    ctrlTitle, gearCircle, gearState, rdaGear, rdaHintInfo);
        }
        // Only a break reaches this line, so id always names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
