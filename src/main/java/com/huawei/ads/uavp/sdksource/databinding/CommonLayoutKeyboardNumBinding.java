/*
 * Holds typed references to every view of the common_layout_keyboard_num layout, so callers can
 * reach each key without their own findViewById calls. An instance comes only from bind, which
 * receives a view tree either from one of the inflate overloads or from a caller that inflated it
 * elsewhere. bind looks up each required child by resource ID, in a fixed order, and passes them
 * all to the private constructor. If any child is absent, no binding is produced and a
 * NullPointerException names the missing ID. All references are final and set once, so a view
 * removed or replaced after binding is not picked up; no other state is kept.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * Implements ViewBinding so generic code can reach the top-level view through getRoot. The class
 * is final and its constructor private, so bind is the only way to get an instance, and every
 * field is non-null once one exists.
 */
public final class CommonLayoutKeyboardNumBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot. bind passes this same object for
   * numKeyboardLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view under common_hide_num_keyboard. It is the first lookup in bind, so a tree lacking
   * every child reports this ID.
   */
  @NonNull
  public final AppCompatImageView commonHideNumKeyboard;

  /**
   * First of 38 text views named by a three-digit suffix: 100–109, 200–209, 300–308, 400–407 and a
   * lone 444. Each maps to the R.id with the matching suffix, and bind looks them up in this same
   * order.
   */
  @NonNull
  public final AppCompatTextView commonLicenseNum100Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum101Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum102Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum103Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum104Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum105Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum106Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum107Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum108Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum109Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum200Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum201Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum202Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum203Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum204Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum205Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum206Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum207Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum208Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum209Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum300Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum301Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum302Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum303Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum304Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum305Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum306Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum307Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum308Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum400Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum401Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum402Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum403Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum404Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum405Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum406Tv;

  @NonNull
  public final AppCompatTextView commonLicenseNum407Tv;

  /**
   * Looked up after the 407 view and before the delete image view. If both are absent, the error
   * names common_license_num_444_tv.
   */
  @NonNull
  public final AppCompatTextView commonLicenseNum444Tv;

  /**
   * Image view under common_license_num_delete_iv. It is the last child found before the root is
   * cast.
   */
  @NonNull
  public final AppCompatImageView commonLicenseNumDeleteIv;

  /**
   * Not found by lookup: bind casts rootView itself, so this field is identical to getRoot() and
   * to the private rootView field.
   */
  @NonNull
  public final LinearLayout numKeyboardLayout;

  /**
   * Held as a plain View, so a view of any class under R.id.spline satisfies the binding.
   */
  @NonNull
  public final View spline;

  /**
   * Only bind calls this, after every lookup has succeeded. Most parameters share the type
   * AppCompatTextView, so a swapped argument in bind's return statement would still compile but
   * store the wrong view in a field.
   */
  private CommonLayoutKeyboardNumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView commonHideNumKeyboard,
      @NonNull AppCompatTextView commonLicenseNum100Tv,
      @NonNull AppCompatTextView commonLicenseNum101Tv,
      @NonNull AppCompatTextView commonLicenseNum102Tv,
      @NonNull AppCompatTextView commonLicenseNum103Tv,
      @NonNull AppCompatTextView commonLicenseNum104Tv,
      @NonNull AppCompatTextView commonLicenseNum105Tv,
      @NonNull AppCompatTextView commonLicenseNum106Tv,
      @NonNull AppCompatTextView commonLicenseNum107Tv,
      @NonNull AppCompatTextView commonLicenseNum108Tv,
      @NonNull AppCompatTextView commonLicenseNum109Tv,
      @NonNull AppCompatTextView commonLicenseNum200Tv,
      @NonNull AppCompatTextView commonLicenseNum201Tv,
      @NonNull AppCompatTextView commonLicenseNum202Tv,
      @NonNull AppCompatTextView commonLicenseNum203Tv,
      @NonNull AppCompatTextView commonLicenseNum204Tv,
      @NonNull AppCompatTextView commonLicenseNum205Tv,
      @NonNull AppCompatTextView commonLicenseNum206Tv,
      @NonNull AppCompatTextView commonLicenseNum207Tv,
      @NonNull AppCompatTextView commonLicenseNum208Tv,
      @NonNull AppCompatTextView commonLicenseNum209Tv,
      @NonNull AppCompatTextView commonLicenseNum300Tv,
      @NonNull AppCompatTextView commonLicenseNum301Tv,
      @NonNull AppCompatTextView commonLicenseNum302Tv,
      @NonNull AppCompatTextView commonLicenseNum303Tv,
      @NonNull AppCompatTextView commonLicenseNum304Tv,
      @NonNull AppCompatTextView commonLicenseNum305Tv,
      @NonNull AppCompatTextView commonLicenseNum306Tv,
      @NonNull AppCompatTextView commonLicenseNum307Tv,
      @NonNull AppCompatTextView commonLicenseNum308Tv,
      @NonNull AppCompatTextView commonLicenseNum400Tv,
      @NonNull AppCompatTextView commonLicenseNum401Tv,
      @NonNull AppCompatTextView commonLicenseNum402Tv,
      @NonNull AppCompatTextView commonLicenseNum403Tv,
      @NonNull AppCompatTextView commonLicenseNum404Tv,
      @NonNull AppCompatTextView commonLicenseNum405Tv,
      @NonNull AppCompatTextView commonLicenseNum406Tv,
      @NonNull AppCompatTextView commonLicenseNum407Tv,
      @NonNull AppCompatTextView commonLicenseNum444Tv,
      @NonNull AppCompatImageView commonLicenseNumDeleteIv,
      @NonNull LinearLayout numKeyboardLayout, @NonNull View spline) {
    // Assigns references only and checks nothing. The non-null guarantee rests entirely on the
    // checks in bind.
    this.rootView = rootView;
    this.commonHideNumKeyboard = commonHideNumKeyboard;
    this.commonLicenseNum100Tv = commonLicenseNum100Tv;
    this.commonLicenseNum101Tv = commonLicenseNum101Tv;
    this.commonLicenseNum102Tv = commonLicenseNum102Tv;
    this.commonLicenseNum103Tv = commonLicenseNum103Tv;
    this.commonLicenseNum104Tv = commonLicenseNum104Tv;
    this.commonLicenseNum105Tv = commonLicenseNum105Tv;
    this.commonLicenseNum106Tv = commonLicenseNum106Tv;
    this.commonLicenseNum107Tv = commonLicenseNum107Tv;
    this.commonLicenseNum108Tv = commonLicenseNum108Tv;
    this.commonLicenseNum109Tv = commonLicenseNum109Tv;
    this.commonLicenseNum200Tv = commonLicenseNum200Tv;
    this.commonLicenseNum201Tv = commonLicenseNum201Tv;
    this.commonLicenseNum202Tv = commonLicenseNum202Tv;
    this.commonLicenseNum203Tv = commonLicenseNum203Tv;
    this.commonLicenseNum204Tv = commonLicenseNum204Tv;
    this.commonLicenseNum205Tv = commonLicenseNum205Tv;
    this.commonLicenseNum206Tv = commonLicenseNum206Tv;
    this.commonLicenseNum207Tv = commonLicenseNum207Tv;
    this.commonLicenseNum208Tv = commonLicenseNum208Tv;
    this.commonLicenseNum209Tv = commonLicenseNum209Tv;
    this.commonLicenseNum300Tv = commonLicenseNum300Tv;
    this.commonLicenseNum301Tv = commonLicenseNum301Tv;
    this.commonLicenseNum302Tv = commonLicenseNum302Tv;
    this.commonLicenseNum303Tv = commonLicenseNum303Tv;
    this.commonLicenseNum304Tv = commonLicenseNum304Tv;
    this.commonLicenseNum305Tv = commonLicenseNum305Tv;
    this.commonLicenseNum306Tv = commonLicenseNum306Tv;
    this.commonLicenseNum307Tv = commonLicenseNum307Tv;
    this.commonLicenseNum308Tv = commonLicenseNum308Tv;
    this.commonLicenseNum400Tv = commonLicenseNum400Tv;
    this.commonLicenseNum401Tv = commonLicenseNum401Tv;
    this.commonLicenseNum402Tv = commonLicenseNum402Tv;
    this.commonLicenseNum403Tv = commonLicenseNum403Tv;
    this.commonLicenseNum404Tv = commonLicenseNum404Tv;
    this.commonLicenseNum405Tv = commonLicenseNum405Tv;
    this.commonLicenseNum406Tv = commonLicenseNum406Tv;
    this.commonLicenseNum407Tv = commonLicenseNum407Tv;
    this.commonLicenseNum444Tv = commonLicenseNum444Tv;
    this.commonLicenseNumDeleteIv = commonLicenseNumDeleteIv;
    this.numKeyboardLayout = numKeyboardLayout;
    this.spline = spline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that numKeyboardLayout holds.
    return rootView;
  }

  /**
   * Inflates with no parent. With a null root, LayoutInflater does not turn the layout_ attributes
   * of the top element into LayoutParams; a later addView gives the view the parent's default
   * LayoutParams.
   */
  @NonNull
  public static CommonLayoutKeyboardNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With false, parent may be null and only supplies LayoutParams for the inflated root.
   */
  @NonNull
  public static CommonLayoutKeyboardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the inflated root rather than
    // the parent. Attaching, if wanted, is done separately below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.common_layout_keyboard_num, parent, false);
    if (attachToParent) {
      // Adds the view after inflation and before bind. If bind then throws, the view is already
      // inside parent.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts a tree whose root is a LinearLayout and that holds every required ID below that root.
   * A missing child fails first with NullPointerException. A root of another type whose children
   * are all present fails with ClassCastException at the cast further down.
   */
  @NonNull
  public static CommonLayoutKeyboardNumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path after it.
    // The block ends in a return, so control reaches that path only through a break.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the ID just not found. For
      // example, if common_license_num_205_tv is absent, the lookups through 204 succeed, id is
      // set to the 205 ID, and the message names it.
      id = R.id.common_hide_num_keyboard;
      // findChildViewById searches each direct child's subtree in child order and returns the
      // first match. The root itself is never a candidate, and a root that is not a ViewGroup
      // yields null here. The result is cast to the declared type on assignment, so a view of
      // another class under this ID throws ClassCastException.
      AppCompatImageView commonHideNumKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (commonHideNumKeyboard == null) {
        break missingId;
      }

      // Each block adds one key. Adding a key means adding a block here, a field, a constructor
      // parameter, an assignment and a return-statement argument, all in matching positions.
      id = R.id.common_license_num_100_tv;
      AppCompatTextView commonLicenseNum100Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum100Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_101_tv;
      AppCompatTextView commonLicenseNum101Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum101Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_102_tv;
      AppCompatTextView commonLicenseNum102Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum102Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_103_tv;
      AppCompatTextView commonLicenseNum103Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum103Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_104_tv;
      AppCompatTextView commonLicenseNum104Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum104Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_105_tv;
      AppCompatTextView commonLicenseNum105Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum105Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_106_tv;
      AppCompatTextView commonLicenseNum106Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum106Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_107_tv;
      AppCompatTextView commonLicenseNum107Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum107Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_108_tv;
      AppCompatTextView commonLicenseNum108Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum108Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_109_tv;
      AppCompatTextView commonLicenseNum109Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum109Tv == null) {
        break missingId;
      }

      // The 200 group begins here. Blocks do not depend on one another, so their order only
      // decides which ID is reported when several are missing.
      id = R.id.common_license_num_200_tv;
      AppCompatTextView commonLicenseNum200Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum200Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_201_tv;
      AppCompatTextView commonLicenseNum201Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum201Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_202_tv;
      AppCompatTextView commonLicenseNum202Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum202Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_203_tv;
      AppCompatTextView commonLicenseNum203Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum203Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_204_tv;
      AppCompatTextView commonLicenseNum204Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum204Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_205_tv;
      AppCompatTextView commonLicenseNum205Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum205Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_206_tv;
      AppCompatTextView commonLicenseNum206Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum206Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_207_tv;
      AppCompatTextView commonLicenseNum207Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum207Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_208_tv;
      AppCompatTextView commonLicenseNum208Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum208Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_209_tv;
      AppCompatTextView commonLicenseNum209Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum209Tv == null) {
        break missingId;
      }

      // The 300 group runs only to 308, matching the declared fields.
      id = R.id.common_license_num_300_tv;
      AppCompatTextView commonLicenseNum300Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum300Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_301_tv;
      AppCompatTextView commonLicenseNum301Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum301Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_302_tv;
      AppCompatTextView commonLicenseNum302Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum302Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_303_tv;
      AppCompatTextView commonLicenseNum303Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum303Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_304_tv;
      AppCompatTextView commonLicenseNum304Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum304Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_305_tv;
      AppCompatTextView commonLicenseNum305Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum305Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_306_tv;
      AppCompatTextView commonLicenseNum306Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum306Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_307_tv;
      AppCompatTextView commonLicenseNum307Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum307Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_308_tv;
      AppCompatTextView commonLicenseNum308Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum308Tv == null) {
        break missingId;
      }

      // The 400 group stops at 407, and the 444 view follows.
      id = R.id.common_license_num_400_tv;
      AppCompatTextView commonLicenseNum400Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum400Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_401_tv;
      AppCompatTextView commonLicenseNum401Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum401Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_402_tv;
      AppCompatTextView commonLicenseNum402Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum402Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_403_tv;
      AppCompatTextView commonLicenseNum403Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum403Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_404_tv;
      AppCompatTextView commonLicenseNum404Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum404Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_405_tv;
      AppCompatTextView commonLicenseNum405Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum405Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_406_tv;
      AppCompatTextView commonLicenseNum406Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum406Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_407_tv;
      AppCompatTextView commonLicenseNum407Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum407Tv == null) {
        break missingId;
      }

      id = R.id.common_license_num_444_tv;
      AppCompatTextView commonLicenseNum444Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNum444Tv == null) {
        break missingId;
      }

      // Last child lookup before the root cast. A non-null result here means every text view was
      // found.
      id = R.id.common_license_num_delete_iv;
      AppCompatImageView commonLicenseNumDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (commonLicenseNumDeleteIv == null) {
        break missingId;
      }

      // No lookup and no update to id: the root is cast directly. If rootView is not a
      // LinearLayout, this throws ClassCastException once every earlier child has been found.
      LinearLayout numKeyboardLayout = (LinearLayout) rootView;

      // spline is checked after the cast. A missing spline is reported only when the root type has
      // already passed.
      id = R.id.spline;
      View spline = ViewBindings.findChildViewById(rootView, id);
      if (spline == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter, so both fields receive the same object.
      return new CommonLayoutKeyboardNumBinding((LinearLayout) rootView, commonHideNumKeyboard,
          commonLicenseNum100Tv, commonLicenseNum101Tv, commonLicenseNum102Tv,
          commonLicenseNum103Tv, commonLicenseNum104Tv, commonLicenseNum105Tv,
          commonLicenseNum106Tv, commonLicenseNum107Tv, commonLicenseNum108Tv,
          commonLicenseNum109Tv, commonLicenseNum200Tv, commonLicenseNum201Tv,
          commonLicenseNum202Tv, commonLicenseNum203Tv, commonLicenseNum204Tv,
          commonLicenseNum205Tv, commonLicenseNum206Tv, commonLicenseNum207Tv,
          commonLicenseNum208Tv, commonLicenseNum209Tv, commonLicenseNum300Tv,
          commonLicenseNum301Tv, commonLicenseNum302Tv, commonLicenseNum303Tv,
          commonLicenseNum304Tv, commonLicenseNum305Tv, commonLicenseNum306Tv,
          commonLicenseNum307Tv, commonLicenseNum308Tv, commonLicenseNum400Tv,
          commonLicenseNum401Tv, commonLicenseNum402Tv, commonLicenseNum403Tv,
          commonLicenseNum404Tv, commonLicenseNum405Tv, commonLicenseNum406Tv,
          commonLicenseNum407Tv, commonLicenseNum444Tv, commonLicenseNumDeleteIv,
          numKeyboardLayout, spline);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form for the message, and throws Resources.NotFoundException if rootView's resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so inflate and bind declare no throws clause. Callers that want to
    // recover must catch NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
