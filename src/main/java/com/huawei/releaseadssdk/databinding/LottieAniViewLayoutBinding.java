/*
 * Wraps a linear-layout layout whose only tracked child is an animation view. `inflate` creates
 * the tree, optionally attaches it, and always ends in `bind`. `bind` searches below the root for
 * the animation view and returns a holder of the root and that child. A missing child stops `bind`
 * with an exception naming the missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.releaseadssdk.R;

public final class LottieAniViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    private LottieAniViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieAniViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until some
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieAniViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToRoot` is false even when `parent` is given, so the call returns the new root
        // instead of `parent`. That lets `bind` see the layout's own root.
        View root = inflater.inflate(R.layout.lottie_ani_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieAniViewLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.lottie_animation_view;
            // `findChildViewById` looks only beneath `rootView`, so an animation view used as the
            // root itself would not be found. The generic return type makes this assignment cast
            // to `LottieAnimationView`.
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The root must be a `LinearLayout` for this cast to succeed.
            return new LottieAniViewLayoutBinding((LinearLayout) rootView, lottieAnimationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
