/*
 * Wraps the inflated navigation popup and exposes its root LinearLayout, five choice texts, a
 * cancel text and four plain divider views. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up all ten children in a fixed order (tv_0 to tv_4, tv_cancel, then
 * view_0 to view_3) and constructs the holder only if every one is found. The first lookup that
 * returns null stops the search and raises an exception naming that id.
 */
package com.evteren.hwsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evteren.hwsdk.R;

/**
 * Holds the views of the navigation popup: up to five choices with dividers, and cancel.
 */
public final class LayoutNavigationPopupBinding implements ViewBinding {
    /**
     * The layout's root. bind's cast means the popup layout must have a LinearLayout at the top.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * tv0 to tv4 are bound to the ids tv_0 to tv_4 in the same order, so index n in a field name
     * matches index n in its id.
     */
    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    /**
     * Bound to tv_cancel, and looked up after all five choice texts.
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * view0 to view3 are typed as plain View: bind requires only that they exist, not that they
     * are any particular widget class.
     */
    @NonNull
    public final View view0;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Private; bind passes arguments in the same order as its lookups, and all of them have
     * already been checked for null.
     */
    private LayoutNavigationPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCancel, @NonNull View view0, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvCancel = tvCancel;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNavigationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the root, for example as a
        // popup's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNavigationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added below, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_navigation_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNavigationPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        // Each step records its id and then breaks out of this block on null. If, say, view_2 is
        // missing, the first eight lookups succeed, id becomes R.id.view_2, and control skips the
        // return to reach the throw.
        missingId: {
            id = R.id.tv_0;
            TextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Divider lookups come last, so a missing choice or cancel text is reported ahead of a
            // missing divider.
            id = R.id.view_0;
            View view0 = ViewBindings.findChildViewById(rootView, id);
            if (view0 == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Only reached when all ten lookups succeeded. The LinearLayout cast throws
            // ClassCastException for any other root type.
            return new LayoutNavigationPopupBinding((LinearLayout) rootView, tv0, tv1, tv2, tv3, tv4, tvCancel, view0, view1, view2, view3);
        }
        // Converts the failing id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
