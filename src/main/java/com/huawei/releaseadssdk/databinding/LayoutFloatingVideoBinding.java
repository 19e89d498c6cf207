/*
 * Wraps an inflated floating-video layout whose root is a FrameLayout holding one required
 * VideoView, giving typed access to both. Callers either use inflate, which always ends in bind,
 * or pass an already inflated view straight to bind. bind looks up the child by id and either
 * returns the binding or throws a NullPointerException that names the missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class LayoutFloatingVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from the
        // parent without adding the view; the explicit addView below attaches it, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_floating_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private LayoutFloatingVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @NonNull
    public static LayoutFloatingVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new LayoutFloatingVideoBinding((FrameLayout) rootView, videoView);
        }
        // Example: with no video_view child, the message reads "Missing required view with ID:
        // <package>:id/video_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
