/*
 * Gives typed access to the views of the dialog_yn_common layout: two buttons, title and info
 * text, and a warning LinearLayout, icon and message. inflate loads the layout and passes the root
 * to bind. bind resolves seven ids in order, reuses the root itself as rootLayout, and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class DialogYnCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView info;

    @NonNull
    public final Button leftBtn;

    @NonNull
    public final Button rightBtn;

    /**
     * Same object as the private root returned by getRoot. bind assigns it from the root view
     * without any id lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView warningIcon;

    @NonNull
    public final LinearLayout warningInfoLayout;

    @NonNull
    public final TextView warningMsg;

    private DialogYnCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView info,
                                  @NonNull Button leftBtn, @NonNull Button rightBtn,
                                  @NonNull LinearLayout rootLayout, @NonNull TextView title,
                                  @NonNull ImageView warningIcon,
                                  @NonNull LinearLayout warningInfoLayout,
                                  @NonNull TextView warningMsg) {
        this.rootView = rootView;
        this.info = info;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.rootLayout = rootLayout;
        this.title = title;
        this.warningIcon = warningIcon;
        this.warningInfoLayout = warningInfoLayout;
        this.warningMsg = warningMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the caller must place the returned root itself.
     */
    @NonNull
    public static DialogYnCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent with a null parent makes parent.addView throw a NullPointerException. A
     * missing view found by bind after addView leaves the root attached.
     */
    @NonNull
    public static DialogYnCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_yn_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYnCommonBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.left_btn;
            Button leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.right_btn;
            Button rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            // The root is cast here, between the right_btn and title lookups. A root that is not a
            // LinearLayout therefore throws a ClassCastException once info and both buttons are
            // found, before title and the warning views are checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warning_icon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            id = R.id.warning_info_layout;
            LinearLayout warningInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningInfoLayout == null) {
                break missingId;
            }

            id = R.id.warning_msg;
            TextView warningMsg = ViewBindings.findChildViewById(rootView, id);
            if (warningMsg == null) {
                break missingId;
            }

            // rootView and rootLayout are the same instance, so getRoot and the rootLayout field
            // both give the root.
            return new DialogYnCommonBinding((LinearLayout) rootView, info, leftBtn, rightBtn,
                    rootLayout, title, warningIcon, warningInfoLayout, warningMsg);
        }
        // Reached only by break, with id still holding the failing lookup. With warning_icon
        // missing, the message names warning_icon, rendered by getResourceName as
        // package:id/warning_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
