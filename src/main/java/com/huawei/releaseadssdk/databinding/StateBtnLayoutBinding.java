/*
 * Binds the state button layout to typed fields: a RelativeLayout root with one text view, where
 * stateBtnLv is the root itself. Both inflate overloads end in bind, which requires state_btn_tv
 * and throws with its resource name when it is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class StateBtnLayoutBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout stateBtnLv;

    @NonNull
    public final TextView stateBtnTv;

    @NonNull
    public static StateBtnLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StateBtnLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; if attachToParent is
        // true and the parent is null, addView fails.
        View inflate = layoutInflater.inflate(R.layout.state_btn_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private StateBtnLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.stateBtnLv = relativeLayout2;
        this.stateBtnTv = textView;
    }

    @NonNull
    public static StateBtnLayoutBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException even when state_btn_tv is missing.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = R.id.state_btn_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new StateBtnLayoutBinding(relativeLayout, relativeLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
