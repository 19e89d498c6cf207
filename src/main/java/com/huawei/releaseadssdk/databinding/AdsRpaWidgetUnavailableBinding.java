/*
 * Wraps the ads_rpa_widget_unavailable layout, whose root is a RelativeLayout, and exposes its
 * warning icon, message and title texts and inner LinearLayout as final fields. Both inflate
 * overloads build the view tree and pass it to bind, which resolves each required child by id and
 * returns a filled holder. A caller can also pass bind a tree it has already inflated. If any
 * child is missing, bind throws instead of returning a partly filled binding.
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

import com.huawei.releaseadssdk.R;

public final class AdsRpaWidgetUnavailableBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bluetoothConnectIconWarn;

    @NonNull
    public final TextView rdaUnavailableMsg;

    @NonNull
    public final TextView rdaUnavailableTitle;

    @NonNull
    public final LinearLayout widgetRdaUnavailable;

    private AdsRpaWidgetUnavailableBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bluetoothConnectIconWarn, @NonNull TextView rdaUnavailableMsg,
            @NonNull TextView rdaUnavailableTitle, @NonNull LinearLayout widgetRdaUnavailable) {
        this.rootView = rootView;
        this.bluetoothConnectIconWarn = bluetoothConnectIconWarn;
        this.rdaUnavailableMsg = rdaUnavailableMsg;
        this.rdaUnavailableTitle = rdaUnavailableTitle;
        this.widgetRdaUnavailable = widgetRdaUnavailable;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsRpaWidgetUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsRpaWidgetUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater create layout params suited to parent
        // without attaching the root, and attaching is then done by hand below. With
        // attachToParent true and a null parent, addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.ads_rpa_widget_unavailable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsRpaWidgetUnavailableBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first absent view. For example, if
            // only rda_unavailable_msg is missing, the icon is found, id then holds
            // rda_unavailable_msg, and that name is reported.
            id = R.id.bluetooth_connect_icon_warn;
            ImageView bluetoothConnectIconWarn = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothConnectIconWarn == null) {
                break missingId;
            }

            id = R.id.rda_unavailable_msg;
            TextView rdaUnavailableMsg = ViewBindings.findChildViewById(rootView, id);
            if (rdaUnavailableMsg == null) {
                break missingId;
            }

            id = R.id.rda_unavailable_title;
            TextView rdaUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
            if (rdaUnavailableTitle == null) {
                break missingId;
            }

            id = R.id.widget_rda_unavailable;
            LinearLayout widgetRdaUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (widgetRdaUnavailable == null) {
                break missingId;
            }

            // The cast requires the supplied root to be a RelativeLayout, so any other root type
            // fails with a ClassCastException even when every child is present.
            return new AdsRpaWidgetUnavailableBinding((RelativeLayout) rootView, bluetoothConnectIconWarn,
                    rdaUnavailableMsg, rdaUnavailableTitle, widgetRdaUnavailable);
        }
        // This line is reached only through a break, so id is the view that was not found, and
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
