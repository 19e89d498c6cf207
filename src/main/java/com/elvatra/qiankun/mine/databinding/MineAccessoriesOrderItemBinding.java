/*
 * Holds typed references to the fourteen child views of one order card from
 * R.layout.mine_accessories_order_item, rooted at a CardView. Both inflate overloads end in bind,
 * which fetches each child by ID in declaration order. The private constructor runs only if all
 * fourteen exist; otherwise bind throws a NullPointerException naming the first missing ID. After
 * inflating once, callers read the public fields for later updates, since the object does no view
 * work beyond these lookups.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.textview.CountdownTextView;
import com.elvatra.qiankun.mine.R;

public final class MineAccessoriesOrderItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a CardView. bind casts the passed root to
     * that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivCopyOrder;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatTextView orderNumberTitle;

    /**
     * The only field of the CountdownTextView class. bind assigns whatever view sits at
     * tv_countdown to it, so the layout must declare that class, or a subclass, there.
     */
    @NonNull
    public final CountdownTextView tvCountdown;

    @NonNull
    public final AppCompatTextView tvMktName;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvOrderNumber;

    /**
     * tvPrice, tvQuantity and tvSpec are plain TextView fields while the other labels are
     * AppCompatTextView. Because AppCompatTextView extends TextView, a layout view of either kind
     * satisfies these three.
     */
    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    @NonNull
    public final AppCompatTextView tvTotalPriceTitle;

    @NonNull
    public static MineAccessoriesOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. The returned card has no layout parameters from a container
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAccessoriesOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the result is the CardView and not the parent. Parent, when given,
        // is used only to generate the card's layout parameters.
        View root = inflater.inflate(R.layout.mine_accessories_order_item, parent, false);
        if (attachToParent) {
            // Manual attach. attachToParent set to true with a null parent ends in a
            // NullPointerException here, before any lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Reachable only from bind, so each argument is already known to be non-null. The constructor
     * only copies references.
     */
    private MineAccessoriesOrderItemBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView ivCopyOrder, @NonNull AppCompatImageView ivCover,
            @NonNull AppCompatTextView orderNumberTitle,
            @NonNull CountdownTextView tvCountdown, @NonNull AppCompatTextView tvMktName,
            @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvOrderNumber,
            @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvSpec,
            @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTotalPrice,
            @NonNull AppCompatTextView tvTotalPriceTitle) {
        this.rootView = rootView;
        this.ivCopyOrder = ivCopyOrder;
        this.ivCover = ivCover;
        this.orderNumberTitle = orderNumberTitle;
        this.tvCountdown = tvCountdown;
        this.tvMktName = tvMktName;
        this.tvMore = tvMore;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvSpec = tvSpec;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceTitle = tvTotalPriceTitle;
    }

    @NonNull
    public static MineAccessoriesOrderItemBinding bind(@NonNull View rootView) {
        // Keeps the most recently tried ID so the code after the labeled block can report it.
        int id;
        missingId: {
            id = R.id.iv_copy_order;
            // Each lookup searches only below the root, so an ID set on the CardView itself would
            // not satisfy it.
            AppCompatImageView ivCopyOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyOrder == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.order_number_title;
            AppCompatTextView orderNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            CountdownTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_mkt_name;
            AppCompatTextView tvMktName = ViewBindings.findChildViewById(rootView, id);
            if (tvMktName == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_title;
            AppCompatTextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPriceTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. A root that is not a CardView
            // fails this cast with ClassCastException.
            return new MineAccessoriesOrderItemBinding((CardView) rootView, ivCopyOrder, ivCover,
                    orderNumberTitle, tvCountdown, tvMktName, tvMore, tvOrderNumber, tvPrice,
                    tvQuantity, tvSpec, tvStatus, tvTime, tvTotalPrice, tvTotalPriceTitle);
        }
        // Example: a layout with every view but tv_total_price_title gets through thirteen
        // lookups, then breaks with id equal to R.id.tv_total_price_title. That resource's full
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
