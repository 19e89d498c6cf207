/*
 * Plain view binding for fragment_resume_layout, whose root is a FrameLayout with no child views
 * referenced; inflate builds the view and bind wraps it.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class FragmentResumeLayoutBinding implements ViewBinding{

    @NonNull
    private final FrameLayout rootView;

    
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private FragmentResumeLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }
    
    @NonNull
    public static FragmentResumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so the returned view is the layout's root, then adds it by
        // hand. The root must be non-null when attachToRoot is true, or addView throws a
        // NullPointerException.
        View view = inflater.inflate(R.layout.fragment_resume_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentResumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Bind FragmentResumeLayoutBinding to views.
     *
     * @param rootView the inflated root view
     * @return {@link FragmentResumeLayoutBinding}
     */
    @NonNull
    public static FragmentResumeLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a FrameLayout.
        return new FragmentResumeLayoutBinding((FrameLayout) rootView);
    }
}
