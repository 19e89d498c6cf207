/*
 * Inflates or wraps layout_zoom_image_activity and keeps a back button, a horizontal scroll view,
 * a LinearLayout and a SafeViewPager under a RelativeLayout root. Both inflate overloads end in
 * bind. bind checks the four children in the nested order button_back, hsv, ll_hor, vp. It builds
 * the holder only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first ID that was not found; later IDs are not checked.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.view.SafeViewPager;
import com.huawei.releaseadssdk.R;

public final class LayoutZoomImageActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot as the RelativeLayout the whole tree hangs from.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final HorizontalScrollView hsv;

    @NonNull
    public final LinearLayout llHor;

    @NonNull
    public final SafeViewPager vp;

    @NonNull
    public static LayoutZoomImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZoomImageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent for layout params only; attaching is done below with
        // addView when attachToParent is true.
        final View root = inflater.inflate(R.layout.layout_zoom_image_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private LayoutZoomImageActivityBinding(@NonNull RelativeLayout rootView,
                                           @NonNull ImageButton buttonBack,
                                           @NonNull HorizontalScrollView hsv,
                                           @NonNull LinearLayout llHor,
                                           @NonNull SafeViewPager vp) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.hsv = hsv;
        this.llHor = llHor;
        this.vp = vp;
    }

    @NonNull
    public static LayoutZoomImageActivityBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup so that, after any null result, it holds the
            // missing view's ID.
            id = R.id.button_back;
            ImageButton buttonBack = ViewBindings.findChildViewById(view, id);
            if (buttonBack != null) {
                id = R.id.hsv;
                HorizontalScrollView hsv = ViewBindings.findChildViewById(view, id);
                if (hsv != null) {
                    id = R.id.ll_hor;
                    LinearLayout llHor = ViewBindings.findChildViewById(view, id);
                    if (llHor != null) {
                        id = R.id.vp;
                        SafeViewPager vp = ViewBindings.findChildViewById(view, id);
                        if (vp != null) {
                            // The root is cast only here, after all four children are found, so a
                            // missing child is reported before a wrong root type would be.
                            return new LayoutZoomImageActivityBinding((RelativeLayout) view, buttonBack, hsv, llHor, vp);
                        }
                    }
                }
            }
        }
        // For example, if hsv is absent, id still equals R.id.hsv, and its full package:type/entry
        // name goes into the message; vp and ll_hor are never looked up.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
