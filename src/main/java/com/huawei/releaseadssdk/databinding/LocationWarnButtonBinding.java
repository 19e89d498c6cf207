/*
 * Wraps a layout whose root is a button component holding one text view. Either `inflate` method
 * builds the tree, may add it to a parent, and hands the root to `bind`. `bind` finds the text
 * child and stores both views in final fields. `bind` can also be called directly on a tree that
 * is already inflated, and it throws if the text child is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.uavpbase.widget.BaseButtonComponent;
import com.huawei.releaseadssdk.R;

public final class LocationWarnButtonBinding implements ViewBinding {
    @NonNull
    private final BaseButtonComponent rootView;

    @NonNull
    public final AppCompatTextView baseBtnText;

    private LocationWarnButtonBinding(@NonNull BaseButtonComponent rootView,
            @NonNull AppCompatTextView baseBtnText) {
        this.rootView = rootView;
        this.baseBtnText = baseBtnText;
    }

    @Override
    @NonNull
    public BaseButtonComponent getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationWarnButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationWarnButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing `parent` while not attaching lets the inflater size the root from the parent's
        // layout params. Attaching by hand afterwards means `bind` always gets the inflated root,
        // not the parent.
        View root = inflater.inflate(R.layout.location_warn_button, parent, false);
        // When `attachToParent` is true, `parent` must be non-null. The one-argument `inflate`
        // avoids this by passing null together with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationWarnButtonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.base_btn_text;
            AppCompatTextView baseBtnText = ViewBindings.findChildViewById(rootView, id);
            if (baseBtnText == null) {
                break missingId;
            }

            // The root itself must be a `BaseButtonComponent`; any other root type fails this cast
            // with a `ClassCastException`.
            return new LocationWarnButtonBinding((BaseButtonComponent) rootView, baseBtnText);
        }
        // `getResourceName` returns a name of the form "package:type/entry", so a missing text
        // child is reported as a name ending in ":id/base_btn_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
