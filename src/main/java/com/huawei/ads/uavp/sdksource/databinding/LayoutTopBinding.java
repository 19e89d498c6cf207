/*
 * Abstract binding for the top panel layout. It holds the root FrameLayout, the select destination
 * and task tag include bindings, and four bindable variables whose setters are left to a subclass.
 * The static inflate and bind methods load or attach R.layout.layout_top through ViewDataBinding
 * and cast the result to this type. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.releaseadssdk.R;

public abstract class LayoutTopBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final ComponentSelectDestinationBinding selectDestination;
    @NonNull
    public final ComponentTaskTagBinding taskTag;
    /**
     * Bindable variables read by the layout's expressions. They are set through the abstract
     * setters below and returned as they are by the getters.
     */
    @Bindable
    public View.OnClickListener mArBtnClick;
    @Bindable
    public BottomPanelLayout mBplHost;
    @Bindable
    public TopPanelLayout mHost;
    @Bindable
    public boolean mShowArBtn;

    public abstract void setArBtnClick(@Nullable View.OnClickListener listener);

    public abstract void setBplHost(@Nullable BottomPanelLayout bottomPanelLayout);

    public abstract void setHost(@Nullable TopPanelLayout topPanelLayout);

    public abstract void setShowArBtn(boolean z);

    /**
     * The subclass passes the views and include bindings it mapped from the inflated layout, plus
     * its local field count, which goes straight to ViewDataBinding.
     */
    public LayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRoot2, ComponentSelectDestinationBinding selectDestination2, ComponentTaskTagBinding taskTag2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot2;
        this.selectDestination = selectDestination2;
        this.taskTag = taskTag2;
    }

    @Nullable
    public View.OnClickListener getArBtnClick() {
        return this.mArBtnClick;
    }

    @Nullable
    public BottomPanelLayout getBplHost() {
        return this.mBplHost;
    }

    @Nullable
    public TopPanelLayout getHost() {
        return this.mHost;
    }

    public boolean getShowArBtn() {
        return this.mShowArBtn;
    }

    @NonNull
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_top, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (LayoutTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_top, null, false, component);
    }

    public static LayoutTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from layout_top instead of inflating a new one.
        return (LayoutTopBinding) ViewDataBinding.bind(component, view, R.layout.layout_top);
    }
}
