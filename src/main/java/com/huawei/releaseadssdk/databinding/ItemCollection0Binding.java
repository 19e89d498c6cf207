/*
 * Binds the item_collection_0 layout, whose root is a ConstraintLayout, to typed fields, including
 * seven nested bindings for included sub-layouts. inflate builds the view tree and passes its root
 * to bind. bind finds each required id in order and binds each included layout through its own
 * bind method as soon as it is found. It then either constructs the binding or throws an exception
 * naming the first missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ItemCollection0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * conRoot and the private rootView refer to the same object, because bind assigns both from the
   * one view it receives.
   */
  @NonNull
  public final ConstraintLayout conRoot;

  /**
   * Each nested binding wraps the child view that bind found under the matching include id, and
   * that child's own views are reached through it.
   */
  @NonNull
  public final FrequentPlaceItemTagChargeBinding itemChargeTag;

  @NonNull
  public final FrequentPlaceItemTagDefaultBinding itemDefaultTag;

  @NonNull
  public final FrequentPlaceItemFloorBinding itemFloorInfo;

  @NonNull
  public final FrequentPlaceItemTagMechanicalBinding itemMechanicalTag;

  @NonNull
  public final FrequentPlaceItemPickupBinding itemPickupPointTag;

  @NonNull
  public final FrequentPlaceItemTagRecommendBinding itemRecommendTag;

  @NonNull
  public final FrequentPlaceItemSpotNumberBinding itemSpotNumber;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCollection0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRoot, @NonNull FrequentPlaceItemTagChargeBinding itemChargeTag,
      @NonNull FrequentPlaceItemTagDefaultBinding itemDefaultTag,
      @NonNull FrequentPlaceItemFloorBinding itemFloorInfo,
      @NonNull FrequentPlaceItemTagMechanicalBinding itemMechanicalTag,
      @NonNull FrequentPlaceItemPickupBinding itemPickupPointTag,
      @NonNull FrequentPlaceItemTagRecommendBinding itemRecommendTag,
      @NonNull FrequentPlaceItemSpotNumberBinding itemSpotNumber,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvButton,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.conRoot = conRoot;
    this.itemChargeTag = itemChargeTag;
    this.itemDefaultTag = itemDefaultTag;
    this.itemFloorInfo = itemFloorInfo;
    this.itemMechanicalTag = itemMechanicalTag;
    this.itemPickupPointTag = itemPickupPointTag;
    this.itemRecommendTag = itemRecommendTag;
    this.itemSpotNumber = itemSpotNumber;
    this.ivIcon = ivIcon;
    this.tvButton = tvButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollection0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the single-argument form, the inflater never attaches. addView attaches only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemCollection0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollection0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // The root is cast directly rather than searched for, because the child search looks only
      // below rootView. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any lookup.
      ConstraintLayout conRoot = (ConstraintLayout) rootView;

      id = R.id.item_charge_tag;
      // Looked up as a plain View, because the include's root type belongs to the nested layout.
      // The nested bind below supplies the typed access.
      View itemChargeTag = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeTag == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup and is not guarded here. Any exception it
      // raises for its own missing child propagates out of this bind before later ids are checked,
      // and that exception names the nested layout's id, not one of these.
      FrequentPlaceItemTagChargeBinding binditemChargeTag = FrequentPlaceItemTagChargeBinding.bind(itemChargeTag);

      id = R.id.item_default_tag;
      View itemDefaultTag = ViewBindings.findChildViewById(rootView, id);
      if (itemDefaultTag == null) {
        break missingId;
      }
      FrequentPlaceItemTagDefaultBinding binditemDefaultTag = FrequentPlaceItemTagDefaultBinding.bind(itemDefaultTag);

      id = R.id.item_floor_info;
      View itemFloorInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemFloorInfo == null) {
        break missingId;
      }
      FrequentPlaceItemFloorBinding binditemFloorInfo = FrequentPlaceItemFloorBinding.bind(itemFloorInfo);

      id = R.id.item_mechanical_tag;
      View itemMechanicalTag = ViewBindings.findChildViewById(rootView, id);
      if (itemMechanicalTag == null) {
        break missingId;
      }
      FrequentPlaceItemTagMechanicalBinding binditemMechanicalTag = FrequentPlaceItemTagMechanicalBinding.bind(itemMechanicalTag);

      id = R.id.item_pickup_point_tag;
      View itemPickupPointTag = ViewBindings.findChildViewById(rootView, id);
      if (itemPickupPointTag == null) {
        break missingId;
      }
      FrequentPlaceItemPickupBinding binditemPickupPointTag = FrequentPlaceItemPickupBinding.bind(itemPickupPointTag);

      id = R.id.item_recommend_tag;
      View itemRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendTag == null) {
        break missingId;
      }
      FrequentPlaceItemTagRecommendBinding binditemRecommendTag = FrequentPlaceItemTagRecommendBinding.bind(itemRecommendTag);

      id = R.id.item_spot_number;
      View itemSpotNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSpotNumber == null) {
        break missingId;
      }
      FrequentPlaceItemSpotNumberBinding binditemSpotNumber = FrequentPlaceItemSpotNumberBinding.bind(itemSpotNumber);

      // From here on the lookups are ordinary views again, typed by the generic return of
      // findChildViewById. A matching id on a view of another class fails with ClassCastException
      // at the assignment.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding root and once as conRoot.
      return new ItemCollection0Binding((ConstraintLayout) rootView, conRoot, binditemChargeTag,
          binditemDefaultTag, binditemFloorInfo, binditemMechanicalTag, binditemPickupPointTag,
          binditemRecommendTag, binditemSpotNumber, ivIcon, tvButton, tvName);
    }
    // Reached only after a break, when id holds the first id whose view was not found.
    // getResourceName turns that id into the readable name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
