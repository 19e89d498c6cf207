/*
 * Binds the settings screen layout: a RelativeLayout root holding six CommonShowItemLayout rows, a
 * NestedScrollView and a log-out text view. inflate builds the view tree from mine_act_settings
 * and hands it to bind. bind resolves all eight children by ID before it constructs the object, so
 * a binding never exists with a null field. The single-argument inflate is the detached case and
 * leaves the caller to attach getRoot() itself.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.widget.item.CommonShowItemLayout;
import com.elvatra.qiankun.mine.R;

public final class MineActSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout rather than as a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonShowItemLayout itemClearCache;

  @NonNull
  public final CommonShowItemLayout itemPersonalInfo;

  @NonNull
  public final CommonShowItemLayout itemPrivacySettings;

  @NonNull
  public final CommonShowItemLayout itemQkAccount;

  @NonNull
  public final CommonShowItemLayout itemSecurity;

  @NonNull
  public final CommonShowItemLayout itemShippingAddress;

  @NonNull
  public final NestedScrollView slContainer;

  @NonNull
  public final HwTextView tvLogOut;

  private MineActSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonShowItemLayout itemClearCache,
      @NonNull CommonShowItemLayout itemPersonalInfo,
      @NonNull CommonShowItemLayout itemPrivacySettings,
      @NonNull CommonShowItemLayout itemQkAccount, @NonNull CommonShowItemLayout itemSecurity,
      @NonNull CommonShowItemLayout itemShippingAddress, @NonNull NestedScrollView slContainer,
      @NonNull HwTextView tvLogOut) {
    this.rootView = rootView;
    this.itemClearCache = itemClearCache;
    this.itemPersonalInfo = itemPersonalInfo;
    this.itemPrivacySettings = itemPrivacySettings;
    this.itemQkAccount = itemQkAccount;
    this.itemSecurity = itemSecurity;
    this.itemShippingAddress = itemShippingAddress;
    this.slContainer = slContainer;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, so its own
    // layout_width and layout_height take effect only once something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens separately below, so the same bind path
    // runs whether or not the root ends up in parent.
    View root = inflater.inflate(R.layout.mine_act_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, which is alphabetical by ID name; if both item_clear_cache
    // and tv_log_out were missing, only item_clear_cache would appear in the exception.
    missingId: {
      id = R.id.item_clear_cache;
      CommonShowItemLayout itemClearCache = ViewBindings.findChildViewById(rootView, id);
      if (itemClearCache == null) {
        break missingId;
      }

      id = R.id.item_personal_info;
      CommonShowItemLayout itemPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalInfo == null) {
        break missingId;
      }

      id = R.id.item_privacy_settings;
      CommonShowItemLayout itemPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacySettings == null) {
        break missingId;
      }

      id = R.id.item_qk_account;
      CommonShowItemLayout itemQkAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemQkAccount == null) {
        break missingId;
      }

      id = R.id.item_security;
      CommonShowItemLayout itemSecurity = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurity == null) {
        break missingId;
      }

      id = R.id.item_shipping_address;
      CommonShowItemLayout itemShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingAddress == null) {
        break missingId;
      }

      id = R.id.sl_container;
      NestedScrollView slContainer = ViewBindings.findChildViewById(rootView, id);
      if (slContainer == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      HwTextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root itself, because the cast fails for any
      // other view type, such as a child view passed in by mistake.
      return new MineActSettingsBinding((RelativeLayout) rootView, itemClearCache, itemPersonalInfo,
          itemPrivacySettings, itemQkAccount, itemSecurity, itemShippingAddress, slContainer,
          tvLogOut);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message,
    // and the NullPointerException carries that readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
