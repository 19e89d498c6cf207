/*
 * Gives typed references to the ads_rpa_fragment_rpa_ctrl layout, a RelativeLayout root holding a
 * OneButtonWidget and a TwoButtonWidget. bind returns an instance only when both are found and
 * otherwise throws with the missing id's name. The root is exposed both through getRoot and as
 * widgetContainer.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.sdk.rpa.rpa.view.OneButtonWidget;
import com.huawei.ads.sdk.rpa.rpa.view.TwoButtonWidget;
import com.huawei.releaseadssdk.R;

/**
 * AdsRpaFragmentRpaCtrlBinding
 */
public final class AdsRpaFragmentRpaCtrlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as OneButtonWidget, so the cast in bind requires the view under one_button_widget to
     * be that class.
     */
    @NonNull
    public final OneButtonWidget oneButtonWidget;

    @NonNull
    public final TwoButtonWidget twoButtonWidget;

    @NonNull
    public final RelativeLayout widgetContainer;

    private AdsRpaFragmentRpaCtrlBinding(@NonNull RelativeLayout rootView,
            @NonNull OneButtonWidget oneButtonWidget, @NonNull TwoButtonWidget twoButtonWidget,
            @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.oneButtonWidget = oneButtonWidget;
        this.twoButtonWidget = twoButtonWidget;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsRpaFragmentRpaCtrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsRpaFragmentRpaCtrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, while passing false keeps the return value the
        // inflated root. addView then attaches it if requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_rpa_fragment_rpa_ctrl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsRpaFragmentRpaCtrlBinding bind(@NonNull View rootView) {
        int id;
        // Both widgets are required; whichever lookup returns null first ends the block, and the
        // throw reports its id.
        missingId: {
            id = R.id.one_button_widget;
            OneButtonWidget oneButtonWidget = (OneButtonWidget) ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidget == null) {
                break missingId;
            }

            id = R.id.two_button_widget;
            TwoButtonWidget twoButtonWidget = (TwoButtonWidget) ViewBindings.findChildViewById(rootView, id);
            if (twoButtonWidget == null) {
                break missingId;
            }

            // The root is cast, not looked up, so this step cannot reach the missing-id path.
            RelativeLayout widgetContainer = (RelativeLayout) rootView;

            return new AdsRpaFragmentRpaCtrlBinding((RelativeLayout) rootView, oneButtonWidget, twoButtonWidget,
                    widgetContainer);
        }
        // Example: if one_button_widget is found and two_button_widget is not, id holds
        // R.id.two_button_widget and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
