/*
 * Binds the ads_rpa_widget_exception_loss_bluetooth layout. Its only looked-up child is the status
 * image. bind finds the image by id under the root and passes the root, cast to RelativeLayout, in
 * two roles: as rootView and as widgetExceptionLossBluetooth. A missing image raises an exception
 * naming its resource instead of producing a binding.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsRpaWidgetExceptionLossBluetoothBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView twoButtonWidgetBluetoothStatusImg;
    /**
     * The same object as rootView, since bind passes the root view for both parameters.
     */
    @NonNull
    public final RelativeLayout widgetExceptionLossBluetooth;

    private AdsRpaWidgetExceptionLossBluetoothBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView twoButtonWidgetBluetoothStatusImg,
            @NonNull RelativeLayout widgetExceptionLossBluetooth) {
        this.rootView = rootView;
        this.twoButtonWidgetBluetoothStatusImg = twoButtonWidgetBluetoothStatusImg;
        this.widgetExceptionLossBluetooth = widgetExceptionLossBluetooth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsRpaWidgetExceptionLossBluetoothBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdsRpaWidgetExceptionLossBluetoothBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind expects, not
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.ads_rpa_widget_exception_loss_bluetooth, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdsRpaWidgetExceptionLossBluetoothBinding bind(@NonNull View view) {
        int id = R.id.two_button_widget_bluetooth_status_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root itself is bound as widgetExceptionLossBluetooth; no separate lookup is made
            // for it.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            return new AdsRpaWidgetExceptionLossBluetoothBinding(relativeLayout, imageView, relativeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
