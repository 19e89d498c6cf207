/*
 * Binds the purchase advisor layout: an avatar, an entry icon, a phone icon, a title and a
 * description. inflate places the layout's views under a required parent and binds that parent, so
 * getRoot hands back the caller's own container. bind resolves the three images first and then the
 * two texts. It returns a binding only when all five exist and otherwise throws with the first
 * missing id's resource name.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle.R;

public final class VehicleResourceViewPurchaseAdvisorBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate that is the parent container, not a view
   * the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivEntry;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private VehicleResourceViewPurchaseAdvisorBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivEntry,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEntry = ivEntry;
    this.ivPhone = ivPhone;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResourceViewPurchaseAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time, so this check makes a null
    // parent fail here under its own name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the attaching inflate overload, so the inflated children end up inside parent, where
    // the lookups below can find them.
    inflater.inflate(R.layout.vehicle_resource_view_purchase_advisor, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleResourceViewPurchaseAdvisorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Lookups stop at the first missing view; for example, if iv_phone is absent, ivAvatar and
    // ivEntry are found but discarded and the message names iv_phone.
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_entry;
      AppCompatImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VehicleResourceViewPurchaseAdvisorBinding(rootView, ivAvatar, ivEntry,
          ivPhone, tvDesc, tvTitle);
    }
    // Resolves the numeric id to its full resource name so the exception text identifies the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
