/*
 * Holds typed references to the mine_vehicle_authorize_manager layout, a NestedScrollView root
 * with fourteen required child views. The fields cover three RecyclerView lists with matching
 * LinearLayout and text view fields named effective, expired and invalid, plus card, brand logo,
 * model, plate number and add-button views. Both inflate methods end in bind, which looks up the
 * fourteen ids in a fixed order and only then creates the object, so no public field is ever null.
 * The first absent id ends the search and is named in the thrown exception.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.mine.R;

public final class MineVehicleAuthorizeManagerBinding implements ViewBinding {
  /**
   * Private root, returned typed as a NestedScrollView by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the private constructor from a view that bind has
   * checked for null.
   */
  @NonNull
  public final HwTextView btnAdd;

  @NonNull
  public final AppCompatImageView imgBrandLogo;

  /**
   * The three lists are only held here; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView listEffective;

  @NonNull
  public final RecyclerView listExpired;

  @NonNull
  public final RecyclerView listInvalid;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llEffectiveAuthorize;

  @NonNull
  public final LinearLayout llExpiredAuthorize;

  @NonNull
  public final LinearLayout llInvalidAuthorize;

  @NonNull
  public final AppCompatTextView tvEffective;

  @NonNull
  public final AppCompatTextView tvExpired;

  @NonNull
  public final AppCompatTextView tvInvalid;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvPlateNo;

  /**
   * Private, so instances come only from bind; the arguments are stored as given, in the order
   * bind found them.
   */
  private MineVehicleAuthorizeManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull HwTextView btnAdd, @NonNull AppCompatImageView imgBrandLogo,
      @NonNull RecyclerView listEffective, @NonNull RecyclerView listExpired,
      @NonNull RecyclerView listInvalid, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llEffectiveAuthorize, @NonNull LinearLayout llExpiredAuthorize,
      @NonNull LinearLayout llInvalidAuthorize, @NonNull AppCompatTextView tvEffective,
      @NonNull AppCompatTextView tvExpired, @NonNull AppCompatTextView tvInvalid,
      @NonNull AppCompatTextView tvModel, @NonNull AppCompatTextView tvPlateNo) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.imgBrandLogo = imgBrandLogo;
    this.listEffective = listEffective;
    this.listExpired = listExpired;
    this.listInvalid = listInvalid;
    this.llCard = llCard;
    this.llEffectiveAuthorize = llEffectiveAuthorize;
    this.llExpiredAuthorize = llExpiredAuthorize;
    this.llInvalidAuthorize = llInvalidAuthorize;
    this.tvEffective = tvEffective;
    this.tvExpired = tvExpired;
    this.tvInvalid = tvInvalid;
    this.tvModel = tvModel;
    this.tvPlateNo = tvPlateNo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehicleAuthorizeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleAuthorizeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent, which
    // bind needs to cast and search.
    View root = inflater.inflate(R.layout.mine_vehicle_authorize_manager, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehicleAuthorizeManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the id just tried, skipping the
    // constructor call.
    missingId: {
      // Order matters only for the error: if btn_add and tv_plate_no are both missing, the message
      // names btn_add because it is checked first.
      id = R.id.btn_add;
      HwTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.img_brand_logo;
      AppCompatImageView imgBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandLogo == null) {
        break missingId;
      }

      id = R.id.list_effective;
      RecyclerView listEffective = ViewBindings.findChildViewById(rootView, id);
      if (listEffective == null) {
        break missingId;
      }

      id = R.id.list_expired;
      RecyclerView listExpired = ViewBindings.findChildViewById(rootView, id);
      if (listExpired == null) {
        break missingId;
      }

      id = R.id.list_invalid;
      RecyclerView listInvalid = ViewBindings.findChildViewById(rootView, id);
      if (listInvalid == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_effective_authorize;
      LinearLayout llEffectiveAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (llEffectiveAuthorize == null) {
        break missingId;
      }

      id = R.id.ll_expired_authorize;
      LinearLayout llExpiredAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (llExpiredAuthorize == null) {
        break missingId;
      }

      id = R.id.ll_invalid_authorize;
      LinearLayout llInvalidAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (llInvalidAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_effective;
      AppCompatTextView tvEffective = ViewBindings.findChildViewById(rootView, id);
      if (tvEffective == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      AppCompatTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      AppCompatTextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_plate_no;
      AppCompatTextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      // Cast to NestedScrollView only after all fourteen lookups pass; a root of another type
      // throws ClassCastException here.
      return new MineVehicleAuthorizeManagerBinding((NestedScrollView) rootView, btnAdd,
          imgBrandLogo, listEffective, listExpired, listInvalid, llCard, llEffectiveAuthorize,
          llExpiredAuthorize, llInvalidAuthorize, tvEffective, tvExpired, tvInvalid, tvModel,
          tvPlateNo);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind returns either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
