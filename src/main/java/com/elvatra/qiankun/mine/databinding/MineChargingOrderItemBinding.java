/*
 * Binds the mine_charging_order_item layout, whose root is a CardView, to typed references for
 * four AppCompatTextViews and a plain View divider. inflate produces the card without attaching it
 * and passes it to bind. bind resolves the five children in a fixed order and builds the binding
 * only when all are present. Each call produces fresh view references, so one binding belongs to
 * one inflated card. A missing child ends binding with a NullPointerException naming the absent
 * id.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

/**
 * 充电订单
 */
public final class MineChargingOrderItemBinding implements ViewBinding {
  /**
   * The CardView root, private and handed out through getRoot; it is the view a caller adds to a
   * list or container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvStatusDec;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View upDivider;

  @NonNull
  public static MineChargingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineChargingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching would make inflate return the parent rather
    // than the card, which bind needs.
    View root = inflater.inflate(R.layout.mine_charging_order_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private MineChargingOrderItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvRecord,
      @NonNull AppCompatTextView tvStatusDec, @NonNull AppCompatTextView tvTime,
      @NonNull View upDivider) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvRecord = tvRecord;
    this.tvStatusDec = tvStatusDec;
    this.tvTime = tvTime;
    this.upDivider = upDivider;
  }

  @NonNull
  public static MineChargingOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups share the single id variable. After a break it holds the first failing id:
    // if tv_record and up_divider are both absent, the error names tv_record and up_divider is
    // never searched.
    missingId: {
      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_status_dec;
      AppCompatTextView tvStatusDec = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDec == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.up_divider;
      View upDivider = ViewBindings.findChildViewById(rootView, id);
      if (upDivider == null) {
        break missingId;
      }

      // All five children were found. The cast still requires the layout's root to be a CardView,
      // or it throws ClassCastException.
      return new MineChargingOrderItemBinding((CardView) rootView, tvLocation, tvRecord,
          tvStatusDec, tvTime, upDivider);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
