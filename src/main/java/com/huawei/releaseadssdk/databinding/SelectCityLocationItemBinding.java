/*
 * Binds the city selection location item to typed fields: a LinearLayout root with a hint text and
 * a DrawableTextView for the current city name. Both inflate overloads end in bind, which requires
 * city_item_hint_tv and then cur_city_name_tv and throws with the resource name of the first one
 * missing.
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

import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.releaseadssdk.R;

public final class SelectCityLocationItemBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cityItemHintTv;

    @NonNull
    public final DrawableTextView curCityNameTv;

    @NonNull
    public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so viewGroup supplies only layout params; the attach
        // below requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.select_city_location_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private SelectCityLocationItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull DrawableTextView drawableTextView) {
        this.rootView = linearLayout;
        this.cityItemHintTv = textView;
        this.curCityNameTv = drawableTextView;
    }

    @NonNull
    public static SelectCityLocationItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so if the hint text exists but the city name view
        // does not, the message names cur_city_name_tv.
        int id = R.id.city_item_hint_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.cur_city_name_tv;
            DrawableTextView drawableTextView = (DrawableTextView) ViewBindings.findChildViewById(view, id);
            if (drawableTextView != null) {
                // The root cast comes last, so it runs only when both children are found.
                return new SelectCityLocationItemBinding((LinearLayout) view, textView, drawableTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
