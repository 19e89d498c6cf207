/*
 * Wraps a layout whose root is a single `TextView` with no children to look up. `inflate` builds
 * the view, can add it to a parent, and then `bind` checks it for null and casts it.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class OverlayBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private OverlayBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved, so the returned text view has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the return value the text view itself. `bind` would fail to cast a
        // parent group returned by an attaching inflate.
        View root = inflater.inflate(R.layout.overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayBinding bind(@NonNull View rootView) {
        // This is the only validation, since there are no child views to find; a null root is
        // rejected with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a `TextView` fails here with a `ClassCastException`.
        return new OverlayBinding((TextView) rootView);
    }
}
