/*
 * Holds typed references to the loading dialog layout's root RelativeLayout and its loading_msg
 * TextView. inflate builds the view tree, optionally attaches it to a parent, and then hands it to
 * bind, which looks up the child and throws if it is absent.
 */
package com.huawei.hh.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hh.login.R;

public final class HhLoginLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView loadingMsg;

    @NonNull
    public static HhLoginLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhLoginLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still applies the parent's layout params; attaching
        // is done explicitly below, which needs a non-null parent when attachToParent is true.
        View rootView = inflater.inflate(R.layout.hh_login_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private HhLoginLoadingDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadingMsg) {
        this.rootView = rootView;
        this.loadingMsg = loadingMsg;
    }

    @NonNull
    public static HhLoginLoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: break skips the return and goes to the error path, with id kept so the
        // message can name the missing resource.
        missingId: {
            id = R.id.loading_msg;
            TextView loadingMsg = ViewBindings.findChildViewById(rootView, id);
            if (loadingMsg == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type throws ClassCastException.
            return new HhLoginLoadingDialogBinding((RelativeLayout) rootView, loadingMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
