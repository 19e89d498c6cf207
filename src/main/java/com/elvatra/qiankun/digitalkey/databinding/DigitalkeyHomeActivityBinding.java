/*
 * Holds typed references to the views of the digitalkey_home_activity layout so callers can reach
 * them without their own findViewById calls. Both inflate overloads funnel into bind. bind looks
 * up each required child by resource ID in a fixed order and passes them all to the private
 * constructor, so a binding object exists only once every view was found. The root FrameLayout is
 * kept twice: as rootView behind getRoot, and as the public containerLayout. An absent child stops
 * binding with an exception that names the first missing ID.
 */
package com.elvatra.qiankun.digitalkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.textview.MultiLineTextView;
import com.elvatra.qiankun.digitalkey.R;

/**
 * Instances cannot change after construction: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class DigitalkeyHomeActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout autoCaliDataLayout;

  @NonNull
  public final HwSwitch autoCaliDataSwitch;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final AppCompatImageView bottomActionLoadingImageView;

  @NonNull
  public final TextView bottomActionTextView;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Same instance as the root, not a separate descendant.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayout enableLayout;

  @NonNull
  public final HwSwitch enableSwitch;

  @NonNull
  public final AppCompatTextView invalidTextView;

  @NonNull
  public final AppCompatTextView invalidTitleTextView;

  @NonNull
  public final AppCompatTextView keyStateTextView;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppToolbar navToolBar;

  @NonNull
  public final AppCompatButton rightNavButton;

  @NonNull
  public final AppCompatImageButton rightNavIconButton;

  @NonNull
  public final MultiLineTextView settingTextView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatImageView titleRightImageView;

  /**
   * Stores the views as given and checks nothing itself; the non-null fields rely on bind having
   * tested each argument.
   */
  private DigitalkeyHomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout autoCaliDataLayout, @NonNull HwSwitch autoCaliDataSwitch,
      @NonNull LinearLayout bottomActionLayout,
      @NonNull AppCompatImageView bottomActionLoadingImageView,
      @NonNull TextView bottomActionTextView, @NonNull ConstraintLayout cardLayout,
      @NonNull FrameLayout containerLayout, @NonNull LinearLayout enableLayout,
      @NonNull HwSwitch enableSwitch, @NonNull AppCompatTextView invalidTextView,
      @NonNull AppCompatTextView invalidTitleTextView, @NonNull AppCompatTextView keyStateTextView,
      @NonNull AppCompatImageView logoImageView, @NonNull AppToolbar navToolBar,
      @NonNull AppCompatButton rightNavButton, @NonNull AppCompatImageButton rightNavIconButton,
      @NonNull MultiLineTextView settingTextView, @NonNull AppCompatTextView subTitleTextView,
      @NonNull AppCompatImageView titleRightImageView) {
    this.rootView = rootView;
    this.autoCaliDataLayout = autoCaliDataLayout;
    this.autoCaliDataSwitch = autoCaliDataSwitch;
    this.bottomActionLayout = bottomActionLayout;
    this.bottomActionLoadingImageView = bottomActionLoadingImageView;
    this.bottomActionTextView = bottomActionTextView;
    this.cardLayout = cardLayout;
    this.containerLayout = containerLayout;
    this.enableLayout = enableLayout;
    this.enableSwitch = enableSwitch;
    this.invalidTextView = invalidTextView;
    this.invalidTitleTextView = invalidTitleTextView;
    this.keyStateTextView = keyStateTextView;
    this.logoImageView = logoImageView;
    this.navToolBar = navToolBar;
    this.rightNavButton = rightNavButton;
    this.rightNavIconButton = rightNavIconButton;
    this.settingTextView = settingTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleRightImageView = titleRightImageView;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params against, and
   * nothing is attached.
   */
  @NonNull
  public static DigitalkeyHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent.addView is called directly, so parent must then be
   * non-null.
   */
  @NonNull
  public static DigitalkeyHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create layout params for the root. attachToRoot stays
    // false so the call returns the inflated root itself rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.digitalkey_home_activity, parent, false);
    // Adds the root with the layout params created above; bind runs whether or not it was
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block is a single exit for failures: the code after it runs only when some lookup
   * returned null.
   */
  @NonNull
  public static DigitalkeyHomeActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it still holds the failing ID. For example, if
    // card_layout is absent, the five earlier lookups succeed and id equals R.id.card_layout when
    // the message is built.
    int id;
    missingId: {
      id = R.id.auto_cali_data_layout;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing matches.
      LinearLayout autoCaliDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoCaliDataLayout == null) {
        break missingId;
      }

      id = R.id.auto_cali_data_switch;
      HwSwitch autoCaliDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoCaliDataSwitch == null) {
        break missingId;
      }

      id = R.id.bottom_action_layout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.bottom_action_loading_image_view;
      AppCompatImageView bottomActionLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLoadingImageView == null) {
        break missingId;
      }

      id = R.id.bottom_action_TextView;
      TextView bottomActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionTextView == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // No lookup here, because the container is the root view itself, which a descendant search
      // never matches. The cast throws ClassCastException if the inflated root is not a
      // FrameLayout.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.enable_layout;
      LinearLayout enableLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableLayout == null) {
        break missingId;
      }

      id = R.id.enable_switch;
      HwSwitch enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.invalid_text_view;
      AppCompatTextView invalidTextView = ViewBindings.findChildViewById(rootView, id);
      if (invalidTextView == null) {
        break missingId;
      }

      id = R.id.invalid_title_text_view;
      AppCompatTextView invalidTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invalidTitleTextView == null) {
        break missingId;
      }

      id = R.id.key_state_text_view;
      AppCompatTextView keyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyStateTextView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nav_tool_bar;
      AppToolbar navToolBar = ViewBindings.findChildViewById(rootView, id);
      if (navToolBar == null) {
        break missingId;
      }

      id = R.id.right_nav_button;
      AppCompatButton rightNavButton = ViewBindings.findChildViewById(rootView, id);
      if (rightNavButton == null) {
        break missingId;
      }

      id = R.id.right_nav_icon_button;
      AppCompatImageButton rightNavIconButton = ViewBindings.findChildViewById(rootView, id);
      if (rightNavIconButton == null) {
        break missingId;
      }

      id = R.id.setting_text_view;
      MultiLineTextView settingTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTextView == null) {
        break missingId;
      }

      id = R.id.subTitle_text_view;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_right_image_view;
      AppCompatImageView titleRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightImageView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups passed, so every constructor argument is non-null.
      return new DigitalkeyHomeActivityBinding((FrameLayout) rootView, autoCaliDataLayout,
          autoCaliDataSwitch, bottomActionLayout, bottomActionLoadingImageView, bottomActionTextView,
          cardLayout, containerLayout, enableLayout, enableSwitch, invalidTextView,
          invalidTitleTextView, keyStateTextView, logoImageView, navToolBar, rightNavButton,
          rightNavIconButton, settingTextView, subTitleTextView, titleRightImageView);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, rather than returning null, means callers of bind or inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
