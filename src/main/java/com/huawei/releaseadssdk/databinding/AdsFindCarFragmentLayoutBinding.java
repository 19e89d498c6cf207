/*
 * Binds the ads_find_car_fragment_layout layout, whose root is a LinearLayout, to typed references
 * for its four TextViews. The inflate overloads create the layout and hand its root to bind. bind
 * checks the button, location, name and status views in that order and throws a
 * NullPointerException naming the first missing id. The root itself also serves as fusionCardLv,
 * so that field is never looked up.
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

/**
 * this class AdsFindCarFragmentLayoutBinding ,to inflate this layout
 */
public final class AdsFindCarFragmentLayoutBinding implements ViewBinding {
    /**
     * Same object as fusionCardLv; both come from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * adsFindCarBtn 导航到车位按钮视图
     */
    @NonNull
    public final TextView adsFindCarBtn;
    /**
     * adsFindCarLocation 车位位置视图
     */
    @NonNull
    public final TextView adsFindCarLocation;
    /**
     * adsFindCarName 车位名称
     */
    @NonNull
    public final TextView adsFindCarName;
    /**
     * adsFindCarStatus 车位状态
     */
    @NonNull
    public final TextView adsFindCarStatus;
    /**
     * fusionCardLv 车位信息展示区域视图
     */
    @NonNull
    public final LinearLayout fusionCardLv;

    /**
     * Only bind calls this, after all four TextViews were found non-null.
     */
    private AdsFindCarFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView adsFindCarBtn,
            @NonNull TextView adsFindCarLocation, @NonNull TextView adsFindCarName, @NonNull TextView adsFindCarStatus,
            @NonNull LinearLayout fusionCardLv) {
        this.rootView = rootView;
        this.adsFindCarBtn = adsFindCarBtn;
        this.adsFindCarLocation = adsFindCarLocation;
        this.adsFindCarName = adsFindCarName;
        this.adsFindCarStatus = adsFindCarStatus;
        this.fusionCardLv = fusionCardLv;
    }

    @Override
    @NonNull
    /**
     * 获取布局的根视图LinearLayout对象。
     * @return 布局的根视图LinearLayout对象
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @return AdsFindCarFragmentLayoutBinding instance
     */
    @NonNull
    public static AdsFindCarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * this method to support inflate this layout
     *
     * @param inflater layoutInflater
     * @param parent   parent view
     * @param attachToParent to attach to parent or not
     * @return AdsFindCarFragmentLayoutBinding instance
     */
    @NonNull
    public static AdsFindCarFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent.
        // When attaching is requested, it is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_find_car_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view that is already inflated. Each lookup has its own throw, so the first missing
     * id ends the method at once and the ids after it are never checked.
     */
    @NonNull
    public static AdsFindCarFragmentLayoutBinding bind(@NonNull View rootView) {
        // The id is turned into its resource name only on failure, for the exception message.
        int id = R.id.ads_find_car_btn;
        TextView adsFindCarBtn = ViewBindings.findChildViewById(rootView, id);
        if (adsFindCarBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.ads_find_car_location;
        TextView adsFindCarLocation = ViewBindings.findChildViewById(rootView, id);
        if (adsFindCarLocation == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.ads_find_car_name;
        TextView adsFindCarName = ViewBindings.findChildViewById(rootView, id);
        if (adsFindCarName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.ads_find_car_status;
        TextView adsFindCarStatus = ViewBindings.findChildViewById(rootView, id);
        if (adsFindCarStatus == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is reused instead of looked up. A root that is not a LinearLayout throws
        // ClassCastException here.
        LinearLayout fusionCardLv = (LinearLayout) rootView;

        // The same view is passed as both rootView and fusionCardLv.
        return new AdsFindCarFragmentLayoutBinding((LinearLayout) rootView, adsFindCarBtn, adsFindCarLocation,
                adsFindCarName, adsFindCarStatus, fusionCardLv);
    }

}
