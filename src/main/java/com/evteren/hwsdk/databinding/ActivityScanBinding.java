/*
 * Gives the scanner page typed access to its root and five required child views. inflate loads the
 * layout unattached, adds it to the parent when attachToParent is set, and then calls bind. bind
 * looks up each child in a fixed order, and only when all five are found does it call the private
 * constructor. A missing child leaves the labelled block early and raises an exception that names
 * that child, so a binding is either complete or never created.
 */
package com.evteren.hwsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evteren.hwsdk.R;

/**
 * Holds the views of the charging scanner page that ScannerActivity and its scan start use.
 */
public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flScanScope;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llInputPileNum;

    @NonNull
    public final LinearLayout llOpenAlbum;

    @NonNull
    public final LinearLayout llOpenLight;

    private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flScanScope, @NonNull ImageView ivBack, @NonNull LinearLayout llInputPileNum, @NonNull LinearLayout llOpenAlbum, @NonNull LinearLayout llOpenLight) {
        this.rootView = rootView;
        this.flScanScope = flScanScope;
        this.ivBack = ivBack;
        this.llInputPileNum = llInputPileNum;
        this.llOpenAlbum = llOpenAlbum;
        this.llOpenLight = llOpenLight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the root LinearLayout itself, which bind casts.
        // The parent only supplies layout params unless attachToParent adds the view below.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id it just tried.
        // For example, if iv_back is absent, id is R.id.iv_back when execution reaches the throw.
        // Lookup order is fl_scan_scope, iv_back, ll_input_pile_num, ll_open_album, ll_open_light,
        // so only the first missing child is reported.
        missingId: {
            id = R.id.fl_scan_scope;
            FrameLayout flScanScope = ViewBindings.findChildViewById(rootView, id);
            if (flScanScope == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_input_pile_num;
            LinearLayout llInputPileNum = ViewBindings.findChildViewById(rootView, id);
            if (llInputPileNum == null) {
                break missingId;
            }

            id = R.id.ll_open_album;
            LinearLayout llOpenAlbum = ViewBindings.findChildViewById(rootView, id);
            if (llOpenAlbum == null) {
                break missingId;
            }

            id = R.id.ll_open_light;
            LinearLayout llOpenLight = ViewBindings.findChildViewById(rootView, id);
            if (llOpenLight == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast requires rootView to be the
            // layout's root LinearLayout.
            return new ActivityScanBinding((LinearLayout) rootView, flScanScope, ivBack, llInputPileNum, llOpenAlbum, llOpenLight);
        }
        // This line runs only after a break, because success returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
