/*
 * Binds the explore_overheat_protection layout, a ConstraintLayout root, to sixteen typed child
 * views, among them a switch, its enclosing frame, a constraint Group, a title bar and an
 * EmptyView. inflate builds the layout and passes the root to bind. bind looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * constructor is private, so bind is the only way to obtain an instance, and every field of a
 * returned binding is non-null.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.widget.EmptyView;
import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;
import com.elvatra.qiankun.explore.R;

public final class ExploreOverheatProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references.
   */
  @NonNull
  public final Group groupTempActivation;

  @NonNull
  public final HwImageView iconTempProtectionMention;

  @NonNull
  public final View protectionLine;

  @NonNull
  public final HwSwitch tempProtectionSwitch;

  @NonNull
  public final FrameLayout tempProtectionSwitchFrame;

  @NonNull
  public final AppCompatTextView temperatureNumber;

  @NonNull
  public final AppCompatTextView textTempActivation;

  @NonNull
  public final AppCompatTextView textTempActivationValue1;

  @NonNull
  public final AppCompatTextView textTempActivationValue2;

  @NonNull
  public final AppCompatTextView textTempActivationValue3;

  @NonNull
  public final AppCompatTextView textTempIncar;

  @NonNull
  public final AppCompatTextView textTempOutcar;

  @NonNull
  public final AppCompatTextView textTempProtection;

  @NonNull
  public final CommonTitleLayout titleBar;

  @NonNull
  public final AppCompatTextView unit;

  /**
   * The argument order must match the call in bind. Many parameters share the type
   * AppCompatTextView, so two swapped views would compile and then be bound to the wrong fields.
   */
  private ExploreOverheatProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView empty, @NonNull Group groupTempActivation,
      @NonNull HwImageView iconTempProtectionMention, @NonNull View protectionLine,
      @NonNull HwSwitch tempProtectionSwitch, @NonNull FrameLayout tempProtectionSwitchFrame,
      @NonNull AppCompatTextView temperatureNumber,
      @NonNull AppCompatTextView textTempActivation,
      @NonNull AppCompatTextView textTempActivationValue1,
      @NonNull AppCompatTextView textTempActivationValue2,
      @NonNull AppCompatTextView textTempActivationValue3,
      @NonNull AppCompatTextView textTempIncar,
      @NonNull AppCompatTextView textTempOutcar,
      @NonNull AppCompatTextView textTempProtection,
      @NonNull CommonTitleLayout titleBar,
      @NonNull AppCompatTextView unit) {
    this.rootView = rootView;
    this.empty = empty;
    this.groupTempActivation = groupTempActivation;
    this.iconTempProtectionMention = iconTempProtectionMention;
    this.protectionLine = protectionLine;
    this.tempProtectionSwitch = tempProtectionSwitch;
    this.tempProtectionSwitchFrame = tempProtectionSwitchFrame;
    this.temperatureNumber = temperatureNumber;
    this.textTempActivation = textTempActivation;
    this.textTempActivationValue1 = textTempActivationValue1;
    this.textTempActivationValue2 = textTempActivationValue2;
    this.textTempActivationValue3 = textTempActivationValue3;
    this.textTempIncar = textTempIncar;
    this.textTempOutcar = textTempOutcar;
    this.textTempProtection = textTempProtection;
    this.titleBar = titleBar;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreOverheatProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreOverheatProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout root; with true it would
    // return parent, and bind would search for the children under the wrong view.
    View root = inflater.inflate(R.layout.explore_overheat_protection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreOverheatProtectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each step sets id before its lookup, so after a break, id names the view that failed, and
    // the views after it are never looked up.
    missingId: {
      id = R.id.empty;
      // A child found under this id but of a different class fails here with ClassCastException,
      // not with the missing-view error.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.group_temp_activation;
      Group groupTempActivation = ViewBindings.findChildViewById(rootView, id);
      if (groupTempActivation == null) {
        break missingId;
      }

      id = R.id.icon_temp_protection_mention;
      HwImageView iconTempProtectionMention = ViewBindings.findChildViewById(rootView, id);
      if (iconTempProtectionMention == null) {
        break missingId;
      }

      id = R.id.protection_line;
      // Declared as a plain View, so any widget class under this id is accepted without a type
      // failure.
      View protectionLine = ViewBindings.findChildViewById(rootView, id);
      if (protectionLine == null) {
        break missingId;
      }

      id = R.id.temp_protection_switch;
      HwSwitch tempProtectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tempProtectionSwitch == null) {
        break missingId;
      }

      id = R.id.temp_protection_switch_frame;
      FrameLayout tempProtectionSwitchFrame = ViewBindings.findChildViewById(rootView, id);
      if (tempProtectionSwitchFrame == null) {
        break missingId;
      }

      id = R.id.temperature_number;
      AppCompatTextView temperatureNumber = ViewBindings.findChildViewById(rootView, id);
      if (temperatureNumber == null) {
        break missingId;
      }

      id = R.id.text_temp_activation;
      AppCompatTextView textTempActivation = ViewBindings.findChildViewById(rootView, id);
      if (textTempActivation == null) {
        break missingId;
      }

      id = R.id.text_temp_activation_value1;
      AppCompatTextView textTempActivationValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textTempActivationValue1 == null) {
        break missingId;
      }

      id = R.id.text_temp_activation_value2;
      AppCompatTextView textTempActivationValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textTempActivationValue2 == null) {
        break missingId;
      }

      id = R.id.text_temp_activation_value3;
      AppCompatTextView textTempActivationValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textTempActivationValue3 == null) {
        break missingId;
      }

      id = R.id.text_temp_incar;
      AppCompatTextView textTempIncar = ViewBindings.findChildViewById(rootView, id);
      if (textTempIncar == null) {
        break missingId;
      }

      id = R.id.text_temp_outcar;
      AppCompatTextView textTempOutcar = ViewBindings.findChildViewById(rootView, id);
      if (textTempOutcar == null) {
        break missingId;
      }

      id = R.id.text_temp_protection;
      AppCompatTextView textTempProtection = ViewBindings.findChildViewById(rootView, id);
      if (textTempProtection == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unit;
      AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout. It runs
      // only after all sixteen lookups succeed.
      return new ExploreOverheatProtectionBinding((ConstraintLayout) rootView, empty,
          groupTempActivation, iconTempProtectionMention, protectionLine, tempProtectionSwitch,
          tempProtectionSwitchFrame, temperatureNumber, textTempActivation,
          textTempActivationValue1, textTempActivationValue2, textTempActivationValue3,
          textTempIncar, textTempOutcar, textTempProtection, titleBar, unit);
    }
    // This line is reached only through a break, so id holds the last id tried, the one missing;
    // getResourceName gives it in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
