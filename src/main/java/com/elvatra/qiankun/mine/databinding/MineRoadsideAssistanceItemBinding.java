/*
 * Holds typed references to the views of the mine_roadside_assistance_item layout: a CardView root
 * with a copy icon, location, number, status and time text views, and a divider. Both inflate
 * overloads end in bind, and callers can also call bind directly on a root they inflated
 * themselves. bind looks up the eight children by id in a fixed order and returns a binding only
 * when every one is found. Otherwise it stops at the first missing view and throws an exception
 * naming that id. The fields are final, so a binding keeps the views found at bind time.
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

import com.elvatra.qiankun.mine.R;

public final class MineRoadsideAssistanceItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the concrete CardView type so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationDetail;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvNumberDetail;

  @NonNull
  public final AppCompatTextView tvStatusDec;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View upDivider;

  private MineRoadsideAssistanceItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationDetail, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvNumberDetail, @NonNull AppCompatTextView tvStatusDec,
      @NonNull AppCompatTextView tvTime, @NonNull View upDivider) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvLocation = tvLocation;
    this.tvLocationDetail = tvLocationDetail;
    this.tvNumber = tvNumber;
    this.tvNumberDetail = tvNumberDetail;
    this.tvStatusDec = tvStatusDec;
    this.tvTime = tvTime;
    this.upDivider = upDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRoadsideAssistanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout attributes are not turned into LayoutParams
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRoadsideAssistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the LayoutParams match
    // its type; attaching is done separately with addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_roadside_assistance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRoadsideAssistanceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the view that was not
    // found; for example, if tv_number is absent, the lookups stop there and the message names
    // tv_number, not tv_time or up_divider.
    missingId: {
      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_detail;
      AppCompatTextView tvLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetail == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_detail;
      AppCompatTextView tvNumberDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDetail == null) {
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

      // Reached only when all eight lookups succeeded; the cast requires a CardView root, and any
      // other root type throws ClassCastException here instead of the missing-view exception.
      return new MineRoadsideAssistanceItemBinding((CardView) rootView, ivCopy, tvLocation,
          tvLocationDetail, tvNumber, tvNumberDetail, tvStatusDec, tvTime, upDivider);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
