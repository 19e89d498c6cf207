/*
 * Binds the views of the item_avp_charging_station layout to typed fields, so callers reach each
 * view without repeated id lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind looks up every required child id in a fixed order, then either builds the
 * binding through the private constructor or throws an exception naming the first id not found.
 * The binding holds only final references set once at construction, and getRoot returns the
 * LinearLayout that the lookups started from.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * Holds one final reference for each required view, and instances come only from bind because the
 * constructor is private.
 */
public final class ItemAvpChargingStationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it was given to LinearLayout, so a
   * root of any other type fails with ClassCastException just before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and non-null by contract: bind assigns each one from a
   * lookup that must have succeeded, so callers need no null checks.
   */
  @NonNull
  public final TextView btnToCharge;

  @NonNull
  public final TextView chargeStationArtiInfoView;

  @NonNull
  public final LinearLayout chargeStationArtiTypeLl;

  @NonNull
  public final AppCompatImageView chargeStationArtiTypeView;

  @NonNull
  public final TextView chargeStationAutoInfoView;

  @NonNull
  public final LinearLayout chargeStationAutoTypeLl;

  @NonNull
  public final AppCompatImageView chargeStationAutoTypeView;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final LinearLayout discountInfoLl;

  @NonNull
  public final TextView discountInfoText;

  /**
   * The fast and slow groups mirror each other id for id: a row, a number row, and free, slot,
   * state and three wait text views. bind requires both sets, so an id removed from either side of
   * the layout makes binding fail.
   */
  @NonNull
  public final LinearLayout fastLl;

  @NonNull
  public final LinearLayout fastLlNum;

  @NonNull
  public final AppCompatImageView ivChargingIcon;

  @NonNull
  public final LinearLayout slowLl;

  @NonNull
  public final LinearLayout slowLlNum;

  @NonNull
  public final TextView tvChargingDistance;

  @NonNull
  public final TextView tvChargingName;

  @NonNull
  public final TextView tvElecprice;

  @NonNull
  public final LinearLayout tvElecpriceLl;

  @NonNull
  public final TextView tvFastFreeSlotNum;

  @NonNull
  public final TextView tvFastSlotNum;

  @NonNull
  public final TextView tvFastSlotState;

  /**
   * The three wait views are separate ids, and each one is required on its own, so dropping any
   * single one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvFastWaitNum1;

  @NonNull
  public final TextView tvFastWaitNum2;

  @NonNull
  public final TextView tvFastWaitNum3;

  @NonNull
  public final TextView tvSlowFreeSlotNum;

  @NonNull
  public final TextView tvSlowSlotNum;

  @NonNull
  public final TextView tvSlowSlotState;

  @NonNull
  public final TextView tvSlowWaitNum1;

  @NonNull
  public final TextView tvSlowWaitNum2;

  @NonNull
  public final TextView tvSlowWaitNum3;

  /**
   * Arguments must come in exactly this order. Many of them share the type TextView or
   * LinearLayout, so a swapped pair would still compile but would wire the wrong view to a field.
   */
  private ItemAvpChargingStationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnToCharge,
      @NonNull TextView chargeStationArtiInfoView, @NonNull LinearLayout chargeStationArtiTypeLl,
      @NonNull AppCompatImageView chargeStationArtiTypeView, @NonNull TextView chargeStationAutoInfoView,
      @NonNull LinearLayout chargeStationAutoTypeLl, @NonNull AppCompatImageView chargeStationAutoTypeView,
      @NonNull AppCompatImageView discountIcon, @NonNull LinearLayout discountInfoLl,
      @NonNull TextView discountInfoText, @NonNull LinearLayout fastLl, @NonNull LinearLayout fastLlNum,
      @NonNull AppCompatImageView ivChargingIcon, @NonNull LinearLayout slowLl, @NonNull LinearLayout slowLlNum,
      @NonNull TextView tvChargingDistance, @NonNull TextView tvChargingName, @NonNull TextView tvElecprice,
      @NonNull LinearLayout tvElecpriceLl, @NonNull TextView tvFastFreeSlotNum, @NonNull TextView tvFastSlotNum,
      @NonNull TextView tvFastSlotState, @NonNull TextView tvFastWaitNum1, @NonNull TextView tvFastWaitNum2,
      @NonNull TextView tvFastWaitNum3, @NonNull TextView tvSlowFreeSlotNum, @NonNull TextView tvSlowSlotNum,
      @NonNull TextView tvSlowSlotState, @NonNull TextView tvSlowWaitNum1, @NonNull TextView tvSlowWaitNum2,
      @NonNull TextView tvSlowWaitNum3) {
    this.rootView = rootView;
    this.btnToCharge = btnToCharge;
    this.chargeStationArtiInfoView = chargeStationArtiInfoView;
    this.chargeStationArtiTypeLl = chargeStationArtiTypeLl;
    this.chargeStationArtiTypeView = chargeStationArtiTypeView;
    this.chargeStationAutoInfoView = chargeStationAutoInfoView;
    this.chargeStationAutoTypeLl = chargeStationAutoTypeLl;
    this.chargeStationAutoTypeView = chargeStationAutoTypeView;
    this.discountIcon = discountIcon;
    this.discountInfoLl = discountInfoLl;
    this.discountInfoText = discountInfoText;
    this.fastLl = fastLl;
    this.fastLlNum = fastLlNum;
    this.ivChargingIcon = ivChargingIcon;
    this.slowLl = slowLl;
    this.slowLlNum = slowLlNum;
    this.tvChargingDistance = tvChargingDistance;
    this.tvChargingName = tvChargingName;
    this.tvElecprice = tvElecprice;
    this.tvElecpriceLl = tvElecpriceLl;
    this.tvFastFreeSlotNum = tvFastFreeSlotNum;
    this.tvFastSlotNum = tvFastSlotNum;
    this.tvFastSlotState = tvFastSlotState;
    this.tvFastWaitNum1 = tvFastWaitNum1;
    this.tvFastWaitNum2 = tvFastWaitNum2;
    this.tvFastWaitNum3 = tvFastWaitNum3;
    this.tvSlowFreeSlotNum = tvSlowFreeSlotNum;
    this.tvSlowSlotNum = tvSlowSlotNum;
    this.tvSlowSlotState = tvSlowSlotState;
    this.tvSlowWaitNum1 = tvSlowWaitNum1;
    this.tvSlowWaitNum2 = tvSlowWaitNum2;
    this.tvSlowWaitNum3 = tvSlowWaitNum3;
  }

  /**
   * Returns the same view that bind was called with, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved against any container.
   */
  @NonNull
  public static ItemAvpChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always tells it not to attach, so layout parameters are
   * built for that parent. Attaching is done afterwards by addView, and only when asked. A true
   * attachToParent needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemAvpChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avp_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a new binding when all of them are
   * found. The labeled block works as a forward jump: every step stores its id before searching,
   * so a break leaves id holding the first id not found. When several views are absent, only that
   * first one is named.
   */
  @NonNull
  public static ItemAvpChargingStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.btn_to_charge;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic return is assigned without an explicit cast, so a view with this id but a
      // different class fails with ClassCastException at the assignment.
      TextView btnToCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnToCharge == null) {
        break missingId;
      }

      id = R.id.charge_station_arti_info_view;
      TextView chargeStationArtiInfoView = ViewBindings.findChildViewById(rootView, id);
      if (chargeStationArtiInfoView == null) {
        break missingId;
      }

      id = R.id.charge_station_arti_type_ll;
      LinearLayout chargeStationArtiTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (chargeStationArtiTypeLl == null) {
        break missingId;
      }

      id = R.id.charge_station_arti_type_view;
      AppCompatImageView chargeStationArtiTypeView = ViewBindings.findChildViewById(rootView, id);
      if (chargeStationArtiTypeView == null) {
        break missingId;
      }

      id = R.id.charge_station_auto_info_view;
      TextView chargeStationAutoInfoView = ViewBindings.findChildViewById(rootView, id);
      if (chargeStationAutoInfoView == null) {
        break missingId;
      }

      id = R.id.charge_station_auto_type_ll;
      LinearLayout chargeStationAutoTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (chargeStationAutoTypeLl == null) {
        break missingId;
      }

      id = R.id.charge_station_auto_type_view;
      AppCompatImageView chargeStationAutoTypeView = ViewBindings.findChildViewById(rootView, id);
      if (chargeStationAutoTypeView == null) {
        break missingId;
      }

      id = R.id.discount_icon;
      AppCompatImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.discount_info_ll;
      LinearLayout discountInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoLl == null) {
        break missingId;
      }

      id = R.id.discount_info_text;
      TextView discountInfoText = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoText == null) {
        break missingId;
      }

      id = R.id.fast_ll;
      LinearLayout fastLl = ViewBindings.findChildViewById(rootView, id);
      if (fastLl == null) {
        break missingId;
      }

      id = R.id.fast_ll_num;
      LinearLayout fastLlNum = ViewBindings.findChildViewById(rootView, id);
      if (fastLlNum == null) {
        break missingId;
      }

      id = R.id.iv_charging_icon;
      AppCompatImageView ivChargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingIcon == null) {
        break missingId;
      }

      id = R.id.slow_ll;
      LinearLayout slowLl = ViewBindings.findChildViewById(rootView, id);
      if (slowLl == null) {
        break missingId;
      }

      id = R.id.slow_ll_num;
      LinearLayout slowLlNum = ViewBindings.findChildViewById(rootView, id);
      if (slowLlNum == null) {
        break missingId;
      }

      id = R.id.tv_charging_distance;
      TextView tvChargingDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingDistance == null) {
        break missingId;
      }

      id = R.id.tv_charging_name;
      TextView tvChargingName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingName == null) {
        break missingId;
      }

      id = R.id.tv_elecprice;
      TextView tvElecprice = ViewBindings.findChildViewById(rootView, id);
      if (tvElecprice == null) {
        break missingId;
      }

      id = R.id.tv_elecprice_ll;
      LinearLayout tvElecpriceLl = ViewBindings.findChildViewById(rootView, id);
      if (tvElecpriceLl == null) {
        break missingId;
      }

      id = R.id.tv_fast_free_slot_num;
      TextView tvFastFreeSlotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFastFreeSlotNum == null) {
        break missingId;
      }

      id = R.id.tv_fast_slot_num;
      TextView tvFastSlotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFastSlotNum == null) {
        break missingId;
      }

      id = R.id.tv_fast_slot_state;
      TextView tvFastSlotState = ViewBindings.findChildViewById(rootView, id);
      if (tvFastSlotState == null) {
        break missingId;
      }

      id = R.id.tv_fast_wait_num_1;
      TextView tvFastWaitNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastWaitNum1 == null) {
        break missingId;
      }

      id = R.id.tv_fast_wait_num_2;
      TextView tvFastWaitNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastWaitNum2 == null) {
        break missingId;
      }

      id = R.id.tv_fast_wait_num_3;
      TextView tvFastWaitNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastWaitNum3 == null) {
        break missingId;
      }

      id = R.id.tv_slow_free_slot_num;
      TextView tvSlowFreeSlotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowFreeSlotNum == null) {
        break missingId;
      }

      id = R.id.tv_slow_slot_num;
      TextView tvSlowSlotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowSlotNum == null) {
        break missingId;
      }

      id = R.id.tv_slow_slot_state;
      TextView tvSlowSlotState = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowSlotState == null) {
        break missingId;
      }

      id = R.id.tv_slow_wait_num_1;
      TextView tvSlowWaitNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowWaitNum1 == null) {
        break missingId;
      }

      id = R.id.tv_slow_wait_num_2;
      TextView tvSlowWaitNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowWaitNum2 == null) {
        break missingId;
      }

      id = R.id.tv_slow_wait_num_3;
      TextView tvSlowWaitNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowWaitNum3 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have succeeded. The cast of rootView happens here, after
      // the searches, so a root of the wrong type is reported only once every child exists.
      return new ItemAvpChargingStationBinding((LinearLayout) rootView, btnToCharge,
          chargeStationArtiInfoView, chargeStationArtiTypeLl, chargeStationArtiTypeView,
          chargeStationAutoInfoView, chargeStationAutoTypeLl, chargeStationAutoTypeView,
          discountIcon, discountInfoLl, discountInfoText, fastLl, fastLlNum, ivChargingIcon,
          slowLl, slowLlNum, tvChargingDistance, tvChargingName, tvElecprice, tvElecpriceLl,
          tvFastFreeSlotNum, tvFastSlotNum, tvFastSlotState, tvFastWaitNum1, tvFastWaitNum2,
          tvFastWaitNum3, tvSlowFreeSlotNum, tvSlowSlotNum, tvSlowSlotState, tvSlowWaitNum1,
          tvSlowWaitNum2, tvSlowWaitNum3);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // XML id rather than a number. For example, it ends in id/tv_charging_name when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required id fails at bind time
    // rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
