/*
 * Binds the phone-select item layout, a LinearLayout root holding a check box from the Huawei UI
 * kit and a text view, to two typed fields. inflate inflates the layout and passes its root to
 * bind, which finds both children by id and builds the instance only if both are present. A
 * missing child ends bind with an exception naming its id, and getRoot returns the root for use as
 * a list row.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.elvatra.qiankun.mine.R;

/**
 * Holds typed references to the views of one inflated item so callers need no further lookups.
 */
public final class MineItemPhoneSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HwCheckBox ivCheckbox;

    @NonNull
    public final AppCompatTextView tvCheckboxText;

    @NonNull
    public static MineItemPhoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemPhoneSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // false keeps the returned view as the layout root, not parent; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.mine_item_phone_select, parent, false);
        // A true flag with a null parent would fail here, since addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private MineItemPhoneSelectBinding(@NonNull LinearLayout rootView, @NonNull HwCheckBox ivCheckbox,
                                       @NonNull AppCompatTextView tvCheckboxText) {
        this.rootView = rootView;
        this.ivCheckbox = ivCheckbox;
        this.tvCheckboxText = tvCheckboxText;
    }

    @NonNull
    public static MineItemPhoneSelectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // The check box is looked up first; if it is missing, id still names it at the throw and
        // the text view is never looked up.
        missingId: {
            id = R.id.iv_checkbox;
            HwCheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_checkbox_text;
            AppCompatTextView tvCheckboxText = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckboxText == null) {
                break missingId;
            }

            // Cast throws ClassCastException if the root is not a LinearLayout.
            return new MineItemPhoneSelectBinding((LinearLayout) rootView, ivCheckbox, tvCheckboxText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
