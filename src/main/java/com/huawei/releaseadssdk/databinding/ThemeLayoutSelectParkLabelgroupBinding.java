/*
 * Binds the theme_layout_select_park_labelgroup layout, a CancelledRadioGroup root with three
 * CollectTextView children: rb_charge, rb_elevator and rb_stair. Inflation and binding follow one
 * path: inflate builds the root and optionally attaches it, then bind resolves the three children
 * before creating the instance. As a result, every public field is set once and is non-null.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.uavpbase.widget.CollectTextView;
import com.huawei.releaseadssdk.R;

public final class ThemeLayoutSelectParkLabelgroupBinding implements ViewBinding {
    @NonNull
    private final CancelledRadioGroup rootView;

    @NonNull
    public final CollectTextView rbCharge;

    @NonNull
    public final CollectTextView rbElevator;

    @NonNull
    public final CollectTextView rbStair;

    @NonNull
    public static ThemeLayoutSelectParkLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ThemeLayoutSelectParkLabelgroupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isRoot) {
        // The parent is given to the inflater only for layout parameters; the addView call below
        // is the only place the root is attached.
        View root = layoutInflater.inflate(R.layout.theme_layout_select_park_labelgroup, viewGroup, false);
        if (isRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CancelledRadioGroup getRoot() {
        return rootView;
    }

    private ThemeLayoutSelectParkLabelgroupBinding(@NonNull CancelledRadioGroup rootView,
            @NonNull CollectTextView rbCharge, @NonNull CollectTextView rbElevator, @NonNull CollectTextView rbStair) {
        this.rootView = rootView;
        this.rbCharge = rbCharge;
        this.rbElevator = rbElevator;
        this.rbStair = rbStair;
    }

    @NonNull
    public static ThemeLayoutSelectParkLabelgroupBinding bind(@NonNull View view) {
        // Children are resolved as rb_charge, rb_elevator, rb_stair, each only after the previous
        // one is found. id tracks the current step, so a missing rb_elevator, for example, yields
        // a message naming rb_elevator.
        int id = R.id.rb_charge;
        CollectTextView rbCharge = ViewBindings.findChildViewById(view, id);
        if (rbCharge != null) {
            id = R.id.rb_elevator;
            CollectTextView rbElevator = ViewBindings.findChildViewById(view, id);
            if (rbElevator != null) {
                id = R.id.rb_stair;
                CollectTextView rbStair = ViewBindings.findChildViewById(view, id);
                if (rbStair != null) {
                    // This branch is the only one that returns; every other path falls through to
                    // the throw.
                    return new ThemeLayoutSelectParkLabelgroupBinding((CancelledRadioGroup) view, rbCharge, rbElevator, rbStair);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
