/*
 * Binds the R.layout.mine_vehicle_authorized_details screen layout into sixteen typed final
 * fields. Its LinearLayout root holds a CommonTitleLayout title bar, a card, brand logo and avatar
 * images, a RecyclerViewWithEmptyView list, two LinearLayout groups and nine text views. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the sixteen
 * children in a fixed order and throws NullPointerException naming the first one absent. A
 * returned binding therefore never holds a null field, and a layout that drops any of these views
 * fails at bind time rather than at first use.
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

import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.base.widget.recyclerview.RecyclerViewWithEmptyView;
import com.elvatra.qiankun.mine.R;

public final class MineVehicleAuthorizedDetailsBinding implements ViewBinding {
  /**
   * The root is kept private and is handed out through getRoot, for example as an activity's
   * content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView imgBrandLogo;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RecyclerViewWithEmptyView llContainer;

  @NonNull
  public final LinearLayout llRegisterDate;

  @NonNull
  public final CommonTitleLayout titleBar;

  @NonNull
  public final AppCompatTextView tvAuthorizeAction;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRegisterDate;

  @NonNull
  public final AppCompatTextView tvTagRole;

  @NonNull
  public final AppCompatTextView tvTagUnregister;

  @NonNull
  public final AppCompatTextView tvUnregisterDescription;

  @NonNull
  public final AppCompatTextView tvUnregisterTitle;

  /**
   * The constructor is private and only stores what bind has already found; it does no lookups or
   * checks of its own.
   */
  private MineVehicleAuthorizedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card, @NonNull AppCompatImageView imgBrandLogo,
      @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayout llCard,
      @NonNull RecyclerViewWithEmptyView llContainer, @NonNull LinearLayout llRegisterDate,
      @NonNull CommonTitleLayout titleBar, @NonNull AppCompatTextView tvAuthorizeAction,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvRegisterDate,
      @NonNull AppCompatTextView tvTagRole, @NonNull AppCompatTextView tvTagUnregister,
      @NonNull AppCompatTextView tvUnregisterDescription,
      @NonNull AppCompatTextView tvUnregisterTitle) {
    this.rootView = rootView;
    this.card = card;
    this.imgBrandLogo = imgBrandLogo;
    this.ivAvatar = ivAvatar;
    this.llCard = llCard;
    this.llContainer = llContainer;
    this.llRegisterDate = llRegisterDate;
    this.titleBar = titleBar;
    this.tvAuthorizeAction = tvAuthorizeAction;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvRegisterDate = tvRegisterDate;
    this.tvTagRole = tvTagRole;
    this.tvTagUnregister = tvTagUnregister;
    this.tvUnregisterDescription = tvUnregisterDescription;
    this.tvUnregisterTitle = tvUnregisterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehicleAuthorizedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container type to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleAuthorizedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; parent only supplies layout params,
    // and attaching happens below when asked.
    View root = inflater.inflate(R.layout.mine_vehicle_authorized_details, parent, false);
    // Requires parent to be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehicleAuthorizedDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go in this order. For example, if both tv_phone and tv_date were missing, the
      // exception would name tv_date, because it is checked first.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img_brand_logo;
      AppCompatImageView imgBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandLogo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      // The assignment to RecyclerViewWithEmptyView throws ClassCastException if the view with
      // this id has a different class.
      id = R.id.ll_container;
      RecyclerViewWithEmptyView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_register_date;
      LinearLayout llRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterDate == null) {
        break missingId;
      }

      // The title bar is found by the same descendant search as the plain views, so it may sit
      // anywhere below the root.
      id = R.id.title_bar;
      CommonTitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_authorize_action;
      AppCompatTextView tvAuthorizeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeAction == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register_date;
      AppCompatTextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_tag_role;
      AppCompatTextView tvTagRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRole == null) {
        break missingId;
      }

      // This lookup uses the id tvTagUnregister exactly as written, unlike the underscore ids
      // around it; the layout must declare that name for the search to succeed.
      id = R.id.tvTagUnregister;
      AppCompatTextView tvTagUnregister = ViewBindings.findChildViewById(rootView, id);
      if (tvTagUnregister == null) {
        break missingId;
      }

      id = R.id.tv_unregister_description;
      AppCompatTextView tvUnregisterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterDescription == null) {
        break missingId;
      }

      id = R.id.tv_unregister_title;
      AppCompatTextView tvUnregisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all sixteen lookups have passed.
      return new MineVehicleAuthorizedDetailsBinding((LinearLayout) rootView, card, imgBrandLogo,
          ivAvatar, llCard, llContainer, llRegisterDate, titleBar, tvAuthorizeAction, tvDate,
          tvNickname, tvPhone, tvRegisterDate, tvTagRole, tvTagUnregister, tvUnregisterDescription,
          tvUnregisterTitle);
    }
    // This is reached only through a break. The message reads "Missing required view with ID: "
    // followed by the package:id/name of the missing view, for example ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
