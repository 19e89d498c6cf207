/*
 * Wraps the component_calc_svs_path_success layout, a LinearLayout root with an image, two text
 * views and an included primary button, in typed fields. Both inflate overloads pass the new tree
 * to bind. bind looks each child up by id in a fixed order. It either returns a filled binding or
 * throws, naming the first id it could not find.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * component_calc_svs_path_success.xml for bind
 */
public final class ComponentCalcSvsPathSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView clErrorImSymbol;

    @NonNull
    public final AppCompatTextView clParkTvTips;

    @NonNull
    public final AppCompatTextView clParkTvTitle;

    /**
     * Holds a binding, not a view: bind passes the found child to
     * ComponentPrimarySvsButtonBinding.bind and stores the result, so callers reach the button's
     * inner views through this object.
     */
    @NonNull
    public final ComponentPrimarySvsButtonBinding svsOpenArBtnFl;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ComponentCalcSvsPathSuccessBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView clErrorImSymbol, @NonNull AppCompatTextView clParkTvTips,
        @NonNull AppCompatTextView clParkTvTitle, @NonNull ComponentPrimarySvsButtonBinding svsOpenArBtnFl) {
        this.rootView = rootView;
        this.clErrorImSymbol = clErrorImSymbol;
        this.clParkTvTips = clParkTvTips;
        this.clParkTvTitle = clParkTvTitle;
        this.svsOpenArBtnFl = svsOpenArBtnFl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCalcSvsPathSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCalcSvsPathSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply to the root. Attaching is done by
        // hand below, so callers passing true must also supply a non-null parent.
        View root = inflater.inflate(R.layout.component_calc_svs_path_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentCalcSvsPathSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step stores the id before looking it up, so a break leaves id naming the missing
        // view. For example, if cl_park_tv_tips is absent the block stops there, and the message
        // reads Missing required view with ID: followed by a name of the form
        // package:id/cl_park_tv_tips.
        missingId: {
            id = R.id.cl_error_im_symbol;
            AppCompatImageView clErrorImSymbol = ViewBindings.findChildViewById(rootView, id);
            if (clErrorImSymbol == null) {
                break missingId;
            }

            id = R.id.cl_park_tv_tips;
            AppCompatTextView clParkTvTips = ViewBindings.findChildViewById(rootView, id);
            if (clParkTvTips == null) {
                break missingId;
            }

            id = R.id.cl_park_tv_title;
            AppCompatTextView clParkTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (clParkTvTitle == null) {
                break missingId;
            }

            id = R.id.svs_open_ar_btn_fl;
            View svsOpenArBtnFl = ViewBindings.findChildViewById(rootView, id);
            if (svsOpenArBtnFl == null) {
                break missingId;
            }
            ComponentPrimarySvsButtonBinding binding_svsOpenArBtnFl = ComponentPrimarySvsButtonBinding.bind(svsOpenArBtnFl);

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new ComponentCalcSvsPathSuccessBinding((LinearLayout) rootView, clErrorImSymbol, clParkTvTips,
                clParkTvTitle, binding_svsOpenArBtnFl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
