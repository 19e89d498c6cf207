/*
 * Binds the step item layout to typed fields: a RelativeLayout root that holds a status icon, a
 * progress container and a step text. Both inflate overloads end in bind, which looks up the three
 * children in order and builds the binding only when each one is present. Otherwise it throws with
 * the name of the first missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class PrepareStepItemLayoutBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkStepIcon;

    @NonNull
    public final RelativeLayout checkStepProgressbar;

    @NonNull
    public final TextView checkStepTxt;

    @NonNull
    public static PrepareStepItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PrepareStepItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching happens in
        // the next step, which needs a non-null parent whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.prepare_step_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private PrepareStepItemLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.checkStepIcon = imageView;
        this.checkStepProgressbar = relativeLayout2;
        this.checkStepTxt = textView;
    }

    @NonNull
    public static PrepareStepItemLayoutBinding bind(@NonNull View view) {
        // Lookups run icon, then progress container, then text, and id is reassigned before each
        // one; if check_step_txt is missing while the other two are present, the message names
        // check_step_txt.
        int id = R.id.check_step_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.check_step_progressbar;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout != null) {
                id = R.id.check_step_txt;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root is cast only after every child is found, so a root of another type
                    // shows up as a ClassCastException instead of the missing-view message.
                    return new PrepareStepItemLayoutBinding((RelativeLayout) view, imageView, relativeLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
