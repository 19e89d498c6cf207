/*
 * Binds a tips layout rooted in a LinearLayout to a typed field for its one required TextView.
 * inflate builds the view and passes it to bind. bind finds the TextView by id, then either
 * returns a binding holding the cast root and the text view or throws a NullPointerException whose
 * message names the missing id.
 */
package com.huawei.releaseadssdk.databinding;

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

public final class LayoutPermisionTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView permissionTipTv;

    @NonNull
    public static LayoutPermisionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPermisionTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false; attaching
        // happens in addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_permision_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private LayoutPermisionTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView permissionTipTv) {
        this.rootView = rootView;
        this.permissionTipTv = permissionTipTv;
    }

    @NonNull
    public static LayoutPermisionTipsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.permission_tip_tv;
            TextView permissionTipTv = ViewBindings.findChildViewById(rootView, id);
            if (permissionTipTv == null) {
                break missingId;
            }

            // Casting the root to LinearLayout means a root of another class fails with
            // ClassCastException rather than the missing-view error.
            return new LayoutPermisionTipsBinding((LinearLayout) rootView, permissionTipTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
