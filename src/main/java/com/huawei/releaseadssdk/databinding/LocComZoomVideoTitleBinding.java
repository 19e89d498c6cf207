/*
 * Inflates or wraps loc_com_zoom_video_title and keeps a LinearLayout, a back ImageButton and a
 * HorizontalScrollView under a RelativeLayout root. Both inflate overloads end in bind.
 * LocComLiveVideoActivityLayoutBinding.bind also calls bind directly for its included title bar.
 * bind checks ll_hor, loc_com_button_back and loc_com_hsv in that order and throws a
 * NullPointerException naming the first one missing.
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

import com.huawei.releaseadssdk.R;

public final class LocComZoomVideoTitleBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view handed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llHor;

    @NonNull
    public final ImageButton locComButtonBack;

    @NonNull
    public final HorizontalScrollView locComHsv;

    @NonNull
    public static LocComZoomVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocComZoomVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; addView attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.loc_com_zoom_video_title, parent, false);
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

    private LocComZoomVideoTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llHor,
                                        @NonNull ImageButton locComButtonBack,
                                        @NonNull HorizontalScrollView locComHsv) {
        this.rootView = rootView;
        this.llHor = llHor;
        this.locComButtonBack = locComButtonBack;
        this.locComHsv = locComHsv;
    }

    @NonNull
    public static LocComZoomVideoTitleBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // ll_hor is looked up only among this root's descendants, so another layout using the
            // same ID does not affect this lookup.
            id = R.id.ll_hor;
            LinearLayout llHor = ViewBindings.findChildViewById(view, id);
            if (llHor != null) {
                // id is reassigned before each lookup so that it names whichever view came back
                // null.
                id = R.id.loc_com_button_back;
                ImageButton locComButtonBack = ViewBindings.findChildViewById(view, id);
                if (locComButtonBack != null) {
                    id = R.id.loc_com_hsv;
                    HorizontalScrollView locComHsv = ViewBindings.findChildViewById(view, id);
                    if (locComHsv != null) {
                        // The root cast runs only once all three children are found.
                        return new LocComZoomVideoTitleBinding((RelativeLayout) view, llHor, locComButtonBack,
                                locComHsv);
                    }
                }
            }
        }
        // For example, if loc_com_button_back is absent, id is still R.id.loc_com_button_back, its
        // full resource name is reported, and loc_com_hsv is never searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
