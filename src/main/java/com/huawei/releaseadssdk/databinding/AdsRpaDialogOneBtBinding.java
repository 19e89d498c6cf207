/*
 * Gives typed references to the ads_rpa_dialog_one_bt layout, whose LinearLayout root holds an
 * info text, a title and one button. inflate passes the root to bind, which returns an instance
 * only when all three children are found, and otherwise throws naming the first missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * 一个按钮对话框布局类
 */
public final class AdsRpaDialogOneBtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView info;

    @NonNull
    public final Button oneButton;

    /**
     * This is the root view itself, assigned directly in bind rather than looked up.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    private AdsRpaDialogOneBtBinding(@NonNull LinearLayout rootView, @NonNull TextView info,
            @NonNull Button oneButton, @NonNull LinearLayout rootLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.info = info;
        this.oneButton = oneButton;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsRpaDialogOneBtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsRpaDialogOneBtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while passing false makes LayoutInflater create parent-suited layout
        // params and return the inflated root. addView then attaches it only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_rpa_dialog_one_bt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsRpaDialogOneBtBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below, with id left holding the id that was not
        // found.
        missingId: {
            id = R.id.info;
            TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.one_button;
            Button oneButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (oneButton == null) {
                break missingId;
            }

            // There is no lookup and no id change here; a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new AdsRpaDialogOneBtBinding((LinearLayout) rootView, info, oneButton, rootLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
