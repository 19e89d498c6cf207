/*
 * Binds the order item layout, a CardView root holding an image view, a countdown text view from
 * the shared widget package and five text views, to typed fields. The inflate overloads inflate
 * the layout and hand its root to bind. bind finds the seven children by id one after another, and
 * the first missing one ends the search with an exception that names its resource. When all are
 * found, the private constructor stores them, so holders can set order text and the countdown
 * directly through the fields, with getRoot giving the card to place in a list.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.textview.CountdownTextView;
import com.elvatra.qiankun.mine.R;

/**
 * 功能：我的订单item布局类
 */
public final class MineItemOrderBinding implements ViewBinding {
    /**
     * Card at the top of the layout; getRoot returns it with its CardView type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    /**
     * A custom text view type; bind checks only that a view with this id exists and is assignable
     * to this type.
     */
    @NonNull
    public final CountdownTextView tvCountdown;

    @NonNull
    public final AppCompatTextView tvDatetime;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvPay;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public static MineItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root instead of parent, so bind
        // always gets the card; when a parent is given it can still supply layout params.
        View root = inflater.inflate(R.layout.mine_item_order, parent, false);
        // When true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, so the seven view fields are set once and never null.
     */
    private MineItemOrderBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivCover,
                                 @NonNull CountdownTextView tvCountdown, @NonNull AppCompatTextView tvDatetime,
                                 @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPay,
                                 @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvCountdown = tvCountdown;
        this.tvDatetime = tvDatetime;
        this.tvNumber = tvNumber;
        this.tvPay = tvPay;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MineItemOrderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // The seven lookups run in field order; any null breaks out to the throw with id still
        // holding the id that failed, e.g. a layout without tv_pay fails after tv_number is found,
        // and tv_status and tv_title are never looked up.
        missingId: {
            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            // The generic lookup is cast to CountdownTextView at this assignment, so a view with
            // this id of another class throws ClassCastException here, not a missing-view error.
            CountdownTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_datetime;
            AppCompatTextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvDatetime == null) {
                break missingId;
            }

            id = R.id.tv_number;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView.
            return new MineItemOrderBinding((CardView) rootView, ivCover, tvCountdown, tvDatetime, tvNumber, tvPay,
                    tvStatus, tvTitle);
        }
        // Reached only through a break; the message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
