/*
 * Gives typed references to the ads_rpa_dialog_two_bt layout: title and info texts, left and right
 * buttons, and a warning row made of an icon, a message and its own LinearLayout. inflate hands
 * the root to bind, which looks up the seven children in field order. It builds the instance only
 * if every one exists; otherwise it throws with the resource name of the first missing id. The
 * root LinearLayout is exposed both through getRoot and as rootLayout.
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

/**
 * 两个按钮对话框布局类
 */
public final class AdsRpaDialogTwoBtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView info;

    @NonNull
    public final Button leftBtn;

    @NonNull
    public final Button rightBtn;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView warningIco;

    /**
     * A child container found by id, unlike rootLayout, which is the root itself.
     */
    @NonNull
    public final LinearLayout warningInfoLayout;

    @NonNull
    public final TextView warningMsg;

    private AdsRpaDialogTwoBtBinding(@NonNull LinearLayout rootView, @NonNull TextView info,
            @NonNull Button leftBtn, @NonNull Button rightBtn, @NonNull LinearLayout rootLayout, @NonNull TextView title,
            @NonNull ImageView warningIco, @NonNull LinearLayout warningInfoLayout, @NonNull TextView warningMsg) {
        this.rootView = rootView;
        this.info = info;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.rootLayout = rootLayout;
        this.title = title;
        this.warningIco = warningIco;
        this.warningInfoLayout = warningInfoLayout;
        this.warningMsg = warningMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsRpaDialogTwoBtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsRpaDialogTwoBtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value the layout root; with true it would return
        // parent, and bind would search the wrong view. The parent still supplies layout params of
        // its own type.
        View root = inflater.inflate(R.layout.ads_rpa_dialog_two_bt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsRpaDialogTwoBtBinding bind(@NonNull View rootView) {
        int id;
        // Every null result breaks here to the throw, leaving id at the missing view; reaching the
        // return means all seven lookups succeeded.
        missingId: {
            id = R.id.info;
            TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.left_btn;
            Button leftBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.right_btn;
            Button rightBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            // The root is cast, not searched, so this step cannot take the missing-id path; it
            // fails only with ClassCastException if the root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warning_ico;
            ImageView warningIco = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (warningIco == null) {
                break missingId;
            }

            id = R.id.warning_info_layout;
            LinearLayout warningInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (warningInfoLayout == null) {
                break missingId;
            }

            id = R.id.warning_msg;
            TextView warningMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (warningMsg == null) {
                break missingId;
            }

            return new AdsRpaDialogTwoBtBinding((LinearLayout) rootView, info, leftBtn, rightBtn, rootLayout, title,
                    warningIco, warningInfoLayout, warningMsg);
        }
        // Example: if only warning_msg is absent, every earlier lookup succeeds, id ends as
        // R.id.warning_msg, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
