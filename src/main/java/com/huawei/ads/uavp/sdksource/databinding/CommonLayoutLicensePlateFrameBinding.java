/*
 * View binding for the common_layout_license_plate_frame layout. It inflates that layout, or takes
 * a root that is already inflated, and looks up nine TextViews by id: itemCodeIv1 to itemCodeIv8
 * and itemTip. It stores them, together with the root LinearLayout, in final fields. Each inflate
 * overload hands its inflated view to bind. bind either returns a binding with every field filled
 * in or throws, so no field of a returned instance is ever null.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class CommonLayoutLicensePlateFrameBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout there; if the layout's root element is some
     * other view type, bind throws ClassCastException instead.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCodeIv1;

    @NonNull
    public final TextView itemCodeIv2;

    @NonNull
    public final TextView itemCodeIv3;

    @NonNull
    public final TextView itemCodeIv4;

    @NonNull
    public final TextView itemCodeIv5;

    @NonNull
    public final TextView itemCodeIv6;

    @NonNull
    public final TextView itemCodeIv7;

    @NonNull
    public final TextView itemCodeIv8;

    @NonNull
    public final TextView itemTip;

    /**
     * Private, so an instance comes only from bind, and only after all nine lookups have
     * succeeded.
     */
    private CommonLayoutLicensePlateFrameBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCodeIv1,
                                                 @NonNull TextView itemCodeIv2, @NonNull TextView itemCodeIv3, @NonNull TextView itemCodeIv4,
                                                 @NonNull TextView itemCodeIv5, @NonNull TextView itemCodeIv6, @NonNull TextView itemCodeIv7,
                                                 @NonNull TextView itemCodeIv8, @NonNull TextView itemTip) {
        this.rootView = rootView;
        this.itemCodeIv1 = itemCodeIv1;
        this.itemCodeIv2 = itemCodeIv2;
        this.itemCodeIv3 = itemCodeIv3;
        this.itemCodeIv4 = itemCodeIv4;
        this.itemCodeIv5 = itemCodeIv5;
        this.itemCodeIv6 = itemCodeIv6;
        this.itemCodeIv7 = itemCodeIv7;
        this.itemCodeIv8 = itemCodeIv8;
        this.itemTip = itemTip;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonLayoutLicensePlateFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // resolved against any container until the caller adds the view somewhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CommonLayoutLicensePlateFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards, so the
        // value passed to bind is the layout's own root and not parent. parent may be null only
        // when attachToParent is false; otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.common_layout_license_plate_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutLicensePlateFrameBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the exception at the end names the
        // first view that is missing. For example, if item_code_iv3 is absent, the chain stops
        // with id still equal to item_code_iv3.
        int id = R.id.item_code_iv1;
        // findChildViewById searches the children of rootView, and a null result sends control
        // straight down to the exception.
        TextView itemCodeIv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_code_iv1);
        if (itemCodeIv1 != null) {
            id = R.id.item_code_iv2;
            TextView itemCodeIv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_code_iv2);
            if (itemCodeIv2 != null) {
                id = R.id.item_code_iv3;
                TextView itemCodeIv3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_code_iv3);
                if (itemCodeIv3 != null) {
                    id = R.id.item_code_iv4;
                    TextView itemCodeIv4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_code_iv4);
                    if (itemCodeIv4 != null) {
                        id = R.id.item_code_iv5;
                        TextView itemCodeIv5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_code_iv5);
                        if (itemCodeIv5 != null) {
                            id = R.id.item_code_iv6;
                            TextView itemCodeIv6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_code_iv6);
                            if (itemCodeIv6 != null) {
                                id = R.id.item_code_iv7;
                                TextView itemCodeIv7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_code_iv7);
                                if (itemCodeIv7 != null) {
                                    id = R.id.item_code_iv8;
                                    TextView itemCodeIv8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_code_iv8);
                                    if (itemCodeIv8 != null) {
                                        id = R.id.item_tip;
                                        TextView itemTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_tip);
                                        if (itemTip != null) {
                                            // Reached only when all nine lookups returned views;
                                            // the root cast happens here.
                                            return new CommonLayoutLicensePlateFrameBinding((LinearLayout) rootView, itemCodeIv1, itemCodeIv2, itemCodeIv3, itemCodeIv4, itemCodeIv5, itemCodeIv6, itemCodeIv7, itemCodeIv8, itemTip);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved int id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
