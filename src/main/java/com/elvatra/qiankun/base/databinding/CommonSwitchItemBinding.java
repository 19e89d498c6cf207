/*
 * Binds the common_switch_item layout, whose root is a ConstraintLayout, to a switch widget and
 * two text views. Both inflate overloads funnel into bind, which looks up each child by id. A
 * missing child raises an exception naming that id, so a returned binding always has all three
 * fields set.
 */
package com.elvatra.qiankun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.R;

public final class CommonSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HwSwitch switchComp;

  @NonNull
  public final HwTextView tvSubtitle;

  @NonNull
  public final HwTextView tvTitle;

  /**
   * Only reachable through bind, after all three views were found.
   */
  private CommonSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HwSwitch switchComp, @NonNull HwTextView tvSubtitle, @NonNull HwTextView tvTitle) {
    this.rootView = rootView;
    this.switchComp = switchComp;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the returned view is the inflated layout even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_switch_item, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSwitchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label block acts as a single exit: any null lookup breaks out with id still set to the
    // view that was missing, e.g. switch_comp if the layout lacks the switch.
    missingId: {
      id = R.id.switch_comp;
      HwSwitch switchComp = ViewBindings.findChildViewById(rootView, id);
      if (switchComp == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      HwTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HwTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CommonSwitchItemBinding((ConstraintLayout) rootView, switchComp, tvSubtitle,
          tvTitle);
    }
    // The resource name makes the message readable, naming the id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
