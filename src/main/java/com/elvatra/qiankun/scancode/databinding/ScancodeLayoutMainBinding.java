/*
 * Binds the scan-main layout to typed fields: a FrameLayout root with a camera preview
 * TextureView, a scan layout, a rim frame, a scan image, a toolbar, and flashlight and picture
 * texts. The inflate overloads inflate the layout detached, optionally attach it, and hand the
 * root to bind. bind checks seven child IDs in a fixed order and builds the binding only when all
 * are found. Every instance therefore comes through the private constructor with each field
 * non-null.
 */
package com.elvatra.qiankun.scancode.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.scancode.R;

public final class ScancodeLayoutMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ScancodeLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScancodeLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the returned view is the layout root, not the
        // parent, before bind runs.
        View root = inflater.inflate(R.layout.scancode_layout_main, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; the one-argument inflate
            // passes null and false, so it never reaches this.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after every child lookup has succeeded.
     */
    private ScancodeLayoutMainBinding(@NonNull FrameLayout rootView2,
                                      @NonNull TextureView cameraPreview2,
                                      @NonNull RelativeLayout customizedScanScanLayout2,
                                      @NonNull FrameLayout rim2,
                                      @NonNull ImageView scanIv2,
                                      @NonNull AppToolbar toolbar2,
                                      @NonNull AppCompatTextView tvFlashlight2,
                                      @NonNull AppCompatTextView tvPicture2) {
        this.rootView = rootView2;
        this.cameraPreview = cameraPreview2;
        this.customizedScanScanLayout = customizedScanScanLayout2;
        this.rim = rim2;
        this.scanIv = scanIv2;
        this.toolbar = toolbar2;
        this.tvFlashlight = tvFlashlight2;
        this.tvPicture = tvPicture2;
    }

    @NonNull
    public static ScancodeLayoutMainBinding bind(@NonNull View rootView2) {
        // Lookups go camera_preview, customized_scan_scan_layout, rim, scan_iv, toolbar,
        // tv_flashlight, tv_picture, and id always holds the one being searched; a null result
        // skips the rest.
        int id = R.id.camera_preview;
        TextureView cameraPreview2 = (TextureView) ViewBindings.findChildViewById(rootView2, id);
        if (cameraPreview2 != null) {
            id = R.id.customized_scan_scan_layout;
            RelativeLayout customizedScanScanLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
            if (customizedScanScanLayout2 != null) {
                id = R.id.rim;
                FrameLayout rim2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                if (rim2 != null) {
                    id = R.id.scan_iv;
                    ImageView scanIv2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (scanIv2 != null) {
                        id = R.id.toolbar;
                        AppToolbar toolbar2 = (AppToolbar) ViewBindings.findChildViewById(rootView2, id);
                        if (toolbar2 != null) {
                            id = R.id.tv_flashlight;
                            AppCompatTextView tvFlashlight2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                            if (tvFlashlight2 != null) {
                                id = R.id.tv_picture;
                                AppCompatTextView tvPicture2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                if (tvPicture2 != null) {
                                    // The root is cast to FrameLayout, so binding a view of
                                    // another type throws ClassCastException even when all
                                    // children were found.
                                    return new ScancodeLayoutMainBinding((FrameLayout) rootView2, cameraPreview2, customizedScanScanLayout2, rim2, scanIv2, toolbar2, tvFlashlight2, tvPicture2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if rim is absent, id still holds
        // R.id.rim and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    /**
     * The preview surface; like the other fields, it is set once by the constructor and never
     * replaced.
     */
    @NonNull
    public final TextureView cameraPreview;

    @NonNull
    public final RelativeLayout customizedScanScanLayout;

    @NonNull
    public final FrameLayout rim;

    @NonNull
    public final ImageView scanIv;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvFlashlight;

    @NonNull
    public final AppCompatTextView tvPicture;
}
