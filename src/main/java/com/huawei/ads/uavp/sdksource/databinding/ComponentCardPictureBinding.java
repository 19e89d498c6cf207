/*
 * Declares the binding type for the picture card layout: it holds typed references to seven views
 * and an ImageCardLayout host as its bindable variable. Among the views are a ViewPager2 with a
 * row for index dots, a loading progress view and a load-failed text. Static bind and inflate
 * methods create it from R.layout.component_card_picture with the default or a given binding
 * component. A subclass implements setHost.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.releaseadssdk.R;

public abstract class ComponentCardPictureBinding extends ViewDataBinding {
    @NonNull
    public final TextView directTextview;
    @NonNull
    public final HwLoadingProgressView hwsLoading;
    @NonNull
    public final LinearLayout locComIndexDot;
    @NonNull
    public final ViewPager2 locComViewPager2;
    @NonNull
    public final ConstraintLayout picConstraintLayout;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final AppCompatTextView tvLoadFailed;
    @Bindable
    public ImageCardLayout mHost;

    /**
     * The views arrive already looked up from the layout, so the fields need no further lookups.
     * fieldCount is the number of observable fields the subclass tracks.
     */
    public ComponentCardPictureBinding(Object obj, View root, int fieldCount, TextView directTextview, HwLoadingProgressView hwsLoading, LinearLayout locComIndexDot, ViewPager2 locComViewPager2, ConstraintLayout picConstraintLayout, AppCompatTextView textView, AppCompatTextView tvLoadFailed) {
        super(obj, root, fieldCount);
        this.directTextview = directTextview;
        this.hwsLoading = hwsLoading;
        this.locComIndexDot = locComIndexDot;
        this.locComViewPager2 = locComViewPager2;
        this.picConstraintLayout = picConstraintLayout;
        this.textView = textView;
        this.tvLoadFailed = tvLoadFailed;
    }

    /**
     * Binds an existing view tree, which must have been inflated from component_card_picture,
     * using the default binding component.
     */
    public static ComponentCardPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentCardPictureBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ComponentCardPictureBinding) bind(obj, view, R.layout.component_card_picture);
    }

    @NonNull
    public static ComponentCardPictureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout attributes have no container to apply to.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentCardPictureBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCardPictureBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return (ComponentCardPictureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.component_card_picture, parent, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ComponentCardPictureBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ComponentCardPictureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.component_card_picture, null, false, obj);
    }

    /**
     * Subclasses store the host and schedule a rebind so the bound views pick it up.
     */
    public abstract void setHost(@Nullable ImageCardLayout imageCardLayout);

    @Nullable
    public ImageCardLayout getHost() {
        return this.mHost;
    }
}
