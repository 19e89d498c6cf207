/*
 * Binds the component_calc_svs_reset_start layout, a ConstraintLayout root with an included
 * primary button and a text view, to typed fields. inflate creates the view tree and hands it to
 * bind. bind resolves the two children in order and throws with the resource name of the first one
 * it cannot find.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * component_calc_svs_reset_start.xml for binding
 */
public final class ComponentCalcSvsResetStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included button layout, built by ComponentPrimarySvsButtonBinding.bind from
     * the found child view.
     */
    @NonNull
    public final ComponentPrimarySvsButtonBinding svsPathSetStartBtn;

    @NonNull
    public final AppCompatTextView svsResetStartTextview;

    private ComponentCalcSvsResetStartBinding(@NonNull ConstraintLayout rootView,
        @NonNull ComponentPrimarySvsButtonBinding svsPathSetStartBtn,
        @NonNull AppCompatTextView svsResetStartTextview) {
        this.rootView = rootView;
        this.svsPathSetStartBtn = svsPathSetStartBtn;
        this.svsResetStartTextview = svsResetStartTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCalcSvsResetStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCalcSvsResetStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false here lets the parent supply layout params, while attaching happens
        // only under the flag below. That step needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.component_calc_svs_reset_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentCalcSvsResetStartBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.svs_path_set_start_btn;
            View svsPathSetStartBtn = ViewBindings.findChildViewById(rootView, id);
            if (svsPathSetStartBtn == null) {
                break missingId;
            }
            // The nested binding is created right away, before the text view is looked up, so it
            // runs even when the text view later turns out to be missing.
            ComponentPrimarySvsButtonBinding binding_svsPathSetStartBtn = ComponentPrimarySvsButtonBinding.bind(svsPathSetStartBtn);

            id = R.id.svs_reset_start_textview;
            AppCompatTextView svsResetStartTextview = ViewBindings.findChildViewById(rootView, id);
            if (svsResetStartTextview == null) {
                break missingId;
            }

            return new ComponentCalcSvsResetStartBinding((ConstraintLayout) rootView, binding_svsPathSetStartBtn,
                svsResetStartTextview);
        }
        // Reached only through a break. id then holds the last value assigned, which is the one
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
