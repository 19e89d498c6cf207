/*
 * Binds the views of the R.layout.mine_vehicle_authorize_manager_item layout into one object, with
 * a typed final field for each view. The layout has a LinearLayout root holding a card, an avatar
 * image and six text views. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up every child by id before it builds the object. A returned instance therefore never
 * holds a null view, and a layout that lacks any of these views fails at once rather than at first
 * use.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class MineVehicleAuthorizeManagerItemBinding implements ViewBinding {
  /**
   * The inflated layout root stays private and is reached only through getRoot, which callers use
   * to place the item in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvAuthorizeScope;

  @NonNull
  public final AppCompatTextView tvAuthorizeValidity;

  @NonNull
  public final AppCompatTextView tvTagRole;

  @NonNull
  public final AppCompatTextView tvTagUnregister;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  /**
   * The constructor is private, so bind is the only way to get an instance; every view is found
   * before it is stored here.
   */
  private MineVehicleAuthorizeManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView tvAuthorizeScope, @NonNull AppCompatTextView tvAuthorizeValidity,
      @NonNull AppCompatTextView tvTagRole, @NonNull AppCompatTextView tvTagUnregister,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvUserPhone) {
    this.rootView = rootView;
    this.card = card;
    this.ivAvatar = ivAvatar;
    this.tvAuthorizeScope = tvAuthorizeScope;
    this.tvAuthorizeValidity = tvAuthorizeValidity;
    this.tvTagRole = tvTagRole;
    this.tvTagUnregister = tvTagUnregister;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehicleAuthorizeManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout_ attributes have no container type to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleAuthorizeManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type. Passing
    // false keeps the returned view the layout root rather than parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.mine_vehicle_authorize_manager_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehicleAuthorizeManagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The checks run in this fixed order, so with several views missing only the first is
      // reported. For example, if both tv_user_name and tv_user_phone are absent, the error names
      // tv_user_name.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_authorize_scope;
      AppCompatTextView tvAuthorizeScope = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeScope == null) {
        break missingId;
      }

      id = R.id.tv_authorize_validity;
      AppCompatTextView tvAuthorizeValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeValidity == null) {
        break missingId;
      }

      id = R.id.tv_tag_role;
      AppCompatTextView tvTagRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRole == null) {
        break missingId;
      }

      id = R.id.tv_tag_unregister;
      AppCompatTextView tvTagUnregister = ViewBindings.findChildViewById(rootView, id);
      if (tvTagUnregister == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      AppCompatTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new MineVehicleAuthorizeManagerItemBinding((LinearLayout) rootView, card, ivAvatar,
          tvAuthorizeScope, tvAuthorizeValidity, tvTagRole, tvTagUnregister, tvUserName,
          tvUserPhone);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a
    // package:type/name string for the message. The local name missingId does not clash with the
    // label, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
