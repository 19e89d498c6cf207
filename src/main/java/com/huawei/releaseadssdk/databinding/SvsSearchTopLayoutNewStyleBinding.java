/*
 * Holds typed references to the views of the svs_search_top_layout_new_style layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up five child views by ID and
 * hands them, with the root, to the private constructor. The instance then keeps those references
 * in final fields and holds no other state.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class SvsSearchTopLayoutNewStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView cinFrom;

    @NonNull
    public final TextView cinTo;

    @NonNull
    public final AppCompatImageView fragNaviIvEndPoint;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivStartPoint;

    @NonNull
    public static SvsSearchTopLayoutNewStyleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SvsSearchTopLayoutNewStyleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isRoot) {
        // attachToRoot is always false here, so the parent only supplies layout parameters.
        // Attaching happens separately below, and that step needs a non-null viewGroup whenever
        // isRoot is true.
        View root = layoutInflater.inflate(R.layout.svs_search_top_layout_new_style, viewGroup, false);
        if (isRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private SvsSearchTopLayoutNewStyleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cinFrom,
            @NonNull TextView cinTo, @NonNull AppCompatImageView fragNaviIvEndPoint,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivStartPoint) {
        this.rootView = rootView;
        this.cinFrom = cinFrom;
        this.cinTo = cinTo;
        this.fragNaviIvEndPoint = fragNaviIvEndPoint;
        this.ivBack = ivBack;
        this.ivStartPoint = ivStartPoint;
    }

    @NonNull
    public static SvsSearchTopLayoutNewStyleBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup being tried, so when a lookup returns null the
        // exception below names that view. For example, if cin_from is found but cin_to is not,
        // the chain stops there and the message names cin_to. Lookups search the descendants of
        // view, not view itself.
        int id = R.id.cin_from;
        AppCompatTextView cinFrom = ViewBindings.findChildViewById(view, id);
        if (cinFrom != null) {
            id = R.id.cin_to;
            TextView cinTo = ViewBindings.findChildViewById(view, id);
            if (cinTo != null) {
                id = R.id.frag_navi_iv_end_point;
                AppCompatImageView fragNaviIvEndPoint = ViewBindings.findChildViewById(view, id);
                if (fragNaviIvEndPoint != null) {
                    id = R.id.iv_back;
                    AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
                    if (ivBack != null) {
                        id = R.id.iv_start_point;
                        AppCompatImageView ivStartPoint = ViewBindings.findChildViewById(view, id);
                        if (ivStartPoint != null) {
                            // The root is cast to LinearLayout, so binding a view of another type
                            // fails with ClassCastException even when all five children exist.
                            return new SvsSearchTopLayoutNewStyleBinding((LinearLayout) view, cinFrom, cinTo, fragNaviIvEndPoint, ivBack, ivStartPoint);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
