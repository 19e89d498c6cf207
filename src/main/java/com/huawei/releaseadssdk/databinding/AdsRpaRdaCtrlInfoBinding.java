/*
 * Binds the views of the ads_rpa_rda_ctrl_info layout to typed public fields so callers skip their
 * own lookups. Both inflate overloads end in bind. bind finds eight child views by resource id
 * under the root, casts each one, and passes them with the root to the private constructor. If any
 * lookup returns null, bind throws before building an instance, so every field of a returned
 * object is non-null.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.releaseadssdk.R;

public final class AdsRpaRdaCtrlInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView bluetoothConnectIcon;
    @NonNull
    public final TextView ctrlDesc;
    @NonNull
    public final LinearLayout ctrlInfo;
    @NonNull
    public final TextView ctrlTitle;
    @NonNull
    public final CirclePgBar gearCircle;
    @NonNull
    public final TextView gearState;
    @NonNull
    public final RelativeLayout rdaGear;
    @NonNull
    public final RelativeLayout rdaHintInfo;

    /**
     * Private so instances come only from bind, after every view has passed its null check.
     */
    private AdsRpaRdaCtrlInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bluetoothConnectIcon,
            @NonNull TextView ctrlDesc, @NonNull LinearLayout ctrlInfo, @NonNull TextView ctrlTitle,
            @NonNull CirclePgBar gearCircle, @NonNull TextView gearState, @NonNull RelativeLayout rdaGear,
            @NonNull RelativeLayout rdaHintInfo) {
        this.rootView = rootView;
        this.bluetoothConnectIcon = bluetoothConnectIcon;
        this.ctrlDesc = ctrlDesc;
        this.ctrlInfo = ctrlInfo;
        this.ctrlTitle = ctrlTitle;
        this.gearCircle = gearCircle;
        this.gearState = gearState;
        this.rdaGear = rdaGear;
        this.rdaHintInfo = rdaHintInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsRpaRdaCtrlInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdsRpaRdaCtrlInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is passed only so the root gets its layout parameters; attachToRoot stays
        // false, and adding is done just below when asked.
        View inflate = layoutInflater.inflate(R.layout.ads_rpa_rda_ctrl_info, viewGroup, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AdsRpaRdaCtrlInfoBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when the chain breaks it holds the first id not
        // found. For example, if ctrl_desc is absent, the icon lookup succeeds, id becomes
        // R.id.ctrl_desc, and the exception names that resource.
        int id = R.id.bluetooth_connect_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.ctrl_desc;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.ctrl_info;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.ctrl_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.gear_circle;
                        CirclePgBar circlePgBar = (CirclePgBar) ViewBindings.findChildViewById(view, id);
                        if (circlePgBar != null) {
                            id = R.id.gear_state;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.rda_gear;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (relativeLayout != null) {
                                    id = R.id.rda_hint_info;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (relativeLayout2 != null) {
                                        // The root is cast to RelativeLayout, so a root of another
                                        // type fails here with ClassCastException even when all
                                        // eight children were found.
                                        return new AdsRpaRdaCtrlInfoBinding((RelativeLayout) view, imageView, textView, linearLayout, textView2, circlePgBar, textView3, relativeLayout, relativeLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
