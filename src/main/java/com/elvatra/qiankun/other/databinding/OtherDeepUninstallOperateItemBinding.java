/*
 * Binds one deep-uninstall list item, which is an icon and two text views under a ConstraintLayout
 * root. inflate creates the item from its layout and passes the root to bind. bind looks up the
 * icon, then the name, then the operate text, and throws NullPointerException naming the first one
 * missing.
 */
package com.elvatra.qiankun.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.other.R;

public final class OtherDeepUninstallOperateItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvOperate;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private OtherDeepUninstallOperateItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvName,
                                                 @NonNull AppCompatTextView tvOperate) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvOperate = tvOperate;
    }

    @NonNull
    public static OtherDeepUninstallOperateItemBinding bind(@NonNull View rootView) {
        // Leaving the labeled block reports the id of the first missing view.
        int id;
        missingId:
        {
            // The lookup order decides which ID the error reports when several are missing:
            // iv_icon, then tv_name, then tv_operate.
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_operate;
            AppCompatTextView tvOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvOperate == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a different root type
            // throws ClassCastException here.
            return new OtherDeepUninstallOperateItemBinding((ConstraintLayout) rootView, ivIcon, tvName, tvOperate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OtherDeepUninstallOperateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherDeepUninstallOperateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Calling this with attachToParent true and a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.other_deep_uninstall_operate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
