/*
 * Inflates or wraps loc_com_live_video_activity_layout, a RelativeLayout whose only bound child is
 * an included title bar. Both inflate overloads end in bind. bind finds the include by
 * loc_com_include_top and hands it to LocComZoomVideoTitleBinding.bind, which checks the title
 * bar's own children. A missing include throws a NullPointerException naming loc_com_include_top;
 * a child missing inside it is reported with that child's ID.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class LocComLiveVideoActivityLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LocComZoomVideoTitleBinding locComIncludeTop;

    @NonNull
    public static LocComLiveVideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocComLiveVideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without attaching; addView attaches the root only when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.loc_com_live_video_activity_layout, parent, false);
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

    private LocComLiveVideoActivityLayoutBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull LocComZoomVideoTitleBinding locComIncludeTop) {
        this.rootView = rootView;
        this.locComIncludeTop = locComIncludeTop;
    }

    @NonNull
    public static LocComLiveVideoActivityLayoutBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The include is looked up as a plain View, because its typed fields come from the
            // nested binding.
            id = R.id.loc_com_include_top;
            View locComIncludeTopView = ViewBindings.findChildViewById(view, id);
            if (locComIncludeTopView != null) {
                // May throw before this binding is built if ll_hor, loc_com_button_back or
                // loc_com_hsv is missing from the included layout.
                final LocComZoomVideoTitleBinding locComIncludeTop = LocComZoomVideoTitleBinding
                        .bind(locComIncludeTopView);
                return new LocComLiveVideoActivityLayoutBinding((RelativeLayout) view, locComIncludeTop);
            }
        }
        // Only loc_com_include_top can be reported from this method, since it is the sole lookup
        // here.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
