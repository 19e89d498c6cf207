/*
 * Binds the message list item layout, a RelativeLayout root with a nested relative layout and two
 * text views from the Huawei UI kit, to typed fields. inflate creates the views from the layout
 * resource and passes the root to bind. bind finds the three children by id in order and returns
 * an instance only if all exist, throwing with the resource name of the first that does not.
 * Callers fill the row through the fields and add getRoot to the list.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.mine.R;

/**
 * 功能：消息列表item布局
 */
public final class MineLayoutMessageItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested RelativeLayout distinct from the root; bind finds it by id below the root.
     */
    @NonNull
    public final RelativeLayout layoutImg;

    @NonNull
    public final HwTextView tvMsgTitle;

    @NonNull
    public final HwTextView tvTime;

    @NonNull
    public static MineLayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineLayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // With false, inflate returns the layout root and not parent; attaching happens below when
        // asked.
        View root = inflater.inflate(R.layout.mine_layout_message_item, parent, false);
        // parent must be non-null when this flag is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private MineLayoutMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutImg,
                                         @NonNull HwTextView tvMsgTitle, @NonNull HwTextView tvTime) {
        this.rootView = rootView;
        this.layoutImg = layoutImg;
        this.tvMsgTitle = tvMsgTitle;
        this.tvTime = tvTime;
    }

    @NonNull
    public static MineLayoutMessageItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // If layout_img is found but tv_msg_title is not, the break leaves id at
        // R.id.tv_msg_title, and tv_time is never looked up.
        missingId: {
            id = R.id.layout_img;
            RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
            if (layoutImg == null) {
                break missingId;
            }

            id = R.id.tv_msg_title;
            HwTextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            HwTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
            return new MineLayoutMessageItemBinding((RelativeLayout) rootView, layoutImg, tvMsgTitle, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
