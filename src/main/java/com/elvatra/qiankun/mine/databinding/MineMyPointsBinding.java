/*
 * Wraps the view inflated from R.layout.mine_my_points, whose root must be a ConstraintLayout and
 * which exposes no child views. Both inflate overloads funnel into bind, which null-checks and
 * casts that root, and getRoot hands back the same view.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.mine.R;

public final class MineMyPointsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private MineMyPointsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here, because the inflater is told not to
        // attach. The add is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_my_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineMyPointsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MineMyPointsBinding((ConstraintLayout) rootView);
    }
}
